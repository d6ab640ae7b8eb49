/*
 * Click handler that turns the stored url into an ACTION_VIEW intent started from the fragment.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;

/**
 * Opens the product model's web page in a browser.
 */
public final class ModelUrlClickListener implements View.OnClickListener {
    public final MyPostedProductDetailFragment fragment;
    public final String url;

    public ModelUrlClickListener(MyPostedProductDetailFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // The url is parsed only at click time; startActivity throws ActivityNotFoundException
        // when no installed app handles the intent.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
