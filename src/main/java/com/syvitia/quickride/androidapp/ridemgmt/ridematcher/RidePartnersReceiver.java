/*
 * Receives ride partners for an invite fragment, switches to the UI thread, sorts them
 * alphabetically, then filters and orders them by ride type and the fragment's match ids. It
 * stores the result, copies it into the filtered list, builds the adapter and marks partners
 * loaded. A failure only marks them loaded so the empty check can finish.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public final class RidePartnersReceiver implements RidePartnersGettingReceiver {
    public final InviteContactsBaseFragment  baseFragment;

    public RidePartnersReceiver(InviteContactsBaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }
    @Override
    public void receiveRidePartners(List<Contact> ridePartners) {
        // Needs the fragment's activity to be set, since the work is posted to its UI thread.
        baseFragment.activity.runOnUiThread(() -> applyRidePartners(this, ridePartners));
    }

    public static void applyRidePartners(RidePartnersReceiver receiver, List<Contact> ridePartners) {
        // Sorts the caller's list in place before SortingUtils replaces it.
        Collections.sort(ridePartners, PhoneContactUtils.ALPHABETICAL_ORDER);

        InviteContactsBaseFragment baseFragment = receiver.baseFragment;

        baseFragment.ridePartners = ridePartners;

        // An empty ride type is passed as null.
        String rideTypeFilter = StringUtils.isNotEmpty(baseFragment.scheduledRide.getRideType()) ? baseFragment.scheduledRide.getRideType() : null;
        baseFragment.ridePartners = SortingUtils.filterAndSortRidePartnersBasedOnRideTypeRidesCompleted(baseFragment.ridePartners, rideTypeFilter, baseFragment.matchedUserIds);

        // Five or fewer partners need no load-more: 5 clears the flag, 6 leaves it set.
        if (CollectionUtils.isEmpty(baseFragment.ridePartners) || baseFragment.ridePartners.size() <= InviteContactsBaseFragment.MINIMUM_CONTACTS_TO_DISPLAY) {
            baseFragment.loadMoreRequiredForRidePartners = false;
        }
        // A separate copy, so later filtering never alters ridePartners.
        baseFragment.filteredRidePartners = new ArrayList<>();
        baseFragment.filteredRidePartners.addAll(baseFragment.ridePartners);

        baseFragment.setRidePartnersAdapter();
        baseFragment.ridePartnersLoaded = true;
        baseFragment.showNoContactsLayoutIfEmpty();
    }
    @Override
    public void receiveRidePartnersFailed(Throwable t) {
        baseFragment.activity.runOnUiThread(() -> {
                    baseFragment.ridePartnersLoaded = true;
                    baseFragment.showNoContactsLayoutIfEmpty();
                }
        );
    }
}
