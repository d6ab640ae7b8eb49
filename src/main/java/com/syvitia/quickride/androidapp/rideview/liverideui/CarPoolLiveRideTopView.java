/*
 * Builds and refreshes the top strip of a live carpool ride screen from the binding's view model,
 * and runs the SOS emergency flow that starts from it. reload() sets the emergency card, relay-leg
 * links, new-user banners, one-time greeting card, rider GPS warning and confirmation-pending
 * note. Tapping the emergency card opens a countdown dialog and then a contact dialog, which sets
 * the application-wide emergency flag and creates the EmergencyService. sendEmergencySOSAlert then
 * posts the alert and schedules emergencyRepeatTask on a Handler, and the task keeps rescheduling
 * itself. onDestroyView must run to drop that task and to unregister the location-status receiver
 * that reload() registers.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.emergency.EmergencyService;
import com.syvitia.quickride.androidapp.emergency.SosEmergencyDialog;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.DisplayGreetingsMessageElement;
import com.syvitia.quickride.androidapp.rideview.DisplayGreetingsMessageParser;
import com.syvitia.quickride.androidapp.rideview.ShareRidePathToTrack;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.rideview.location.LocationUpdateStatusInfo;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.tips.WarningModelLessDialogue;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.EmergencyUtils;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.CarpoolLiveRideTopViewBinding;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.CarPoolGreetingClickListener;
import unnamed.BackClickListener3;
import unnamed.ClickDispatcher3;
import unnamed.ClickHandler2;
import unnamed.DispatchListener;
import unnamed.ErrorLogger;
import unnamed.MultiActionClickListener2;
import unnamed.MultiActionListener;
import unnamed.NonRiderPredicate;
import unnamed.ParticipantRolePredicate;
import androidx.core.content.ContextCompat;
import unnamed.RideTopViewCollapseListener;

/**
 * The overridden hooks reload, onDestroyView, onRequestPermissionsResult and onFragmentResult come
 * from QuickRideBindingBaseView, and all share the fields below.
 */
public class CarPoolLiveRideTopView extends QuickRideBindingBaseView {
    private static final String TAG = CarPoolLiveRideTopView.class.getName();
    /**
     * Every method reads ride state through binding.getViewmodel() and gets the activity by
     * casting binding.getFragment() to QuickRideFragment.
     */
    public final CarpoolLiveRideTopViewBinding binding;
    /**
     * reload() creates and registers this only for rider rides, and only while it is null.
     * onDestroyView unregisters it and resets it to null, so a later reload() registers a fresh
     * one.
     */
    public QRStatusChangeReiver locationStatusReceiver;
    /**
     * Recreated on every reload() of a rider ride and bound to gpsUpdateView. updateGpsWarning
     * does nothing to it while it is null.
     */
    public WarningModelLessDialogue gpsWarningDialog;
    /**
     * Holds the dialog last returned by EmergencyUtils.displayEmergencyContactDialog and is
     * reassigned on each emergencyCantactDialog call.
     */
    protected com.google.android.material.bottomsheet.BottomSheetDialog emergencyContactDialog;
    /**
     * Null until initiateEmergencyIfUserHasGivenPermission creates it. sendEmergencyAlert skips
     * the SOS alert while it is null, and the permission and fragment-result callbacks restart its
     * location updates only when it exists.
     */
    protected EmergencyService emergencyService;
    /**
     * Created on the thread that constructs this view. It carries emergencyRepeatTask, which
     * onDestroyView removes.
     */
    public Handler sosEmergencyInitiatorHandler = new Handler();
    /**
     * Set by sendEmergencySOSAlert. emergencyRepeatTask stops posting itself again while this is
     * null.
     */
    public String activeEmergencyId = null;

    public CarPoolLiveRideTopView(CarpoolLiveRideTopViewBinding binding) {
        this.binding = binding;
    }

