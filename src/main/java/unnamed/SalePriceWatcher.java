package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep2;

/**
 * Every change of the sale price recolours the submit button for the form's new state.
 */
public final class SalePriceWatcher implements TextWatcher {
    public final EditProductDetailsStep2 fragment;

    public SalePriceWatcher(EditProductDetailsStep2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateSubmitButton();
    }
}
