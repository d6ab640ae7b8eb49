/*
 * Forwards a click on another view to the condition spinner in the step's binding, running the
 * spinner's own click handling as if it had been tapped directly.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class SpinnerConditionClickListener implements View.OnClickListener
{
    public final EditProductDetailsStep1 step;

    public SpinnerConditionClickListener(final EditProductDetailsStep1 step) {
        this.step = step;
    }
    
    @Override
    public final void onClick(final View view) {
        this.step.binding.spCondition.performClick();
    }
}
