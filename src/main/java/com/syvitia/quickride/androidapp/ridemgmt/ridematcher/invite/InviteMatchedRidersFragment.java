/*
 * Finds ride matches for a passenger ride and sends invites to them. loadMatchedUsersAndTaxis
 * starts three separate requests: matched riders from MatchedUsersCache, the best taxi group, and
 * a taxi fare estimate. Their callbacks fill state inherited from InviteMatchedUsersFragment
 * (allMatchedUsers, relayRideMatches, detailedEstimatedFare, currentMatchBucket), and
 * prepareMatchedUserAdapterData then rebuilds the list. Rider results go through
 * receiveMatchedRidersList into setAdapter, which applies saved filter and sort data, installs a
 * pagination listener and refreshes the relay and taxi sections. Invites go through
 * inviteSelectedUsers and sendInviteRequests, and PassengerInviteRidersRetrofit reports back
 * through riderInviteComplete or riderInviteFailed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.paginationScroll.PaginationScrollListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.AvailableTaxiDetailCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.CallDriverToConfirmSeatsBottomSheetDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayMatchAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.BestTaxiGroupListener;

/**
 * Serves as the callback target for relay join clicks and for rider-invite results, and is passed
 * as `this` to both the match cache and the invite request.
 */
public class InviteMatchedRidersFragment extends InviteMatchedUsersFragment implements RelayMatchAdapter.RelayRideJoinClickListener, PassengerInviteRidersRetrofit.OnRiderInviteCallBack {

    /**
     * Set only by the second constructor; on the first onCreateView it sends the user straight to
     * the best matched ride once loading has started.
     */
    public boolean openBestMatchedRide;
    /**
     * Created in riderInviteComplete when the first invitee's ride has started; onPause dismisses
     * it so the sheet does not stay up over a paused screen.
     */
    public CallDriverToConfirmSeatsBottomSheetDialog confirmSeatsDialog;
    public static final int defaultInt = 0;
    /**
     * True until the first onCreateView finishes. Only that first view loads from the network;
     * later views are rebuilt from the riders already held.
     */
    public boolean firstLoad = true;
    /**
     * Held so that setAdapter and setFilteredAdapter can remove the previous listener before
     * adding a new one; otherwise every rebind would stack another listener on rv_matched_user.
     */
    private PaginationScrollListener paginationScrollListener;
    /**
     * The framework recreates fragments through the no-argument constructor, so
     * openBestMatchedRide is false in that case.
     */
    public InviteMatchedRidersFragment() {
    }

    public InviteMatchedRidersFragment(boolean openBestMatchedRide) {
        this.openBestMatchedRide = openBestMatchedRide;
    }

    /**
     * Shows the ride-closed dialog and stops when there is no ride. Otherwise the rider,
     * taxi-group and fare requests run on their own, and each one updates the list as it returns.
     */
    public final void loadMatchedUsersAndTaxis(){
        if (ride == null) {
            RideManagementUtils.displayRideClosedDialogue(activity);
            return;
        }
        // Uses the logged-in user's preferred vehicle, or "Both" when the user cache has no
        // instance.
        String vehicleType = UserDataCache.getCacheInstance() != null ? UserDataCache.getCacheInstance().getLoggedInUserRidePreferences().getPreferredVehicle() : "Both";
        if (firstLoad) {
            // Shows the empty state while the first request is pending. Later reloads, such as the
            // one from riderInviteFailed, keep the current list on screen.
            noMatchedUsersAvailable(true);
        }
        // Requests bucket 1 with the next-bucket flag false. fetchNextBucketMatches makes the same
        // call with the flag true and the current bucket.
        MatchedUsersCache.getInstance().getAllMatchedRiders(ride, null, ride.getRoutePathPolyline(), ((PassengerRide) ride).getNoOfSeats(), activity, 0, false, this, vehicleType,false, 1, false);
        MatchedTaxiPassengerCache.getInstance().getBestMatchedTaxiRideGroupDetails((PassengerRide) ride, new BestTaxiGroupListener(this));
        AvailableTaxiDetailCache.getInstance().getAvailableTaxiDetails((PassengerRide) ride, new RetrofitResponseListener<DetailedEstimatedFare>() {
            @Override
            public void success(DetailedEstimatedFare detailedEstimatedFare) {
                // Stores the fare on the fragment and rebuilds the list so the taxi entry can show
                // it; a failed request leaves the stored fare as it was.
                InviteMatchedRidersFragment.this.detailedEstimatedFare = detailedEstimatedFare;
                prepareMatchedUserAdapterData();
            }

            @Override
            public void failed(Throwable error) {
            }
        });
    }

