package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep2;

/**
 * Watches the deposit amount of a product: when the field becomes empty or gets its first
 * character, the submit button turns green if the form is now valid, grey otherwise.
 */
public final class DepositAmountWatcher implements TextWatcher {
    public final AddProductDetailsStep2 step;

    public DepositAmountWatcher(AddProductDetailsStep2 addProductDetailsStep2) {
        this.step = addProductDetailsStep2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only rechecks when the text is empty or one character long, where the field crosses
        // between empty and filled; longer edits leave the colour unchanged.
        if (editable.toString().length() == 0 || editable.toString().length() == 1) {
            AddProductDetailsStep2 addProductDetailsStep2 = this.step;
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
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // This method is deliberately empty
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // This method is deliberately empty
    }
}
