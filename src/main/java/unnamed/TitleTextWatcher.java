package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;

/**
 * Every change of the product title updates the continue button for the form's new state.
 */
public final class TitleTextWatcher implements TextWatcher {
    public final RequestProductFragmentStep1 fragment;

    public TitleTextWatcher(RequestProductFragmentStep1 fragment) {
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
        fragment.updateContinueButtonState();
    }
}
