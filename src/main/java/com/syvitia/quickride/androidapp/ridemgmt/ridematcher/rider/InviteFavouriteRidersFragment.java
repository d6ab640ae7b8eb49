/*
 * Favourite-riders tab for a passenger's ride, mirroring the passenger tab with the roles swapped.
 * Becoming visible triggers a MatchedUsersCache request for favourite riders using the passenger's
 * seat count and preferred vehicle. The results are filtered of rejected riders, copied into
 * matchedUsers and shown through MatchedFavouriteRidersAdapter. If none remain, the no-data view
 * is shown.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedFavouritesDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.ArrayList;
import java.util.List;

public class InviteFavouriteRidersFragment extends InviteFavouritePartnersFragment implements MatchedFavouritesDataReceiver  {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // On a first creation matchedUsers is empty, so this shows the empty state until riders
        // are delivered.
        setAdapter();
        return view;
    }

    @Override
    public void receiveMatchedFavRidersList(int resultId, final MatchedRidersResultHolder matchedRidersResultHolder) {
        try {
            // Working copy of the delivered riders. A null holder or list throws here, and the
            // catch only logs it.
            List<MatchedRider> fetchedRiders = new ArrayList<>(matchedRidersResultHolder.getMatchedRiders().size());
            fetchedRiders.addAll(matchedRidersResultHolder.getMatchedRiders());

            // Casting ride to PassengerRide requires the scheduled ride to be a passenger ride.
            List<MatchedRider> availableRiders = RideManagementUtils.getAvailableRidersAfterRemovingRejectedUsers(fetchedRiders, (PassengerRide) ride);

            // When filtering leaves nothing, the empty state is shown and matchedUsers keeps its
            // previous contents.
            if (availableRiders == null || availableRiders.isEmpty()) {
                showNoDataView();
                return;
            }

            matchedUsers.clear();
            if (!availableRiders.isEmpty()) {
                matchedUsers.addAll(availableRiders);
                setAdapter();
            }
        } catch (Throwable tr) {
            Log.e(LOG_TAG, "setting adapter failed ", tr);
        }
    }

    /**
     * Passenger results and passenger failures do not apply to this tab and are ignored.
     */
    @Override
    public void receiveMatchedFavPassengersList(int requestId, MatchedPassengersResultHolder matchedPassengersResultHolder) {
    }

    @Override
    public void matchingFavPassengersRetrievalFailed(int requestId, Throwable exception) {

    }

    @Override
    public void matchingFavRidersRetrievalFailed(int requestId, Throwable exception) {
        // Rider lookup errors are passed to the shared error processor, and the list is left as it
        // was.
        ErrorProcessUtil.processException(activity, exception,false,null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // Reads the ride from the parent if it is not yet known. If it is still missing, the
            // ride-closed dialogue is shown instead of making a lookup.
            if(ride == null) {
                ride = inviteUsersAndGroupsFragment.getScheduleRide();
            }
            if (ride == null) {
                inviteUsersAndGroupsFragment.displayRideClosedDialogue();
            } else {
                // The vehicle preference comes from the logged-in user's ride preferences, falling
                // back to Both when the user data cache has no instance.
                String vehiclePref = UserDataCache.getCacheInstance() != null ? UserDataCache.getCacheInstance().getLoggedInUserRidePreferences().getPreferredVehicle() : "Both";
                MatchedUsersCache.getInstance().getMatchedFavouriteRiders(ride, ride.getRoutePathPolyline(), ((PassengerRide) ride).getNoOfSeats(), activity, 0, true, this,vehiclePref, 1);
            }

            // The search action bar is turned off whenever this tab is shown, whether or not a
            // lookup was made.
            inviteUsersAndGroupsFragment.handleSearchViewActionBar(false);
        }
    }

    /**
     * Builds a new riders adapter over matchedUsers on each call and shows the list with its tip.
     * An empty list shows the empty state instead.
     */
    public final void setAdapter() {
        if(matchedUsers == null || matchedUsers.isEmpty()) {
            showNoDataView();
            return;
        }
        MatchedFavouriteRidersAdapter favouriteRidersAdapter = new MatchedFavouriteRidersAdapter(activity, inviteUsersAndGroupsFragment, true, matchedUsers, ride, this);
        matchedUsersListView.setAdapter(favouriteRidersAdapter);
        super.matchesAvailable();
    }
}
