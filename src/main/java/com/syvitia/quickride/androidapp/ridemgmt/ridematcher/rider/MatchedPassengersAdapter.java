/*
 * Drives the rider's list of matched passengers: accepting a passenger's invite, inviting one
 * passenger, multi-selecting passengers and rejecting invites. Accepting runs acceptInvite, then
 * acceptInviteAt, then checkVerificationAndJoin, then joinPassengerRide. Along the way it may stop
 * at a reuse-seats confirmation, a fare-change request or confirmation, an unverified-passenger
 * dialog or a helmet alert before the join request is sent. Selection state lives in the inherited
 * selectedMatches map, keyed by ride id or user id, and in selectedPassengersCount, which changes
 * how profile taps behave. selectedPassenger is set by acceptInviteAt and read later by dialog
 * callbacks and rejectInvitation, so those depend on an accept having started.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserCachedDetails;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUsersAdapterRecyclerView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderRejectingPassengerInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo.MatchedUserAndTaxiInfo;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;
import unnamed.MatchedPassengerDialogListener;
import unnamed.RejectPassengerInviteListener;

/**
 * Works on inherited state that is not declared here: activity, newRide, availableMatches,
 * selectedMatches, cachedDetailsMap, clickListener and userSelectionBitmap.
 */
public class MatchedPassengersAdapter extends MatchedUsersAdapterRecyclerView {

    public final String logTag = MatchedPassengersAdapter.class.getName();

    /**
     * Passenger whose invite is being accepted; each acceptInviteAt call overwrites it, so
     * callbacks that read it later see the most recent value.
     */
    public MatchedPassenger selectedPassenger;
    /**
     * Number of rows toggled on by handlePassengerClick; onProfileClick treats any non-zero value
     * as selection mode.
     */
    public int selectedPassengersCount;
    /**
     * Kept apart from the inherited clickListener: this one receives the onDataSetChanged redraw
     * calls, while clickListener drives the multi-invite and request-sent layouts.
     */
    public final MatchedUserAndTaxiRecyclerAdapter.ItemClickListener itemClickListener;

