/*
 * Watches the fare field of the fare-change dialog so that each edit hides the error text and the
 * field never loses its rupee sign.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.databinding.TaxiCustomerFareChangeDialogBinding;

public final class FareTextWatcher implements TextWatcher {
    public final TaxiCustomerFareChangeDialogBinding binding;

    public FareTextWatcher(TaxiCustomerFareChangeDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit clears a shown error.
        binding.errorTxt.setVisibility(View.GONE);
        // Restore the rupee prefix if it was removed and move the cursor to the end
        if (!binding.editText.getText().toString().contains("₹")) {
            // Replaces all the text, so "120" left after deleting the sign becomes "₹"; the nested
            // call that this setText triggers finds the sign and returns.
            binding.editText.setText("₹");
            int pos = binding.editText.length();
            Selection.setSelection(binding.editText.getText(), pos);
        }
    }
}
