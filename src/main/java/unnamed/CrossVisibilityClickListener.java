package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

public final class CrossVisibilityClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 step;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Every click passes false and the step's fifth photo view. 117 and null go through as they
        // stand.
        this.step.setVisibilityCross(false, 117, this.step.photoView5, null);
    }

    public CrossVisibilityClickListener(AddProductDetailsStep1 addProductDetailsStep1) {
        this.step = addProductDetailsStep1;
    }
}
