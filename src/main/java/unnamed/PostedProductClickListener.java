/*
 * Click handler that shows the description bottom sheet of the posted-product detail fragment
 * given at construction, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;

public final class PostedProductClickListener implements View.OnClickListener {
    public final MyPostedProductDetailFragment fragment;

    public PostedProductClickListener(MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showDescriptionBottomSheet();
    }
}
