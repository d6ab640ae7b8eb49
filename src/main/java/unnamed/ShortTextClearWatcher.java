/*
 * Refreshes the submit button of an EditProductDetailsStep2 as its text field changes; only the
 * after-change callback does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep2;

public final class ShortTextClearWatcher implements TextWatcher {
    public final EditProductDetailsStep2 step;

    public ShortTextClearWatcher(EditProductDetailsStep2 step){
      this.step = step;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only lengths 0 and 1 trigger a refresh, where the field turns empty or non-empty: typing
        // "ab" refreshes after "a" but not after "b".
        if (editable.toString().length() == 0 || editable.toString().length() == 1) {
            this.step.updateSubmitButton();
        }
    }
}
