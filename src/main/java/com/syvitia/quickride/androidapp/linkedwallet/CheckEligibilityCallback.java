/*
 * Relays the outcome of the eligibility check for linking a wallet to the receiver held by
 * CheckEligibilityOfUserForLinkingWalletRetrofit. It dismisses no dialog and checks no activity.
 * The receiver is read from the request each time a reply arrives.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class CheckEligibilityCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CheckEligibilityOfUserForLinkingWalletRetrofit retrofit;

    public CheckEligibilityCallback(CheckEligibilityOfUserForLinkingWalletRetrofit ref) {
        super();
        this.retrofit = ref;
    }

    @Override
    public final void onErrorRes(Throwable t) {
        // A null throwable or a missing receiver ends the call with no notice to anyone.
        if (t != null) {
            CheckEligibilityOfUserForLinkingWalletRetrofit.CheckEligibilityReceiver receiver = this.retrofit.receiver;
            if (receiver != null) {
                receiver.failed(t);
            }
        }
    }

    @Override
    public final void onSuccess(QRServiceResult r) {
        // The service result is not inspected. Any reply that reaches here counts as success, and
        // exceptions from the receiver are logged.
        try {
            CheckEligibilityOfUserForLinkingWalletRetrofit.CheckEligibilityReceiver receiver = this.retrofit.receiver;
            if (receiver != null) {
                receiver.success();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.CheckEligibilityOfUserForLinkingWalletRetrofit", "Error in setResponse:", e);
        }
    }
}
