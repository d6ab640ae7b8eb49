/*
 * Applies an ETA result to the matched user held by the shared-ride fragment's view model. Pickup
 * becomes the later of now and the given date, plus the journey duration in traffic, and drop
 * shifts by the same difference. The user is saved to the matched-users cache when a current ride
 * exists, and the route and markers are redrawn on the UI thread. A failure is only logged.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RouteMetrics;

import java.util.Date;

public final class SharedRideEtaReceiver implements ETARouteMetricsCacheDataReceiver {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;
    public final Date date;

    public SharedRideEtaReceiver(MatchedUserSharedRideDetailViewBaseFragment fragment, Date date) {
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public final void receiveDataFromCacheSucceed(RouteMetrics etaInfo, long timeStamp) {
        RouteMetrics routeMetrics = etaInfo.clone();
        MatchedUser matchedUser = fragment.binding.getViewmodel().getMatchedUserInfo();
        // If the view model holds no matched user when the result arrives, the result is
        // discarded.
        if (matchedUser == null)
            return;
        Date currentTime = new Date();
        Date dateForPickup = currentTime.before(date) ?
                date : currentTime;
        // The duration is taken as minutes and converted to milliseconds: with the date already
        // past, now 14:00 and 25 minutes in traffic, pickup becomes 14:25, and drop moves by the
        // same amount.
        Date newPickupTime = new Date(dateForPickup.getTime() + (routeMetrics.getJourneyDurationInTraffic() * 60 * 1000));
        long difference = newPickupTime.getTime() - matchedUser.getPickupTime().getTime();
        matchedUser.setPickupTime(newPickupTime);
        matchedUser.setPkTime(newPickupTime.getTime());
        Date currentDropTime = new Date();
        currentDropTime.setTime(matchedUser.getDropTime().getTime() + difference);
        matchedUser.setDropTime(currentDropTime);
        matchedUser.setDpTime(currentDropTime.getTime());
        if (MatchedUsersCache.getInstance() != null && fragment.binding.getViewmodel().getCurrentUserRide() != null)
            MatchedUsersCache.getInstance().updateMatchedUser(matchedUser, fragment.binding.getViewmodel().getCurrentUserRide());
        fragment.activity.runOnUiThread(() -> {
            // routeDrawn is reset before the route and markers are drawn again for the updated
            // user.
            fragment.routeDrawn = false;
            fragment.drawMatchedRouteAndMarkers(matchedUser);
        });
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable t) {
        Log.e(MatchedUserSharedRideDetailViewBaseFragment.class.getName(), "getETAInfoFromServer failed", t);
    }
}
