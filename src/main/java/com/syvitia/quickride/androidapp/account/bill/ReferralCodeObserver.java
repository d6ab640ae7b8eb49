package com.syvitia.quickride.androidapp.account.bill;

import androidx.lifecycle.Observer;

/**
 * Keeps the user's referral code in the first slot of the holder, where the refer click reads it.
 */
public final class ReferralCodeObserver implements Observer<String> {
    public final int source;
    public final String[] referralCode;

    public ReferralCodeObserver(int source, String[] referralCode) {
        this.source = source;
        this.referralCode = referralCode;
    }

    @Override
    public void onChanged(String code) {
        referralCode[0] = code;
    }
}
