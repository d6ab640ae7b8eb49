/*
 * Watches one box of a four-part code entry on the buyer order status screen, storing its text as
 * orderBuyerText. Because onTextChanged runs before afterTextChanged, each edit stores the text
 * first; then the four stored parts are joined and, at length 4, sent with the order id to
 * complete a return pickup. Clearing the box disables the fourth box and moves focus back to the
 * third.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CompleteReturnPickUpRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReturnOtpTextWatcher implements TextWatcher {
    public final BottomSheetDialog bottomSheet;
    public final BuyerOrderStatusViewFragment fragment;

    public ReturnOtpTextWatcher(BuyerOrderStatusViewFragment fragment, BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Example: parts "1", "2", "3", "4" join to "1234", length 4; an empty part makes it
        // shorter and blocks the submit.
        this.fragment.orderIdText = this.fragment.orderTitleText + this.fragment.orderCategoryText + this.fragment.orderSellerText + this.fragment.orderBuyerText;
        // Clearing the box leaves orderBuyerText at its previous value, so editable.length() is
        // what stops a submit after deletion.
        if (editable.length() > 0 && this.fragment.orderIdText.length() == 4) {
            this.fragment.incorrectOtpView.setVisibility(View.GONE);
            this.fragment.otpDigitFour.setBackground(this.fragment.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
            Log.d(this.fragment.logTag3, "afterTextChanged()");
            String otp = this.fragment.orderIdText;
            this.fragment.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("orderId", this.fragment.productOrderDto.getId());
            bundle.putString("otp", otp);
            bundle.putString("returnImageURL", this.fragment.storedHandoverOtp);
            new CompleteReturnPickUpRetrofit(bundle, this.fragment.activity, new CompleteReturnPickupListener(this.fragment, this.bottomSheet));
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() > 0) {
            this.fragment.orderBuyerText = text.toString();
            return;
        }
        this.fragment.otpDigitFour.setEnabled(false);
        this.fragment.otpDigitThree.requestFocus();
        this.fragment.otpDigitFour.setBackground(this.fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
    }
}
