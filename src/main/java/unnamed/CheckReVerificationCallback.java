/*
 * Handles the server reply to the ID-card re-verification check. A successful reply is converted
 * to a Boolean and passed to the user data cache along with the retrofit's receiver, which the
 * cache is given to notify. A failure goes straight to that receiver instead.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.CheckReVerificationRequiredForIdCardRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class CheckReVerificationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CheckReVerificationRequiredForIdCardRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable th) {
        // A null throwable or a null receiver means nothing is reported.
        if (th != null) {
            UserDataCacheReceiver userDataCacheReceiver = this.retrofit.userDataCacheReceiver;
            if (userDataCacheReceiver != null) {
                userDataCacheReceiver.receiveDataFromCacheFailed(th);
            }
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        this.retrofit.getClass();
        try {
            // A result that does not convert to a Boolean, including a null one that fails on
            // unboxing, throws here and is caught and logged below rather than passed to the
            // receiver.
            boolean booleanValue = RetrofitUtils.convertJsonToPOJO(qRServiceResult, Boolean.class).booleanValue();
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            // With no cache instance the reply is dropped and the receiver is never called.
            if (cacheInstance != null) {
                cacheInstance.receiveReverificationRequiredForIdCardFromServer(booleanValue, this.retrofit.userDataCacheReceiver);
            }
        } catch (Throwable th) {
            // The tag is the retrofit class's qualified name, so these failures show up under that
            // class in the log.
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.CheckReVerificationRequiredForIdCardRetrofit", "setResponse failed", th);
        }
    }

    public CheckReVerificationCallback(CheckReVerificationRequiredForIdCardRetrofit checkReVerificationRequiredForIdCardRetrofit) {
        this.retrofit = checkReVerificationRequiredForIdCardRetrofit;
    }
}
