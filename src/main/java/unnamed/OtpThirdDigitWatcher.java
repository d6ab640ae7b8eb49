package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;

/**
 * Watches the third OTP digit box. A typed digit unlocks the fourth box and moves the focus there;
 * clearing it sends the focus back to the second box.
 */
public final class OtpThirdDigitWatcher implements TextWatcher {
    public final SellerOrderStatusViewFragment fragment;

    public OtpThirdDigitWatcher(SellerOrderStatusViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            fragment.otpDigitFour.setEnabled(true);
            fragment.sellerStatusText = s.toString();
            fragment.incorrectOtpText.setVisibility(View.GONE);
            fragment.otpDigitThree.setBackground(fragment.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
            fragment.otpDigitFour.requestFocus();
        } else {
            fragment.otpDigitFour.setEnabled(false);
            fragment.otpDigitTwo.requestFocus();
            fragment.otpDigitThree.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {}
}
