/*
 * Click handler that calls setVisibilityCross on the stored AddProductDetailsStep1 for its
 * photoView1.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

public final class HideCrossClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 addProductDetailsStep1;

    public HideCrossClickListener(AddProductDetailsStep1 addProductDetailsStep1) {
        this.addProductDetailsStep1 = addProductDetailsStep1;
    }

    @Override
    public final void onClick(View view) {
        AddProductDetailsStep1 addProductDetailsStep1 = this.addProductDetailsStep1;
        // The clicked view is ignored; the arguments are always false, 113, photoView1 as read at
        // click time, and null.
        addProductDetailsStep1.setVisibilityCross(false, 113, addProductDetailsStep1.photoView1, null);
    }
}
