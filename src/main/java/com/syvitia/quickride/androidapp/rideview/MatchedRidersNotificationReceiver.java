/*
 * Turns the outcome of a matched-riders lookup for a passenger's ride into notification text and
 * actions, then passes the info object to the helper's callback. Matches lead to a view-matches
 * action. No matches, a null holder or a failed lookup lead to an invite-contacts action. No
 * second action is set in any case. The matched-passenger callbacks and the relay matches list are
 * ignored.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class MatchedRidersNotificationReceiver implements MatchedUsersDataReceiver {

    public final ServiceNotificationDataHelper helper;

    public final ServiceNotificationInfo info;

    public final PassengerRide ride;

    @Override
    public final void receiveMatchedPassengersList(int code, MatchedPassengersResultHolder holder) {
        // no-op
    }

    @Override
    public final void matchingPassengersRetrievalFailed(int code, Throwable throwable) {
        // no-op
    }

    @Override
    public final void receiveMatchedRidersList(int code, MatchedRidersResultHolder holder, List<RelayRideMatch> relayMatches) {
        // A null holder and an empty or null rider list both yield zero.
        int count = (holder != null && CollectionUtils.isNotEmpty(holder.getMatchedRiders())) ? holder.getMatchedRiders().size() : 0;
        PassengerRide ride = this.ride;
        ServiceNotificationDataHelper helper = this.helper;
        ServiceNotificationInfo info = this.info;
        if (count > 0) {
            // With 25 matches the subtitle reads "10+ matching ride givers"; with 1 match it reads
            // "1 matching ride giver".
            String countLabel = count > 10 ? "10+" : String.valueOf(count);
            info.setSubTitle(countLabel
                    + " matching ride giver" + (count > 1 ? "s" : "") + " available. Tap to view and join a suitable ride");
            info.setAction1("VIEW MATCHES");
            info.setPendingIntentForAction1(helper.viewMatchesPendingIntent(ride));
        } else {
            info.setSubTitle("Invite your favourites or contacts to share the ride");
            info.setAction1("INVITE CONTACTS");
            info.setPendingIntentForAction1(helper.inviteContactsPendingIntent(ride));
        }
        helper.callback.onReceive(info);
    }

    public MatchedRidersNotificationReceiver(ServiceNotificationDataHelper helper, ServiceNotificationInfo info, PassengerRide ride) {
        this.helper = helper;
        this.info = info;
        this.ride = ride;
    }

    /**
     * A failed lookup produces the same notification as the zero-match case.
     */
    @Override
    public final void matchingRidersRetrievalFailed(int code, Throwable throwable) {
        ServiceNotificationInfo info = this.info;
        info.setSubTitle("Invite your favourites or contacts to share the ride");
        info.setAction1("INVITE CONTACTS");
        PassengerRide ride = this.ride;
        ServiceNotificationDataHelper helper = this.helper;
        info.setPendingIntentForAction1(helper.inviteContactsPendingIntent(ride));
        // The callback runs before the helper's last search time is set to zero.
        helper.callback.onReceive(info);
        helper.lastMatchSearchTime = 0;
    }
}
