/*
 * Handles the server response to a regular-passenger ride status change. On success it records the
 * new status in the active-rides cache, when that cache exists, and then tells the receiver. On
 * error it hands the throwable to ErrorProcessUtil, and the receiver is not called.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.result.QRServiceResult;

public final class RegularPassengerStatusCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UpdateRegularPassengerRideStatusRetrofit statusRetrofit;

    public RegularPassengerStatusCallback(UpdateRegularPassengerRideStatusRetrofit statusRetrofit) {
        this.statusRetrofit = statusRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable ex) {
        ErrorProcessUtil.processException(statusRetrofit.activity, ex, false, null);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // With no cache instance the cache update is skipped, but statusUpdated below still runs.
        if (myActiveRidesCache != null) {
            // Built from the ride as it was when the request was made, with the status string that
            // was sent; nothing is read from the result.
            RideStatus rideStatus = new RideStatus(statusRetrofit.ride.getId(), statusRetrofit.ride.getUserId(), statusRetrofit.ride.getUserName(), statusRetrofit.status, statusRetrofit.ride.getRideType(), null);
            MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(rideStatus);
        }
        statusRetrofit.receiver.statusUpdated();
    }
}
