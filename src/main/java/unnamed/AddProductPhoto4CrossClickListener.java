package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

/**
 * The cross on the fourth product photo: removes that photo (slot 116) and hides its cross.
 */
public final class AddProductPhoto4CrossClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 step;

    public AddProductPhoto4CrossClickListener(AddProductDetailsStep1 step) {
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        step.setVisibilityCross(false, 116, step.photoView4, null);
    }
}
