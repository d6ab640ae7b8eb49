/*
 * Watches a text field in the second edit-product step and asks that step to re-check its submit
 * button when the text length is 0 or 1.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep2;

public final class LocationSearchTextWatcher implements TextWatcher {
    public final EditProductDetailsStep2 step;

    public LocationSearchTextWatcher(EditProductDetailsStep2 editProductDetailsStep2) {
        this.step = editProductDetailsStep2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Lengths 0 and 1 are the edit that empties the field or adds its first character. The
        // button is refreshed only at that boundary, not on every keystroke.
        if (editable.toString().length() == 0 || editable.toString().length() == 1) {
            int locationRequestCode = EditProductDetailsStep2.LOCATION_REQUEST_CODE;
            this.step.updateSubmitButton();
        }
    }

    /**
     * Only afterTextChanged does anything; the other two callbacks are empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
