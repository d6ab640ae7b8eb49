/*
 * Relays a validated promo code to the dialog's own listener, then closes the dialog if it is
 * still showing and its activity is not finishing.
 */
package com.syvitia.quickride.androidapp.referral;

import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

public final class PromoCodeForwardingListener implements PromoCodeCheckListener {
        public final PromoCodeApplyClickListener dialog;

        public PromoCodeForwardingListener(PromoCodeApplyClickListener dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void promoCodeValid(String codeName, String additionalParam, UserCouponCode validCode) {
            if (dialog.listener != null) {
                // The codeName argument is not used; the trimmed input text is passed in its
                // place.
                dialog.listener.promoCodeValid(dialog.promoCodeInput.getText().toString().trim(), additionalParam, validCode);
            }
            if (dialog.dialogToDismiss.isShowing() && !dialog.activity.isFinishing()) {
                dialog.dialogToDismiss.dismiss();
            }
        }
    }
