/*
 * Click handler that hides the cross on the edit step's first image view. It passes false, code
 * 113, that view and no further argument to setVisibilityCross.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class EditProductCrossClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 step;

    @Override
    public final void onClick(View view) {
        EditProductDetailsStep1 step = this.step;
        step.setVisibilityCross(false, 113, step.binding.ivImage1, null);
    }

    public EditProductCrossClickListener(EditProductDetailsStep1 step) {
        this.step = step;
    }
}
