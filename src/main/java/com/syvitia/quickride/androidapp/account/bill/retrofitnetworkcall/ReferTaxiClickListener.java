package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import androidx.fragment.app.Fragment;

/**
 * The business taxi trip report shares the referral the same way as the taxi trip report.
 */
public final class ReferTaxiClickListener extends com.syvitia.quickride.androidapp.account.bill.ReferTaxiClickListener {
    public ReferTaxiClickListener(Fragment fragment, String[] promotionText, String[] referralCode, int[] referralBonus) {
        super(fragment, promotionText, referralCode, referralBonus);
    }
}
