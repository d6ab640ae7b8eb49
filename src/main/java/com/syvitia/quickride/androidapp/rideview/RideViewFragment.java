/*
 * Drives the live ride screen on top of RideViewParentFragment: it draws ETA markers on the Google
 * map, builds navigation intents for Google Maps, shows chat access for the rider and routes
 * notification actions and high-alert bundles to the right handlers. ETA results arrive through
 * three callbacks that share the view model's selected participant id, the single
 * etaNavigationMarker and the PIP view. Notification handling starts in onCreateView and finishes
 * in onFragmentResult, so those two share notificationActionHandler. Back handling uses one lazily
 * registered callback that onResume enables and onPause disables.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.GoogleMap;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.PIPModeCanBeEnabledReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.eta.CustomETAView;
import com.syvitia.quickride.androidapp.taxi.live.HighAlertReceiver;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MapMarkerHolder;
import unnamed.RideChatClickListener;
import androidx.core.content.ContextCompat;
import com.syvitia.quickride.androidapp.rideview.BackPressCallback;

/**
 * Fragment for one ride that also receives picture-in-picture eligibility checks and high-alert
 * bundles; it returns true from receiveHighAlert only when the bundle's ride is the one on screen.
 */
public class RideViewFragment extends RideViewParentFragment implements PIPModeCanBeEnabledReceiver, HighAlertReceiver {
    private static final String TAG = RideViewFragment.class.getName();
    /**
     * Created on the first setOnBackPressCallBack call and reused afterwards; only its enabled
     * flag changes later.
     */
    public BackPressCallback backPressCallback;
    /**
     * Set in onCreateView when the arguments name a stored notification, then used once by
     * onFragmentResult and cleared there.
     */
    public NotificationActionHandler notificationActionHandler;
    /**
     * Bundle keys and flags shared with callers; INPUT_RIDE_OBJ is the key under which
     * receiveHighAlert expects a serialized Ride.
     */
    public static final String DISPLAY_JOINED_DIALOG = "DISPLAY_JOINED_DIALOG";
    public static final String INPUT_RIDE_OBJ = "RideObj";
    public static final String IS_FROM_SIGN_UP = "isFromSignUp";
    public static final String REFRESH_RIDE_DETAILS = "REFRESH_RIDE_DETAILS";
    public static final String RIDER_ACCEPTED_PAYMENT_PENDING = "RiderAcceptedPaymentPending";

    @Override
    public boolean isPipModeCanBeEnabled() {
        // PIP is refused when the screen was opened from ride creation or from sign-up, whatever
        // the view model says; without arguments only the view model decides.
        if (getArguments() != null && (getArguments().getBoolean("FromRideCreation") || binding.getViewmodel().isFromSignup())) {
            return false;
        }
        return super.getViewModel().isPipModeCanBeEnabled();
    }

    @Override
    public void navigateGoogleForPickUpWalkPath() {
        // The cast requires the current ride to be a PassengerRide; a rider ride here would throw
        // ClassCastException.
        PassengerRide currentRide = (PassengerRide)super.getViewModel().getCurrentRide();
        // Builds a Google navigation URI to the pickup point with mode=w for walking, e.g.
        // google.navigation:q=12.9,77.6&mode=w.
        String url = "google.navigation:q="+currentRide.getPickupLatitude()+","+currentRide.getPickupLongitude()+"&mode=w";
        Uri navigationUri = Uri.parse(url);
        Intent startNavi = new Intent(Intent.ACTION_VIEW, navigationUri);
        // Limiting the intent to the Maps package means startActivity throws
        // ActivityNotFoundException when Maps is absent; the click handler below catches it and
        // shows a toast.
        startNavi.setPackage("com.google.android.apps.maps");
        startActivity(startNavi);
    }

