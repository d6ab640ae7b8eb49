/*
 * Turns the outcome of a matched-passengers lookup for a rider's ride into notification text and
 * actions. With at least one match, the notification offers to view the matches. With no matches,
 * a null holder or a failed lookup, it offers to invite contacts and to reschedule. Each handled
 * outcome ends by passing the same info object to the helper's callback, while the rider-match
 * callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class MatchedPassengersNotificationReceiver implements MatchedUsersDataReceiver {

    public final ServiceNotificationDataHelper helper;

    public final ServiceNotificationInfo info;

    public final RiderRide ride;

    @Override
    public final void receiveMatchedRidersList(int code, MatchedRidersResultHolder holder, List<RelayRideMatch> relayMatches) {
        // no-op
    }

    @Override
    public final void matchingRidersRetrievalFailed(int code, Throwable throwable) {
        // no-op
    }

    @Override
    public final void receiveMatchedPassengersList(int code, MatchedPassengersResultHolder holder) {
        // A null holder and an empty or null passenger list both count as zero matches.
        int count = (holder != null && CollectionUtils.isNotEmpty(holder.getMatchedPassengers())) ? holder.getMatchedPassengers().size() : 0;
        RiderRide ride = this.ride;
        ServiceNotificationDataHelper helper = this.helper;
        ServiceNotificationInfo info = this.info;
        if (count > 0) {
            // Counts above ten are capped in the text: 12 matches give "10+ matching ride takers",
            // while 1 match gives "1 matching ride taker" without the plural s.
            String countLabel = count > 10 ? "10+" : String.valueOf(count);
            info.setSubTitle(countLabel
                    + " matching ride taker" + (count > 1 ? "s" : "") + " available. Invite suitable ride takers to join your ride");
            info.setAction1("VIEW MATCHES");
            info.setPendingIntentForAction1(helper.viewMatchesPendingIntent(ride));
        } else {
            info.setSubTitle("Share your ride with your neighbours /colleagues and grow your community");
            info.setAction1("INVITE CONTACTS");
            info.setPendingIntentForAction1(helper.inviteContactsPendingIntent(ride));
            // Only the label is set for the second action; no pending intent is attached to it
            // here.
            info.setAction2("RESCHEDULE");
        }
        helper.callback.onReceive(info);
    }

    public MatchedPassengersNotificationReceiver(ServiceNotificationDataHelper helper, ServiceNotificationInfo info, RiderRide ride) {
        this.helper = helper;
        this.info = info;
        this.ride = ride;
    }

    @Override
    public final void matchingPassengersRetrievalFailed(int code, Throwable throwable) {
        ServiceNotificationInfo info = this.info;
        info.setSubTitle("Share your ride with your neighbours /colleagues and grow your community");
        info.setAction1("INVITE CONTACTS");
        RiderRide ride = this.ride;
        ServiceNotificationDataHelper helper = this.helper;
        info.setPendingIntentForAction1(helper.inviteContactsPendingIntent(ride));
        info.setAction2("RESCHEDULE");
        helper.callback.onReceive(info);
        // Clears the helper's last search time, after the callback has already run.
        helper.lastMatchSearchTime = 0;
    }
}
