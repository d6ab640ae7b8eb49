/*
 * Recolors a form's submit button as the watched text changes, green when the form validates and
 * grey otherwise.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep2;

public class ProductDescriptionWatcher implements TextWatcher {
    public final AddProductDetailsStep2 step;

    public ProductDescriptionWatcher(AddProductDetailsStep2 step) {
        this.step = step;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only lengths 0 and 1 trigger a recheck: typing a and then ab rechecks after a but not
        // after ab, and clearing the text to empty rechecks again.
        if (s.toString().length() == 0 || s.toString().length() == 1) {
            if (step.isFormValid()) {
                step.submitButton.setBackgroundColor(step.getResources().getColor(R.color.green));
            } else
                step.submitButton.setBackgroundColor(step.getResources().getColor(R.color.grey));
        }

    }
}