    @Override
    public void initialiseNavigationIcon() {
        // A passenger ride with no matched rider ride has nothing to navigate to, so the button is
        // hidden; in every other case it is shown.
        if(binding.getViewmodel().isPassengerRide() && getViewModel().getRiderRide() == null){
            binding.carpoolLiveRideContentView.bottomSheetLiveRide.navigateButtonCardView.setVisibility(View.GONE);
        }else{
            binding.carpoolLiveRideContentView.bottomSheetLiveRide.navigateButtonCardView.setVisibility(View.VISIBLE);
        }
        binding.carpoolLiveRideContentView.bottomSheetLiveRide.navigateButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The ride, its status and the activity may be gone by the time the click arrives,
                // so the click does nothing then.
                if(getViewModel().getCurrentRide() == null || getViewModel().getRideStatus() == null
                || activity == null){
                    return;
                }
                try {
                    // The branches are checked in order: rider-side actions (start, stop or
                    // moderator) first, then passenger check-in, then passenger check-out; a
                    // status allowing none of them does nothing.
                    if(getViewModel().getRideStatus().isStartRideAllowed()
                            || getViewModel().getRideStatus().isStopRideAllowed()
                            || getViewModel().isModerator()){
                        String destination = getViewModel().getCurrentRide().getEndLatitude() +"," + getViewModel().getCurrentRide().getEndLongitude();
                        // Directions link to the ride's end point in driving mode, opened straight
                        // into navigation.
                        String googleMapLink = "https://www.google.com/maps/dir/?api=1&destination="+destination+"&travelmode=driving&dir_action=navigate";

                        // Passengers still to be picked up become waypoints in the order returned,
                        // so Maps routes through each pickup before the destination.
                        List<RideParticipant> passengersYetToPickupInOrder = RideViewUtils.getPassengersYetToPickupInOrder(getViewModel().getRideParticipants());
                        if(!CollectionUtils.isEmpty(passengersYetToPickupInOrder)) {
                            // For pickups at (12.9,77.6) and (13.0,77.7) this appends
                            // &waypoints=12.9,77.6|13.0,77.7| to the link.
                            StringBuilder wayPointsString = new StringBuilder("&waypoints=");
                            for (RideParticipant participant : passengersYetToPickupInOrder) {
                                wayPointsString.append(participant.getStartPoint().getLatitude());
                                wayPointsString.append(",");
                                wayPointsString.append(participant.getStartPoint().getLongitude());
                                wayPointsString.append("|");
                            }
                            googleMapLink+=wayPointsString;
                        }
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapLink));
                        // Targets the Maps activity by class name, so a missing Maps app raises
                        // ActivityNotFoundException rather than opening a browser.
                        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(mapIntent);
                    }else if(getViewModel().getRideStatus().isCheckInRideAllowed() || getViewModel().getRideStatus().isDelayedCheckinAllowed()) {
                        // Walking route to the pickup point; this path requires a PassengerRide.
                        navigateGoogleForPickUpWalkPath();
                    }else if(getViewModel().getRideStatus().isCheckOutRideAllowed()){
                        PassengerRide currentRide = (PassengerRide)getViewModel().getCurrentRide();
                        // Driving route (mode=d) to the passenger's drop point.
                        String url = "google.navigation:q="+currentRide.getDropLatitude()+","+currentRide.getDropLongitude()+"&mode=d";
                        Uri navigationUri = Uri.parse(url);
                        Intent startNavi = new Intent(Intent.ACTION_VIEW, navigationUri);
                        startNavi.setPackage("com.google.android.apps.maps");
                        startActivity(startNavi);
                    }
                } catch (ActivityNotFoundException e) {
                    // The toast is shown only while the activity is still alive.
                    if (activity != null && !activity.isFinishing()) {
                        Toast toast = Toast.makeText(activity, "Please Install Google Maps ", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }catch (Throwable throwable){
                    Log.e(TAG, "initialiseNavigationIcon failed",throwable);
                }
            }
        });
    }

    @Override
    public void receiveETAForRider(RouteMetrics routeMetrics) {
        // Every value used below must be present; a finishing activity or a missing map, rider
        // ride, current location or metrics skips the update.
        if(activity.isFinishing() || getViewModel().getCurrentRide() == null
                || getViewModel().getRiderRide() == null || googleMap == null || rideCurrentLocation == null || routeMetrics == null) {
            return;
        }
        // Id 0 clears the next-pickup selection, so this ETA is to the ride's own target rather
        // than to a passenger.
        super.getViewModel().setSelectedParticipantId(0);
        binding.carpoolLiveRideContentView.bottomSheetLiveRide.centerLine.setVisibility(View.VISIBLE);
        carPoolLiveRideContentView.resetParticipants();
        // Error code 7008 removes the ETA marker and leaves the PIP view and camera untouched; any
        // other result, including other errors, is drawn.
        if(routeMetrics.getError() !=null && routeMetrics.getError().getErrorCode() == 7008){
            if (etaNavigationMarker != null) {
                etaNavigationMarker.remove();
                etaNavigationMarker = null;
            }
        }else {
            // The ETA is rendered into a view, turned into a bitmap and used as the marker icon.
            CustomETAView timerView = new CustomETAView();
            timerView.setETAInfo(activity, routeMetrics);
            Bitmap etaBitmap = ImageUtils.createDrawableFromView(activity, timerView.getView());
            BitmapDescriptor ecincInfoIcon = BitmapDescriptorFactory.fromBitmap(etaBitmap);
            LatLng latLng = new LatLng(routeMetrics.getFromLat(), routeMetrics.getFromLng());
            // One marker is reused across updates; it is only created when none exists.
            if(etaNavigationMarker == null){
                etaNavigationMarker = GoogleMapUtils.addMarker(googleMap, latLng, false, false, ecincInfoIcon);
                etaNavigationMarker.setAnchor(0,0.5f);
                etaNavigationMarker.setAlpha(10);
            }else {
                try {
                    etaNavigationMarker.setPosition(latLng);
                    etaNavigationMarker.setIcon(ecincInfoIcon);
                } catch (IllegalArgumentException e) {
                    etaNavigationMarker.remove();
                    etaNavigationMarker = GoogleMapUtils.addMarker(googleMap, latLng, false, false, ecincInfoIcon);
                    etaNavigationMarker.setAnchor(0, 0.5f);
                    etaNavigationMarker.setAlpha(10);
                }
            }
            // Seconds between now and the time the metrics were created, as computed by DateUtils;
            // it tells the PIP view how old the ETA is.
            int expiryTimeInSec = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(new Date(), new Date(routeMetrics.getCreationTimeMillis()));

            carPoolLiveRideContentView.updatePIPView(routeMetrics, expiryTimeInSec);

            zoomMapToRide();
        }
    }

    @Override
    public void receiveETA(RouteMetrics routeMetrics) {
        if(activity.isFinishing() || getViewModel().getCurrentRide() == null
        || getViewModel().getRiderRide() == null || googleMap == null || rideCurrentLocation == null || routeMetrics == null) {
            return;
        }
        // The path from a participant's location to pickup is cleared because this ETA is for the
        // ride itself.
        clearRideParticipantCurrentLocationToPickupPath();
        carPoolLiveRideContentView.resetParticipants();
        binding.carpoolLiveRideContentView.bottomSheetLiveRide.centerLine.setVisibility(View.VISIBLE);
        CustomETAView timerView = new CustomETAView();
        timerView.setETAInfo(activity,routeMetrics);
        Bitmap etaBitmap = ImageUtils.createDrawableFromView(activity, timerView.getView());
        BitmapDescriptor ecincInfoIcon = BitmapDescriptorFactory.fromBitmap(etaBitmap);
        LatLng latLng = new LatLng(routeMetrics.getFromLat(),routeMetrics.getFromLng());
        // The marker goes at the rider's latest shared location when one is known, otherwise at
        // the metrics' start coordinates.
        RideParticipantLocation riderLocation = RideViewUtils.getRideParticipantLocationFromRideParticipantLocationObjects(getViewModel().getRiderRide().getUserId(), getViewModel().getRideParticipantLocations());
        if(riderLocation != null){
            latLng = new LatLng(riderLocation.getLatitude(),riderLocation.getLongitude());
        }
        if(etaNavigationMarker == null){
            etaNavigationMarker = GoogleMapUtils.addMarker(googleMap, latLng, false, false, ecincInfoIcon);
            etaNavigationMarker.setAnchor(0,0.5f);
            etaNavigationMarker.setAlpha(10);
        }else {
            try {
                etaNavigationMarker.setIcon(ecincInfoIcon);
                etaNavigationMarker.setPosition(latLng);
            } catch (IllegalArgumentException e) {
                etaNavigationMarker.remove();
                etaNavigationMarker = GoogleMapUtils.addMarker(googleMap, latLng, false, false, ecincInfoIcon);
                etaNavigationMarker.setAnchor(0, 0.5f);
                etaNavigationMarker.setAlpha(10);
            }
        }
        // The marker title records staleness: an age of 150 seconds gives LocationExpired, while
        // 120 or less clears the title.
        int expiryTimeInSec = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(new Date(), new Date(routeMetrics.getCreationTimeMillis()));
        if(expiryTimeInSec > 120){
            etaNavigationMarker.setTitle("LocationExpired");
        }else{
            etaNavigationMarker.setTitle(null);
        }
        carPoolLiveRideContentView.updatePIPView(routeMetrics, expiryTimeInSec);
        zoomMapToRide();
    }

    @Override
    public void receiveETAForNextPickup(RouteMetrics routeMetrics, long participantId) {
        // Unlike the other ETA callbacks this one checks that the fragment is still alive instead
        // of checking the activity.
        if(googleMap == null || !ActivityUtils.isFragmentAlive(this)
                || getViewModel().getCurrentRide() == null|| routeMetrics == null) {
            return;
        }
        // Id 0 means no participant is selected, which is the value receiveETAForRider stores, so
        // there is nothing to show.
        if(participantId == 0){
            return;
        }
        getViewModel().setSelectedParticipantId(participantId);
        List<RideParticipant> passengersParticipantInfo = getViewModel().getPassengersParticipantInfo();
        // The centre line is shown first and hidden again only when the selected participant is
        // found in the list.
        binding.carpoolLiveRideContentView.bottomSheetLiveRide.centerLine.setVisibility(View.VISIBLE);
        // index counts the position in the passenger list and tells the content view which entry
        // is the next pickup.
        int index = 0;
        for(RideParticipant participant: passengersParticipantInfo){
            MapMarkerHolder participantMarkersHolder = rideParticipantMarkers.get(participant.getUserId());
            if(participant.getUserId() == participantId){
                if(participantMarkersHolder != null) {
                    // The selected passenger's pickup marker gets a higher alpha than the others
                    // (12 vs 8) and gains its dynamic markers.
                    participantMarkersHolder.pickupMarker.setAlpha(12.0f);
                    RideParticipantLocation participantLocation = super.getViewModel().getRideParticipantLocationFromRideParticipantLocationObjects();
                    participantMarkersHolder.addDynamicMarkers(googleMap,activity, participantLocation, participant.getStatus());
                }
                // The content view shows this passenger's ETA and the bottom sheet is resized to
                // fit it.
                carPoolLiveRideContentView.updateNextPickupParticipant(index, participant, routeMetrics);
                BottomSheetSizeHandle();
                // The PIP view is updated only for an error-free result and with an age of 0
                // seconds.
                if(routeMetrics.getError() == null) {
                    carPoolLiveRideContentView.updatePIPView(routeMetrics, 0);
                }
                binding.carpoolLiveRideContentView.bottomSheetLiveRide.centerLine.setVisibility(View.GONE);

            }else{
                // Every other passenger loses its dynamic markers and its pickup marker is dimmed.
                if(participantMarkersHolder != null){
                    if (participantMarkersHolder.pickupMarker != null) {
                        participantMarkersHolder.pickupMarker.setAlpha(8.0f);
                    }
                    participantMarkersHolder.clearMarkers();
                }
            }
            index++;
        }

        zoomMapToRide();
    }

    @Override
    public void onMapClick(LatLng point) {
        // Taps are ignored in picture-in-picture mode, where the bottom sheet is not shown.
        if(AppUtil.isInPictureInPictureMode(activity)){ return; }
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet);
        // A map tap collapses the bottom sheet when its peek height is above the STATE_HIDDEN
        // constant; otherwise it restores the full-screen layout.
        if (bottomSheetBehavior.getPeekHeight() > BottomSheetBehavior.STATE_HIDDEN) {
            collapseBottomSheet();
        }else{
            restoreFullScreen();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A non-null binding means the view is being created again, so any handler from the
        // earlier view is dropped.
        if (binding != null) { notificationActionHandler = null; }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null) {
            String notificationId = arguments.getString("Id");
            String notificationType = arguments.getString("Type");
            // Both Id and Type must be present; Id must be a decimal integer string because
            // parseInt throws otherwise.
            if(notificationId != null && notificationType != null) {
                UserNotification userNotification = NotificationStore.getInstance(activity).getNotification(Integer.parseInt(notificationId));
                if (userNotification != null) {
                    // The factory chooses a handler for the notification; it may return null, in
                    // which case no action runs.
                    notificationActionHandler = NotificationHandlerFactory.getNotificationActionHandler(userNotification, arguments, this);
                    if(notificationActionHandler !=null){
                        notificationActionHandler.handleAction();
                    }
                }
                // The keys are removed even when no notification was found, so recreating the view
                // does not handle the same notification twice.
                getArguments().remove("Id");
                getArguments().remove("Type");
            }
        }
        return view;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        // The notification handler sees the first result after it ran and is then cleared, so
        // later results do not reach it.
        if (notificationActionHandler != null) {
            notificationActionHandler.handleActionResult(requestCode, bundle);
            notificationActionHandler = null;
        }
        // Request code 111 carries a Ride under the key riderId, which is passed on for the role
        // change; a missing Ride does nothing.
        if (requestCode == 111) {
            Ride rides = (Ride) bundle.getSerializable("riderId");
            if (rides != null) {
                RideViewPopUpMenu.handleChangeTheRole(activity, rides);
            }
        }
        super.onFragmentResult(requestCode,bundle);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // 1: camera moved by a user gesture
        if(reason == 1) {
            // A user drag shows the current-path card and records when the user last touched the
            // map.
            binding.carpoolLiveRideContentView.bottomSheetLiveRide.cardViewCurrentPathRideview.setVisibility(View.VISIBLE);
            getViewModel().setUserInteractWithMapTime(Calendar.getInstance().getTime());
        }
    }

    @Override
    public boolean receiveHighAlert(Bundle data) {
        try {
            Ride ride = (Ride) data.getSerializable(INPUT_RIDE_OBJ);
            // The alert is refused unless it carries a Ride whose id matches the ride on screen.
            boolean isNotSameRide = ride == null || binding.getViewmodel().getCurrentRide() == null || ride.getId() != binding.getViewmodel().getCurrentRide().getId();
            if (isNotSameRide) {
                return false;
            }
            // The alert bundle replaces the fragment arguments before the payment check runs, so
            // the check sees the new values.
            setArguments(data);

            // A payment dialog that is already showing is left alone; otherwise the stale
            // reference is dropped and the check may show a new one.
            if(carpoolPayForRideBottomSheetDialog == null || !carpoolPayForRideBottomSheetDialog.isShowing()){
                carpoolPayForRideBottomSheetDialog = null;
                checkAndDisplayRiderAcceptedPaymentDialogue();
            }
            return true;
        } catch (Throwable throwable) {
            Log.e(TAG,"receiveHighAlert failed ",throwable);
            return false;
        }
    }

    @Override
    public void setRiderVehicleDetails() {
        RiderRide rider = getViewModel().getRiderRide();
        if (rider == null) { return; }
        // Chat needs the rider's participant entry; without a rider ride or that entry the chat
        // button is left as it was.
        RideParticipant rideParticipantForParticipantId = RideViewUtils.getRideParticipantForParticipantId(getViewModel().getRideParticipants(), rider.getUserId());
        if (rideParticipantForParticipantId == null) { return;}
        boolean isUserEnabledForChatAndCall = true;
        String callSupportNumber = rideParticipantForParticipantId.getCallSupport();
        String messageToBeDisplayed = null;
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        boolean userQualifiedToDisplayContact = RideViewUtils.getUserQualifiedToDisplayContact();
        // The first rule wins: a user not qualified to see contacts gets the payment-method
        // message; otherwise an unverified logged-in user gets the unverified message when the
        // rider has not enabled chat and call for them.
        if (!userQualifiedToDisplayContact) {
            messageToBeDisplayed = activity.getResources().getString(R.string.link_payment_method_for_chat_call);
            binding.carpoolLiveRideContentView.bottomSheetLiveRide.ivChat.setVisibility(View.GONE);
            isUserEnabledForChatAndCall = false;
        } else if (cache != null && cache.getLoggedInUserProfile() != null && !cache.getLoggedInUserProfile().getVerificationstatus() && !rideParticipantForParticipantId.getEnableChatAndCall()) {
            messageToBeDisplayed = activity.getResources().getString(R.string.user_disabled_chat_call_from_unverified);
            binding.carpoolLiveRideContentView.bottomSheetLiveRide.ivChat.setVisibility(View.GONE);
            isUserEnabledForChatAndCall = false;
        } else {
            binding.carpoolLiveRideContentView.bottomSheetLiveRide.ivChat.setVisibility(View.VISIBLE);
        }
        // The listener gets the outcome and the message, so a disabled chat still responds to taps
        // with the reason.
        binding.carpoolLiveRideContentView.bottomSheetLiveRide.ivChat.setOnClickListener(new RideChatClickListener(this, isUserEnabledForChatAndCall, rider, callSupportNumber, messageToBeDisplayed));
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        RideViewFragment.this.googleMap = googleMap;
            // setMyLocationEnabled needs a location permission and throws SecurityException
            // without one, so the built-in location layer is switched off only when fine or coarse
            // access is granted.
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                RideViewFragment.this.googleMap.setMyLocationEnabled(false);
            }
            // The built-in location button is hidden whatever the permission state.
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // onMapReady runs after googleMap is set, so the shared setup can use it.
        onMapReady();
    }

    /**
     * One callback is created and registered with this fragment as lifecycle owner. Later calls
     * only toggle it, so repeated resumes never stack callbacks.
     */
    public void setOnBackPressCallBack(boolean enabled){
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enabled);
        } else {
            backPressCallback = new BackPressCallback(enabled) {
                @Override
                public void handleOnBackPressed() {
                    // Disabling itself before backPressed means any back press dispatched during
                    // or after it goes to the next enabled callback; onResume turns it back on.
                    setOnBackPressCallBack(false);
                    backPressed();
                }
            };
            // Registered with this fragment as lifecycle owner, so the dispatcher removes it when
            // the fragment is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused the callback is off, so back presses reach other handlers.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-enables the same callback rather than adding another.
        setOnBackPressCallBack(true);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // A null binding means the fragment has no view yet, so there is nothing to redraw.
        if(binding == null){ return; }
        try {
            // Failures while switching layouts are logged rather than thrown, so a mode change
            // never crashes the activity.
            handlePictureInPictureModeChanged();
        } catch (Throwable throwable) {
            Log.e(TAG,"onPictureInPictureModeChanged failed",throwable);
        }
    }
}
