package com.syvitia.quickride.androidapp.account.bill;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Keeps the total referral bonus in the holder and shows it in the refer-and-earn line of the
 * trip report (0 taxi, 1 business taxi); ReferralCommissionObserver adds the commission to it.
 */
public final class TotalReferralBonusObserver implements Observer<Integer> {
    public final Fragment fragment;
    public final int[] referralBonus;
    public final TextView aboutReferAndEarn;
    public final int source;

    public TotalReferralBonusObserver(Fragment fragment, int[] referralBonus, TextView aboutReferAndEarn, int source) {
        this.fragment = fragment;
        this.referralBonus = referralBonus;
        this.aboutReferAndEarn = aboutReferAndEarn;
        this.source = source;
    }

    @Override
    public void onChanged(Integer bonus) {
        referralBonus[0] = bonus == null ? 0 : bonus;
        if (fragment.isAdded()) {
            ReferAndEarnText.show(aboutReferAndEarn, referralBonus[0], 0);
        }
    }
}