    /**
     * Refreshes the GPS warning only when the broadcast action equals
     * "location_status_custom_action", ignoring case. Null intents and other actions are dropped.
     */
    public class QRStatusChangeReiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null){
                return;
            }

            String action = intent.getAction();
            if(!"location_status_custom_action".equalsIgnoreCase(action)){
                return;
            }

            updateGpsWarning();
        }
    }

    /**
     * Dismisses the warning when the ride starts more than 600000 ms (ten minutes) from now, when
     * no LocationChangeListener instance exists, or when it reports no status. Otherwise it hands
     * the current status to the dialog. Example: a ride starting in 12 minutes gives
     * timeToRideStart = 720000, which is above 600000, so the dialog is dismissed. A ride that has
     * already started gives a negative value and falls through to the status check.
     */
    public final void updateGpsWarning(){
        // Without a current ride there is no start time to measure against, so the dialog is
        // neither updated nor dismissed.
        if(binding.getViewmodel().getCurrentRide() == null){
            return;
        }

        long timeToRideStart = binding.getViewmodel().getCurrentRide().getStartTime().getTime() - System.currentTimeMillis();
        if(timeToRideStart > 10 * 60 * 1000){
            if(gpsWarningDialog != null) {
                gpsWarningDialog.dismissView();
            }
            return;
        }

        LocationChangeListener locationChangeListener = LocationChangeListener.getInstance();
        if(locationChangeListener  == null){
            if(gpsWarningDialog != null) {
                gpsWarningDialog.dismissView();
            }
            return;
        }

        LocationUpdateStatusInfo currentLocationUpdateStatus = locationChangeListener.getCurrentLocationUpdateStatus();
        if(currentLocationUpdateStatus == null){
            if(gpsWarningDialog != null) {
                gpsWarningDialog.dismissView();
            }
            return;
        }
        // The dialog exists only after reload() has run for a rider ride, so for other rides a
        // valid status is not shown anywhere.
        if(gpsWarningDialog != null) {
            gpsWarningDialog.updateGPSOrPermissionUpdate(currentLocationUpdateStatus);
        }
    }

    @Override
    public void onDestroyView() {
        try{
            sosEmergencyInitiatorHandler.removeCallbacks(emergencyRepeatTask);
        }catch (Throwable e){
            Log.e(TAG," Sos Emergency Remove callbacks failed", e);
        }
        if(locationStatusReceiver != null) {
            try{
                ((QuickRideFragment)binding.getFragment()).activity.unregisterReceiver(locationStatusReceiver);
            }catch (Throwable e){
                Log.e(TAG," Location status receiver unregister failed", e);
            }
            // Cleared even when unregistering threw, so the next reload() registers a fresh
            // receiver instead of skipping registration.
            locationStatusReceiver = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
        switch (requestCode) {
            case 13:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated as a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    initiateEmergencyIfUserHasGivenPermission();
                }else {
                    setEmergencyImageSecondaryAction();
                    if(activity != null && ! activity.isFinishing()) {
                        ErrorLogger.m(activity, R.string.userDeniedEmergencyPermission, activity, 0, 17, 0, 0);
                    }
                }
                break;
            case 6:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Either location permission alone is enough for location updates, so both are
                    // checked again here.
                    boolean isUserPermissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    if (isUserPermissionGranted) {
                        if (emergencyService != null) {
                            emergencyService.startLocationUpdates();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        // A missing resultCode defaults to RESULT_OK, so a 9145 result without that key still
        // restarts location updates. Code 113 carries the chosen emergency contact and ignores
        // resultCode.
        int resultCode = data.getInt("resultCode", AppCompatActivity.RESULT_OK);
        if (requestCode == 9145 && resultCode == AppCompatActivity.RESULT_OK) {
            if (emergencyService != null) {
                emergencyService.startLocationUpdates();
            }
        } else if (requestCode == 113) {
            handleEmergencyContactSelection(data);
        }
    }

    @Override
    public void reload() {
        // In picture-in-picture mode the whole strip is hidden, and the early return leaves every
        // other section as it was.
        if (AppUtil.isInPictureInPictureMode(((QuickRideFragment)binding.getFragment()).activity)) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }

        // The emergency card appears only for a passenger ride that has started. A failure while
        // wiring it is logged and reported instead of aborting the rest of reload().
        if(binding.getViewmodel().isPassengerRide() && binding.getViewmodel().isRideStarted()){
            binding.cardViewEmergency.setVisibility(View.VISIBLE);
            try {
                // The emergency flag lives on the application and outlives this view, so the
                // raised colours are restored on every reload while it is set.
                if(QuickRideApplication.getInstance().isEmergencyInitiated()) {
                    setEmergencyImage();
                }
                initialiseOnClickEmergency();
            }catch (Throwable e){
                Log.e(TAG,"initialiseEmergencyControl failed", e);
                AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
                if(activity != null && ! activity.isFinishing()) {
                    ErrorLogger.m(activity, R.string.initialising_emer_failed, activity, 0, 17, 0, 0);
                }
            }
        }else {
            binding.cardViewEmergency.setVisibility(View.GONE);
        }

        if(binding.getViewmodel().isPassengerRide()) {
            PassengerRide passengerRide = (PassengerRide) binding.getViewmodel().getCurrentRide();
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            // Relay links need a cached rides list plus a positive parent id and a positive relay
            // leg. Without all of these, neither link is touched.
            if(myActiveRidesCache != null && passengerRide.getParentId() != null && passengerRide.getParentId() > 0 && passengerRide.getRelayLeg() != null
                    && passengerRide.getRelayLeg()  > 0){
                //I am first leg for relay ride. Show text view that start second leg ride if relay leg is 1.
                int legToBeShown = 2;
                // Picks the other leg: relay leg 1 shows leg 2, and any other positive leg shows
                // leg 1. Example: relay leg 2 gives legToBeShown = 1, so relayFirstLegTv becomes
                // visible if the cache holds leg 1 under the same parent id.
                if(passengerRide.getRelayLeg() == 1){
                    legToBeShown = 2;
                }else{
                    legToBeShown = 1;
                }

                PassengerRide otherRide = myActiveRidesCache.getRelayLegPassenger(passengerRide.getParentId(), legToBeShown);
                // Only a leg found in the cache gets a visible link, and its listener receives
                // that other ride.
                if(otherRide != null){
                    if(legToBeShown == 1){
                        binding.relayFirstLegTv.setVisibility(View.VISIBLE);
                        binding.relayFirstLegTv.setOnClickListener(new ClickDispatcher3(this, otherRide, 16));
                    }else{
                        binding.relaySecondLegTv.setVisibility(View.VISIBLE);
                        binding.relaySecondLegTv.setOnClickListener(new MultiActionClickListener2(this, otherRide, 20));
                    }
                }
            }
        }

        // A user arriving from signup sees the finding-riders banner in place of the ride layout,
        // while for everyone else both new-user banners are hidden. The ride-found banner is
        // hidden in both branches but still gets its click listener below.
        if(binding.getViewmodel().isFromSignup()) {
            binding.rideViewLayout.setVisibility(View.GONE);
            binding.newUserRideFoundLayout.setVisibility(View.GONE);
            binding.newUserFindingRidersLayout.setVisibility(View.VISIBLE);
            binding.newUserFindingRidersLayout.setOnClickListener(new BackClickListener3(this,8 ));
        }
        else{
            binding.newUserFindingRidersLayout.setVisibility(View.GONE);
            binding.newUserRideFoundLayout.setVisibility(View.GONE);
        }
        binding.newUserRideFoundLayout.setOnClickListener(new ClickHandler2(this,8 ));

        try {
            AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
            // Each greeting has its own stored counter, and a greeting shows only while its
            // counter is below 1. The card is hidden first, so it stays hidden unless one of the
            // two blocks below expands it.
            int greetingDisplayCountWelcome = SharedPreferencesHelper.getGreetingDisplayCountWelcome(activity);
            int greetingDisplayCountThankYou = SharedPreferencesHelper.getGreetingDisplayCountThankYou(activity);
            binding.greetingsLayout.getRoot().setVisibility(View.GONE);
            DisplayGreetingsMessageParser displayGreetingsMessageParser =  DisplayGreetingsMessageParser.getInstance(activity);
            List<DisplayGreetingsMessageElement> displayGreetingsMessageElementsData = displayGreetingsMessageParser.getDisplayGreetingsBaseMessageElement().getDisplayGreetingsMessage();


            // The welcome greeting uses message element 0 and needs a scheduled passenger ride.
            if (greetingDisplayCountWelcome < 1 && binding.getViewmodel().isPassengerRideScheduled()) {
                AnimationUtils.expandForWrapHeight(binding.greetingsLayout.getRoot());
                binding.greetingsLayout.tvGreetingDesc.setText(displayGreetingsMessageElementsData.get(0).getMessage());
                if (ImageUtils.isValidContextForGlide(activity)) {
                    GlideApp.with(activity)
                            .load (displayGreetingsMessageElementsData.get(0).getGifImageUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.greetingsLayout.greetingGif);
                    // Writes greetingDisplayCountWelcome + 1 under this ride's id only when the
                    // per-ride value read for that id is 0. Example: a welcome count of 0 and a
                    // stored value of 0 store 1.
                    if (SharedPreferencesHelper.getGreetingRideid(activity, Long.toString(binding.getViewmodel().getCurrentRide().getId())) == 0 )
                        SharedPreferencesHelper.storeGreetingDisplayOfUserWelcome(activity, Long.toString(binding.getViewmodel().getCurrentRide().getId()), greetingDisplayCountWelcome + 1);
                }

            }
            // The thank-you greeting uses element 1 and needs a started passenger ride. If both
            // conditions held at once, this block would replace the welcome text and image set
            // above.
            if (greetingDisplayCountThankYou < 1 && binding.getViewmodel().isPassengerRideStarted()) {
                AnimationUtils.expandForWrapHeight(binding.greetingsLayout.getRoot());
                binding.greetingsLayout.tvGreetingDesc.setText(displayGreetingsMessageElementsData.get(1).getMessage());
                if (ImageUtils.isValidContextForGlide(activity)) {
                    GlideApp.with(activity)
                            .load(displayGreetingsMessageElementsData.get(1).getGifImageUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.greetingsLayout.greetingGif);
                    // Writes greetingDisplayCountThankYou + 1 only when the per-ride value read
                    // for this ride id is 1.
                    if (SharedPreferencesHelper.getGreetingRideid(activity, Long.toString(binding.getViewmodel().getCurrentRide().getId())) == 1 )
                        SharedPreferencesHelper.storeGreetingDisplayOfUserThankYou(activity, Long.toString(binding.getViewmodel().getCurrentRide().getId()), greetingDisplayCountThankYou + 1);
                }
            }
            // The dismiss listener receives both counters as they were read at the start of this
            // block, not the values stored above.
            binding.greetingsLayout.dismissButton.setOnClickListener(new CarPoolGreetingClickListener(this,
                    activity, greetingDisplayCountWelcome, greetingDisplayCountThankYou));
            // Only a card expanded above gets the 10000 ms timer, and its animation listener
            // receives the card view.
            if( binding.greetingsLayout.getRoot().getVisibility() == View.VISIBLE){
                final View itemView = binding.greetingsLayout.getRoot();
                TimerButton button = binding.greetingsLayout.timerButton;
                button.setDuration(10000L);
                button.startAnimation();
                button.setButtonAnimationListener(new RideTopViewCollapseListener(this, itemView));
            }
        }catch (Throwable e){
            // Any failure, such as an index beyond the greeting message list, hides the card
            // instead of breaking reload().
            binding.greetingsLayout.getRoot().setVisibility(View.GONE);
            Log.e(TAG, e.toString());
        }
        // Only rider rides get the GPS warning. It is evaluated at once here, then kept current by
        // the location-status broadcasts.
        if(binding.getViewmodel().isRiderRide()){
            gpsWarningDialog = new WarningModelLessDialogue(((QuickRideFragment)binding.getFragment()).activity, binding.gpsUpdateView);
            updateGpsWarning();
            // Prevents a second receiver from being registered when reload() runs again.
            if(locationStatusReceiver == null) {
                locationStatusReceiver = new QRStatusChangeReiver();
                IntentFilter rideMatchFilter = new IntentFilter();
                rideMatchFilter.addAction("location_status_custom_action");
                ((QuickRideFragment)binding.getFragment()).activity.registerReceiver(locationStatusReceiver, rideMatchFilter);
            }
        }

        refreshCarpoolConfirmationView();
    }

    /**
     * Shows the note only for a passenger ride that has not been joined. Invites accepted but
     * awaiting payment take priority; otherwise a positive sent-invite count shows the
     * confirmation note, and every other case hides it.
     */
    public final void refreshCarpoolConfirmationView(){
        boolean visible = false;
        if(binding.getViewmodel().isPassengerRide() && ! binding.getViewmodel().isPassengerRideJoined()){
            Ride currentRide = binding.getViewmodel().getCurrentRide();
            List<RideInvite> invitesPendingPayment = RideInviteCache.getInstance(((QuickRideFragment)binding.getFragment()).activity).getInvitationAcceptedAndPaymentPendingForForRide
                    (currentRide.getId(), binding.getViewmodel().getCurrentUserRole());
            int sentInvitesAcceptancePending = binding.getViewmodel().getSentInvitesCount();
            if(CollectionUtils.isNotEmpty(invitesPendingPayment)){
                visible = true;
                binding.carpoolConfirmationPendingView.getRoot().setBackgroundColor(binding.getRoot().getResources().getColor(R.color.red_color));
                binding.carpoolConfirmationPendingView.getRoot().setVisibility(View.VISIBLE);
                binding.carpoolConfirmationPendingView.noteIcon.setImageResource(R.drawable.ic_error_24px);
                binding.carpoolConfirmationPendingView.noteIcon.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.carpoolConfirmationPendingView.noteText.setText(R.string.payment_pending);
                binding.carpoolConfirmationPendingView.noteText.setTextColor(binding.getRoot().getResources().getColor(R.color.white));
                // Example: one pending invite fills the string with "Ride Giver", while three fill
                // it with "3 Ride Giver's".
                binding.carpoolConfirmationPendingView.details.setText(binding.getRoot().getResources().getString(R.string.ride_giver_accepted_payment_pending,
                        (CollectionUtils.size(invitesPendingPayment) ==1)? "Ride Giver" : CollectionUtils.size(invitesPendingPayment)+" Ride Giver's"));
                binding.carpoolConfirmationPendingView.details.setTextColor(binding.getRoot().getResources().getColor(R.color.white));
                // The pending invite is looked up again at tap time because it may have been
                // cancelled after the note was drawn. In that case a toast is shown and the note
                // is recomputed.
                binding.carpoolConfirmationPendingView.getRoot().setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        RideInviteCache rideInviteCache = RideInviteCache.getInstance(((QuickRideFragment)binding.getFragment()).activity);
                        RideInvite rideInviteToPay = rideInviteCache.getInvitationAcceptedAndPaymentPendingForUser(binding.getViewmodel().getCurrentRide().getId(),
                                binding.getViewmodel().getCurrentUserId(),binding.getViewmodel().getCurrentUserRole());
                        if(rideInviteToPay == null){
                            Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "Ride invite is cancelled", Toast.LENGTH_SHORT).show();
                            refreshCarpoolConfirmationView();
                            return;
                        }
                        CarpoolPayForRideBottomSheetDialog payForRideBottomSheetDialog = new CarpoolPayForRideBottomSheetDialog(binding.getFragment());
                        payForRideBottomSheetDialog.show((PassengerRide)binding.getViewmodel().getCurrentRide(), rideInviteToPay,
                                binding.getViewmodel().getPassengerRideFareBreakup(),binding.getViewmodel().isModerator());
                    }
                });
            }else if(sentInvitesAcceptancePending>0){
                // Reached only when no invite is awaiting payment. This branch sets no click
                // listener of its own.
                visible = true;
                binding.carpoolConfirmationPendingView.getRoot().setBackgroundColor(Color.parseColor("#f7d154"));
                binding.carpoolConfirmationPendingView.getRoot().setVisibility(View.VISIBLE);
                binding.carpoolConfirmationPendingView.noteIcon.setImageResource(R.drawable.ic_idea_bulb);
                binding.carpoolConfirmationPendingView.noteIcon.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.carpoolConfirmationPendingView.noteText.setText("Please Note");
                binding.carpoolConfirmationPendingView.noteText.setTextColor(binding.getRoot().getResources().getColor(R.color.black));
                binding.carpoolConfirmationPendingView.details.setText(R.string.request_confirmation_pending_text);
                binding.carpoolConfirmationPendingView.details.setTextColor(binding.getRoot().getResources().getColor(R.color.black));
            }
        }
        // visible stays false for non-passenger rides, joined passengers and rides with nothing
        // pending, which hides the note.
        if(!visible){
            binding.carpoolConfirmationPendingView.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The SOS alert goes out only once emergencyService exists, while ErrorLogger.m is called with
     * R.string.emerg_initiated whenever the activity is still alive.
     */
    public static void sendEmergencyAlert(CarPoolLiveRideTopView carPoolLiveFragmentViewModel, AppCompatActivity activity, String emergencyId){
        if(carPoolLiveFragmentViewModel.emergencyService != null) {
            carPoolLiveFragmentViewModel.sendEmergencySOSAlert(emergencyId);
        }
        if(activity != null && ! activity.isFinishing()) {
            ErrorLogger.m(activity, R.string.emerg_initiated, activity, 0, 17, 0, 0);
        }
    }

    /**
     * Builds a string map of ride and user details, serialises it to JSON with GsonUtils and sends
     * it with the ride's start coordinates through SaveCarpoolAlertsRetrofit. It then starts the
     * emergency service for this id, records the id and schedules the repeat task.
     */
    private void sendEmergencySOSAlert(String emergencyId) {
        Map<String, String> params = new HashMap<>();
        Ride currentRide = binding.getViewmodel().getCurrentRide();
        long contactNo = UserDataCache.getCacheInstance().getCurrentUser().getContactNo();
        String mobileNo = String.valueOf(contactNo);
        String gender = UserDataCache.getCacheInstance().getCurrentUser().getGender();
        if(currentRide !=null){
            params.put("riderRideId", String.valueOf(binding.getViewmodel().getRiderRideId()));
            params.put("userId", String.valueOf(currentRide.getUserId()));
            params.put("userName", currentRide.getUserName());
            params.put("mobileNo",mobileNo);
            params.put("pickup", currentRide.getStartAddress());
            params.put("destination", currentRide.getEndAddress());
            params.put("passengerRideId", String.valueOf(currentRide.getId()));
            params.put("gender",gender);

            // A passenger ride adds the participant matched by ParticipantRolePredicate(2). Any
            // other ride type lists the participants kept by NonRiderPredicate.
            if("Passenger".equalsIgnoreCase(currentRide.getRideType())){
                List<RideParticipant> rideParticipants = (List<RideParticipant>) binding.getViewmodel().getRideParticipants();
                RideParticipant riderParticipant = CollectionUtils.find(rideParticipants, new ParticipantRolePredicate(2));
                if(riderParticipant != null){
                    params.put("RiderName", riderParticipant.getName());
                    params.put("RiderUserId", String.valueOf(riderParticipant.getUserId()));
                    params.put("RiderMobileNo",String.valueOf(riderParticipant.getContactNo()));
                    params.put("RiderImage",riderParticipant.getImageURI());
                }
            }else{
                List<String> names = new ArrayList<>();
                List<String> userIds = new ArrayList<>();
                // Filtering a new list leaves the view model's own participant list unchanged,
                // because CollectionUtils.filter removes elements in place.
                List<RideParticipant> copiedList = new ArrayList<>(binding.getViewmodel().getRideParticipants());
                if(CollectionUtils.isNotEmpty(copiedList)){
                    CollectionUtils.filter(copiedList, new NonRiderPredicate());
                    for (RideParticipant passenger: copiedList) {
                        names.add(passenger.getName());
                        userIds.add(String.valueOf(passenger.getUserId()));
                    }
                    // Example: participants A and B with ids 11 and 12 give PassengerName "A,B"
                    // and passengerUserId "11,12".
                    params.put("PassengerName", StringUtils.join(names,","));
                    params.put("passengerUserId", StringUtils.join(userIds, ","));
                }
            }
        }

        String riderDetails = GsonUtils.getJSONTextFromObject(params);
        SaveCarpoolAlertsRetrofit saveCarpoolAlertsRetrofit = new SaveCarpoolAlertsRetrofit(riderDetails,currentRide.getStartLatitude(),currentRide.getStartLongitude(),
                emergencyId, new EmergencyAlertListener(this));
        saveCarpoolAlertsRetrofit.execute();

        // set the flags
        emergencyService.initiateEmergencyService(emergencyId);
        // emergencyRepeatTask re-sends whatever id is held here, so the id is set before the task
        // is first posted.
        this.activeEmergencyId = emergencyId;
        // 300000 ms later the task runs, and each run posts itself again with the same delay.
        sosEmergencyInitiatorHandler.postDelayed(emergencyRepeatTask, 300000L);
    }

    // creating a runnable for 5 minutes
    public final Runnable emergencyRepeatTask = new Runnable() {
        // The chain ends when the activity is invalid, the fragment is gone, the ride status is
        // "Completed" (ignoring case) or no emergency id is set, because none of these paths posts
        // the task again.
        public void run() {
            if(!ActivityUtils.isActivityValid(((QuickRideFragment)binding.getFragment()).activity)) return;
            if(!ActivityUtils.isFragmentAlive(binding.getFragment())) return;
            if("Completed".equalsIgnoreCase(binding.getViewmodel().getCurrentRide().getStatus())) return;
            if (activeEmergencyId != null) {
                emergencyService.initiateEmergencyService(activeEmergencyId);
                sosEmergencyInitiatorHandler.postDelayed(this, 300000L);
            }
        }
    };

    /**
     * Before an emergency is raised, shows the countdown dialog: finishing it opens the contact
     * dialog, and cancelling sets the card colours to match the flag. Once raised, it shows a
     * centred toast and opens the contact dialog directly with data.
     */
    public void displayEmergencyCountDownBottomSheet(Bundle data){
        boolean emergencyState = QuickRideApplication.getInstance().isEmergencyInitiated();
        if(!emergencyState) {
            SosEmergencyDialog sosEmergencyDialog = new SosEmergencyDialog(new SosEmergencyDialog.OnFinishTimer() {
                @Override
                public void onFinishTimerCount() {
                    AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
                    emergencyCantactDialog(activity, null);
                }

                @Override
                public void onCancelEmergency() {
                    AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
                    boolean emergency = QuickRideApplication.getInstance().isEmergencyInitiated();
                    // Colours follow the flag at cancel time. When it is set, the icon is white
                    // and ErrorLogger.n receives _e20000; otherwise the icon is _e20000 and
                    // ErrorLogger.n receives white.
                    if(emergency){
                        binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                        ErrorLogger.n(activity, R.color._e20000, binding.cardViewEmergency);
                    } else {
                        binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color._e20000), android.graphics.PorterDuff.Mode.SRC_IN);
                        ErrorLogger.n(activity, R.color.white, binding.cardViewEmergency);
                    }
                }
            });
            sosEmergencyDialog.show(((QuickRideFragment)binding.getFragment()).activity.getSupportFragmentManager(), "SosEmergencyDialog");
        } else {
            AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
            setEmergencyImageSecondaryAction();
            Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.emerg_initiated_already), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            if(data == null) {
                emergencyCantactDialog(activity, null);
            } else {
                Bundle bundle = data;
                emergencyCantactDialog(activity, bundle);
            }
        }
    }

    /**
     * Always shows the contact dialog, and raises the emergency only while the flag is unset. So
     * the first call after the countdown both opens the dialog and raises the emergency, while
     * later calls only reopen the dialog.
     */
    public void emergencyCantactDialog(AppCompatActivity activity, Bundle data){
        boolean emergencyState = QuickRideApplication.getInstance().isEmergencyInitiated();
        emergencyContactDialog = EmergencyUtils.displayEmergencyContactDialog(activity, data, new DispatchListener(this, 27));
        if(!emergencyState){
            initiateEmergencyIfUserHasGivenPermission();
        }
    }

    /**
     * Handles contact selection logic based on the given Bundle object containing contact information.
     * @param data The Bundle containing contact information.
     */
    public void handleEmergencyContactSelection(Bundle data) {
        // A null bundle does nothing at all, not even the countdown.
        if (data != null) {
            // Get the security preferences of the logged-in user
            SecurityPreferences securityPreferences = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences();
            // Get selected contact from the provided Bundle
            String contact = data.getString("selectedContact");

            // Set selected contact as emergency contact if not null or empty
            if (contact != null && !contact.isEmpty()) {
                // An empty or missing contact keeps the existing emergency contact.
                securityPreferences.setEmergencyContact(contact);
            }

            // The whole bundle is forwarded, so when an emergency is already raised the contact
            // dialog reopens with it.
            displayEmergencyCountDownBottomSheet(data);
        }
    }

    /**
     * Shows the raised state: a white icon, with ErrorLogger.n given _e20000 for
     * cardViewEmergency. setEmergencyImage runs the same steps.
     */
    public void initiateEmergencyAfterUserPermission() {
        AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
        binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        ErrorLogger.n(activity, R.color._e20000, binding.cardViewEmergency);
    }

    /**
     * Sets the application-wide flag first, so a failure while drawing the colours is logged but
     * does not stop the service from being created. It then builds the EmergencyService and a
     * track URL for the rider ride id, and passes the URL to GetShortURLRetrofit with a
     * MultiActionListener.
     */
    public void initiateEmergencyIfUserHasGivenPermission() {
        AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
        try {
            QuickRideApplication.getInstance().setEmergencyStatus(true);
            initiateEmergencyAfterUserPermission();
        } catch(Throwable e){
            Log.e(TAG, "while Emergency Contact status fails: ", e);
        }
        // Replaces any earlier service. This instance is the one sendEmergencyAlert and the
        // location callbacks use from now on.
        emergencyService = new EmergencyService(activity);
        String url = ShareRidePathToTrack.prepareRideTrackCoreURL(String.valueOf(binding.getViewmodel().getRiderRideId()));
        GetShortURLRetrofit getShortURLRetrofit = new GetShortURLRetrofit(activity, url, new MultiActionListener(this, activity, 14));
    }

    /**
     * The first tap paints the raised colours at once and opens the countdown, and cancelling the
     * countdown resets them. Once the flag is set, taps only toast and reopen the contact dialog,
     * and do nothing when the activity is null or finishing.
     */
    public void initialiseOnClickEmergency(){

        binding.cardViewEmergency.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
                Log.i(TAG,"User initiated emergency");
                boolean emergencyState = QuickRideApplication.getInstance().isEmergencyInitiated();
                if(!emergencyState){
                    binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.cardViewEmergency.setCardBackgroundColor(activity.getResources().getColor(R.color._e20000));
                    displayEmergencyCountDownBottomSheet(null);
                } else if(activity != null && ! activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.emerg_initiated_already), Toast.LENGTH_SHORT).show();
                    emergencyCantactDialog(activity, null);
                }
            }
        });
    }

    /**
     * reload() calls this to restore the raised colours. It runs the same steps as
     * initiateEmergencyAfterUserPermission.
     */
    public void setEmergencyImage() {
        AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
        binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        ErrorLogger.n(activity, R.color._e20000, binding.cardViewEmergency);
    }

    /**
     * Reverses the raised colours. It is called after the emergency permission is denied and when
     * the countdown path finds the flag already set.
     */
    public void setEmergencyImageSecondaryAction() {
        AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
        binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color._e20000), android.graphics.PorterDuff.Mode.SRC_IN);
        ErrorLogger.n(activity, R.color.white, binding.cardViewEmergency);
    }
}
