/*
 * Each OTP box's watcher stores its digit in its own string field of the fragment, and this
 * watcher writes the fourth one. Once the last box is filled, afterTextChanged joins the four
 * fields into statusText and, only if the result is exactly four characters long, sends the order
 * id, OTP and stored handover image URL in a pickup-complete request. Android calls onTextChanged
 * before afterTextChanged, so the fourth digit is stored before the fields are joined.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PickUpCompleteRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.product.modal.order.PickupCompleteResponse;

/**
 * Watches the last OTP digit box. Once all four digits are in, the handover is completed with the
 * joined OTP; a wrong OTP puts the sheet back into its opening state.
 */
public final class OtpFourthDigitWatcher implements TextWatcher {
    public final SellerOrderStatusViewFragment fragment;
    public final BottomSheetDialog bottomSheet;

    public OtpFourthDigitWatcher(SellerOrderStatusViewFragment fragment, BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A typed digit is only stored here. Sending the OTP waits for afterTextChanged, which
        // sees the updated field.
        if (s.length() > 0) {
            fragment.returnStatusText = s.toString();
            return;
        }
        // The box is cleared, so it is locked again and focus goes back to the third box, matching
        // how the third watcher locks this box.
        fragment.otpDigitFour.setEnabled(false);
        fragment.otpDigitThree.requestFocus();
        fragment.otpDigitFour.setBackground(fragment.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Example: stored parts "1", "2", "3" and "4" give "1234", length 4, so a request is made.
        // An empty earlier part gives three characters and no request.
        fragment.statusText = fragment.orderStatusText + fragment.paymentStatusText + fragment.sellerStatusText + fragment.returnStatusText;
        // Clearing the box also triggers this method. The length check on editable stops the
        // request when the box is empty.
        if (editable.length() > 0 && fragment.statusText.length() == 4) {
            fragment.incorrectOtpText.setVisibility(View.GONE);
            fragment.otpDigitFour.setBackground(fragment.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
            String orderId = fragment.listingRequest.getProductOrderDto().getId();
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("otp", fragment.statusText);
            // The handover image URL is read from shared preferences under the order id itself.
            bundle.putString("handoverImageURL", SharedPreferencesHelper.getSharedPreferenceValueForKey(orderId, fragment.activity));
            new PickUpCompleteRetrofit(bundle, fragment.activity, new PickUpCompleteRetrofit.PickupCompleteOTPListener() {
                @Override
                public void productUpdatedSuccessfully(PickupCompleteResponse response) {
                    // The sheet is dismissed before the fragment applies the order returned by the
                    // server.
                    bottomSheet.dismiss();
                    fragment.updateSequenceStatus(response.getProductOrderDto());
                }

                @Override
                public void returnOtpUnSuccessfully(Throwable error) {
                    // Any failure of the request, not only a rejected OTP, goes to the wrong-OTP
                    // handling.
                    fragment.handleWrongOtp();
                }
            });
        }
    }
}
