/*
 * Passes the result of a profile verification request to the shared user data cache, keyed by the
 * user id stored on the request object. Success and failure end in the same cache method: success
 * passes the parsed data with a null error, and failure passes null data with the error.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserProfileVerificationDataRetrivalRetrofit;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the profile verification data read from the response, or the failure, to the user data
 * cache, which stores it and answers the receivers waiting for that user.
 */
public final class ProfileVerificationDataCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UserProfileVerificationDataRetrivalRetrofit retrofit;

    public ProfileVerificationDataCallback(UserProfileVerificationDataRetrivalRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        ProfileVerificationData data;
        try {
            // If the result can't be converted, the error path runs instead, so the cache still
            // receives one answer for this user.
            data = RetrofitUtils.convertJsonToPOJO(result, ProfileVerificationData.class);
        } catch (Throwable e) {
            onErrorRes(e);
            return;
        }
        // The user id is held as a string on the request, and Long.parseLong turns it into the
        // cache's long key, so it must be a decimal number.
        UserDataCache.getCacheInstance().receiveProfileVerificationDatFromServerFromServer(data, null, Long.parseLong(retrofit.userId));
    }

    @Override
    public void onErrorRes(Throwable e) {
        UserDataCache.getCacheInstance().receiveProfileVerificationDatFromServerFromServer(null, e, Long.parseLong(retrofit.userId));
    }
}
