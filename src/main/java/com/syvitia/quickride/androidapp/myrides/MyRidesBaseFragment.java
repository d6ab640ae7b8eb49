/*
 * Base class for my-rides fragments that listens to MyActiveRidesCache only while started. onStart
 * registers under a fixed key and clears selected rides; onStop removes the listener by the same
 * key. The ride-update callbacks do nothing here and are left for subclasses to override.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideStatus;

public abstract class MyRidesBaseFragment extends QuickRideFragment implements RideUpdateListener {

    public final String logTag19 = MyRidesBaseFragment.class.getName();
    /**
     * Static, so these flags are shared by every instance and last for the whole process.
     */
    public static boolean fromRegularRideActivity;
    public static boolean moveToRegularRides;

    @Override
    public void onStart() {
        Log.i(logTag19, "onstart of MyRidesFragment");
        super.onStart();
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if(myActiveRidesCache != null) {
            // This key must match the one in onStop, or the listener would stay registered after
            // the fragment stops.
            myActiveRidesCache.addRideUpdateListener(this, "MY_RIDE_VIEW_KEY");
            // Selection is reset on every start, so a returning screen begins with no rides
            // selected.
            myActiveRidesCache.removeAllSelectedRides();
        }
    }

    @Override
    public void onStop() {
        Log.i(logTag19, "onstop of MyRidesFragment");
        super.onStop();
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if(myActiveRidesCache != null) {
            myActiveRidesCache.removeRideUpdateListener("MY_RIDE_VIEW_KEY");
        }
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {}

    @Override
    public void participantStatusUpdated(RideStatus rideUpdationInfo) {}

    @Override
    public void participantRideRescheduled(RideStatus rideUpdationInfo) {}

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {

    }


}
