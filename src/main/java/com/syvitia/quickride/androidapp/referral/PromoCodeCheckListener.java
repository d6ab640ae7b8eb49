/*
 * Callback that receives an accepted code together with an optional friend name and coupon.
 */
package com.syvitia.quickride.androidapp.referral;

import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

public interface PromoCodeCheckListener {
    void promoCodeValid(String referralCode, String friendName, UserCouponCode userCouponCode);
}
