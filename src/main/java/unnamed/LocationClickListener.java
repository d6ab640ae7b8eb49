/*
 * Click listener that, on every click, calls startLocationSelectionActivity on the
 * AddProductDetailsStep2 it was built with; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep2;

public final class LocationClickListener implements View.OnClickListener {
    public final AddProductDetailsStep2 step;

    public LocationClickListener(AddProductDetailsStep2 addProductDetailsStep2) {
        this.step = addProductDetailsStep2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.step.startLocationSelectionActivity();
    }
}
