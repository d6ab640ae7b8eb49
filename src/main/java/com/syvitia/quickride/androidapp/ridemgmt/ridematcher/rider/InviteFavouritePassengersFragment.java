/*
 * Favourite-passengers tab for a rider's ride. When the tab becomes visible, it asks
 * MatchedUsersCache for matching favourite passengers and passes itself as the receiver.
 * receiveMatchedFavPassengersList filters out rejected users, replaces matchedUsers and rebuilds
 * the list adapter; an empty result shows the no-data view instead. The rider-side callbacks of
 * the receiver interface are left empty.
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
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.List;

public class InviteFavouritePassengersFragment extends InviteFavouritePartnersFragment implements MatchedFavouritesDataReceiver {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // On a first creation matchedUsers is still empty, so this shows the no-data view until
        // the cache delivers results.
        setAdapter();
        return view;
    }

    /**
     * Builds a new adapter over the shared matchedUsers list on each call, then lets the base
     * class show the list and tip. With no matches it falls back to the empty state.
     */
    public final void setAdapter() {
        if (matchedUsers == null || matchedUsers.isEmpty()) {
            showNoDataView();
            return;
        }
        MatchedFavouritePassengersAdapter adapter = new MatchedFavouritePassengersAdapter(activity, true, matchedUsers, ride, this, inviteUsersAndGroupsFragment);
        matchedUsersListView.setAdapter(adapter);
        super.matchesAvailable();
    }

    @Override
    public void receiveMatchedFavPassengersList(int resultId, final MatchedPassengersResultHolder matchedPassengersResultHolder) {
        try {
            // Copies the delivered passengers into a working list for the filtering below. A null
            // holder or list throws here, and the catch only logs it.
            List<MatchedPassenger> fetchedPassengers = new ArrayList<>(matchedPassengersResultHolder.getMatchedPassengers().size());
            fetchedPassengers.addAll(matchedPassengersResultHolder.getMatchedPassengers());

            // ride is cast to RiderRide, so this tab requires the scheduled ride to be a rider
            // ride.
            List<MatchedPassenger> availablePassengerList = RideManagementUtils.getAvailablePassengersAfterRemovingRejectedUsers(fetchedPassengers, (RiderRide) ride);
            // An empty result shows the empty state without clearing matchedUsers, so earlier
            // entries stay in the list.
            if (availablePassengerList == null || availablePassengerList.isEmpty()) {
                showNoDataView();
                return;
            }
            matchedUsers.clear();
            matchedUsers.addAll(availablePassengerList);
            setAdapter();

        } catch (Throwable tr) {
            Log.e(LOG_TAG, "setting adapter failed ", tr);
        }
    }

    /**
     * Only passenger results apply to this tab, so rider results are ignored.
     */
    @Override
    public void receiveMatchedFavRidersList(int resultId, final MatchedRidersResultHolder matchedRidersResultHolder) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the ride is read from the parent if it is unknown and
        // a new favourite-passenger lookup is requested. Afterwards the ride is read from the
        // parent again.
        if(isVisibleToUser) {
            if(ride == null) {
                ride = inviteUsersAndGroupsFragment.getScheduleRide();
            }
            if (ride == null) {
                inviteUsersAndGroupsFragment.displayRideClosedDialogue();
            } else {
                MatchedUsersCache.getInstance().getMatchedFavouritePassengers(ride, ride.getRoutePathPolyline(), ((RiderRide)ride).getAvailableSeats(), ((RiderRide)ride).getFarePerKm(), activity, 0, true, this,((RiderRide) ride).getVehicleType());
            }
            ride = inviteUsersAndGroupsFragment.getScheduleRide();
            inviteUsersAndGroupsFragment.handleSearchViewActionBar(false);
        }
    }

    /**
     * Lookup errors are passed to the shared error processor, with the activity as context.
     */
    @Override
    public void matchingFavPassengersRetrievalFailed(int requestId, Throwable exception) {
        ErrorProcessUtil.processException(activity, exception,false,null);
    }

    @Override
    public void matchingFavRidersRetrievalFailed(int requestId, Throwable exception) {

    }

}
