/*
 * Click listener that hands each click to the step screen's setVisibilityCross, passing false,
 * 116, the binding's fourth image view and null.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class EditProductPhoto4CrossClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 step;

    public EditProductPhoto4CrossClickListener(EditProductDetailsStep1 step) {
        this.step = step;
    }

    @Override
    public final void onClick(View v) {
        step.setVisibilityCross(false, 116, step.binding.ivImage4, null);
    }
}
