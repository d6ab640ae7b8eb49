/*
 * Drives focus and styling of a seller order fragment's digit fields as the watched text changes.
 * Non-empty text enables the third digit, saves the text in paymentStatusText, hides the
 * incorrect-code message, gives the second digit a grey stroke and moves focus to the third. Empty
 * text disables the third digit, returns focus to the first and gives the second a light grey
 * background.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;

public final class SellerOrderTextWatcher implements TextWatcher {
  public final SellerOrderStatusViewFragment fragment;

  public SellerOrderTextWatcher(SellerOrderStatusViewFragment fragment) {
    this.fragment = fragment;
  }
  
  public final void afterTextChanged(Editable paramEditable) {}
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    // Only emptiness decides the branch, and clearing the field leaves the previously saved text
    // in place.
    if (paramCharSequence.length() > 0) {
      this.fragment.otpDigitThree.setEnabled(true);
      this.fragment.paymentStatusText = paramCharSequence.toString();
      this.fragment.incorrectOtpText.setVisibility(View.GONE);
      this.fragment.otpDigitTwo.setBackground(this.fragment.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
      this.fragment.otpDigitThree.requestFocus();
    } else {
      this.fragment.otpDigitThree.setEnabled(false);
      this.fragment.otpDigitOne.requestFocus();
      this.fragment.otpDigitTwo.setBackground(this.fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
    } 
  }
}
