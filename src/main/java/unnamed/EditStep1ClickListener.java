/*
 * Click handler that calls the step's setVisibilityCross with false, 117, the ivImage5 view from
 * its binding, and null.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class EditStep1ClickListener implements View.OnClickListener {

    public final EditProductDetailsStep1 step;

    public EditStep1ClickListener(EditProductDetailsStep1 step) {
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        step.setVisibilityCross(false, 117, step.binding.ivImage5, null);
    }
}
