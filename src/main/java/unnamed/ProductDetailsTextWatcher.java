/*
 * Watches an input on the first product-details step and asks that step to re-check whether the
 * form is complete, but only when the text is empty or a single character; longer text triggers
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class ProductDetailsTextWatcher implements TextWatcher {

  public final EditProductDetailsStep1 step1;

  public ProductDetailsTextWatcher(EditProductDetailsStep1 step) {
    this.step1 = step;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // For example, typing "ab" runs the check on "a" but not on "ab", and deleting back to "" runs
    // it again.
    if (s.toString().length() == 0 || s.toString().length() == 1) {
      int i = EditProductDetailsStep1.DEFAULT_INDEX;
      this.step1.isFormComplete();
    }
  }
}
