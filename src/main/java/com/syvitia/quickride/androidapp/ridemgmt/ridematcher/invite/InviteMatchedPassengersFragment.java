/*
 * Shows a rider's matched passengers as a paginated list and sends join or invite requests for
 * them. Loading goes through MatchedUsersCache with this fragment as the callback.
 * receiveMatchedPassengersList drops rejected passengers and those without a ride id, then refills
 * allMatchedUsers. setAdapter then puts favourites first, applies any saved filter and sort,
 * rebuilds adapter data and attaches a fresh pagination listener. Accepting a passenger's
 * invitation may pass through a fare-change request, a fare confirmation dialog or a verification
 * dialog before the join request is sent. Invites go out through InviteSelectedPassengersRetrofit,
 * whose outcome returns through inviteCompletedPassengers and inviteFailedPassengers; ride,
 * currentMatchBucket, allMatchedUsers and matchedUsers are shared by all these steps.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.paginationScroll.PaginationScrollListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.domain.model.exception.RideManagementException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.InviteMatchedPassengerActionListener;
import unnamed.VerificationDialogCallback;

public class InviteMatchedPassengersFragment extends InviteMatchedUsersFragment implements InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack {

    public static final int DEFAULT_BUCKET_INDEX = 0;

    /**
     * True until the first onCreateView starts a load. After that, onCreateView only rebuilds the
     * adapter from data already held. loadMatchedPassengers also uses it to show the empty state
     * while the first results are pending.
     */
    public boolean isInitialLoad = true;

    /**
     * The one scroll listener on rv_matched_user. setAdapter and setFilteredAdapter remove the old
     * one before adding a new one, so scroll events never reach two listeners.
     */
    private PaginationScrollListener paginationScrollListener;

    /**
     * Without a ride it shows the ride-closed dialog and stops. Otherwise it asks
     * MatchedUsersCache for bucket 1 as a non-local, non-follow-up fetch. Results arrive in
     * receiveMatchedPassengersList or matchingPassengersRetrievalFailed. The casts require ride to
     * be a RiderRide.
     */
    public final void loadMatchedPassengers() {
        if(this.ride == null){
            RideManagementUtils.displayRideClosedDialogue(activity);
            return;
        }
        if(isInitialLoad) {
            noMatchedUsersAvailable(true);
        }
        int matchedBucket = 1;
        boolean isLocalRide = false;
        MatchedUsersCache.getInstance().getAllMatchedPassengers(this.ride, null, this.ride.getRoutePathPolyline(), ((RiderRide) this.ride).getAvailableSeats(),((RiderRide) this.ride).getFarePerKm(),
                activity, 0,isLocalRide, this, ((RiderRide) this.ride).getVehicleType(), false, matchedBucket);
    }

    /**
     * When no invitation is passed, falls back to the one NotificationStore holds from this
     * passenger for the ride. With no invitation at all, the invite id stays 0 and the payment
     * type stays null. If the passenger asks for a fare above the one in the invitation, for
     * example 120 against 100, the case goes to RideFareChangeRequestUtils and no join is sent
     * here.
     */
    public final void acceptPassengerInvitation(MatchedUser matchedUser,RideInvite invitation){
        MatchedPassenger passenger = (MatchedPassenger)matchedUser;
        RideInvite rideInvitation = invitation;
        if(rideInvitation == null){
            RideInvite rideInviteCache = NotificationStore.getInstance(activity).getInvitationSentByMatchedUserForTheRide(this.ride.getId(), this.ride.getRideType(), passenger.getRideid(), 0L);
            rideInvitation = rideInviteCache;
        }
        long inviteId = 0;
        String paymentType = null;
        if(rideInvitation != null){
            inviteId = rideInvitation.getId();
            paymentType = rideInvitation.getRideType();
            if(passenger.getFareChange() && passenger.getNewFare() > rideInvitation.getNewRiderFare()){
                RideFareChangeRequestUtils.handleInviteToPassenger(passenger,(RiderRide)this.ride,null,activity,true);
                return;
            }
        }
        String riderModeForCurrentRide = this.ride.getRideType();
        double riderMatchNewFare = passenger.getNewFare();
        // Copied into effectively final locals so the anonymous dialog listener below can capture
        // them.
        long finalInviteId = inviteId;
        String finalPaymentType = paymentType;
        // A requested fare below the passenger's points, for example 80 against 100, needs the
        // rider's confirmation first. The join is sent only on the primary action; the secondary
        // action and the checkbox do nothing.
        if(passenger.getFareChange() && (passenger.getNewFare() < passenger.getPoints())){
            QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, passenger.getName(), riderMatchNewFare,
                    passenger.getPoints(), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            joinWithVerificationCheck(ride.getRideType(),passenger,finalInviteId, finalPaymentType);
                        }

                        @Override
                        public void doSecondaryAction() {

                        }

                        @Override
                        public void handleCheckBox(boolean checked) {

                        }
                    });
        }else {
            joinWithVerificationCheck(riderModeForCurrentRide,passenger,finalInviteId, finalPaymentType);
        }
    }
    /**
     * A verified passenger joins at once. An unverified one triggers the verification dialog only
     * when all of the following hold: the current user's gender is not "M" (case ignored), the
     * dialog status for the ride owner is false, and the passenger has shared fewer rides than the
     * configured minimum. For example, with a minimum of 5 and 3 shared rides, the dialog shows.
     * The dialog callback carries the same arguments to continue the join. In every other case the
     * join is sent directly at the passenger's new fare.
     */
    public final void joinWithVerificationCheck(String riderModeForCurrentRide,MatchedPassenger passenger,long inviteId,String paymentType){
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if(passenger.getVerificationStatus()){
            sendPassengerJoinRequest(riderModeForCurrentRide,passenger,inviteId,passenger.getNewFare(),paymentType);
        }else if(!"M".equalsIgnoreCase(userDataCache.getCurrentUserGender()) && !userDataCache.getVerifyDialogStatus(activity,
                String.valueOf(ride.getUserId())) && passenger.getTotalNoOfRideShared() < clientConfiguration.getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog()){
            VerifyValidationDialog.displayVerificationCheckDialog(activity, ride.getUserId(), new VerificationDialogCallback(this,riderModeForCurrentRide,
                    passenger,inviteId,paymentType), false);
        }else{
            sendPassengerJoinRequest(riderModeForCurrentRide,
                    passenger,inviteId,passenger.getNewFare(),paymentType);
        }
    }
    /**
     * Builds the join request from the ride and every pickup, drop, fare and match field of the
     * passenger. newFare is passed apart from the passenger's points. The request object is not
     * kept, and its outcome goes to a no-op listener, so this fragment reacts neither to success
     * nor to failure.
     */
    public final void sendPassengerJoinRequest(String riderModeForCurrentRide,MatchedPassenger passenger, long inviteId,double newFare,String paymentType){
        new JoinPassengerToRiderRideRetrofit(this.ride,this.ride.getId(),this.ride.getUserId(),
                passenger.getRideid(), riderModeForCurrentRide,
                passenger.getUserid(),passenger.getPickupLocationAddress(),passenger.getPickupLocationLatitude(),
                passenger.getPickupLocationLongitude(),passenger.getPickupTime(),
                passenger.getDropLocationAddress(),passenger.getDropLocationLatitude(),
                passenger.getDropLocationLongitude(),passenger.getDropTime(),
                passenger.getDistance(),passenger.getPoints(),passenger.getRequiredSeats(),
                inviteId, newFare,activity, true, passenger.getFareChange(),
                passenger.getPickupTimeRecalculationRequired(),passenger.getPkTime(), passenger.getDpTime(),
                passenger.getMatchPercentageOnMatchingUserRoute(), passenger.getMatchPercentage(),paymentType, false, null,
                new RideInviteActionNoOpListener(),true);
    }

    /**
     * Does nothing in this fragment.
     */
    @Override
    public void matchingRidersRetrievalFailed(int currentMatchBucket, Throwable failureCause) { }

    /**
     * Clears the progress bar and rebuilds adapter data from what is already held, so the list
     * stays usable, then reports the failure.
     */
    @Override
    public void matchingPassengersRetrievalFailed(int currentMatchBucket, Throwable failureCause) {
        removeSegmentedProgressBar();
        prepareMatchedUserAdapterData();
        ErrorProcessUtil.processException(activity, failureCause,false,null);
    }

    @Override
    public void setSingleRideMatchAdapter() {
        setAdapter();
    }

    /**
     * An empty allMatchedUsers shows the empty state and stops. Otherwise favourites go to the
     * top, and matchedUsers is set to the same list object. A filter and sort saved for this ride
     * is then applied and validated before deleted users are removed and adapter data is rebuilt.
     */
    public final void setAdapter(){
        if(allMatchedUsers == null || allMatchedUsers.isEmpty()){
            super.noMatchedUsersAvailable(false);
            return ;
        }
        putFavouritePartnersOnTop();
        FilterAndSortData userFilterAndSortData = null;
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        userFilterAndSortData = cacheInstance.getUserFilterAndSortData(ride.getId());
        this.matchedUsers = allMatchedUsers;
        if(userFilterAndSortData != null){
            applyFilterAndSortToMatchingList(userFilterAndSortData);
            validateSelectedFilterOption();
            validateSortAfterFilter();
        }
        removeDeletedMatchedUsersFromAvailableUsers(ride.getId(), this.matchedUsers);
        prepareMatchedUserAdapterData();
        // Checked again after deleted users are removed, so an emptied list shows the empty state
        // instead of attaching pagination.
        if (allMatchedUsers.size() <= 0) {
            super.noMatchedUsersAvailable(false);
            return;
        }
        if (paginationScrollListener != null) {
            rv_matched_user.removeOnScrollListener(paginationScrollListener);
        }
        // loadMoreItems passes true when the bucket is 0 or 1, which makes
        // initialiseLoadMoreLayout hide the load-more option. invisibleLayout always hides it.
        // isLoading always reports false.
        paginationScrollListener = new PaginationScrollListener(layoutManager) {
            @Override
            public void loadMoreItems(int currentItemCount) {
                initialiseLoadMoreLayout(1 == currentMatchBucket ||
                        currentMatchBucket == 0);
            }

            @Override
            public void showEndFooter() {
            }

            @Override
            public void invisibleLayout(boolean isInvisible) {
                initialiseLoadMoreLayout(true);
            }

            @Override
            public boolean isLoading() {
                return false;
            }

        };
        rv_matched_user.addOnScrollListener(paginationScrollListener);
        super.matchesAvailable();
    }

    /**
     * Does nothing in this fragment.
     */
    @Override
    public void setRelayMatchesAdapter() {
    }

    /**
     * Copies the result list before rejected users are removed, so the holder's own list is not
     * changed by that step. Passengers with ride id 0 are moved into extraMatchedUsers. For
     * example, 5 passengers with 2 at ride id 0 leave 3 in the list and 2 extra. An empty result
     * clears the ride-match notification when the screen came from one, and leaves allMatchedUsers
     * as it was. A non-empty result replaces its contents, so later buckets replace rather than
     * append. Any throwable is logged and not rethrown.
     */
    @Override
    public void receiveMatchedPassengersList(int bucketReference, MatchedPassengersResultHolder matchedPassengersResultHolder) {
        try {
            removeSegmentedProgressBar();
            currentMatchBucket = matchedPassengersResultHolder.getCurrentMatchBucket();
            // Passing false means load-more shows only when the new bucket is neither 0 nor 1.
            initialiseLoadMoreLayout(false);
            List<MatchedPassenger> matchedPassengers = matchedPassengersResultHolder.getMatchedPassengers();
            ArrayList<MatchedPassenger> copyOfMatchedPassengers = new ArrayList<>(matchedPassengers.size());
            copyOfMatchedPassengers.addAll(matchedPassengers);
            List<MatchedPassenger> availablePassengers = RideManagementUtils.getAvailablePassengersAfterRemovingRejectedUsers(copyOfMatchedPassengers, (RiderRide)this.ride);
            if(CollectionUtils.isNotEmpty(availablePassengers)) {
                List<MatchedUser> usersWithoutRides = new ArrayList<>();
                for (MatchedPassenger  matchedUser : availablePassengers) {
                    if (matchedUser.getRideid() == 0) {
                        usersWithoutRides.add(matchedUser);
                    }
                }
                availablePassengers.removeAll(usersWithoutRides);
                this.extraMatchedUsers = new ArrayList<>(usersWithoutRides);
            }
            if (availablePassengers == null || availablePassengers.isEmpty()) {
                if (isFromRideMatchAlertNotification) {
                    removeRideMatchNotification();
                }
                super.noMatchedUsersAvailable(false);
                return;
            }
            allMatchedUsers.clear();
            allMatchedUsers.addAll(availablePassengers);
            setAdapter();
        } catch (Throwable t) {
            Log.e(LOG_TAG, "setting adapter failed ", t);
        }
    }

    /**
     * Works on matchedUsers, the filtered list, rather than allMatchedUsers. It skips the
     * favourites reorder and the reapplying of saved filters. An empty result gets the
     * filter-specific empty state. The pagination listener is replaced the same way as in
     * setAdapter.
     */
    @Override
    public void setFilteredAdapter() {
        if(this.matchedUsers == null || this.matchedUsers.isEmpty()) {
            super.noMatchedUsersAvailableForFilterAndSort();
            return;
        }
        removeDeletedMatchedUsersFromAvailableUsers(ride.getId(), this.matchedUsers);
        prepareMatchedUserAdapterData();

        if (paginationScrollListener != null) {
            rv_matched_user.removeOnScrollListener(paginationScrollListener);
        }
        paginationScrollListener = new PaginationScrollListener(layoutManager) {
            @Override
            public void loadMoreItems(int currentItemCount) {
                initialiseLoadMoreLayout(1 == currentMatchBucket ||
                        currentMatchBucket == 0 );
            }

            @Override
            public void showEndFooter() {
            }

            @Override
            public void invisibleLayout(boolean isInvisible) {
                initialiseLoadMoreLayout(true);
            }

            @Override
            public boolean isLoading() {
                return false;
            }

        };
        rv_matched_user.addOnScrollListener(paginationScrollListener);
        checkAndVisibleMultiInviteLayout(false);
        super.matchesAvailable();
    }

    /**
     * Same request as loadMatchedPassengers, but with the follow-up flag set and the current
     * bucket passed. The result goes to receiveMatchedPassengersList like the first load.
     */
    @Override
    public void fetchNextBucketMatches() {
        boolean isLocalRide = false;
        MatchedUsersCache.getInstance().getAllMatchedPassengers(
                this.ride, null,
                this.ride.getRoutePathPolyline(), ((RiderRide) this.ride).getAvailableSeats(),((RiderRide) this.ride).getFarePerKm(),
                activity, 0,isLocalRide, InviteMatchedPassengersFragment.this,
                ((RiderRide) ride).getVehicleType(),true, currentMatchBucket);
    }

    /**
     * Null until the passengers adapter exists.
     */
    @Override
    public List<MatchedUser> getSelectedMatchedUsers() {
        if(this.matchedUserAndTaxiRecyclerAdapter.matchedPassengersAdapter !=null)
            return this.matchedUserAndTaxiRecyclerAdapter.matchedPassengersAdapter.getSelectedPassengers();
        return null;
    }

    /**
     * 0 until the passengers adapter exists.
     */
    @Override
    public int getSelectedUsers() {
        if(this.matchedUserAndTaxiRecyclerAdapter.matchedPassengersAdapter != null)
            return this.matchedUserAndTaxiRecyclerAdapter.matchedPassengersAdapter.getSelectedPassengersCount();
        return 0;
    }

    /**
     * Reads the passenger under the key "MATCHED USER". It then looks for a received invitation
     * whose passenger id equals that user id, and only the first match is handled. With no seats
     * left on the cloned ride, the rider confirms reuse of seats first; otherwise the invitation
     * is accepted at once. A clone failure is only logged, and since the passenger already counts
     * as invited, no new invite is sent. When no invitation matches, a new invite goes to this one
     * passenger.
     */
    @Override
    public void handleResultFromMatchedUserRouteViewActivity(Bundle bundle) {
        MatchedUser matchedPassenger = ((MatchedUser) bundle.getSerializable("MATCHED USER"));
        RideInviteCache rideInviteCache = RideInviteCache.getInstance(activity.getApplicationContext());
        List<RideInvite> receivedInvitationsOfRide = new ArrayList<>(rideInviteCache.getReceivedInvitationsOfRide(ride.getId(),this.ride.getRideType()));
        boolean isInvitedForTheRide = false;
        if(!receivedInvitationsOfRide.isEmpty()) {
            // If invitation already exist for passenger take the permission before accepting the same.
            for (RideInvite invitation : receivedInvitationsOfRide) {
                if (matchedPassenger.getUserid() == invitation.getPassengerId()) {
                    isInvitedForTheRide = true;
                    try {
                        RiderRide riderRide = (RiderRide)ride.clone();
                        if(riderRide!=null && riderRide.getAvailableSeats()<=0) {
                            QuickRideModalDialog.displayNextStepAlertDialog(activity, null,
                                    riderRide.getNoOfPassengers() + activity.getResources().getString(R.string.confirm_msg_for_reusing_seats_of_ride),
                                    null,
                                    activity.getResources().getString(R.string.positive),
                                    activity.getResources().getString(R.string.cancel),
                                    new InviteMatchedPassengerActionListener(this, matchedPassenger, invitation), true, false);
                        }else {
                            acceptPassengerInvitation(matchedPassenger,invitation);
                        }
                    } catch (CloneNotSupportedException e) {
                        Log.e(LOG_TAG, "CloneNotSupportedException in acceptInvitation()", e);
                    }
                    break;
                }
            }
        }
        if(!isInvitedForTheRide){
            List<MatchedUser> matchedUsers = new ArrayList<>();
            matchedUsers.add(matchedPassenger);
            inviteSelectedUsers(matchedUsers);
        }
    }

    /**
     * Load-more shows only when the bucket is neither 1 nor 0 and isLastBucket is false. For
     * example, bucket 3 with false shows it, while bucket 1 hides it. Adapter data is rebuilt only
     * when the flag changes, which avoids needless rebuilds on each scroll.
     */
    @Override
    public void initialiseLoadMoreLayout(boolean isLastBucket) {
        boolean isDisplayAvail = !(1 == this.currentMatchBucket || this.currentMatchBucket == 0 || isLastBucket);

        if(displayLoadMoreOption != isDisplayAvail){
            displayLoadMoreOption = isDisplayAvail;
            prepareMatchedUserAdapterData();
        }
    }

    /**
     * Uses the first user's name, with the and_others text added when there is more than one user.
     * An empty list gives an empty name in the sent message. Errors are logged, not shown.
     */
    @Override
    public void inviteCompletedPassengers(List<MatchedUser> invitedUsers) {
        try {
            String userNames = (invitedUsers.isEmpty() ? "" : "" + invitedUsers.get(0).getName());
            String txt;
            if (invitedUsers.size() > 1) {
                txt = (userNames + activity.getResources().getString(R.string.and_others));
            } else {
                txt = userNames;
            }
            setRequestSentTextLayout(String.format(activity.getString(R.string.ride_invite_sent), txt));
        }catch (Exception e){
            Log.e(LOG_TAG, "inviteCompletedPassengers failed", e);
        }
    }

    /**
     * Any RestClientException with one of the four listed codes (already joined, ride completed,
     * engaged elsewhere, no seats) triggers a fresh load of matched passengers. The load happens
     * once, however many failures match, and before the failures are passed on for display.
     */
    @Override
    public void inviteFailedPassengers(List<Throwable> riderInvitationCompleteList) {
        boolean clearSavedFilters = false;
        for (Throwable throwable : riderInvitationCompleteList) {
            if (throwable instanceof RestClientException) {
                RestClientException restClientException = (RestClientException) throwable;
                if (restClientException.getError().getErrorCode() == RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE ||
                        restClientException.getError().getErrorCode() == RideManagementException.RIDE_ALREADY_COMPLETED ||
                        restClientException.getError().getErrorCode() == RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE ||
                        restClientException.getError().getErrorCode() == RideManagementException.NO_SEATS_AVAILABLE_IN_RIDE) {
                    clearSavedFilters = true;
                }
            }
        }
        if (clearSavedFilters) {
            loadMatchedPassengers();
        }
        RideManagementUtils.handlePassengersInviteFailed(riderInvitationCompleteList, ride, activity);
    }

    /**
     * Does nothing in this fragment.
     */
    @Override
    public void receiveMatchedRidersList(int bucketReference, MatchedRidersResultHolder matchedRidersResultHolder, List<RelayRideMatch> relayRideMatchHolder) {

    }

    /**
     * Does nothing in this fragment.
     */
    @Override
    public void setTaxiPoolAdapter() {

    }

    /**
     * Null or empty lists are ignored. Any saved filter and sort for the ride is sent with the
     * invite as a string. The ride to invite from comes from inviteUsersAndGroupsFragment.
     */
    @Override
    public void inviteSelectedUsers(List<MatchedUser> invitedUsers) {
        try{
            if(invitedUsers == null || invitedUsers.isEmpty()){
                return;
            }
            FilterAndSortData userFilterAndSortData = null;
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            userFilterAndSortData = cacheInstance.getUserFilterAndSortData(ride.getId());
            String filterAndSortStr = null;
            if (userFilterAndSortData != null) {
                String listString = FilterAndSortData.getFilterAndSortDataListString(userFilterAndSortData);
                filterAndSortStr = listString;
            }
            String finalFilterAndSortStr = filterAndSortStr;
            // The cast needs the scheduled ride to be a RiderRide. A failure here is caught below
            // and shown as an invite failure.
            RiderRide rideClone = (RiderRide) inviteUsersAndGroupsFragment.getScheduleRide();
            // With no seats left, invites go out only after the rider accepts seat reuse;
            // cancelling sends nothing.
            if(rideClone.getAvailableSeats() <= 0) {
                QuickRideModalDialog.displayNextStepAlertDialog(activity, null,
                        rideClone.getNoOfPassengers() + activity.getResources().getString(R.string.confirm_msg_for_reusing_seats_of_ride),
                        null,
                        activity.getResources().getString(R.string.accept_caps),
                        activity.getResources().getString(R.string.cancel_cap),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                new InviteSelectedPassengersRetrofit(rideClone, invitedUsers, false,
                                        0, finalFilterAndSortStr, activity, InviteMatchedPassengersFragment.this);
                            }
                            @Override
                            public void doSecondaryAction() {
                            }
                            @Override
                            public void handleCheckBox(boolean isChecked) {
                            }
                        }, true, false);
            }else {
                new InviteSelectedPassengersRetrofit(rideClone, invitedUsers, false, 0, finalFilterAndSortStr, activity,
                        InviteMatchedPassengersFragment.this);
            }
        } catch (Throwable t) {
            // The toast shows only while the activity is still alive; the error is logged either
            // way.
            if (activity != null && !activity.isFinishing()) {
                Toast toast = Toast.makeText(activity,
                        activity.getString(R.string.invite_failed), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            Log.e(LOG_TAG, t.toString());
        }
    }

    @Override
    public void showMultiInviteLayout(boolean hide) {
        checkAndVisibleMultiInviteLayout(hide);
    }

    /**
     * A view already built is returned as it is, with no reload. The first creation starts the
     * load; later creations rebuild the adapter from held data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView != null){
            return rootView;
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if(isInitialLoad) {
            loadMatchedPassengers();
            isInitialLoad = false;
        }else
            setAdapter();
        return view;
    }
    @Override
    public void setRequestSentTextLayout(String userNames) {
        visibleRequestLayoutInMatchingOption(userNames);
    }

    /**
     * Rebuilds the list first, so the applied-filter check runs against the new adapter data.
     */
    @Override
    public void notifyAdapter() {
        setAdapter();
        validateAlreadyAppliedFiltersList();
    }

    /**
     * Each submitted or changed query goes straight to the adapter's filter. Returning false
     * leaves SearchView's default handling in place.
     */
    @Override
    public void initialiseSearchLayout() {
        inviteUsersAndGroupsFragment.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryText) {
                matchedUserAndTaxiRecyclerAdapter.getFilter().filter(queryText);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String queryText) {
                matchedUserAndTaxiRecyclerAdapter.getFilter().filter(queryText);
                return false;
            }
        });
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Both branches end in a NullPointerException, which is logged below.
            if (s.length() > 0) {
                throw new NullPointerException();
            } else {
                throw new NullPointerException();
            }
        } catch (Throwable tr) {
            Log.e(LOG_TAG, "Error in onTextChanged : ", tr);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }
}
