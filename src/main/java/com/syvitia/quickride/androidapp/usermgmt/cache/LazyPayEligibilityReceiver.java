/*
 * Receives the result of a wallet-linking eligibility check and records in shared preferences
 * whether LazyPay can be enabled. It then passes the outcome to an optional cache receiver:
 * success sends a null payload, and failure passes the throwable on.
 */
package com.syvitia.quickride.androidapp.usermgmt.cache;

import android.content.Context;

import com.syvitia.quickride.androidapp.linkedwallet.CheckEligibilityOfUserForLinkingWalletRetrofit;

public final class LazyPayEligibilityReceiver implements CheckEligibilityOfUserForLinkingWalletRetrofit.CheckEligibilityReceiver {
    public final UserDataCacheReceiver receiver;
    public final Context context;

    public LazyPayEligibilityReceiver(Context context, UserDataCacheReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final void success() {
        // The flag is written before the receiver is notified, so the preference is already
        // updated when the callback runs.
        SharedPreferencesHelper.storeIsLazyPayCanBeEnabled(context, true);
        if (receiver != null) {
            receiver.receiveDataFromCacheSucceed(null);
        }
    }

    @Override
    public final void failed(Throwable e) {
        // A failed check stores false rather than leaving the earlier value, so a stale true does
        // not survive an error.
        SharedPreferencesHelper.storeIsLazyPayCanBeEnabled(context, false);
        if (receiver != null) {
            receiver.receiveDataFromCacheFailed(e);
        }
    }

}
