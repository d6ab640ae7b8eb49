/*
 * Opens the condition spinner of the held AddProductDetailsStep1 when the clicked view is tapped,
 * as if the spinner itself had been tapped.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

public final class ProductStep1ClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 step;
    public ProductStep1ClickListener(AddProductDetailsStep1 step) {
        this.step = step;
    }
    @Override
    public final void onClick(View v) {
        step.conditionSpinner.performClick();
    }
}
