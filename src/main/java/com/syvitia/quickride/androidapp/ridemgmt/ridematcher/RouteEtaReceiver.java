/*
 * Turns an ETA result into new pickup and drop times for the fragment's current matched user.
 * Pickup becomes the later of now and the given start date, plus the journey duration in traffic,
 * and drop moves by the same amount. The updated user is written back to the matched-users cache
 * when a current ride exists, and the fragment is refreshed on the UI thread. A failed lookup
 * changes nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.domain.model.RouteMetrics;

import java.util.Date;

public final class RouteEtaReceiver implements ETARouteMetricsCacheDataReceiver {
    public final MatchedUserRideDetailViewBaseFragment fragment;
    /**
     * Earliest moment the journey is counted from; pickup is never computed from a time before it.
     */
    public final Date startDate;

    public RouteEtaReceiver(MatchedUserRideDetailViewBaseFragment fragment, Date startDate) {
        this.fragment = fragment;
        this.startDate = startDate;
    }

    @Override
    public final void receiveDataFromCacheSucceed(RouteMetrics etaInfo, long timeStamp) {
        RouteMetrics routeMetrics = etaInfo.clone();
        // If no matched user is current when the result arrives, the result is discarded.
        if (fragment.currentMatchedUser == null)
            return;
        Date currentTime = new Date();
        Date dateForPickup = currentTime.before(startDate) ?
                startDate : currentTime;
        // The duration is taken as minutes and converted to milliseconds: with start 10:00, now
        // 09:50 and 12 minutes in traffic, pickup becomes 10:12.
        Date newPickupTime = new Date(dateForPickup.getTime() + (routeMetrics.getJourneyDurationInTraffic() * 60 * 1000));
        long difference = newPickupTime.getTime() - fragment.currentMatchedUser.getPickupTime().getTime();
        fragment.currentMatchedUser.setPickupTime(newPickupTime);
        fragment.currentMatchedUser.setPkTime(newPickupTime.getTime());
        Date currentDropTime = new Date();
        currentDropTime.setTime(fragment.currentMatchedUser.getDropTime().getTime() + difference);
        fragment.currentMatchedUser.setDropTime(currentDropTime);
        fragment.currentMatchedUser.setDpTime(currentDropTime.getTime());
        if (MatchedUsersCache.getInstance() != null && fragment.currentUserRide != null)
            MatchedUsersCache.getInstance().updateMatchedUser(fragment.currentMatchedUser, fragment.currentUserRide);
        fragment.activity.runOnUiThread(() -> MatchedUserRideDetailViewBaseFragment.refreshMatchedUser(fragment, fragment.currentMatchedUser));
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable t) {

    }
}
