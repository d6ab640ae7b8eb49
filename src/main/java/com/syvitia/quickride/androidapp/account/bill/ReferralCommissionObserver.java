package com.syvitia.quickride.androidapp.account.bill;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Keeps the commission on referred users' rides in the holder and shows the refer-and-earn line of
 * the trip report (0 taxi, 1 business taxi) with the bonus known so far.
 */
public final class ReferralCommissionObserver implements Observer<Integer> {
    public final Fragment fragment;
    public final int[] percentCommission;
    public final TextView aboutReferAndEarn;
    public final int[] referralBonus;
    public final int source;

    public ReferralCommissionObserver(Fragment fragment, int[] percentCommission, TextView aboutReferAndEarn, int[] referralBonus, int source) {
        this.fragment = fragment;
        this.percentCommission = percentCommission;
        this.aboutReferAndEarn = aboutReferAndEarn;
        this.referralBonus = referralBonus;
        this.source = source;
    }

    @Override
    public void onChanged(Integer commission) {
        percentCommission[0] = commission == null ? 0 : commission;
        if (fragment.isAdded()) {
            ReferAndEarnText.show(aboutReferAndEarn, referralBonus[0], percentCommission[0]);
        }
    }
}
