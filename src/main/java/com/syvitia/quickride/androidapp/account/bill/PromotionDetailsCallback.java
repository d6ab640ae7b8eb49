package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;

/**
 * Receives the prepared referral promotion. By default it is kept in the first slot of the
 * holder, where a click listener reads it later; a subclass may take it itself in onAvailable.
 */
public class PromotionDetailsCallback implements ReferAndEarnUtil.ReferAndEarnListerner {
    public final int source;
    public final String[] holder;

    public PromotionDetailsCallback() {
        this(0, null);
    }

    public PromotionDetailsCallback(int source, String[] holder) {
        this.source = source;
        this.holder = holder;
    }

    @Override
    public void success(String appReferralURL) {
        onAvailable(new PromotionDetails(appReferralURL));
    }

    public void onAvailable(PromotionDetails promotionDetails) {
        if (holder != null && holder.length > 0) {
            holder[0] = promotionDetails.getBonusAndEarningsForDifferentTypesOfReferral();
        }
    }
}
