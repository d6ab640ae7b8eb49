/*
 * Completes an official email verification request, using the progress dialog and receiver held by
 * UserOfficialEmailVerificationRetrofit. Both paths dismiss the dialog first. On success the
 * service result is converted to a UserProfile, stored in the user cache and handed to the
 * receiver. Conversion errors and request errors both go to the receiver's failure method.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserOfficialEmailVerificationCallback extends CallbackWrapperRx<QRServiceResult> {
    @Override
    public void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The catch covers conversion, caching and the receiver's own success handler. If that
        // handler throws, the receiver is also sent a failure.
        try {
            UserProfile profile = RetrofitUtils.convertJsonToPOJO(result, UserProfile.class);
            // The cache is updated before the receiver is told, so a receiver reading the cache
            // sees the new profile.
            UserDataCache.getCacheInstance().storeUserProfile(profile);
            if (retrofit.receiver != null) {
                retrofit.receiver.userOfficialEmailVerified(profile);
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficialEmailVerificationRetrofit", "Error in setResponse:", throwable);
            if (retrofit.receiver != null) {
                retrofit.receiver.userOfficeEmailVerificationFailed(throwable);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // Without a receiver or a throwable, the only effect is dismissing the dialog.
        if (!(retrofit.receiver == null || throwable == null)) {
            retrofit.receiver.userOfficeEmailVerificationFailed(throwable);
        }
    }

    public UserOfficialEmailVerificationCallback(UserOfficialEmailVerificationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final UserOfficialEmailVerificationRetrofit retrofit;
}
