/*
 * Refreshes the continue button of the product request step when the edited text ends up empty or
 * one character long; longer text triggers nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;

public final class ShortTextWatcher implements TextWatcher {

    public final RequestProductFragmentStep1 step;

    public ShortTextWatcher(RequestProductFragmentStep1 fragmentStep1) {
        this.step = fragmentStep1;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Typing the first character (length 1) or clearing the field (length 0) triggers a
        // refresh; typing a second character, length 2, does not.
        if(s.toString().length() == 0 || s.toString().length() == 1) {
            int requestCode = RequestProductFragmentStep1.LOCATION_REQUEST_CODE;
            step.updateContinueButtonState();
        }
    }
}
