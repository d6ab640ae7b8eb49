/*
 * Recycler adapter that shows a passenger's matched riders and runs the passenger-side actions on
 * them: multi-selection, accepting a rider's invitation, rejecting one, and sending invites.
 * Selection state lives in the inherited selectedMatches map, keyed by ride id (or user id when
 * the ride id is 0), with selectedRidersCount kept in step. Accepting goes acceptInvite,
 * acceptRiderInvite, checkVerificationAndJoin, joinRide, and a step may pause on a dialog whose
 * primary action resumes the chain. Inviting goes sendInvite, then inviteRiders, which marks the
 * cached row as requesting and hands the request to PassengerInviteRidersRetrofit. Per-match
 * details in cachedDetailsMap are loaded lazily when absent.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserCachedDetails;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUsersAdapterRecyclerView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerRejectingRiderInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo.MatchedUserAndTaxiInfo;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;

import java.util.ArrayList;
import java.util.List;

import unnamed.MatchedRidersDialogListener;
import unnamed.RiderHelmetDialogListener;
import unnamed.MatchedRidersInviteCallback;

public class MatchedRidersAdapter extends MatchedUsersAdapterRecyclerView {

    private static final String TAG = MatchedRidersAdapter.class.getName();

    /**
     * Count of riders currently toggled on, changed only in handlePassengerClick; while it is
     * nonzero, profile taps toggle selection instead of opening the profile.
     */
    public int selectedRidersCount;
    /**
     * True when the passenger is replacing an existing rider; it lets sendInvite invite even
     * though the passenger ride already holds a rider ride id.
     */
    public final boolean switchingRider;
    /**
     * Read from the fragment argument SELECTED_REASON_FOR_SWITCH_RIDER when a switch invite is
     * sent, and passed on as the cancel reason.
     */
    public String switchReason;
    /**
     * Used here to ask the host to redraw the list after cached details change.
     */
    public final MatchedUserAndTaxiRecyclerAdapter.ItemClickListener itemClickListener;

    public MatchedRidersAdapter(AppCompatActivity activity, boolean rideCreated, List<MatchedUserAndTaxiInfo> matches, Ride newRide,
                                boolean switchingRider, QuickRideFragment quickRideFragment, MatchedUserAndTaxiRecyclerAdapter.ItemClickListener clickListener,
                                MatchedUsersViewHolders.MatchedUserViewHolder holder, int recyclerViewType) {
        super(activity, rideCreated, matches, newRide, quickRideFragment, switchingRider, clickListener, holder, recyclerViewType);
        this.isRideCreated = rideCreated;
        this.switchingRider = switchingRider;
        this.itemClickListener = clickListener;

    }

    @Override
    public void onProfileClick(View imageView, int position) {
        //If no rider is selected navigate to profile, else toggle the selection of the user
        if(selectedRidersCount != 0){
            ImageView selectImage = imageView.findViewById(position);
            handlePassengerClick(position, selectImage);
        }else {
            // Rows whose invite info is not a MatchedUser have no profile to open, so the tap is
            // ignored.
            if(!(availableMatches.get(position).getInviteInfo() instanceof MatchedUser)){
                return;
            }
            MatchedUser matchedRider = (MatchedUser)availableMatches.get(position).getInviteInfo();
            navigateToProfile(matchedRider);
        }

    }

    @Override
    public void onImageLongClick(View imageView, int position) {
        handlePassengerClick(position, imageView);
    }

    public final void handlePassengerClick(int position, View v){
        if(!(availableMatches.get(position).getInviteInfo() instanceof MatchedUser)){
            return;
        }

        MatchedUser selectedPassenger = (MatchedUser) availableMatches.get(position).getInviteInfo();
        Log.i(TAG,"Handling passenger click");
        ImageView selectedImage = (ImageView)v;
        // Selection key is the ride id, or the user id when the rider has no ride; e.g. ride id 0
        // and user id 57 give key 57. The long is narrowed to int.
        int memberId = (int) (selectedPassenger.getRideid() == 0 ? selectedPassenger.getUserid() : selectedPassenger.getRideid());
        // A selected rider is unselected and its photo restored, otherwise the selection bitmap
        // replaces the photo; the counter moves with the map so the two agree.
        if(selectedMatches.get(memberId)){
            selectedMatches.put(memberId,false);
            setUserImage(selectedPassenger,selectedImage);
            selectedRidersCount--;
        }else {
            selectedMatches.put(memberId, true);
            selectedImage.setImageBitmap(userSelectionBitmap);
            selectedRidersCount++;
        }
        // Notifies the host after every toggle so it can update the multi-invite layout.
        clickListener.showMultiInviteLayout(false);
    }

    @Override
    public void selectUser(int position, ImageView imageView, MatchedUser invitedUser) {
        handlePassengerClick(position, imageView);
    }

    public int getSelectedRidersCount() {
        return selectedRidersCount;
    }

    @Override
    public void acceptInvite(View layout, int position) {
        try {
            // The cast assumes the row holds a MatchedRider; any other type throws and is caught
            // below.
            MatchedRider matchedRider = (MatchedRider) availableMatches.get(position).getInviteInfo();
            String rideType = newRide.getRideType();
            // With a fare change pending, the rider's new fare is compared with the fare cached
            // for this ride, and a cached value of -1 or less falls back to the rider's points.
            // E.g. cached -1, points 120, new fare 100: 100 < 120, so the fare request flow runs
            // instead of accepting.
            if (matchedRider.getFareChange()) {
                if (cachedDetailsMap != null && cachedDetailsMap.get(matchedRider.getRideid()) != null) {
                    double exceptedFareFromRider = cachedDetailsMap.get(matchedRider.getRideid()).getNewFare();

                    if (exceptedFareFromRider <= -1)
                        exceptedFareFromRider = matchedRider.getPoints();
                    if (matchedRider.getNewFare() < exceptedFareFromRider) {
                        RideFareChangeRequestUtils.handleInviteToRider(matchedRider, (PassengerRide) newRide, null, activity, true);
                        return;
                    }
                }
            }

            // The rider's invitation is looked up in the invite cache first, then in stored
            // notifications; if neither has it, the invite is treated as cancelled and the list is
            // refreshed.
            RideInviteOld inviteSentByMatchedRider = RideInviteCache.getInstance(activity).getInvitationSentByMatchedUserForTheRide(newRide.getId(), newRide.getRideType(), matchedRider.getRideid(), 0);
            if(inviteSentByMatchedRider == null){
                inviteSentByMatchedRider = NotificationStore.getInstance(activity).getInvitationSentByMatchedUserForTheRide(newRide.getId(), newRide.getRideType(), matchedRider.getRideid(), 0);
            }
            if(inviteSentByMatchedRider == null) {
                Toast.makeText(activity, "Ride invite is cancelled", Toast.LENGTH_LONG).show();
                refreshCacheData(rideType);
                itemClickListener.onDataSetChanged();
                return;
            }

            long inviteId = inviteSentByMatchedRider.getId();
            String inviteRideType = inviteSentByMatchedRider.getRideType();
            // A fare raised above the original points needs the passenger's confirmation;
            // declining does nothing, leaving the invite as it is.
            if (matchedRider.getFareChange() && matchedRider.getNewFare() > matchedRider.getPoints()) {
                QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener = new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        acceptRiderInvite(matchedRider, rideType, inviteId,inviteRideType);
                    }

                    @Override
                    public void doSecondaryAction() {

                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                };
                QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, matchedRider.getName(), matchedRider.getNewFare(), matchedRider.getPoints(), modelDialogActionListener);
            } else {
                acceptRiderInvite(matchedRider, rideType, inviteId,inviteRideType);
            }

        } catch (Throwable t) {
            // Any failure, including a bad cast, is only logged, so the tap then has no visible
            // effect.
            Log.i(TAG,"Handling passenger click",t);
        }
    }

    public final void acceptRiderInvite(final MatchedRider matchedRider, final String rideType, long inviteId,String inviteRideType) {

        // Only matches whose role is Rider (case-insensitive) go on; any other role ends the
        // accept with no feedback.
        if (matchedRider.getUserRole().equalsIgnoreCase("Rider")) {
            // A bike rider who has a helmet first gets the helmet dialog, and
            // RiderHelmetDialogListener decides how to continue.
            if (matchedRider.getVehicleType().equalsIgnoreCase("Bike") && matchedRider.getRiderHasHelmet()) {
                QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null, activity.getResources().getString(R.string.helmet_positive_action),
                        activity.getResources().getString(R.string.helmet_negative_action), new RiderHelmetDialogListener(this, matchedRider, rideType, inviteId,inviteRideType, matchedRider), true, false);
            } else {
                checkVerificationAndJoin(matchedRider, rideType, inviteId,inviteRideType);
            }

        }
    }

    public final void checkVerificationAndJoin(MatchedUser matchedRider, final String rideType,long inviteId,String inviteRideType) {
        ClientConfiguration clientConfig = Configuration.getClientConfigurationFromCache();
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // Joins at once when the rider is verified, when the current user's gender is M, when the
        // verify dialog status is set for this ride's user, or when the rider has shared at least
        // the configured minimum number of rides; otherwise the verification dialog asks first.
        if (matchedRider.getVerificationStatus()) {
            joinRide(matchedRider, rideType, inviteId,inviteRideType);
        } else if("M".equalsIgnoreCase(userDataCache.getCurrentUserGender())|| userDataCache.getVerifyDialogStatus(activity, String.valueOf(newRide.getUserId()))
                || matchedRider.getTotalNoOfRideShared()>= clientConfig.getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog()){
            joinRide(matchedRider, rideType, inviteId,inviteRideType);
        }else{
            // Confirming joins anyway; declining leaves the screen through the back action.
            VerifyValidationDialog.displayVerificationCheckDialog(activity, newRide.getUserId(), new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
               joinRide(matchedRider, rideType, inviteId,inviteRideType);
                }

                @Override
                public void doSecondaryAction() {
                   activity.onBackPressed();
                }

                @Override
                public void handleCheckBox(boolean isChecked) {

                }
            },false);

        }
    }

    /**
     * Sends the join request with the matched rider's pickup, drop, fare and match data; newRide
     * must be a PassengerRide for the seat count, and the empty listener means no work is done on
     * completion or failure.
     */
    public final void joinRide(MatchedUser matchedRider, String rideType, long inviteId,String inviteRideType) {
        new JoinPassengerToRiderRideRetrofit(newRide, matchedRider.getRideid(), matchedRider.getUserid(), newRide.getId(), rideType, newRide.getUserId(),
                matchedRider.getPickupLocationAddress(), matchedRider.getPickupLocationLatitude(), matchedRider.getPickupLocationLongitude(), matchedRider.getPickupTime(),
                matchedRider.getDropLocationAddress(), matchedRider.getDropLocationLatitude(), matchedRider.getDropLocationLongitude(), matchedRider.getDropTime(),
                matchedRider.getDistance(), matchedRider.getPoints(), ((PassengerRide) newRide).getNoOfSeats(), inviteId, matchedRider.getNewFare(), activity, false, matchedRider.getFareChange(), matchedRider.getPickupTimeRecalculationRequired(),
                matchedRider.getPkTime(), matchedRider.getDpTime(), matchedRider.getMatchPercentage(), matchedRider.getMatchPercentageOnMatchingUserRoute(),inviteRideType,false,null, new EmptyRideInvitationActionListener(),true);
    }



    public void callPassengerRejectingRiderInvitationAsyncTask(String rideType, final MatchedUser matchedRider, String reason) {
        // Unlike acceptInvite, only the invite cache is checked here, not stored notifications.
        RideInvite inviteBeingRejected = RideInviteCache.getInstance(activity).getInvitationSentByMatchedUserForTheRide(newRide.getId(), newRide.getRideType(), matchedRider.getRideid(), 0);
        if (inviteBeingRejected == null) {
            Toast.makeText(activity, "Ride invite is cancelled", Toast.LENGTH_LONG).show();
            refreshCacheData(rideType);
            itemClickListener.onDataSetChanged();
            return;
        }
        new PassengerRejectingRiderInvitationRetrofit(String.valueOf(inviteBeingRejected.getRideId()), String.valueOf(inviteBeingRejected.getRiderId()),
                String.valueOf(inviteBeingRejected.getPassengerRideId()), String.valueOf(inviteBeingRejected.getPassengerId()), inviteBeingRejected.getRideType(), String.valueOf(inviteBeingRejected.getId()), activity, rideType, reason, new RideInvitationActionCompletionListener() {
            @Override
            public void rideInviteActionPending() {

            }

            @Override
            public void rideInviteActionCompleted() {
                // After a rejection the cached details for that rider ride are dropped and the
                // list redrawn.
                cachedDetailsMap.remove(inviteBeingRejected.getRideId());
                itemClickListener.onDataSetChanged();
                DialogUtils.getAppPopupDialogAction().checkAndDisplayPreferredVehicleChangesRecommendDialog(activity);
            }

            @Override
            public void rideInviteActionFailed(Throwable t) {

            }
        });
    }

    public List<MatchedUser> getSelectedRiders() {
        List<MatchedUser> riders = new ArrayList<>();
        for (MatchedUserAndTaxiInfo match : availableMatches) {
            if(!(match.getInviteInfo() instanceof MatchedUser))
                continue;

            MatchedUser matchedRider = (MatchedUser) match.getInviteInfo();
            // Both keys are checked because handlePassengerClick stores a selection under the ride
            // id or, when that is 0, under the user id.
            boolean flagForSelectedUser= selectedMatches.get((int) matchedRider.getRideid())|| selectedMatches.get((int) matchedRider.getUserid()) ;
            if (flagForSelectedUser) {
                riders.add(matchedRider);
            }
        }
        return riders;
    }


    @Override
    public void sendInvite(View layout, final int position) {
        MatchedUser invitedRider =  (MatchedUser)availableMatches.get(position).getInviteInfo();
        List<MatchedUser> riders = new ArrayList<>();
        riders.add(invitedRider);
        // The single invitee is cast to MatchedRider for the vehicle and helmet checks below.
        MatchedRider matchedRider = (MatchedRider) riders.get(0);
        // Cached details are loaded only once the ride is saved (id above 0), for the Taxi or
        // Passenger ride type.
        if (cachedDetailsMap == null) {
            if (newRide.getId() > 0) {
                refreshCacheData("Taxi".equalsIgnoreCase(newRide.getRideType()) ? "Taxi" : "Passenger");
            }
        }
        MatchedUserCachedDetails cachedDetails =  null;
        if(cachedDetailsMap != null) {
            cachedDetails = getMatchedUserCachedDetails(invitedRider, newRide);
        }
        // A passenger already linked to a rider ride may invite only while switching riders.
        if ((newRide instanceof PassengerRide) && ((PassengerRide)newRide).getRideId() != 0 && !switchingRider) {
                QuickRideModalDialog.displayErrorDialog(activity, activity.getString(R.string.already_ride_join_error), true, null);
        }

        //sending invite
        else if(newRide instanceof PassengerRide && switchingRider && cachedDetails != null && !cachedDetails.getSentInvite()){
                // The switch path runs only when cached details show no invite sent yet to this
                // rider; if the fragment has no arguments, the earlier reason is kept.
                if (quickRideFragment.getArguments() != null){
                    switchReason = quickRideFragment.getArguments().getString("SELECTED_REASON_FOR_SWITCH_RIDER",null);
                }
               String reason = switchReason;
                if("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()) {
                    QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null, activity.getResources().getString(R.string.helmet_positive_action),
                            activity.getResources().getString(R.string.helmet_negative_action), new MatchedRidersDialogListener(this, layout, position, (ArrayList) riders,reason), true, false);

                }else {
                    inviteRiders(position, riders, false,reason);
                }

        }else if("Taxi".equalsIgnoreCase(newRide.getRideType())){
            // Taxi rides skip the helmet question and send no reason.
            inviteRiders(position,riders,false, null);
        }else if("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()) {

            // For a bike rider with a helmet, the dialog's choice becomes riderHasHelmet: primary
            // sends false, secondary sends true.
            QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener = new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    inviteRiders(position, riders, false, null);
                }

                @Override
                public void doSecondaryAction() {
                    inviteRiders(position, riders, true, null);
                }

                @Override
                public void handleCheckBox(boolean isChecked) {

                }
            };
            QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null, activity.getResources().getString(R.string.helmet_positive_action), activity.getResources().getString(R.string.helmet_negative_action), modelDialogActionListener, true, false);
        }else {
            inviteRiders(position, riders, false, null);
        }

    }

    public final void inviteRiders(int position, List riders, boolean riderHasHelmet,String cancelReason) {
        try {
            // The row is marked as requesting and redrawn before the network call, so the list can
            // show the pending state.
            MatchedUser inviteInfo = (MatchedUser)availableMatches.get(position).getInviteInfo();
            if (cachedDetailsMap == null) {
                if (newRide != null && newRide.getId() > 0)
                    refreshCacheData("Taxi".equalsIgnoreCase(newRide.getRideType()) ? "Taxi" : "Passenger");
            }
            if (cachedDetailsMap != null) {
                MatchedUserCachedDetails cachedDetails = getMatchedUserCachedDetails(inviteInfo, newRide);
                if (cachedDetails != null) {
                    cachedDetails.setUserRequesting(true);
                    itemClickListener.onDataSetChanged();
                }
            }
            FilterAndSortData data = null;
            String filterJson = null;
            // The user's saved filter and sort choices for this ride go with the invite as JSON,
            // or null when none are stored.
            if(newRide != null){
                data = UserDataCache.getCacheInstance().getUserFilterAndSortData(newRide.getId());
                if(data != null) {
                    filterJson = FilterAndSortData.getFilterAndSortDataListString(data);
                }
            }
            // Seats requested are the passenger ride's seat count, else 1.
            int otherUserCount = 1;
            if (newRide instanceof PassengerRide)
                otherUserCount = ((PassengerRide) newRide).getNoOfSeats();
            // Position is sent 1-based, and MatchedRidersInviteCallback gets this adapter and the
            // invited row to handle the reply.
            new PassengerInviteRidersRetrofit(riders, newRide, otherUserCount, switchingRider,false, position +1, filterJson, cancelReason,activity,riderHasHelmet,false, new MatchedRidersInviteCallback(this, inviteInfo));
        }catch (Throwable t){
            // A failure shows a toast only while the activity is alive, then is logged.
            if(activity != null && !activity.isFinishing()){
                Toast.makeText(activity,activity.getString(R.string.request_failed),Toast.LENGTH_SHORT).show();
            }
            Log.e(TAG,t.toString());
        }
    }

    // Static accessors used by the listener classes
    public static AppCompatActivity getActivityOf(MatchedRidersAdapter adapter) {
        return adapter.activity;
    }

    public static Ride getNewRideOf(MatchedRidersAdapter adapter) {
        return adapter.newRide;
    }

    public static MatchedUserAndTaxiRecyclerAdapter.ItemClickListener getClickListenerOf(MatchedRidersAdapter adapter) {
        return adapter.clickListener;
    }
}