    /**
     * Loads more matches using currentMatchBucket, which receiveMatchedRidersList updates from
     * each result. Unlike loadMatchedUsersAndTaxis, it does not check whether ride is null first.
     */
    @Override
    public void fetchNextBucketMatches() {
        String vehicleType = UserDataCache.getCacheInstance() != null ? UserDataCache.getCacheInstance().getLoggedInUserRidePreferences().getPreferredVehicle() : "Both";
        MatchedUsersCache.getInstance().getAllMatchedRiders(ride, null, ride.getRoutePathPolyline(), ((PassengerRide) ride).getNoOfSeats(), activity, 0, false, this, vehicleType, true, currentMatchBucket, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates and binds the views first, because the loads and setAdapter use
        // the recycler view and its adapter.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (firstLoad) {
            loadMatchedUsersAndTaxis();
            if (openBestMatchedRide) {
                // Navigation happens right after the requests start, without waiting for their
                // results.
                navigateToBestMatchedRideFragment();
            }
            firstLoad = false;
        }else {
            // When the view is recreated, the riders already in allMatchedUsers are rebound
            // without a new request.
            setAdapter();
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (confirmSeatsDialog != null) {
            confirmSeatsDialog.dismiss();
        }
    }

    @Override
    public void riderInviteFailed(List<Throwable> errors) {
        if(errors==null){
            return;
        }
        boolean refresh = false;
        for(Throwable err: errors){
            if(err instanceof RestClientException) {
                QuickRideException quickRideException = (RestClientException)err;
                if(quickRideException.getError().getErrorCode()== 2635
                        || quickRideException.getError().getErrorCode()== 2633
                        || quickRideException.getError().getErrorCode()== 2631
                        || quickRideException.getError().getErrorCode()== 2629
                ){
                    refresh = true;
                }
            }
        }
        if(refresh){
            loadMatchedUsersAndTaxis();
        }
    }

    @Override
    public List<MatchedUser> getSelectedMatchedUsers() {
        // The riders sub-adapter exists only after the list has been built, so before that nobody
        // counts as selected.
        if (matchedUserAndTaxiRecyclerAdapter.matchedRidersAdapter == null) {
            return new ArrayList<>();
        }
        return matchedUserAndTaxiRecyclerAdapter.matchedRidersAdapter.getSelectedRiders();
    }

    @Override
    public int getSelectedUsers() {
        if (matchedUserAndTaxiRecyclerAdapter.matchedRidersAdapter == null){
            return 0;
        }
        return matchedUserAndTaxiRecyclerAdapter.matchedRidersAdapter.getSelectedRidersCount();
    }

    @Override
    public void handleResultFromMatchedUserRouteViewActivity(Bundle data) {
        // The route view returns one rider under the key "MATCHED USER"; it goes through the same
        // invite path as a multi-select.
        MatchedUser matchedUser = (MatchedUser) data.getSerializable("MATCHED USER");
        ArrayList<MatchedUser> selectedMatchUsers = new ArrayList<>();
        selectedMatchUsers.add(matchedUser);
        inviteSelectedUsers(selectedMatchUsers);
    }

    @Override
    public void initialiseLoadMoreLayout(boolean hide){
        // Load more stays hidden for bucket 0 or 1, when hide is set, or when
        // viewMoreSelectedSingleMatches is false. For example, bucket 2 with hide false and
        // viewMoreSelectedSingleMatches true gives true.
        boolean displayLoadMore = (1 == currentMatchBucket) ||(0 == currentMatchBucket)|| hide || !viewMoreSelectedSingleMatches ? false : true;
        // The list is rebuilt only when the flag actually changes, because scroll callbacks call
        // this repeatedly.
        if(displayLoadMoreOption != displayLoadMore) {
            displayLoadMoreOption = displayLoadMore;
             prepareMatchedUserAdapterData();
        }
    }

    @Override
    public void inviteSelectedUsers(List<MatchedUser> selectedMatchedUsers) {
        try {
            // Without the parent invite fragment or its scheduled ride there is nothing to invite
            // for: a retry toast is shown, and the screen navigates up if the parent exists.
            if( inviteUsersAndGroupsFragment == null || inviteUsersAndGroupsFragment.getScheduleRide() == null){
                if(activity != null && !activity.isFinishing()){
                    Toast.makeText(activity, activity.getString(R.string.pls_try_some),
                            Toast.LENGTH_SHORT).show();
                }
                if(inviteUsersAndGroupsFragment != null) {
                    navigateUp();
                }
                return;
            }
            // Invites are sent only when the ride has no id yet (id 0) or the passenger is
            // inviting as a preferred rider; otherwise the already-joined error dialog is shown.
            if (((PassengerRide)inviteUsersAndGroupsFragment.getScheduleRide()).getRideId() == 0 || preferredRider) { /* ride not created yet or inviting as preferred rider */
                if( selectedMatchedUsers != null && !selectedMatchedUsers.isEmpty()) {
                    // The passenger's saved filter and sort settings for this ride are turned into
                    // a string and sent with the invites; this string is null when nothing is
                    // saved.
                    FilterAndSortData filterAndSortData = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
                    String filtersString = null;
                    if(null != filterAndSortData){
                        filtersString = FilterAndSortData.getFilterAndSortDataListString(filterAndSortData);
                    }
                    PassengerRide passengerRide = (PassengerRide)(inviteUsersAndGroupsFragment.getScheduleRide());
                    // A final copy lets the anonymous dialog listeners below use the string.
                    final String finalFiltersString = filtersString;

                    List<MatchedRider> matchedRiderList = new ArrayList<>();
                    // With several selected, bike riders who have a helmet are collected. If there
                    // are any, one dialog asks about them all before anything is sent.
                    if(selectedMatchedUsers.size() > 1) {
                        for(MatchedUser matchedUser : selectedMatchedUsers) {
                            MatchedRider matchedRider = (MatchedRider) matchedUser;
                            if("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()) {
                                matchedRiderList.add(matchedRider);
                            }
                        }
                        if(matchedRiderList.size() > 0) {
                            QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null, activity.getResources().getString(R.string.helmet_positive_action), activity.getResources().getString(R.string.helmet_negative_action), new QuickRideModalDialog.ModelDialogActionListener() {
                                @Override
                                public void doSecondaryAction() {
                                    // The secondary action removes those bike riders from the
                                    // caller's own list and invites the rest. The primary action
                                    // invites everyone.
                                    selectedMatchedUsers.removeAll(matchedRiderList);
                                    sendInviteRequests(selectedMatchedUsers, passengerRide, finalFiltersString, false);
                                }

                                @Override
                                public void doPrimaryAction() {
                                    sendInviteRequests(selectedMatchedUsers, passengerRide, finalFiltersString, false);
                                }

                                @Override
                                public void handleCheckBox(boolean isChecked) {}
                            }, true, false);
                        } else {
                            sendInviteRequests(selectedMatchedUsers, passengerRide, finalFiltersString, false);
                        }
                    } else {
                        // With a single selected user, the helmet dialog decides only whether the
                        // invite is forced. The secondary action forces it and then leaves the
                        // screen; the primary action sends a normal invite.
                        MatchedRider matchedRider = (MatchedRider) selectedMatchedUsers.get(0);
                        if("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()) {
                            QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null, activity.getResources().getString(R.string.helmet_positive_action), activity.getResources().getString(R.string.helmet_negative_action),  new QuickRideModalDialog.ModelDialogActionListener() {
                                @Override
                                public void doSecondaryAction() {
                                    sendInviteRequests(selectedMatchedUsers, passengerRide, finalFiltersString, true);
                                    activity.onBackPressed();
                                }

                                @Override
                                public void doPrimaryAction() {
                                    sendInviteRequests(selectedMatchedUsers, passengerRide, finalFiltersString, false);
                                }

                                @Override
                                public void handleCheckBox(boolean isChecked) {}
                            }, true, false);
                        } else {
                            // filtersString has the same value as finalFiltersString here, because
                            // no dialog listener is involved.
                            sendInviteRequests(selectedMatchedUsers, passengerRide, filtersString, false);
                        }
                    }
                }
            } else {
                QuickRideModalDialog.displayErrorDialog(activity, activity.getString(R.string.already_ride_join_error), true,null);
            }
        }catch (Throwable e){
            if(activity != null && !activity.isFinishing()){
                Toast.makeText(activity, activity.getString(R.string.request_failed),
                        Toast.LENGTH_SHORT).show();
            }
            Log.e(LOG_TAG, e.toString());
        }
    }

    /**
     * The seat count comes from the passenger ride. The request object is not stored: results come
     * back through riderInviteComplete or riderInviteFailed, because this fragment is passed as
     * its callback.
     */
    public final void sendInviteRequests(final List<MatchedUser> selectedMatchedUsers, PassengerRide passengerRide, String finalFiltersString, boolean forceInvite){
        new PassengerInviteRidersRetrofit(selectedMatchedUsers, passengerRide, passengerRide.getNoOfSeats(), preferredRider,
                true, 0, finalFiltersString,null, activity,forceInvite, false, InviteMatchedRidersFragment.this);
    }

    /**
     * The passenger-match callbacks are left empty; this fragment handles only rider results.
     */
    @Override
    public void receiveMatchedPassengersList(int requestId, MatchedPassengersResultHolder matchedPassengers) {

    }

    @Override
    public void matchingPassengersRetrievalFailed(int requestId,Throwable error) {

    }

    @Override
    public void onDataSetChanged() {
        matchedUserAndTaxiRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyAdapter() {
        // Rebinds the list first, then checks the filters already applied against the new list.
        setAdapter();
        validateAlreadyAppliedFiltersList();
    }


    @Override
    public void showMultiInviteLayout(boolean status){
        checkAndVisibleMultiInviteLayout(status);
    }

    @Override
    public void setSingleRideMatchAdapter() {
       setAdapter();
    }

    @Override
    public void receiveMatchedRidersList(int requestId, MatchedRidersResultHolder matchedRiders, List<RelayRideMatch> relayRideMatches) {
        try {
            removeSegmentedProgressBar();
            currentMatchBucket = matchedRiders.getCurrentMatchBucket();
            initialiseLoadMoreLayout(false);
            this.relayRideMatches.clear();
            if (!CollectionUtils.isEmpty(relayRideMatches)) {
                this.relayRideMatches.addAll(relayRideMatches);
            }
            // The riders are copied into a new list, so the result holder's own list is not the
            // one passed to the rejection filter.
            List<MatchedRider> sortedRiders = new ArrayList<>(matchedRiders.getMatchedRiders().size());
            sortedRiders.addAll(matchedRiders.getMatchedRiders());
            List<MatchedRider> availableRiders = RideManagementUtils.getAvailableRidersAfterRemovingRejectedUsers(sortedRiders, (PassengerRide) ride);
            if (CollectionUtils.isNotEmpty(availableRiders)) {
                List<MatchedRider> removingUsers = new ArrayList<>();
                for (MatchedRider matchedRider : availableRiders) {
                    if (matchedRider.getRideid() == 0) {
                        removingUsers.add(matchedRider);
                    }
                }
                availableRiders.removeAll(removingUsers);
                // extraMatchedUsers is replaced only when some riders remain after rejection;
                // otherwise it keeps its earlier value.
                extraMatchedUsers = new ArrayList<>(removingUsers);
            }
            // When rejection and the ride id check leave nobody, the held riders are cleared and
            // the empty state is shown, which also binds the relay matches.
            if (CollectionUtils.isEmpty(availableRiders)) {
                allMatchedUsers.clear();
                super.noMatchedUsersAvailable(false);
                return;
            }
            allMatchedUsers.clear();
            if (!availableRiders.isEmpty()) {
                allMatchedUsers.addAll(availableRiders);
                setAdapter();
            } else if (!CollectionUtils.isEmpty(this.relayRideMatches)) {
                setRelayMatchesAdapter();
            }
        }catch (Throwable t){
            Log.e(LOG_TAG, "setting adapter failed ", t);
        }
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        try{
            if (cs.length() <= 0) {
                throw null;
            }
            throw null;
        }catch (Throwable err){
            Log.e(LOG_TAG, err.toString());
        }
    }

    /**
     * Rebinds from allMatchedUsers: favourite partners go first, any saved filter and sort is
     * applied, and deleted users are removed. If riders remain, a fresh pagination listener is
     * attached and the matches view is shown. Relay and taxi sections are refreshed either way,
     * but with nobody left the matches view is not switched on.
     */
    public final void setAdapter() {
        if(allMatchedUsers == null || allMatchedUsers.isEmpty()){
            super.noMatchedUsersAvailable(false);
            return;
        }
        putFavouritePartnersOnTop();
        FilterAndSortData filterAndSortData = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
        // matchedUsers starts as the same list object as allMatchedUsers, not a copy, before any
        // filtering is applied.
        matchedUsers = allMatchedUsers;
        if(null != filterAndSortData){
            applyFilterAndSortToMatchingList(filterAndSortData);
            validateSelectedFilterOption();
            validateSortAfterFilter();
        }
        removeDeletedMatchedUsersFromAvailableUsers(ride.getId(), matchedUsers);
        if(matchedUsers.size() > 0) {
            prepareMatchedUserAdapterData();
            if (paginationScrollListener != null) {
                rv_matched_user.removeOnScrollListener(paginationScrollListener);
            }
            paginationScrollListener = new PaginationScrollListener(layoutManager) {
                @Override
                public void loadMoreItems(int currentItem) {
                    // The bucket rule matches initialiseLoadMoreLayout: buckets 0 and 1 hide load
                    // more, and later buckets leave the choice to viewMoreSelectedSingleMatches.
                    boolean hide = (1 == currentMatchBucket) ||(0 == currentMatchBucket);
                    initialiseLoadMoreLayout(hide);
                }

                @Override
                public void invisibleLayout(boolean isProgressDialogPresent) {
                    initialiseLoadMoreLayout(true);
                }

                @Override
                public void showEndFooter() {
                }

                @Override
                public boolean isLoading() {
                    // Always reports not loading, so the listener never waits for an earlier page
                    // before calling loadMoreItems again.
                    return false;
                }
            };
            rv_matched_user.addOnScrollListener(paginationScrollListener);
            super.matchesAvailable();
            setRelayMatchesAdapter();
            // Each rebind requests taxi data again, through setTaxiPoolAdapter.
            setTaxiPoolAdapter();
        }else{
            setRelayMatchesAdapter();
            setTaxiPoolAdapter();
        }
    }


    @Override
    public void setFilteredAdapter(){
        try {
            if(matchedUsers == null || matchedUsers.isEmpty()){
                super.noMatchedUsersAvailableForFilterAndSort();
                return;
            }
            removeDeletedMatchedUsersFromAvailableUsers(ride.getId(), matchedUsers);
            prepareMatchedUserAdapterData();
            if (paginationScrollListener != null) {
                rv_matched_user.removeOnScrollListener(paginationScrollListener);
            }
            paginationScrollListener = new PaginationScrollListener(layoutManager) {
                @Override
                public void loadMoreItems(int currentItem) {
                    boolean hide = (1 == currentMatchBucket) ||(0 == currentMatchBucket);
                    initialiseLoadMoreLayout(hide);
                }

                @Override
                public void invisibleLayout(boolean isProgressDialogPresent) {
                    initialiseLoadMoreLayout(true);
                }

                @Override
                public void showEndFooter() {
                }

                @Override
                public boolean isLoading() {
                    return false;
                }
            };
            rv_matched_user.addOnScrollListener(paginationScrollListener);
            checkAndVisibleMultiInviteLayout(false);
            super.matchesAvailable();
            setRelayMatchesAdapter();
            setTaxiPoolAdapter();
        }catch (Exception e){
            Log.e(LOG_TAG, "setFilteredAdapter rider failed ", e);
        }
    }

    @Override
    public void setRelayMatchesAdapter(){
        // Relay matches are shown only while the ride has no id yet (id 0). Once the ride exists,
        // the existing list data is left as it is.
        if (!CollectionUtils.isEmpty(relayRideMatches) && ((PassengerRide) ride).getRideId() ==0) {
            prepareMatchedUserAdapterData();
        }
    }

    @Override
    public void setTaxiPoolAdapter(){
        // Makes the same two taxi requests as loadMatchedUsersAndTaxis; every call starts new
        // requests, and the fare callback rebuilds the list again.
        MatchedTaxiPassengerCache.getInstance().getBestMatchedTaxiRideGroupDetails((PassengerRide) ride, new BestTaxiGroupListener(InviteMatchedRidersFragment.this));
        AvailableTaxiDetailCache.getInstance().getAvailableTaxiDetails((PassengerRide) ride, new RetrofitResponseListener<DetailedEstimatedFare>() {
            @Override
            public void success(DetailedEstimatedFare detailedEstimatedFare) {
                InviteMatchedRidersFragment.this.detailedEstimatedFare = detailedEstimatedFare;
                prepareMatchedUserAdapterData();
            }

            @Override
            public void failed(Throwable error) {
            }
        });
    }

    @Override
    public void initialiseSearchLayout(){
        // Both submit and every text change filter the combined adapter. Returning false lets the
        // SearchView carry out its default handling as well.
        inviteUsersAndGroupsFragment.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                matchedUserAndTaxiRecyclerAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                matchedUserAndTaxiRecyclerAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void setRequestSentTextLayout(String driverName) {
       visibleRequestLayoutInMatchingOption(driverName);
    }

    @Override
    public void riderInviteComplete(List<MatchedUser> invitedUsers) {
        // Shows the sent message with the first invitee's name. If that invitee is a rider whose
        // ride has started, a bottom sheet asks the user to call the driver to confirm seats.
        if (CollectionUtils.isNotEmpty(invitedUsers)) {
            if (activity != null && !activity.isFinishing()) {
                setRequestSentTextLayout(String.format(activity.getString(R.string.ride_request_sent_new), invitedUsers.get(0).getName()));
            }
            if ((invitedUsers.get(0) instanceof MatchedRider) && "Started".equalsIgnoreCase(String.valueOf(((MatchedRider) invitedUsers.get(0)).getRideStatus()))) {
                confirmSeatsDialog = new CallDriverToConfirmSeatsBottomSheetDialog(activity);
                confirmSeatsDialog.show(invitedUsers.get(0));
            }
        }

        // The started-ride tip is used only when exactly one user was invited and that rider's
        // status is "Started"; a group invite always gets the general tip.
        if (invitedUsers != null && invitedUsers.size() == 1) {
            boolean isStartedRider = false;
            for (MatchedUser matchedUser : invitedUsers) {
                // The cast assumes every invitee here is a MatchedRider.
                if ("Started".equalsIgnoreCase(((MatchedRider) matchedUser).getRideStatus())) {
                    isStartedRider = true;
                    break;
                }
            }
            if (isStartedRider) {
                TipsFactory.getCacheInstance().displayTip(activity, "INVITE_SEND_PASSENGER_STARTED_RIDER_CONTEXT");
            } else {
                TipsFactory.getCacheInstance().displayTip(activity, "INVITE_SEND_PASSENGER");
            }
        } else {
            TipsFactory.getCacheInstance().displayTip(activity, "INVITE_SEND_PASSENGER");
        }
    }


    @Override
    public void matchingRidersRetrievalFailed(int requestId, Throwable error) {
        removeSegmentedProgressBar();
        prepareMatchedUserAdapterData();
        ErrorProcessUtil.processException(activity, error, false, null);
    }

    @Override
    public void removePosition(int position) {
        // Before the riders sub-adapter exists there is no row to remove, so the call is ignored.
        if(matchedUserAndTaxiRecyclerAdapter.matchedRidersAdapter == null) return;
        this.removeDeletedMatchedUsers(matchedUserAndTaxiRecyclerAdapter.matchedRidersAdapter, position);
    }

}
