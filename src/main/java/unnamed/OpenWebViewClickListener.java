/*
 * When the bound view is clicked, opens the stored URL in a web-view dialog shown over the product
 * detail fragment's activity. Click handling comes through the single-click listener base class,
 * which calls onSingleClick.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

public final class OpenWebViewClickListener
	extends OnSingleClickListener
{

	public final OtherPostedProductDetailFragment fragment;
	public final String url;

	@Override
	public final void onSingleClick(View v) {
		// Only the activity and the URL are passed to the dialog, and every other constructor
		// argument is null.
		WebViewDialog webViewDialog = new WebViewDialog(this.fragment.activity, null, null, null, null, this.url, null, null);
		DialogUtils.getAppPopupDialogAction().showDialog(this.fragment.activity, webViewDialog);
	}

	public OpenWebViewClickListener(OtherPostedProductDetailFragment fragment, String url){
		this.fragment = fragment;
		this.url = url;
	}

}
