package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

/**
 * Watches the product description: when it becomes empty or gets its first character, the form
 * is validated again.
 */
public final class LongTextWatcher implements TextWatcher {
    public final AddProductDetailsStep1 step;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Typing past the first character does not re-run validation; only the empty and
        // one-character states do.
        if (editable.toString().length() == 0 || editable.toString().length() == 1) {
            this.step.isFormValid();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public LongTextWatcher(AddProductDetailsStep1 step) {
        this.step = step;
    }
}
