/*
 * Builds and fills the bottom sheet shown after a ride join is confirmed, using one layout for
 * either side of the ride. openDialog checks userType. For "Passenger" it describes the rider from
 * the passenger's view; otherwise it describes the joining participant found by rideId. Both paths
 * show the sheet at most once per ride id, using the set shared through MyActiveRidesCache. They
 * then mark the matching join notifications read, drop them from the cache, and list etiquette
 * media that open a video screen. navigateToRideView, used by clicks and by both action methods,
 * opens the ride view after making sure a home page is on the back stack.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.liverideui.RideEtiquetteAdapter;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideCommonUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.RideJoinDialogBinding;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.RideMediaFilter;
import androidx.navigation.NavController;

/**
 * Holds the activity, ride details, user type and ride id given at construction; the binding
 * exists only after openDialog has run, and doPrimaryAction and doSecondaryAction use only
 * activity and rideDetailInfo.
 */
public class RideJoinedBottomSheetDialog extends BottomSheetDialogue {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Compared case-insensitively with "Passenger"; any other value, including null, takes the
     * rider branch of openDialog.
     */
    public final String userType;
    /**
     * Used only in the rider branch, as the key passed to getRideParticipant to find the
     * participant who joined.
     */
    public final long rideId;
    public final AppCompatActivity activity;
    public RideJoinDialogBinding binding;
    public final RideDetailInfo rideDetailInfo;

