/*
 * Click handler that ignores the clicked view and asks the stored EditProductDetailsStep2 to start
 * its location selection activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep2;

public final class ProductLocationClickListener implements View.OnClickListener {
    public final EditProductDetailsStep2 editProductDetailsStep2;

    public ProductLocationClickListener(EditProductDetailsStep2 editProductDetailsStep2) {
        this.editProductDetailsStep2 = editProductDetailsStep2;
    }

    @Override
    public final void onClick(View view) {
        // Each click acts on the same step instance given at construction.
        this.editProductDetailsStep2.startLocationSelectionActivity();
    }
}
