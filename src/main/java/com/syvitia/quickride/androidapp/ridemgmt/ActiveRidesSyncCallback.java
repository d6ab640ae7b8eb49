/*
 * Handles the server's reply to a sync of the user's active rides for a
 * GetAllActiveRidesOfUserRetrofit. On success the reply is parsed into UserRides and passed to the
 * shared MyActiveRidesCache, and then the retrofit's receiver is told the sync succeeded. A
 * transport error or any throwable during parsing or the cache update is logged under the
 * retrofit's log tag and reported to the receiver as a failure. The receiver is optional, so each
 * notification checks it for null first.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.UserRides;
import com.syvitia.quickride.result.QRServiceResult;

public final class ActiveRidesSyncCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAllActiveRidesOfUserRetrofit retrofit;

    public ActiveRidesSyncCallback(GetAllActiveRidesOfUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.logTag, "Error while syncing active rides of user from server");
        if (retrofit.receiver != null) {
            retrofit.receiver.failed();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        GetAllActiveRidesOfUserRetrofit.SyncAllRidesReciver ridesReciver = retrofit.receiver;
        // A null reply returns without notifying the receiver at all, so a waiting caller gets
        // neither success nor failure.
        if (result == null) {
            return;
        }
        try {
            UserRides userRides = RetrofitUtils.convertJsonToPOJO(result, UserRides.class);
            // A null parse result, or a missing cache instance, leaves the cache untouched, but
            // the receiver is still told success.
            if (userRides != null) {
                MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
                if (ridesCache != null)
                    ridesCache.handleUserRidesSyncedFromServer(userRides);
            }
            if (ridesReciver != null) {
                ridesReciver.success();
            }
        } catch (Throwable ex) {
            // This also catches anything thrown by the receiver's own success call, so in that
            // case failed follows success.
            Log.e(retrofit.logTag, "Error while syncing active rides of user from server");
            if (ridesReciver != null) {
                ridesReciver.failed();
            }
        }
    }
}
