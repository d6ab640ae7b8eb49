/*
 * Opens the description bottom sheet of a MyPostedProductDetailFragment when its view is clicked;
 * which view was clicked is not used.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final MyPostedProductDetailFragment fragment;

    public ProductDetailClickListener(MyPostedProductDetailFragment myPostedProductDetailFragment) {
        this.fragment = myPostedProductDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.showDescriptionBottomSheet();
    }
}
