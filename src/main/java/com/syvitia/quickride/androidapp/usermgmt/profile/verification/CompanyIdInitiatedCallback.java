/*
 * Handles the reply to the request that checks whether company ID verification was initiated, on
 * behalf of the GetCompanyIdVerificationInitatedRetrofit that holds the receiver. If the reply
 * converts to CompanyIdVerificationData, the cached status is marked Initiated and the receiver
 * gets true. A null conversion gives false. Errors reach the receiver's failed method.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.CompanyIdVerificationData;
import com.syvitia.quickride.result.QRServiceResult;

public final class CompanyIdInitiatedCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetCompanyIdVerificationInitatedRetrofit retrofit;

    public CompanyIdInitiatedCallback(GetCompanyIdVerificationInitatedRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult serviceResult) {
        try {
            CompanyIdVerificationData companyIdVerificationData = RetrofitUtils.convertJsonToPOJO(serviceResult, CompanyIdVerificationData.class);
            // The cache is updated before the receiver is told, so a receiver that reads the cache
            // sees the new status.
            if (companyIdVerificationData != null) {
                UserDataCache.getCacheInstance().updateCompanyIdVerfnStatus("Initiated");
            }
            GetCompanyIdVerificationInitatedRetrofit.GetCompanyVerificationInitiatedReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.received(companyIdVerificationData != null);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.verification.GetCompanyIdVerificationInitatedRetrofit",
                    "Error in setResponse :", e);
        }
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        // Both the error and the receiver must be present; otherwise the error is dropped.
        if (throwable != null && retrofit.receiver != null) {
            retrofit.receiver.failed(throwable);
        }
    }
}
