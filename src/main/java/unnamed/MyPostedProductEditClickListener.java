/*
 * Click handler that moves from the posted product detail screen to the first edit step.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;

public final class MyPostedProductEditClickListener implements View.OnClickListener
{
    public final MyPostedProductDetailFragment fragment;

    public MyPostedProductEditClickListener(final MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // The fragment's arguments are read at click time rather than when the listener is built,
        // so the current arguments are passed on to the edit screen.
        this.fragment.navigate(R.id.action_myPostedProductDetailFragment_to_editProductDetailsStep1, this.fragment.arguments, 0);
    }
}
