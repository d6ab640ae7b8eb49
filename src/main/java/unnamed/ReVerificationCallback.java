/*
 * Rx callback for the check on whether re-verification has been initiated. On success it converts
 * the service result to a Boolean and passes it, together with the retrofit's receiver, to the
 * user data cache. On error it reports the throwable to that receiver.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.CheckForReVerificationInitiatedRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class ReVerificationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CheckForReVerificationInitiatedRetrofit retrofit;

    public ReVerificationCallback(CheckForReVerificationInitiatedRetrofit checkForReVerificationInitiatedRetrofit) {
        this.retrofit = checkForReVerificationInitiatedRetrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qRServiceResult) {
        // Any failure during conversion or delivery is caught and logged rather than thrown out of
        // the callback. This includes a null conversion result, which makes booleanValue throw.
        try {
            boolean reVerificationInitiated = RetrofitUtils.convertJsonToPOJO(qRServiceResult, Boolean.class).booleanValue();
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            // When there is no cache instance the result is dropped, and the receiver is not told.
            if (cacheInstance != null) {
                cacheInstance.receiveUserInformationFromServer(reVerificationInitiated, this.retrofit.receiver);
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.CheckForReVerificationInitiatedRetrofit",
                    "setResponse failed", th);
        }
    }

    @Override
    public void onErrorRes(Throwable th) {
        // A null throwable, or a missing receiver, means no failure callback is made.
        if (th != null) {
            UserDataCacheReceiver receiver = this.retrofit.receiver;
            if (receiver != null) {
                receiver.receiveDataFromCacheFailed(th);
            }
        }
    }
}
