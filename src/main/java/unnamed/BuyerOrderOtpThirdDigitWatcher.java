/*
 * Watches the third OTP box on BuyerOrderStatusViewFragment and moves focus along the row: typing
 * enables and focuses box four, while clearing the box sends focus back to box two. Only
 * onTextChanged does anything; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;

public final class BuyerOrderOtpThirdDigitWatcher implements TextWatcher
{
    public final BuyerOrderStatusViewFragment fragment;

    public BuyerOrderOtpThirdDigitWatcher(final BuyerOrderStatusViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int n) {
        // Text present: stores it, clears the error view, enables and focuses digit four.
        if (charSequence.length() > 0) {
            this.fragment.otpDigitFour.setEnabled(true);
            // The box's whole text overwrites orderSellerText; nothing here joins it with the
            // other boxes.
            this.fragment.orderSellerText = charSequence.toString();
            this.fragment.incorrectOtpView.setVisibility(View.GONE);
            this.fragment.otpDigitThree.setBackground(this.fragment.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
            this.fragment.otpDigitFour.requestFocus();
        }
        else {
            // Empty text, as after a delete, moves focus back to digit two and swaps in the light
            // grey background.
            this.fragment.otpDigitTwo.requestFocus();
            this.fragment.otpDigitThree.setBackground(this.fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
        }
    }
}
