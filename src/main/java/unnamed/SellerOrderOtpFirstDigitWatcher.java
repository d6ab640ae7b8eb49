/*
 * Drives the first of four OTP digit boxes on the seller order status screen. Before a change, all
 * four boxes go back to the light background if they are all empty. Typing a digit enables the
 * second box, stores the text in fragment.orderStatusText, hides the incorrect-OTP message,
 * outlines this box and moves focus on. Clearing the box restores its light background.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;

public final class SellerOrderOtpFirstDigitWatcher implements TextWatcher {
    public final SellerOrderStatusViewFragment fragment;

    public SellerOrderOtpFirstDigitWatcher(SellerOrderStatusViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Resets the boxes only when all four are empty; otherwise their backgrounds stay as they
        // are.
        if (ViewUtils.isTextEmpty(fragment.otpDigitOne) && ViewUtils.isTextEmpty(fragment.otpDigitTwo) && ViewUtils.isTextEmpty(fragment.otpDigitThree) &&
                ViewUtils.isTextEmpty(fragment.otpDigitFour)) {
            fragment.otpDigitOne.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            fragment.otpDigitTwo.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            fragment.otpDigitThree.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            fragment.otpDigitFour.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            fragment.otpDigitTwo.setEnabled(true);
            // Stores the whole current text of the first box, not just the inserted characters.
            fragment.orderStatusText = s.toString();
            fragment.incorrectOtpText.setVisibility(View.GONE);
            fragment.otpDigitOne.setBackground(fragment.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
            // Focus moves only after the second box has been enabled above.
            fragment.otpDigitTwo.requestFocus();
        } else {
            fragment.otpDigitOne.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
        }

    }

    @Override
    public final void afterTextChanged(Editable editable) {}
}
