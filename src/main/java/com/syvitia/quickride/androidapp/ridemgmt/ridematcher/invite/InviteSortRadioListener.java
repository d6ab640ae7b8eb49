/*
 * Applies the option picked in the invite list's sort sheet to InviteMatchedUsersFragment. For the
 * radio button whose id matches, it checks that button, shows it at full opacity and the others at
 * 0.6, and sets the fragment's six sort flags so exactly one is true. It then reorders the matched
 * users and calls applyFilterSheet with the bottom sheet. Reordering either goes through one of
 * the fragment's sort methods, or sorts matchedUsers in place and then rebuilds the adapter data.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.RoutePercentageComparator;
import unnamed.MatchedUserComparator;

public final class InviteSortRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fragment whose radio buttons, sort flags and matched-user lists this listener reads and
     * rewrites.
     */
    public final InviteMatchedUsersFragment fragment;
    /**
     * Sheet handed to applyFilterSheet after every applied sort.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        InviteMatchedUsersFragment inviteMatchedUsersFragment = this.fragment;
        // The response-time option is acted on only for "Rider" rides (any case); for other ride
        // types, picking it changes nothing here. Its choice is recorded in
        // passengerRoutePercentageHighToLow.
        if (inviteMatchedUsersFragment.ride.getRideType().equalsIgnoreCase("Rider")
                && i == inviteMatchedUsersFragment.radioSortByResponseTime.getId()) {
            // Selection is restated by hand: the chosen button at alpha 1.0 and the other five at
            // 0.6, a pattern every branch below repeats.
            inviteMatchedUsersFragment.radioSortByResponseTime.setChecked(true);
            inviteMatchedUsersFragment.radioSortByResponseTime.setAlpha(1.0f);
            inviteMatchedUsersFragment.radioSortRecommended.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioPickupTimeLowToHigh.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByPickupTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByRoute.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByDistance.setAlpha(0.6f);
            inviteMatchedUsersFragment.responseTimeHighToLow = false;
            inviteMatchedUsersFragment.passengerRoutePercentageHighToLow = true;
            inviteMatchedUsersFragment.routePercentageHighToLow = false;
            inviteMatchedUsersFragment.pointsLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeHighToLow = false;
            ArrayList arrayList = new ArrayList();
            // filteredMatchedUsers becomes the same list object as matchedUsers, so
            // Collections.sort reorders matchedUsers in place and both fields keep pointing at
            // that one list. prepareMatchedUserAdapterData must run afterwards to rebuild the
            // adapter in the new order.
            inviteMatchedUsersFragment.filteredMatchedUsers = inviteMatchedUsersFragment.matchedUsers;
            if ("Rider".equalsIgnoreCase(inviteMatchedUsersFragment.ride.getRideType())) {
                // Uses MatchedUserComparator with mode 3.
                Collections.sort(inviteMatchedUsersFragment.filteredMatchedUsers, new MatchedUserComparator(3));
            }
            inviteMatchedUsersFragment.matchedUsers = inviteMatchedUsersFragment.filteredMatchedUsers;
            inviteMatchedUsersFragment.prepareMatchedUserAdapterData();
            inviteMatchedUsersFragment.applyFilterSheet(bottomSheet);
        }
        // Each option is a separate if on the checked id. Recommended sets
        // routePercentageHighToLow and sorts in place with RoutePercentageComparator, using the
        // same shared-list steps as above.
        if (i == inviteMatchedUsersFragment.radioSortRecommended.getId()) {
            inviteMatchedUsersFragment.radioSortRecommended.setChecked(true);
            inviteMatchedUsersFragment.radioSortRecommended.setAlpha(1.0f);
            inviteMatchedUsersFragment.radioSortByResponseTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioPickupTimeLowToHigh.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByPickupTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByRoute.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByDistance.setAlpha(0.6f);
            inviteMatchedUsersFragment.responseTimeHighToLow = false;
            inviteMatchedUsersFragment.routePercentageHighToLow = true;
            inviteMatchedUsersFragment.pointsLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeHighToLow = false;
            inviteMatchedUsersFragment.passengerRoutePercentageHighToLow = false;
            ArrayList arrayList2 = new ArrayList();
            inviteMatchedUsersFragment.filteredMatchedUsers = inviteMatchedUsersFragment.matchedUsers;
            Collections.sort(inviteMatchedUsersFragment.filteredMatchedUsers, new RoutePercentageComparator());
            inviteMatchedUsersFragment.matchedUsers = inviteMatchedUsersFragment.filteredMatchedUsers;
            inviteMatchedUsersFragment.prepareMatchedUserAdapterData();
            inviteMatchedUsersFragment.applyFilterSheet(bottomSheet);
        }
        // The route option records pointsLowToHigh and sorts through sortByPoints. It passes false
        // for "Rider" rides (any case) and true for any other ride type; the fragment rebuilds its
        // own data, so no prepare call follows.
        if (i == inviteMatchedUsersFragment.radioSortByRoute.getId()) {
            inviteMatchedUsersFragment.radioSortByRoute.setChecked(true);
            inviteMatchedUsersFragment.radioSortByRoute.setAlpha(1.0f);
            inviteMatchedUsersFragment.radioSortByResponseTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioPickupTimeLowToHigh.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByPickupTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortRecommended.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByDistance.setAlpha(0.6f);
            inviteMatchedUsersFragment.responseTimeHighToLow = false;
            inviteMatchedUsersFragment.routePercentageHighToLow = false;
            inviteMatchedUsersFragment.pointsLowToHigh = true;
            inviteMatchedUsersFragment.pickupTimeLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeHighToLow = false;
            inviteMatchedUsersFragment.passengerRoutePercentageHighToLow = false;
            if (inviteMatchedUsersFragment.ride.getRideType().equalsIgnoreCase("Rider")) {
                inviteMatchedUsersFragment.sortByPoints(false);
            } else {
                inviteMatchedUsersFragment.sortByPoints(true);
            }
            inviteMatchedUsersFragment.applyFilterSheet(bottomSheet);
        }
        // Both pickup-time options go through sortByPickupTime. This one passes true and sets
        // pickupTimeLowToHigh; the next passes false and sets pickupTimeHighToLow.
        if (i == inviteMatchedUsersFragment.radioPickupTimeLowToHigh.getId()) {
            inviteMatchedUsersFragment.radioPickupTimeLowToHigh.setChecked(true);
            inviteMatchedUsersFragment.radioPickupTimeLowToHigh.setAlpha(1.0f);
            inviteMatchedUsersFragment.radioSortByResponseTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByRoute.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByPickupTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortRecommended.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByDistance.setAlpha(0.6f);
            inviteMatchedUsersFragment.responseTimeHighToLow = false;
            inviteMatchedUsersFragment.routePercentageHighToLow = false;
            inviteMatchedUsersFragment.pointsLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeLowToHigh = true;
            inviteMatchedUsersFragment.pickupTimeHighToLow = false;
            inviteMatchedUsersFragment.passengerRoutePercentageHighToLow = false;
            inviteMatchedUsersFragment.sortByPickupTime(true);
            inviteMatchedUsersFragment.applyFilterSheet(bottomSheet);
        }
        if (i == inviteMatchedUsersFragment.radioSortByPickupTime.getId()) {
            inviteMatchedUsersFragment.radioSortByPickupTime.setChecked(true);
            inviteMatchedUsersFragment.radioSortByPickupTime.setAlpha(1.0f);
            inviteMatchedUsersFragment.radioSortByResponseTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByRoute.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioPickupTimeLowToHigh.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortRecommended.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByDistance.setAlpha(0.6f);
            inviteMatchedUsersFragment.responseTimeHighToLow = false;
            inviteMatchedUsersFragment.routePercentageHighToLow = false;
            inviteMatchedUsersFragment.pointsLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeHighToLow = true;
            inviteMatchedUsersFragment.passengerRoutePercentageHighToLow = false;
            inviteMatchedUsersFragment.sortByPickupTime(false);
            inviteMatchedUsersFragment.applyFilterSheet(bottomSheet);
        }
        // The distance option sets responseTimeHighToLow and sorts in place with
        // MatchedUserComparator mode 2. It uses the same shared-list path, then rebuilds the
        // adapter data.
        if (i == inviteMatchedUsersFragment.radioSortByDistance.getId()) {
            inviteMatchedUsersFragment.radioSortByDistance.setChecked(true);
            inviteMatchedUsersFragment.radioSortByDistance.setAlpha(1.0f);
            inviteMatchedUsersFragment.radioSortByResponseTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByRoute.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioPickupTimeLowToHigh.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortByPickupTime.setAlpha(0.6f);
            inviteMatchedUsersFragment.radioSortRecommended.setAlpha(0.6f);
            inviteMatchedUsersFragment.routePercentageHighToLow = false;
            inviteMatchedUsersFragment.pointsLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeLowToHigh = false;
            inviteMatchedUsersFragment.pickupTimeHighToLow = false;
            inviteMatchedUsersFragment.passengerRoutePercentageHighToLow = false;
            // The true flag is set last here, after the other five are cleared; the end state
            // matches every other branch with one flag true.
            inviteMatchedUsersFragment.responseTimeHighToLow = true;
            ArrayList arrayList3 = new ArrayList();
            inviteMatchedUsersFragment.filteredMatchedUsers = inviteMatchedUsersFragment.matchedUsers;
            Collections.sort(inviteMatchedUsersFragment.filteredMatchedUsers, new MatchedUserComparator(2));
            inviteMatchedUsersFragment.matchedUsers = inviteMatchedUsersFragment.filteredMatchedUsers;
            inviteMatchedUsersFragment.prepareMatchedUserAdapterData();
            inviteMatchedUsersFragment.applyFilterSheet(bottomSheet);
        }
    }

    public InviteSortRadioListener(InviteMatchedUsersFragment inviteMatchedUsersFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.fragment = inviteMatchedUsersFragment;
        this.bottomSheet = bottomSheetDialog;
    }
}
