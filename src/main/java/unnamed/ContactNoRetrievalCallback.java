/*
 * Each instance takes one of two roles, fixed by its constructor. Built from the request, it
 * converts the reply and calls the request's receiver. Built from the cache and a user id, it is
 * such a receiver and writes into the cache.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.UserContactNoRetrievalRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * A user's contact number from the server. As the request's observer it hands the number (or the
 * error) to the request's receiver; as that receiver for UserDataCache it stores the number under
 * the user id and notifies the receivers waiting for it.
 */
public final class ContactNoRetrievalCallback extends CallbackWrapperRx<QRServiceResult> implements UserDataCacheReceiver {
    public final UserContactNoRetrievalRetrofit retrofit;
    public final UserDataCache userDataCache;
    public final long userId;

    /**
     * Request role: userDataCache stays null, so only onSuccess and onErrorRes may be called on
     * this instance.
     */
    public ContactNoRetrievalCallback(UserContactNoRetrievalRetrofit retrofit) {
        this.retrofit = retrofit;
        this.userDataCache = null;
        this.userId = retrofit.userId;
    }

    /**
     * Cache role: retrofit stays null, so only the two receiveDataFromCache methods may be called
     * here.
     */
    public ContactNoRetrievalCallback(UserDataCache userDataCache, long userId) {
        this.retrofit = null;
        this.userDataCache = userDataCache;
        this.userId = userId;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        String contactNo;
        try {
            // A reply that cannot be converted to a String is logged and reported through
            // onErrorRes, like a failed request, and no success call follows.
            contactNo = RetrofitUtils.convertJsonToPOJO(result, String.class);
        } catch (Throwable t) {
            Log.e("unnamed.ContactNoRetrievalCallback", "contact number conversion failed", t);
            onErrorRes(t);
            return;
        }
        if (retrofit.receiver != null) {
            retrofit.receiver.receiveDataFromCacheSucceed(contactNo);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.receiver != null) {
            retrofit.receiver.receiveDataFromCacheFailed(e);
        }
    }

    @Override
    public void receiveDataFromCacheSucceed(Object ob) {
        // A null number is not stored, yet the pending receivers are still notified, with a null
        // value and no error.
        if (ob != null) {
            userDataCache.storeUserContactNo(userId, (String) ob);
        }
        UserDataCache.notifyPendingReceivers(ob, null, userId, userDataCache.contactNoReceivers);
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        // A failure stores nothing and hands the error, with a null value, to the same pending
        // receivers.
        UserDataCache.notifyPendingReceivers(null, throwable, userId, userDataCache.contactNoReceivers);
    }
}
