/*
 * Watches the product price field on the second product-details step and recolours the submit
 * button green or grey according to the step's isFormValid check. Only afterTextChanged acts; the
 * other two callbacks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep2;

public final class ProductPriceTextWatcher implements TextWatcher {
    public final AddProductDetailsStep2 step;

    public ProductPriceTextWatcher(AddProductDetailsStep2 step) {
        this.step = step;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The button is re-evaluated only when the text becomes empty or one character long.
        // Typing "12" recolours after "1" but not after "2", and deleting back from "12" recolours
        // at "1" and again at "".
        if (editable.toString().length() == 0 || editable.toString().length() == 1) {
            AddProductDetailsStep2 addProductDetailsStep2 = this.step;
            // Green means isFormValid returned true and grey means false; this watcher does not
            // enable or disable the button.
            if (addProductDetailsStep2.isFormValid()) {
                addProductDetailsStep2.submitButton.setBackgroundColor(addProductDetailsStep2.getResources().getColor(
                        R.color.green));
            } else {
                addProductDetailsStep2.submitButton.setBackgroundColor(addProductDetailsStep2.getResources().getColor(
                        R.color.grey));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This method is deliberately empty
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This method is deliberately empty
    }
}
