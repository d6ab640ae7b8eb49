package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

/**
 * The cross on the third product photo: removes that photo (slot 115) and hides its cross.
 */
public final class AddProductPhoto3CrossClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 step;

    public AddProductPhoto3CrossClickListener(AddProductDetailsStep1 step) {
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        step.setVisibilityCross(false, 115, step.photoView3, null);
    }
}
