/*
 * Reacts to edits of one OTP digit field of a BuyerOrderStatusViewFragment, treating it as the
 * first of four digit boxes. When text appears it stores the text on the fragment, hides the
 * incorrect-OTP view, enables and focuses box two, and restyles the boxes by their contents.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;

public final class BuyerOrderTextWatcher implements TextWatcher {
    public final BuyerOrderStatusViewFragment fragment;

    public BuyerOrderTextWatcher(final BuyerOrderStatusViewFragment fragment){
          this.fragment=fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before each edit, and resets all four boxes to the light grey background only when
        // every box is empty, so a partly filled code keeps its styling.
        if(ViewUtils.isTextEmpty(fragment.otpDigitOne) &&  ViewUtils.isTextEmpty(fragment.otpDigitTwo) && ViewUtils.isTextEmpty(fragment.otpDigitThree) &&  ViewUtils.isTextEmpty(fragment.otpDigitFour)) {
            fragment.otpDigitOne.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            fragment.otpDigitTwo.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            fragment.otpDigitThree.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            fragment.otpDigitFour.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text of the watched field, not just the change, so a length of 0
        // means the user has cleared it.
        int length = s.length();
        if (length > 0) {
            fragment.otpDigitTwo.setEnabled(true);
            // Each non-empty edit overwrites orderTitleText on the fragment.
            fragment.orderTitleText = s.toString();
            fragment.incorrectOtpView.setVisibility(View.GONE);
            fragment.otpDigitOne.setBackground(fragment.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
            // Box two is enabled first so that it can take the focus.
            fragment.otpDigitTwo.requestFocus();
        } else {
            fragment.otpDigitOne.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