    public RideJoinedBottomSheetDialog(AppCompatActivity activity, RideDetailInfo rideDetailInfo, String userType, long rideId) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity =activity;
        this.rideDetailInfo = rideDetailInfo;
        this.userType= userType;
        this.rideId = rideId;
    }


    /**
     * Inflates a fresh binding on each call and fills it; when this ride's sheet was already
     * shown, the dialog dismisses itself and returns early, which skips the notification clean-up
     * and the etiquette list below.
     */
    public void openDialog() {
        binding = RideJoinDialogBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        binding.newUserTextLayout.setVisibility(View.GONE);
        binding.tvAutoConfirmInfo.setText(android.text.Html.fromHtml(activity.getResources().getString(R.string.auto_confirm_text) + "<u><font color='#01acdb'> Auto Confirm Rides </font></u>"));
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // Null-safe: a missing cache leaves userProfile null, so the new-user text hidden just
        // above never becomes visible.
        UserProfile  userProfile = userDataCache != null ? userDataCache.getLoggedInUserProfile() : null;
        // May still be null when the cache exists but holds no configuration, hence the null
        // checks on clientInfo further down.
        ClientConfiguration clientInfo = getClientConfigurationFromCache();

        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();

        if("Passenger".equalsIgnoreCase(userType)){
            // The rider is looked up by the rider ride's user id; the cast throws
            // ClassCastException if the current user's ride is not a PassengerRide.
            RideParticipant rider = rideDetailInfo.getRideParticipant(rideDetailInfo.getRiderRide().getUserId());
            PassengerRide passengerRide = (PassengerRide)rideDetailInfo.getCurrentUserRide();
            if(rider != null && passengerRide != null) {
                RideParticipant passenger = rideDetailInfo.getRideParticipant(passengerRide.getUserId());
                // Fare is rounded up from points, and a newFare above -1 replaces it: points 42.3
                // with newFare -1 gives 43, with newFare 50.2 gives 51.
                double fare = Math.ceil(passengerRide.getPoints());
                if (passengerRide.getNewFare() > -1)
                    fare = Math.ceil(passengerRide.getNewFare());
                // A stored pickup address is shown directly; otherwise the coordinates are
                // resolved asynchronously, and the failure callbacks leave the text as it is.
                if (passengerRide.getPickupAddress() != null) {
                    binding.pickupLocation.setText(passengerRide.getPickupAddress());
                } else {
                    String[] pickupAddress = new String[1];
                    FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locational.RideJoinView", passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(), activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                        @Override
                        public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                            String simpleAddress = QuickRideCommonUtil.getSimpleAddressForAppDisplay(locationInfo.getFormattedAddress(), locationInfo.getCity());
                            pickupAddress[0] = simpleAddress;
                            // The result may arrive off the main thread, so the view update is
                            // posted with runOnUiThread.
                            activity.runOnUiThread(() -> binding.pickupLocation.setText(simpleAddress));
                        }

                        @Override
                        public void gettingLocationNameFailed(double latitude, double longitude) {
                        }

                        @Override
                        public void getLatLongName(String address, LocationInfo locationInfo) {
                        }

                        @Override
                        public void gettingLatLongNameFailed(String address) {
                        }
                    });
                    binding.pickupLocation.setText(pickupAddress[0]);
                }
                // The name is cut with a display length limit of 20 before title casing, and the
                // same cut name fills both name placeholders of the new-user text below.
                String riderName = StringUtils.stripStringToDisplayableLength(rider.getName(), 20);
                binding.rideConfirmed.setText(activity.getResources().getString(R.string.ur_ride_confirm_for_passenger, StringUtil.toTitleCase(riderName)));
                binding.rideConfirmed.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
                String licenceState = rideDetailInfo.getRiderRide().getVehicleNumber();

                String formattedRidePointsInfo;
                // With a pickup time the line reads like "time | vehicle | 43 Pts"; without one,
                // the time part and its separator are dropped.
                if (passengerRide.getPickupTime() != null) {
                    String formattedPickupTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(passengerRide.getPickupTime());
                    formattedRidePointsInfo = String.format("%s | %s | %s Pts", formattedPickupTime, licenceState, StringUtil.getPointsWithTwoDecimal(fare));
                } else {
                    formattedRidePointsInfo = String.format("%s | %s Pts", licenceState, StringUtil.getPointsWithTwoDecimal(fare));
                }
                binding.rideInfo.setText(formattedRidePointsInfo);


                // The layout becomes visible for a verified user and a rider with no shared rides,
                // but its text is replaced only when the first-ride bonus is non-zero.
                if (userProfile != null && userProfile.getVerificationstatus() && rider.getNoOfRidesShared() == 0) {
                    binding.newUserTextLayout.setVisibility(View.VISIBLE);
                    if(clientInfo != null && clientInfo.getFirstRideBonusPoints() != 0) {
                        String newUserText = activity.getResources().getString(R.string.ride_joined_new_user_text, riderName, riderName, (int) clientInfo.getFirstRideBonusPoints());
                        binding.newUserText.setText(newUserText);
                    }
                }

                // The join dialog is shown only once per ride
                if(ridesCache != null){
                    // Keyed by the rider's ride id; the first call records it, and a later call
                    // for the same ride dismisses and returns before anything below runs.
                    if(ridesCache.getRideJoinDialogShownRides().contains(rider.getRideId())){
                        this.dismiss();
                        return;
                    }else{
                        ridesCache.setRideJoinDialogShownRides(rider.getRideId());
                    }
                }

                // The passenger's auto-confirm setting shows the prompt only for "Passenger" or
                // "Both", case-insensitively; null or any other value hides it.
                if (passenger != null && passenger.getAutoConfirmRides()!= null && ("Passenger".equalsIgnoreCase(passenger.getAutoConfirmRides()) || "Both".equalsIgnoreCase(passenger.getAutoConfirmRides()))){
                    binding.autoConfirmLayout.setVisibility(View.VISIBLE);
                }
                else{
                    binding.autoConfirmLayout.setVisibility(View.GONE);
                }
            }
            // Marking reads each notification from the cache, so it runs before the removal calls
            // below; both the passenger ride id and the rider ride id are covered.
            if(ridesCache != null && rideDetailInfo.getCurrentUserRide() != null){
                markRideJoinNotificationRead(activity,ridesCache,"PassengerRide",rideDetailInfo.getCurrentUserRide().getId());
                markRideJoinNotificationRead(activity,ridesCache,"RiderRide",rideDetailInfo.getRiderRide().getId());
            }
            if(ridesCache != null && rideDetailInfo.getCurrentUserRide() != null){
                ridesCache.removeRideJoinNotification("PassengerRide", rideDetailInfo.getCurrentUserRide().getId());
                ridesCache.removeRideJoinNotification("RiderRide", rideDetailInfo.getRiderRide().getId());
            }
        } else {
            // Here rideId identifies the joining participant; if none matches, no text is filled
            // and no clean-up runs, but the click handler and etiquette list are still set.
            RideParticipant passenger = rideDetailInfo.getRideParticipant(rideId);
            if (passenger != null){
                // Falls back from the stored start address to geocoding the start point; with
                // neither, the pickup text stays as inflated.
                if(passenger.getStartAddress() != null){
                    binding.pickupLocation.setText(passenger.getStartAddress());
                }else if(passenger.getStartPoint() != null){
                    final String[] pickupAddress = new String[1];
                    FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locational.RideJoinView", passenger.getStartPoint().getLatitude(), passenger.getStartPoint().getLongitude(), activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                        @Override
                        public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                            String simpleAddress = QuickRideCommonUtil.getSimpleAddressForAppDisplay(locationInfo.getFormattedAddress(), locationInfo.getCity());
                            pickupAddress[0] = simpleAddress;
                            activity.runOnUiThread(() -> binding.pickupLocation.setText(simpleAddress));
                        }

                        @Override
                        public void gettingLocationNameFailed(double latitude, double longitude) {
                        }

                        @Override
                        public void getLatLongName(String address, LocationInfo locationInfo) {
                        }

                        @Override
                        public void gettingLatLongNameFailed(String address) {
                        }
                    });
                    binding.pickupLocation.setText(pickupAddress[0]);
                }
                String passengerName = StringUtils.stripStringToDisplayableLength(passenger.getName(), 20);
                binding.rideConfirmed.setText(activity.getResources().getString(R.string.ur_ride_confirm, StringUtil.toTitleCase(passengerName)));
                binding.rideConfirmed.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
                // A null formatted time becomes an empty string so the line still starts with its
                // separator; points are rounded down here, 85.7 becoming 85.0, unlike the rounding
                // up in the passenger branch.
                String pickupTime = DateUtils.getFormattedStringForDisplayOnlyTime(passenger.getPickUpTime());
                if (pickupTime == null)
                    pickupTime= "";
                binding.rideInfo.setText(String.format("%s | %s Seats | %s pts", pickupTime, passenger.getNoOfSeats(), StringUtil.getPointsWithTwoDecimal(Math.floor(passenger.getPoints()))));

                if(ridesCache != null){
                    if(ridesCache.getRideJoinDialogShownRides().contains(passenger.getRideId())){
                        this.dismiss();
                        return;
                    }else{
                        ridesCache.setRideJoinDialogShownRides(passenger.getRideId());
                    }
                }

                // Any gender other than "M", including null, yields "her"; the text appears only
                // when every condition, including a non-zero bonus, holds.
                String genderText = "M".equalsIgnoreCase(passenger.getGender()) ? "his" : "her";
                if (userProfile != null && userProfile.getVerificationstatus() && passenger.getNoOfRidesShared() == 0 && clientInfo != null && clientInfo.getFirstRideBonusPoints() != 0) {
                    binding.newUserTextLayout.setVisibility(View.VISIBLE);
                    String newUserText = activity.getResources().getString(R.string.ride_joined_new_user_text, genderText, genderText, (int) clientInfo.getFirstRideBonusPoints());
                    binding.newUserText.setText(newUserText);
                }

                // Unlike the passenger branch, the prompt here shows for "Rider" or "Both".
                if(passenger.getAutoConfirmRides()!= null && ("Rider".equalsIgnoreCase(passenger.getAutoConfirmRides()) || "Both".equalsIgnoreCase(passenger.getAutoConfirmRides()))){
                    binding.autoConfirmLayout.setVisibility(View.VISIBLE);
                }
                else
                    binding.autoConfirmLayout.setVisibility(View.GONE);
            }
            // Both the current user's ride id and the participant's ride id are marked under the
            // "RiderRide" type, again before they are removed from the cache.
            if(ridesCache != null && passenger != null){
                markRideJoinNotificationRead(activity,ridesCache,"RiderRide",rideDetailInfo.getCurrentUserRide().getId());
                markRideJoinNotificationRead(activity,ridesCache,"RiderRide",passenger.getRideId());
            }
            if(ridesCache != null && passenger != null) {
                ridesCache.removeRideJoinNotification("RiderRide", rideDetailInfo.getCurrentUserRide().getId());
                ridesCache.removeRideJoinNotification("RiderRide", passenger.getRideId());
            }
            // Only the rider branch makes the auto-confirm row clickable; it opens the ride view
            // and then closes the sheet.
            binding.autoConfirmLayout.setOnClickListener(v -> {
                navigateToRideView(activity, rideDetailInfo);
                this.dismiss();
            });
        }
        // A copy is filtered in place because CollectionUtils.filter removes the items the
        // predicate rejects, which leaves the cached configuration list as it was.
        List<UserRideEtiquetteMedia> filteredMedia = new ArrayList<>(Configuration.getClientConfigurationFromCache().getUserRideEtiquetteMediaList());
        CollectionUtils.filter(filteredMedia, new RideMediaFilter(userType, 0));
        OnItemClickListener itemClickListener = item -> {
            UserRideEtiquetteMedia media = (UserRideEtiquetteMedia) item;
            Bundle bundle = new Bundle();
            // The selected item and the whole filtered list travel in the bundle; the list is an
            // ArrayList, so the Serializable cast holds.
            bundle.putSerializable("selectedEtiquette", media);
            bundle.putSerializable("allEtiquette", (Serializable) filteredMedia);
            // The cast requires the activity to be a QuickRideHomeActivity; the sheet is dismissed
            // before navigating.
            NavController navController = ((QuickRideHomeActivity) activity).getNavController();
            this.dismiss();
                navController.navigate(R.id.rideEtiquetteVideoShowFragment, bundle, null);

        };
        RideEtiquetteAdapter rideEtiquetteAdapter = new RideEtiquetteAdapter(filteredMedia,activity,itemClickListener );
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, with items not reversed.
        binding.recycleviewRideEtq.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(),0, false));
        binding.recycleviewRideEtq.setAdapter(rideEtiquetteAdapter);
    }

    /**
     * Looks the notification up in the rides cache by ride type and id, then marks it read in
     * NotificationStore by its own id; nothing happens when the cache holds none.
     */
    public static void markRideJoinNotificationRead(AppCompatActivity mContext, MyActiveRidesCache ridesCache, String rideType, long ridePoolId) {
        UserNotification notification = ridesCache.getRideJoinNotification(rideType,ridePoolId);
        if (notification != null){
            NotificationStore.getInstance(mContext).updateNotificationToRead(notification.getId());
        }
    }

    /**
     * Returns an empty ClientConfiguration when the cache singleton is absent, but otherwise
     * passes through whatever the cache holds, which may be null.
     */
    public static ClientConfiguration getClientConfigurationFromCache() {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        return configurationCache == null ? new ClientConfiguration() : configurationCache.getClientConfiguration();
    }

    public void doPrimaryAction(){
        // Constructs the FreezeRideRetrofit request for the rider ride; its callback ignores the
        // returned status and opens the ride view.
        new FreezeRideRetrofit(activity,rideDetailInfo.getRiderRide().getId(),true,rideStatus ->navigateToRideView(activity,rideDetailInfo), true);
    }
    public void doSecondaryAction() {
        navigateToRideView(activity, rideDetailInfo);
    }

    /**
     * Does nothing without ride details or a rider ride; the rider ride id is passed as a string
     * under "id".
     */
    public static void navigateToRideView(AppCompatActivity mContext, RideDetailInfo rideDetailInfo) {
        if(rideDetailInfo != null && rideDetailInfo.getRiderRide() != null){
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(rideDetailInfo.getRiderRide().getId()));
            // getBackStackEntry throws IllegalArgumentException when the car pool home page is not
            // on the back stack; the catch then navigates to the home page first, so the ride view
            // opens above one of them.
            try {
                ((QuickRideHomeActivity)mContext).getNavController().getBackStackEntry(R.id.carPoolHomePageFragment);
            }catch (IllegalArgumentException e){
                Log.e(RideJoinedBottomSheetDialog.class.getName(),"Could not find  destination carPoolHomePage ", e);
                ((QuickRideHomeActivity)mContext).navigate(R.id.action_global_quickrideHomePageFragment);
            }
            ((QuickRideHomeActivity)mContext).navigate(R.id.action_global_rideViewFragment,bundle);
        }
    }
}
