/*
 * Sends a GET to the lazypay eligibility endpoint with userId and mobileNo as soon as it is
 * constructed, and lets CheckEligibilityCallback report the outcome through the stored receiver.
 * No dialog or activity is involved.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class CheckEligibilityOfUserForLinkingWalletRetrofit {
    /**
     * Held strongly, so the receiver stays reachable for as long as this object is.
     */
    public final CheckEligibilityReceiver receiver;

    public interface CheckEligibilityReceiver{
        void success();
        void failed(Throwable t);
    }

    public CheckEligibilityOfUserForLinkingWalletRetrofit(long userId, String mobileNumber, CheckEligibilityReceiver receiver) {
        this.receiver = receiver;
        HashMap<String,String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("mobileNo", mobileNumber);
        String url = MiscHelpers.removeAndGetUrl(null,params.values(), "/QRLinkedWallet/eligibility/lazypay");
        ApiEndPointsService eligibilityCheckEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        eligibilityCheckEndPoint.makeGetRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CheckEligibilityCallback(this));
    }
}
