/*
 * Text watcher that asks AddProductDetailsStep1 to re-run its form check as the product title
 * changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

public final class ProductTitleTextWatcher implements TextWatcher {
    public final AddProductDetailsStep1 step;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only lengths 0 and 1 trigger the check, the points where the title turns empty or
        // non-empty: typing "ab" checks at "a" but not at "ab", and pasting "abc" into an empty
        // field checks nothing.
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

    public ProductTitleTextWatcher(AddProductDetailsStep1 step) {
        this.step = step;
    }
}
