/*
 * Re-checks the first product details step when the product name field becomes empty or holds a
 * single character.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class ProductNameTextWatcher implements TextWatcher {
    public final EditProductDetailsStep1 step;

    public ProductNameTextWatcher(EditProductDetailsStep1 step) {
        this.step = step;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Lengths of 2 or more skip the check: typing "ab" checks after "a" only, and deleting
        // back to "" checks again.
        if (editable.toString().length() == 0 || editable.toString().length() == 1) {
            this.step.isFormComplete();
        }
    }
}
