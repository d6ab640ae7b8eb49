/*
 * Clears the fragment's pendingText when the watched view loses focus; gaining focus changes
 * nothing.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;

public final class ProductDetailFocusListener implements View.OnFocusChangeListener {
    public final MyPostedProductDetailFragment fragment;

    public ProductDetailFocusListener(MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        if (!focused) {
            fragment.pendingText = null;
        }
    }
}
