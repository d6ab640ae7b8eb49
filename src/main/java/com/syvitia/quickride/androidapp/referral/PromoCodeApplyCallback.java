/*
 * Receives the outcome of applying a coupon and updates the promo code dialog through the
 * PromoCodeApplyClickListener it holds. On success it notifies that dialog's listener and closes
 * the dialog; on failure it clears the input and shows the error.
 */
package com.syvitia.quickride.androidapp.referral;

import android.view.View;

import com.syvitia.quickride.androidapp.offers.ApplyUserCouponRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.result.QuickRideException;

public final class PromoCodeApplyCallback implements ApplyUserCouponRetrofit.ApplyUserCouponReciever {

    public final PromoCodeApplyClickListener dialog;

    public PromoCodeApplyCallback(PromoCodeApplyClickListener dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void appliedSuccessfully(UserCouponCode appliedCode) {
        if (dialog.listener != null) {
            // The code reported is the trimmed text typed by the user, with the offer name as the
            // second argument.
            dialog.listener.promoCodeValid(dialog.promoCodeInput.getText().toString().trim(),
                    appliedCode.getOfferName(), appliedCode);
        }
        if (dialog.dialogToDismiss.isShowing() && !dialog.activity.isFinishing()) {
            dialog.dialogToDismiss.dismiss();
        }

    }

    @Override
    public final void applyFailed(Throwable e) {
        dialog.promoCodeInput.setText("");
        dialog.errorView.setVisibility(View.VISIBLE);
        // Service errors show their user message inline and reopen the keyboard for another try;
        // anything else goes to the shared error handling.
        if (e instanceof QuickRideException) {
            dialog.errorView.setText(((QuickRideException) e).getError().getUserMsg());
            KeyBoardUtil.showKeyBoardForced(dialog.activity);
        } else {
            ErrorProcessUtil.processException(dialog.activity, e, false, null);
        }
    }
}
