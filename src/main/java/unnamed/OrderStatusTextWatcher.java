/*
 * Reacts to text changes in an OTP digit field, enabling or disabling the third digit field,
 * moving focus, and switching the background of otpDigitTwo between a grey stroke and a light grey
 * look.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;

public final class OrderStatusTextWatcher implements TextWatcher {
    public final BuyerOrderStatusViewFragment fragment;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public OrderStatusTextWatcher(BuyerOrderStatusViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text, even one character, counts as filled: it is saved in orderCategoryText, the
        // incorrect-OTP view is hidden and focus moves to the third field.
        if (s.length() > 0) {
            this.fragment.otpDigitThree.setEnabled(true);
            this.fragment.orderCategoryText = s.toString();
            this.fragment.incorrectOtpView.setVisibility(View.GONE);
            this.fragment.otpDigitTwo.setBackground(this.fragment.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
            this.fragment.otpDigitThree.requestFocus();
            return;
        }
        // On empty text, orderCategoryText and the incorrect-OTP view are left as they were; only
        // the third field, the focus and the background change.
        this.fragment.otpDigitThree.setEnabled(false);
        this.fragment.otpDigitOne.requestFocus();
        this.fragment.otpDigitTwo.setBackground(this.fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
    }
}