    public MatchedPassengersAdapter(AppCompatActivity activity, boolean isMatchedRides, List<MatchedUserAndTaxiInfo> availableMatches,
                                    Ride newRide, QuickRideFragment quickRideFragment, MatchedUserAndTaxiRecyclerAdapter.ItemClickListener itemClickListener,
                                    MatchedUsersViewHolders.MatchedUserViewHolder holder,int inboxUnReadCount) {
        super(activity, isMatchedRides, availableMatches, newRide, quickRideFragment, false, itemClickListener, holder,inboxUnReadCount);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks the invite up only in RideInviteCache, keyed by the adapter's ride and
     * selectedPassenger's ride id, and sends the rejection with every id turned into a string. The
     * RejectPassengerInviteListener receives the adapter and the invite to handle the outcome.
     */
    public static void rejectInvitation(MatchedPassengersAdapter adapter, String reason) {
        RideInvite rideInvite = RideInviteCache.getInstance(adapter.activity).getInvitationSentByMatchedUserForTheRide(adapter.newRide.getId(),
                adapter.newRide.getRideType(), adapter.selectedPassenger.getRideid(), 0L);
        new RiderRejectingPassengerInvitationRetrofit(String.valueOf(rideInvite.getRideId()),
                String.valueOf(rideInvite.getRiderId()),
                String.valueOf(rideInvite.getPassengerRideId()),
                String.valueOf(rideInvite.getPassengerId()),
                String.valueOf(rideInvite.getId()),
                rideInvite.getRideType(), adapter.activity, reason, false, false,
                new RejectPassengerInviteListener(adapter, rideInvite));
    }

    /**
     * Local bookkeeping for a rejected invite: first drops its notification, then stores a
     * "Rejected" status built from the invite's ids and ride type in RideInviteCache.
     */
    public static void markInviteRejected(MatchedPassengersAdapter adapter, RideInvite rideInvite) {
        NotificationStore.getInstance(adapter.activity).removeInviteNotificationByInvitation(rideInvite.getId());
        RideInviteStatus rideInviteStatus = new RideInviteStatus(rideInvite.getId(), "Rejected", rideInvite.getRideId(),
                rideInvite.getPassengerRideId(), rideInvite.getRiderId(), rideInvite.getPassengerId(), rideInvite.getRideType());
        RideInviteCache.getInstance(adapter.activity).updateRideInviteStatus(rideInviteStatus);
    }

    /**
     * In selection mode a profile tap toggles selection, as a long press does; otherwise it opens
     * the profile, but only for rows whose invite info is a MatchedUser.
     */
    @Override
    public void onProfileClick(View itemView, int position) {
        if(selectedPassengersCount != 0){
            ImageView profile = itemView.findViewById(position);
            handlePassengerClick(position,profile);
        }else{
            if(!(availableMatches.get(position).getInviteInfo() instanceof MatchedUser))
                return;
            MatchedUser passengerRequested = ( MatchedUser)availableMatches.get(position).getInviteInfo();
            navigateToProfile(passengerRequested);
        }
    }

    /**
     * A long press toggles selection whatever the count is, so it can start selection mode from
     * zero.
     */
    @Override
    public void onImageLongClick(View v, int position) {
        handlePassengerClick(position,v);
    }


    @Override
    public void selectUser(int position, ImageView profileImage, MatchedUser matchedPerson){
        handlePassengerClick(position,profileImage);
    }

    /**
     * Toggles one row's selection. The view must be an ImageView or the cast fails, and rows whose
     * invite info is not a MatchedUser are ignored.
     */
    public final void handlePassengerClick(int position, View view) {
        Log.i(logTag,"Handling passenger click");
        ImageView profileImage = (ImageView) view;

        if(!(availableMatches.get(position).getInviteInfo() instanceof MatchedUser))
            return;
        MatchedUser matchedPerson = (MatchedUser)availableMatches.get(position).getInviteInfo();
        // The key is the ride id, or the user id when the ride id is 0, narrowed to int. For
        // example, ride id 0 and user id 42 give key 42. getSelectedPassengers checks both ids so
        // it can find the entry again.
        int personKey = (int) (matchedPerson.getRideid() == 0 ? matchedPerson.getUserid() : matchedPerson.getRideid());
        // A missing or false entry counts as not selected, so the first tap on a row selects it.
        if(Boolean.TRUE.equals(selectedMatches.get(personKey))){
            selectedMatches.put(personKey,false);
            setUserImage(matchedPerson,profileImage);
            selectedPassengersCount --;
            clickListener.showMultiInviteLayout(false);
        }else{
            selectedMatches.put(personKey,true);
            // A selected row shows the shared selection bitmap in place of the profile picture;
            // deselecting restores the picture through setUserImage.
            profileImage.setImageBitmap(userSelectionBitmap);
            selectedPassengersCount++;
            clickListener.showMultiInviteLayout(false);
        }
    }

    /**
     * Accepts the invite on one row. When the rider's ride has no free seats, the rider must first
     * confirm reusing seats, and cancelling does nothing. Any Throwable raised on this path,
     * including a failed RiderRide cast, is only logged.
     */
    @Override
    public void acceptInvite(View itemView, int position) {
        try{
            // Captured once so the dialog callback and the direct path pass the same ride type.
            String rideType = newRide.getRideType();
            if(newRide != null && ((RiderRide)newRide).getAvailableSeats() <= 0) {
                // The message is the ride's current passenger count followed by the resource text.
                QuickRideModalDialog.displayNextStepAlertDialog(activity, null,
                        ((RiderRide) newRide).getNoOfPassengers() + activity.getResources().getString(R.string.confirm_msg_for_reusing_seats_of_ride),
                        null,
                        activity.getResources().getString(R.string.positive), activity.getResources().getString(R.string.cancel),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                acceptInviteAt(position, rideType);
                            }

                            @Override
                            public void doSecondaryAction() {

                            }

                            @Override
                            public void handleCheckBox(boolean isChecked) {
                            }
                        }, true, false);
                // Returning here leaves the accept to the dialog's positive button.
                return;
            }
            acceptInviteAt(position,rideType);
        }catch(Throwable e){
            Log.i(logTag,"accept invite passenger click",e);
        }
    }

    /**
     * Finds the invite and picks the fare path, then hands off to checkVerificationAndJoin, either
     * at once or after a fare confirmation.
     */
    public final void acceptInviteAt(int position, String rideType){
        selectedPassenger = (MatchedPassenger) availableMatches.get(position).getInviteInfo();
        // Looks in RideInviteCache first and falls back to NotificationStore; both lookups pass 0
        // as the last argument.
        RideInvite rideInvite = RideInviteCache.getInstance(activity).getInvitationSentByMatchedUserForTheRide(newRide.getId(),newRide.getRideType(), selectedPassenger.getRideid(),0);
        if(rideInvite == null){
            rideInvite = NotificationStore.getInstance(activity).getInvitationSentByMatchedUserForTheRide(newRide.getId(), newRide.getRideType(), selectedPassenger.getRideid(),0);
        }
        // When neither store has the invite, the user is told it was cancelled, the cache is
        // reloaded for this ride type and the list is redrawn; nothing is joined.
        if(rideInvite == null){
            Toast.makeText(activity,"Ride invite is cancelled",Toast.LENGTH_LONG).show();
            refreshCacheData(rideType);
            this.itemClickListener.onDataSetChanged();
            return;
        }
        long inviteId = rideInvite.getId();
        String requesterRideType = rideInvite.getRideType();
        // Fare implied by the invite for this ride type, compared below with the passenger's
        // proposed fare.
        double newFare = RideViewUtils.getNewFareFromRideInvitation(rideInvite,newRide.getRideType());
        // For a passenger with a fare change, a proposed fare above the invite fare (say 120
        // against 90) goes to the fare-change request flow instead of joining. Otherwise a
        // proposed fare below the passenger's points (say 80 against 100) needs the rider's
        // confirmation first. Any other case, or no fare change, joins at once.
        if(selectedPassenger.getFareChange() && selectedPassenger.getNewFare() > newFare){
            RideFareChangeRequestUtils.handleInviteToPassenger(selectedPassenger, (RiderRide) newRide,null,activity,true);
        }else if(selectedPassenger.getFareChange() && selectedPassenger.getNewFare() < selectedPassenger.getPoints()){
            QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, selectedPassenger.getName(),
                    selectedPassenger.getNewFare(), selectedPassenger.getPoints(), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // Reads the field when the rider confirms, not its value when the
                            // dialog opened.
                            MatchedPassenger passenger = MatchedPassengersAdapter.this.selectedPassenger;
                            passenger.getNewFare();
                            checkVerificationAndJoin(rideType,passenger,inviteId,requesterRideType);
                        }

                        @Override
                        public void doSecondaryAction() {

                        }

                        @Override
                        public void handleCheckBox(boolean checked) {

                        }
                    });

        }else{
            MatchedPassenger passenger = selectedPassenger;
            passenger.getNewFare();
            checkVerificationAndJoin(rideType,passenger,inviteId,requesterRideType);
        }
    }

    /**
     * Decides whether the rider must see the unverified-passenger dialog first. A passenger whose
     * verification status is TRUE joins directly at the new fare, and a null status counts as
     * unverified.
     */
    public final void checkVerificationAndJoin(String rideType,MatchedPassenger  matchedPerson,long inviteId,String requesterRideType){
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if(Boolean.TRUE.equals(matchedPerson.getVerificationStatus())){
            double newFare = matchedPerson.getNewFare();
            joinPassengerRide(rideType, matchedPerson,  inviteId, newFare, requesterRideType);
        }else if(!"M".equalsIgnoreCase(userDataCache.getCurrentUserGender()) && !userDataCache.getVerifyDialogStatus(activity,newRide.getUserId()+"")
                && matchedPerson.getTotalNoOfRideShared() < clientConfiguration.getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog()){
            // Shown only when all three conditions hold: the current user's gender is not "M"
            // (ignoring case), the verify-dialog flag for the ride owner's id is false, and the
            // passenger has shared fewer rides than the configured minimum. The listener carries
            // the arguments needed to join later.
            VerifyValidationDialog.displayVerificationCheckDialog(activity, newRide.getUserId(), new MatchedPassengerDialogListener(this,rideType,matchedPerson,inviteId,requesterRideType),false);
        }else{
            // Every other case joins without a dialog, using getNewFare as the price even when no
            // fare change is set.
            double newFare = matchedPerson.getNewFare();
            joinPassengerRide(rideType, matchedPerson,  inviteId, newFare, requesterRideType);
        }
    }

    /**
     * Last step before the join request. A helmet requirement puts a HelmetPassengerJoinListener
     * in between; otherwise the request starts here with a no-op completion listener.
     */
    public final void joinPassengerRide(String rideType,MatchedPassenger matchedPerson, long inviteId, double newPrice, String requesterRideType) {
        // Looks the invite up again with the given rideType; when no invite is found it is treated
        // as needing no helmet.
        RideInvite rideInvite = RideInviteCache.getInstanceIfExists().getInvitationSentByMatchedUserForTheRide(newRide.getId(), rideType, matchedPerson.getRideid(), 0);
        if(rideInvite != null && rideInvite.isPassengerRequiresHelmet()){
            QuickRideModalDialog.helmetRequiredAlertForRider(activity,new HelmetPassengerJoinListener(newPrice,inviteId,this,matchedPerson,rideType,requesterRideType));
        }else {
            // The argument list matches HelmetPassengerJoinListener.positiveAction, so both paths
            // send the same request.
            new JoinPassengerToRiderRideRetrofit(newRide, newRide.getId(),
                    newRide.getUserId(), matchedPerson.getRideid(), rideType, matchedPerson.getUserid(),
                    matchedPerson.getPickupLocationAddress(), matchedPerson.getPickupLocationLatitude(),
                    matchedPerson.getPickupLocationLongitude(), matchedPerson.getPickupTime(), matchedPerson.getDropLocationAddress(),
                    matchedPerson.getDropLocationLatitude(), matchedPerson.getDropLocationLongitude(), matchedPerson.getDropTime(),
                    matchedPerson.getDistance(), matchedPerson.getPoints(), matchedPerson.getRequiredSeats(), inviteId, newPrice, activity,
                    false, matchedPerson.getFareChange(), matchedPerson.getPickupTimeRecalculationRequired(),
                    matchedPerson.getPkTime(), matchedPerson.getDpTime(), matchedPerson.getMatchPercentageOnMatchingUserRoute(),
                    matchedPerson.getMatchPercentage(), requesterRideType, false,null, new NoOpJoinCompletionListener(), true);
        }
    }

    /**
     * Sends an invite to one row's passenger, after a reuse-seats confirmation when no seats are
     * free; cancelling sends nothing.
     */
    @Override
    public void sendInvite(View itemView, int position) {
        int availableSeats = ((RiderRide)newRide).getAvailableSeats();
        if(availableSeats <= 0) {
            QuickRideModalDialog.displayNextStepAlertDialog(activity, null,
                    ImageLoader.formatString(activity, R.string.confirm_msg_for_reusing_seats_of_ride,new StringBuilder().append(((RiderRide) newRide).getNoOfPassengers())),
                    null,
                    this.activity.getResources().getString(R.string.accept_caps), this.activity.getResources().getString(R.string.cancel_cap),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            inviteMatchedUser(position);
                        }

                        @Override
                        public void doSecondaryAction() {

                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {
                        }
                    }, true, false);
        }else {
            inviteMatchedUser(position);
        }
    }

    /**
     * Marks the row as requesting, sends an invite for this one passenger with the ride's saved
     * filter string, then updates the row from the outcome.
     */
    public final void inviteMatchedUser(int position) {
        // Loads the cached row details lazily, and only for a ride that already has a positive id.
        if (cachedDetailsMap == null) {
            if (newRide != null && newRide.getId() > 0) {
                refreshCacheData("Rider");
            }
        }
        MatchedUser matchedPerson = (MatchedUser) availableMatches.get(position).getInviteInfo();

        if (cachedDetailsMap != null) {
            MatchedUserCachedDetails matchedUserCachedDetails = this.getMatchedUserCachedDetails(matchedPerson, newRide);
            if (matchedUserCachedDetails != null) {
                // Flags the row as in progress and redraws the list before the network call.
                matchedUserCachedDetails.setUserRequesting(true);
                itemClickListener.onDataSetChanged();
            }
        }

        FilterAndSortData filterAndSortData;

        String filterString = null;

        if (newRide != null) {
            // filterString stays null when there is no ride or no saved filter data.
            filterAndSortData = UserDataCache.getCacheInstance().getUserFilterAndSortData(newRide.getId());
            if(filterAndSortData != null) {
                filterString = FilterAndSortData.getFilterAndSortDataListString(filterAndSortData);
            }
        }

        ArrayList<MatchedUser> matchedUserList = new ArrayList<>();
        matchedUserList.add(matchedPerson);

        // position + 1 gives a 1-based row number, and the list holds just this passenger.
        new InviteSelectedPassengersRetrofit((RiderRide) newRide, matchedUserList, false, (position + 1), filterString, activity, new InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack() {
            @Override
            public void inviteCompletedPassengers(List<MatchedUser> inviteSentPassengers) {
                String name = "";

                // The name text is empty for no passengers, the first name for one, and the first
                // name plus the "and others" text for several.
                if(!inviteSentPassengers.isEmpty()){
                    name = ""+inviteSentPassengers.get(0).getName();
                }

                int size = inviteSentPassengers.size();
                if(size > 1){
                    name = CommonUtils2.newBuilder(name).append(getActivityForInvite(MatchedPassengersAdapter.this).getResources().getString(R.string.and_others)).toString();
                }

                String displayString = String.format(getActivityForSentText(MatchedPassengersAdapter.this).getString(R.string.ride_invite_sent), name);
                getClickListenerOf(MatchedPassengersAdapter.this).setRequestSentTextLayout(displayString);
                // Repeats the lazy cache load in case the details were still missing when the
                // invite started.
                if (cachedDetailsMap == null) {
                    if (getRideForCache(MatchedPassengersAdapter.this) != null && getRideForRefresh(MatchedPassengersAdapter.this).getId() > 0) {
                        refreshCacheData("Rider");
                    }
                }

                // On success the row stops requesting and is marked as invited; the list is
                // redrawn even when no cached details were found.
                if (cachedDetailsMap != null) {
                    MatchedUserCachedDetails cachedDetails = getMatchedUserCachedDetails(matchedPerson,  getRideForCachedDetails(MatchedPassengersAdapter.this));
                    if (cachedDetails != null) {
                        cachedDetails.setUserRequesting(false);
                        cachedDetails.setSentInvite(true);
                    }
                }
                itemClickListener.onDataSetChanged();
            }

            @Override
            public void inviteFailedPassengers(List<Throwable> error) {
                // Failures go to the shared handler first; the row's requesting flag is cleared
                // and the list redrawn only when cached details exist.
                RideManagementUtils.handlePassengersInviteFailed(error, getRideForFailure(MatchedPassengersAdapter.this), getActivityForFailure(MatchedPassengersAdapter.this));
                if (cachedDetailsMap != null) {
                    MatchedUserCachedDetails cachedDetails = getMatchedUserCachedDetails(matchedPerson,  getRideForFailedDetails(MatchedPassengersAdapter.this));
                    if (cachedDetails != null) {
                        cachedDetails.setUserRequesting(false);
                        itemClickListener.onDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Builds the current selection from availableMatches, skipping rows whose invite info is not a
     * MatchedUser.
     */
    public List<MatchedUser> getSelectedPassengers(){
        List<MatchedUser> selectedPassengers = new ArrayList<>();
        for(MatchedUserAndTaxiInfo matchedUserAndTaxiInfo : availableMatches){
            if(!(matchedUserAndTaxiInfo.getInviteInfo() instanceof MatchedUser))
                continue;

            MatchedUser passenger = ( MatchedUser)matchedUserAndTaxiInfo.getInviteInfo();
            // Checks both the ride id and the user id because handlePassengerClick keys by ride id
            // unless it is 0; both are narrowed to int the same way.
            if(Boolean.TRUE.equals(selectedMatches.get((int) passenger.getRideid()))
                    || Boolean.TRUE.equals(selectedMatches.get((int) passenger.getUserid())))
                selectedPassengers.add(passenger);
        }
        return selectedPassengers;
    }

    // Static accessors used by the listener classes
    public static AppCompatActivity getActivityForInvite(MatchedPassengersAdapter adapter) {
        return adapter.activity;
    }

    public static AppCompatActivity getActivityForSentText(MatchedPassengersAdapter adapter) {
        return adapter.activity;
    }

    /**
     * getRideForJoin, getRideIdForJoin and getRideOwnerForJoin all return the same newRide object;
     * callers read the id or user id from it.
     */
    public static Ride getRideForJoin(MatchedPassengersAdapter adapter) {
        return adapter.newRide;
    }

    public static Ride getRideIdForJoin(MatchedPassengersAdapter adapter) {
        return adapter.newRide;
    }

    public static Ride getRideOwnerForJoin(MatchedPassengersAdapter adapter) {
        return adapter.newRide;
    }

    public static AppCompatActivity getActivityForJoin(MatchedPassengersAdapter adapter) {
        return adapter.activity;
    }

    public static AppCompatActivity getActivityForHelmet(MatchedPassengersAdapter adapter) {
        return adapter.activity;
    }

    public static MatchedUserAndTaxiRecyclerAdapter.ItemClickListener getClickListenerOf(MatchedPassengersAdapter adapter) {
        return adapter.clickListener;
    }

    public static Ride getRideForCache(MatchedPassengersAdapter adapter) {
        return adapter.newRide;
    }

    public static Ride getRideForRefresh(MatchedPassengersAdapter adapter) {
        return adapter.newRide;
    }

    public static Ride getRideForCachedDetails(MatchedPassengersAdapter adapter) {
        return adapter.newRide;
    }

    public static Ride getRideForFailure(MatchedPassengersAdapter adapter) {
        return adapter.newRide;
    }

    public static AppCompatActivity getActivityForFailure(MatchedPassengersAdapter adapter) {
        return adapter.activity;
    }

    public static Ride getRideForFailedDetails(MatchedPassengersAdapter adapter) {
        return adapter.newRide;
    }

    public static QuickRideFragment getFragmentOf(MatchedPassengersAdapter adapter) {
        return adapter.quickRideFragment;
    }

    /**
     * The same counter that onProfileClick tests to decide whether a tap toggles selection.
     */
    public int getSelectedPassengersCount(){
        return selectedPassengersCount;
    }
}
