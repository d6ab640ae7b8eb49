/*
 * Applies the route-match percentage chosen on a seek bar when its dialog is cancelled. The value
 * goes into sortIndex for rider rides and filterIndex otherwise, is shown in the fragment's text
 * view, and is used to refilter. Only when it is below the saved preference for that role is the
 * preference lowered, stored through UserDataCache and used to refresh matches.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.DialogInterface;
import android.widget.SeekBar;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import unnamed.ErrorLogger;

public final class MatchPercentageCancelListener implements DialogInterface.OnCancelListener{
    public final InviteMatchedUsersFragment fragment;
    public final SeekBar seekBar;

    @Override
    public void onCancel(DialogInterface dialog) {
        // A progress of 98 or less replays the fade-in on the list; 99 and above skip the
        // animation.
        if (MatchPercentageCancelListener.this.seekBar.getProgress() <= 98) {
            fragment.rv_matched_user.startAnimation(fragment.fadeInAnimation);
        }
        if ("Rider".equalsIgnoreCase(fragment.ride.getRideType())) {
            fragment.sortIndex = MatchPercentageCancelListener.this.seekBar.getProgress();
            // The equal and higher cases do the same thing: the list is only refiltered and the
            // saved preference is kept.
            if (fragment.sortIndex == fragment.ridePreferences.getRideMatchPercentageAsRider()) {
                fragment.routeMatchPercentageTextView.setText(String.valueOf(fragment.sortIndex));
                fragment.filterAndSortData.setRoutePercentage(fragment.sortIndex);
                fragment.applyFilters();
            } else if (fragment.sortIndex > fragment.ridePreferences.getRideMatchPercentageAsRider()) {
                fragment.routeMatchPercentageTextView.setText(String.valueOf(fragment.sortIndex));
                fragment.filterAndSortData.setRoutePercentage(fragment.sortIndex);
                fragment.applyFilters();
            } else {
                fragment.routeMatchPercentageTextView.setText(String.valueOf(fragment.sortIndex));
                fragment.filterAndSortData.setRoutePercentage(fragment.sortIndex);
                fragment.applyFilters();
                fragment.ridePreferences.setRideMatchPercentageAsRider(fragment.sortIndex);
                UserDataCache.getCacheInstance().storeLoggedInUserRidePreferences(fragment.ridePreferences);
                fragment.applyFilters();
                fragment.refreshMatchesWithRidePreferences(fragment.ridePreferences);
            }
        } else {
            fragment.filterIndex = MatchPercentageCancelListener.this.seekBar.getProgress();
            if (fragment.filterIndex == fragment.ridePreferences.getRideMatchPercentageAsPassenger()) {
                fragment.routeMatchPercentageTextView.setText(String.valueOf(fragment.filterIndex));
                fragment.filterAndSortData.setRoutePercentage(fragment.filterIndex);
                fragment.applyFilters();
            } else if (fragment.filterIndex > fragment.ridePreferences.getRideMatchPercentageAsPassenger()) {
                fragment.routeMatchPercentageTextView.setText(String.valueOf(fragment.filterIndex));
                fragment.filterAndSortData.setRoutePercentage(fragment.filterIndex);
                fragment.applyFilters();
            } else {
                fragment.routeMatchPercentageTextView.setText(String.valueOf(fragment.filterIndex));
                // Only this passenger path is guarded. A failure while filtering, storing or
                // refreshing is logged under the fragment's tag instead of propagating, after the
                // text view has already changed.
                try {
                    fragment.filterAndSortData.setRoutePercentage(fragment.filterIndex);
                    fragment.applyFilters();
                    fragment.ridePreferences.setRideMatchPercentageAsPassenger(fragment.filterIndex);
                    UserDataCache.getCacheInstance().storeLoggedInUserRidePreferences(fragment.ridePreferences);
                    fragment.applyFilters();
                    fragment.refreshMatchesWithRidePreferences(fragment.ridePreferences);
                } catch (Throwable throwable) {
                    ErrorLogger.logError(" offerOrFindRidePerDialogSetOnCancelListener ", throwable, InviteMatchedUsersFragment.LOG_TAG);
                }
            }
        }
    }

    public MatchPercentageCancelListener(InviteMatchedUsersFragment inviteMatchedUsersFragment, SeekBar seekBar) {
        fragment = inviteMatchedUsersFragment;
        this.seekBar = seekBar;
    }
}
