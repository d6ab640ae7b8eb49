/*
 * Handles the server reply to a government ID verification update. On success the result is
 * converted into ProfileVerificationData, stored in the user data cache and then handed to the
 * request's receiver. On error the receiver's failed() runs before ErrorProcessUtil processes the
 * exception. In both paths the activity held by the request decides whether the receiver is
 * called.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.result.QRServiceResult;

public final class GovernmentIdVerificationCallback extends CallbackWrapperRx<QRServiceResult> {

    public final ValidateAndUpdateGovernmentIDVerificationDataRetrofit request;

    public GovernmentIdVerificationCallback(ValidateAndUpdateGovernmentIDVerificationDataRetrofit request) {
        this.request = request;
    }


    @Override
    public final void onErrorRes(Throwable throwable) {
        ValidateAndUpdateGovernmentIDVerificationDataRetrofit validateAndUpdateGovernmentIDVerificationDataRetrofit = this.request;
        // With no activity or no throwable the error is dropped silently, with no receiver call
        // and no error processing.
        if (validateAndUpdateGovernmentIDVerificationDataRetrofit.activity == null || throwable == null) {
            return;
        }
        ValidateAndUpdateGovernmentIDVerificationDataRetrofit.UpdateGovernmentIDVerificationDataReciever callback = validateAndUpdateGovernmentIDVerificationDataRetrofit.callback;
        // Error processing sits inside this check, so without a receiver the exception is not
        // passed to ErrorProcessUtil either.
        if (callback != null) {
            callback.failed(throwable);
            ErrorProcessUtil.processException(validateAndUpdateGovernmentIDVerificationDataRetrofit.activity, throwable, false, null);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        ValidateAndUpdateGovernmentIDVerificationDataRetrofit validateAndUpdateGovernmentIDVerificationDataRetrofit = this.request;
        AppCompatActivity appCompatActivity = validateAndUpdateGovernmentIDVerificationDataRetrofit.activity;
        try {
            ProfileVerificationData profileVerificationData = RetrofitUtils.convertJsonToPOJO(qrServiceResult, ProfileVerificationData.class);
            // The cache is written before the activity check, so the verification data is stored
            // even when the activity is null and the receiver is skipped.
            UserDataCache.getCacheInstance(appCompatActivity).storeProfileVerificationData(profileVerificationData);
            if (appCompatActivity == null) {
                return;
            }
            ValidateAndUpdateGovernmentIDVerificationDataRetrofit.UpdateGovernmentIDVerificationDataReciever callback = validateAndUpdateGovernmentIDVerificationDataRetrofit.callback;
            if (callback != null) {
                callback.success(profileVerificationData);
            }
        } catch (Throwable throwable) {
            // Conversion or storage failures are only logged, and the receiver gets neither
            // success nor failed in that case.
            Log.e("com.syvitia.quickride.androidapp.usermgmt.ValidateAndUpdateGovernmentIDVerificationDataRetrofit", "setResponse failed", throwable);
        }
    }
}
