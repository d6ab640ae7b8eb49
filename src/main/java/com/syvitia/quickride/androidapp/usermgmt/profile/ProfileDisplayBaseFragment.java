/*
 * Shared base for the profile screen, showing either the logged-in user's own profile or another
 * user's, while subclasses supply the layout and the abstract hooks that fill each part of the
 * view. onCreateView reads the arguments to decide whose profile it is and loads that profile,
 * then calls takeUserProfileAndPrepareUI, which drives the hooks in a fixed order. Home and office
 * favourite locations go out to the location selection screen and come back through
 * onFragmentResult. From there the result is checked, confirmed through dialogs and saved after an
 * asynchronous reverse-geocoding step. Every save, update or delete triggers a FavoriteListener
 * callback that re-reads the cached favourites and refreshes their rows.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.block.UserBlockAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.block.UserUnBlockAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteDeletionRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.favourites.HomeAndOfficePopUpMenu;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MiscHelpers;
import unnamed.ProfileDialogActionListener;
import unnamed.FavouriteLocationSaver;
import unnamed.FavouriteLocationCreator;
import unnamed.RideEtiquetteCertificationLoadReceiver;

/**
 * Subclasses must provide every abstract hook below; this class only sequences them and holds the
 * state they read (userProfile, isSelfProfile, profileUserId, homeLocation, officeLocation,
 * rootView).
 */
public abstract class ProfileDisplayBaseFragment extends QuickRideFragment implements FavoriteListener {
    public static final String PROFILE_DISPLAY_TAG =  ProfileDisplayBaseFragment.class.getName();
    /**
     * Argument keys; USER_ID, IS_JOIN_ACTION_REQUIRED, IS_CONTACT_LAYOUT_REQUIRED and RIDE_NOTE
     * are read by readInputData, and IS_FROM_FAVOURITE decides whether blocking a user navigates
     * away.
     */
    public static final String USER_ID = "USER_ID";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String IS_FROM_FAVOURITE = "isFromFavourite";
    public static final String RIDE_TYPE = "RIDE_TYPE";
    public static final String IS_JOIN_ACTION_REQUIRED = "isJoinActionRequired";
    public static final String IS_CONTACT_LAYOUT_REQUIRED = "isContactLayoutRequired";
    public static final String ON_TIME_COMPLIANCE = "ON_TIME_COMPLIANCE";
    public static final String NO_OF_SEATS = "NO_OF_SEATS";
    public static final String RIDE_NOTE = "RIDE_NOTE";
    public static final String LOCATION_TYPE_HOME = "HOME";
    public static final String LOCATION_TYPE_OFFICE = "OFFICE";
    public static final String HIDE_ECOMETER = "hideEcometer";

    public static final String FACEBOOK = "facebook";
    public static final String TWITTER = "twitter";
    public static final String LINKEDIN = "linkedin";

    public UserProfile userProfile;
    /**
     * Starts true and is set to false only by readInputData when the USER_ID argument differs from
     * the logged-in user's id; nothing here sets it back to true.
     */
    public boolean isSelfProfile = true;
    public boolean isJoinControlRequired = false;
    public boolean isContactLayoutRequired = true;
    public boolean isEmailNotValid = false;
    public boolean isVerificationCodeDialogToBeDisplayed = false;
    public String profileUserId;
    public RideEtiquetteCertification rideEtiquetteCertification;

    public boolean enableChatAndCall;

    public String allowCallsFrom;
    public ProfileVerificationData profileVerificationData;
    /**
     * Home and office favourites used for the same-place and distance checks and for the 1003/1004
     * update path; refreshFavouriteLocations works on locals with the same names and does not
     * assign these fields, handing the found entries to the abstract visibility callbacks instead.
     */
    public UserFavouriteLocation homeLocation,officeLocation;
    public String rideNote = null;
    /**
     * Only consulted when a speech recognition result (request 512) arrives, and only while the
     * dialog is showing.
     */
    public FeedBackToUserDialog feedBackToUserDialog;
    /**
     * Must be assigned by checkAndSetContentToView before takeUserProfileAndPrepareUI runs, since
     * that method looks up its views on it without a null check.
     */
    protected View rootView;

    public abstract void initializeEcoMeterLink();

    public abstract void initializeMyAccountLink();

    public abstract void customizeActionBar();

    public abstract void disableAccountAndLocations();

    public abstract void retrieveUserImageData(String gender, String imageURI, String imageDataUserId);

    public abstract void setVehicleDetailsLink();

    /**
     * Called first in onCreateView and expected to inflate the layout into rootView, which
     * onCreateView returns.
     */
    public abstract void checkAndSetContentToView(LayoutInflater inflater, ViewGroup container);

    public abstract void setContentToView(LayoutInflater inflater, ViewGroup container);

    public abstract void initialiseUserName();

    public abstract void setOnTimeCompliance(UserProfile userProfile);

    public abstract void setUserRating(float totalRating, int totalNoOfReviews);

    public abstract void setVisibilityForConfiguredSocialNetworks(UserProfile userProfile);

    public abstract void initialiseUserEmail();

    public abstract void initialiseRideNote();

    public abstract void takeRideCountAndPrepareUI();

    public abstract void setProfessionLayout(String displayText);

    public abstract void initDateOfBirthCard();

    public abstract void intialiseRideEtiquetteCertification(RideEtiquetteCertification rideEtiquetteCertification);

    public abstract void addToFavourite();

    public abstract void displayContactOption();

    public abstract void initializeInterestAndSkillUI();

    public abstract void initializeChatControll(String allowCallsFrom);

    public abstract void initialiseFeedback();

    /**
     * Receives the full label, e.g. the localized "Unblock" text plus a space and the user name
     * after a block succeeds.
     */
    public abstract void setTextToBlockedTextView(String displayText);

    public abstract void initialiseBlockOrUnBlockTextView();

    public abstract void setUserImageToView(String gender, String imageURI , String profileImageId, ImageView imageView);

    public abstract void takeScreenshots();

    /**
     * This and the two hooks below are fed by refreshFavouriteLocations; with no cached favourites
     * they get false with null, and this one gets the empty or null list as it was.
     */
    public abstract void checkHomeAndOfficeLocationSet(List<UserFavouriteLocation> userLocations);

    public abstract void checkAndSetVisibilityForHomeLocation(boolean locationAvailable, UserFavouriteLocation userFavouriteLocation);

    public abstract void checkAndSetVisibilityForOfficeLocation(boolean locationAvailable, UserFavouriteLocation userFavouriteLocation);

    public abstract void initializeEditControl(View rootView);

    public abstract void initializeJoinControl(View rootView);

    public abstract void displayVerificationStatus(UserProfile userProfile);
    
    public abstract void initializeCorporateProfile();

    /**
     * Blocks blockedUserId on the shared thread pool instead of AsyncTask's default serial
     * executor; the callback runs only on success.
     */
    public void callBlockUserAsyncTask(long userId, long blockedUserId, String reason){
        UserBlockAsyncTask userBlockAsyncTask = new UserBlockAsyncTask(activity,userId, blockedUserId, new UserBlockAsyncTask.UserBlockReceiver() {
            @Override
            public void userBlocked() {
                // When the profile was not opened from the favourites list, a successful block
                // leaves the profile and moves to the rides list; the label update still runs
                // afterwards.
                if (!getArguments().getBoolean(IS_FROM_FAVOURITE, false)) {
                    navigate(R.id.action_global_myRidesFragment, 0);
                }
                setTextToBlockedTextView(activity.getResources().getString(R.string.unBlock) + " " + userProfile.getUserName());
            }
        },false,reason);
        userBlockAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public void callUnBlockUserAsyncTask(long userId, long blockedUserId){
        // On success the label flips back to "Block <name>" and displayContactOption is called
        // again so the contact controls come back.
        UserUnBlockAsyncTask userUnBlockAsyncTask = new UserUnBlockAsyncTask(activity, userId, blockedUserId, new UserUnBlockAsyncTask.UserUnBlockReceiver() {
            @Override
            public void userUnBlocked() {
                setTextToBlockedTextView(activity.getResources().getString(R.string.block) + " " + userProfile.getUserName());
                displayContactOption();
            }
        });
        userUnBlockAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * Falls back to a default-constructed ClientConfiguration when the configuration cache has not
     * been created yet, so callers never receive null from the first branch.
     */
    public ClientConfiguration getClientConfigurationFromCache(){
        ConfigurationCache configCache = ConfigurationCache.getSingleInstance();
        if(configCache == null){
            return new ClientConfiguration();
        }
        return configCache.getClientConfiguration();
    }

    public void navigateToEcoMeterActivity(){
        // Checks connectivity first, then requires userProfile, because another user's profile
        // arrives asynchronously and may not be loaded yet when the link is tapped.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker
                    .showNetworkEnableAlertDialog(activity);
            return;
        }
        if (userProfile == null) {
            if(activity != null && !activity.isFinishing()){
                Toast.makeText(activity,
                        "Data not yet initialized", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Bundle args = new Bundle();
        // These keys and the isSelfProfile flag are the arguments the eco-meter destination is
        // given; renaming one here means changing the reader too.
        args.putString("UserId",profileUserId);
        args.putString("imageURI",userProfile.getImageURI());
        args.putString("Gender",userProfile.getGender());
        args.putString("Name",userProfile.getUserName());
        args.putString("CompanyName",userProfile.getCompanyname());
        args.putBoolean("isSelfProfile",isSelfProfile);
        navigate(R.id.action_profileDisplayFragment_to_ecoMeterFragment, args);
    }

    public void navigateToEditVehicle(){
        Bundle args = new Bundle();
        args.putBoolean(VehicleSavingFragment.ADD_VEHICLE, true);
        navigate(R.id.action_global_vehicleSavingActivity, args);
    }

    public void navigateToMyAccount(){
        navigate(R.id.action_profileDisplayFragment_to_myAccountFragment);
    }

    /**
     * The requestCode travels with the navigation so the chosen place comes back to
     * onFragmentResult under the same code; an existing favourite pre-fills the picker with its
     * coordinates and address.
     */
    public void navigateToLocationSelectionActivity(UserFavouriteLocation savedFavouriteLocation, int requestCode){
        Bundle bundle = new Bundle();
        if(savedFavouriteLocation != null) {
            bundle.putSerializable("LocationInputData", new Location(savedFavouriteLocation.getLatitude(), savedFavouriteLocation.getLongitude(), savedFavouriteLocation.getAddress()));
        }
        navigate(R.id.action_global_locationSelectionFragment, bundle, requestCode);
    }

    // Request codes: 1001/1002 save a new home/office location, 1003/1004 update the existing one
    public static void saveFavouriteLocationFromResult(ProfileDisplayBaseFragment fragment, Bundle resultData, final int requestCode){
        // Any code other than 1003/1004 builds a new favourite; a code outside 1001/1002 would
        // reach here with no name set.
        if(1003 != requestCode && 1004 != requestCode){
            UserFavouriteLocation favouriteLocation = new UserFavouriteLocation();
            if(1001 == requestCode){
                favouriteLocation.setName("Home");
            }else if(1002 == requestCode){
                favouriteLocation.setName("Office");
            }
            Location location = (Location) resultData.getSerializable("Location");
            if(location != null){
                favouriteLocation.setAddress(location.getAddress());
                favouriteLocation.setLatitude(location.getLatitude());
                favouriteLocation.setLongitude(location.getLongitude());
                // The owner id is stored in the phone field and parsed with Long.valueOf, so
                // profileUserId must hold a numeric string or this throws NumberFormatException.
                favouriteLocation.setPhone(Long.valueOf(fragment.profileUserId));
                // The favourite is not saved directly; reverse geocoding of the coordinates runs
                // first and FavouriteLocationCreator receives the result together with the
                // half-built favourite.
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.favlocname.ProfileDisplayView", location.getLatitude(), location.getLongitude(), fragment.activity, new FavouriteLocationCreator(fragment, favouriteLocation));
            }
        }else {
            Location selectedLocationData = (Location) resultData.getSerializable("Location");
            if(selectedLocationData != null){
                UserFavouriteLocation favouriteLocation =null,existedFavLocation = null;
                // The update path dereferences homeLocation or officeLocation, so the matching
                // field must already hold the favourite being replaced.
                if(1003 == requestCode){
                    // updating the existing home location with the newly selected place
                    favouriteLocation = copyLocationAsFavourite(selectedLocationData, fragment.homeLocation.getName(), fragment.homeLocation.getId(),fragment.homeLocation.getPhone());
                    existedFavLocation = fragment.homeLocation;
                }
                if(1004 == requestCode){
                    // updating the existing office location with the newly selected place
                    favouriteLocation = copyLocationAsFavourite(selectedLocationData, fragment.officeLocation.getName(), fragment.officeLocation.getId(),fragment.officeLocation.getPhone());
                    existedFavLocation = fragment.officeLocation;
                }
                // FavouriteLocationSaver gets both the new copy and the existing entry once the
                // place name for the new coordinates has been looked up.
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.favlocname.ProfileDisplayView", selectedLocationData.getLatitude(), selectedLocationData.getLongitude(), fragment.activity, new FavouriteLocationSaver(fragment, favouriteLocation, existedFavLocation));
            }
        }
    }

    /**
     * Runs after the same-place check in onFragmentResult and silently drops results with no
     * location, an empty address or a zero latitude or longitude before any dialog is shown.
     */
    private void confirmFavouriteLocationSaving(final int requestCode,Bundle resultData) {
        final Location location = (Location) resultData.getSerializable("Location");
        if(location == null){
            return;
        }
        if(location.getAddress()== null || location.getAddress().isEmpty() || location.getLatitude() == 0 || location.getLongitude() == 0){
            return;
        }
        // Home save: when an office is set and the two are more than 100 apart (in the units
        // LocationUtils.getDistance returns), a long-distance warning replaces the normal
        // confirmation and its listener continues the flow; otherwise the plain confirmation is
        // shown.
        if(1003 == requestCode || 1001 == requestCode){
            if(officeLocation != null){
                double distance = getLocationDistance(location.getLatitude(), location.getLongitude(), officeLocation.getLatitude(),officeLocation.getLongitude());
                if(distance > 100) {
                    QuickRideModalDialog.displayNextStepAlertDialog(activity,null,getResources().getString(R.string.long_distance_favourite_locations_text),getResources().getString(R.string.long_distance_ride_sub_text),"CANCEL", "CONFIRM", new ProfileDialogActionListener(this,resultData,requestCode) , true, false);
                    return;
                }
            }
            // The address is shortened by LocationClientUtils before it is placed in the question,
            // so the dialog shows a consolidated name rather than the full formatted address.
            String message = "Do you want to set " + LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(location.getAddress()) + " as home location?";
            LocationSavingConfirmationDialog.displayLocationSavingConfirmationDialog(activity, message, LOCATION_TYPE_HOME ,new ProfileDialogPrimaryActionListener(this, resultData, requestCode));
        }else if(1004 == requestCode || 1002 == requestCode){
            // Office save mirrors the home check; with no home set the distance test is skipped
            // and the confirmation dialog appears directly.
            if(homeLocation != null){
                double distance = getLocationDistance( homeLocation.getLatitude(), homeLocation.getLongitude(), location.getLatitude(), location.getLongitude());
                if(distance > 100) {
                  // This mirrors the home branch; the office request code makes the
                  // confirmation continues as an office save.
                  QuickRideModalDialog.displayNextStepAlertDialog(activity,null,getResources().getString(R.string.long_distance_favourite_locations_text),getResources().getString(R.string.long_distance_ride_sub_text),"CANCEL", "CONFIRM", new ProfileDialogActionListener(this,resultData,requestCode) , true, false);
                    return;
                }
                String message = "Do you want to set " + LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(location.getAddress()) + " as office location?";
                LocationSavingConfirmationDialog.displayLocationSavingConfirmationDialog(activity, message, LOCATION_TYPE_OFFICE,new ProfileDialogPrimaryActionListener(this, resultData, requestCode));
            }else {
                String message = "Do you want to set " + LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(location.getAddress()) + " as office location?";
                LocationSavingConfirmationDialog.displayLocationSavingConfirmationDialog(activity, message, LOCATION_TYPE_OFFICE,new ProfileDialogPrimaryActionListener(this, resultData, requestCode));
            }
        }
    }

    /**
     * Keeps the existing favourite's name, id and phone and takes only coordinates and address
     * from the new place, so the save updates the same stored record instead of adding a new one.
     */
    private static UserFavouriteLocation copyLocationAsFavourite(Location location, String favouriteLocationName, long favouriteLocationId, long locationPhoneNo){
        UserFavouriteLocation favouriteLocation = new UserFavouriteLocation();
        favouriteLocation.setLongitude(location.getLongitude());
        favouriteLocation.setLatitude(location.getLatitude());
        favouriteLocation.setAddress(location.getAddress());
        favouriteLocation.setName(favouriteLocationName);
        favouriteLocation.setId(favouriteLocationId);
        favouriteLocation.setPhone(locationPhoneNo);
        return favouriteLocation;
    }

    private void refreshFavouriteLocations(){

        // Reads favourites from the app-wide cache, not from the fragment fields, so every save,
        // update or delete callback sees the current stored list.
        UserDataCache userDataCache = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getApplicationContext());
        if(userDataCache == null){
            return;
        }

        List<UserFavouriteLocation> userFavouriteLocations = userDataCache.getUserFavouriteLocations();
        if(userFavouriteLocations != null && userFavouriteLocations.size() > 0){
            UserFavouriteLocation homeLocation = null, officeLocation = null;
            boolean isHomeLocationAvailable = false, isOfficeLocationAvailable = false;
            for (UserFavouriteLocation userLocation : userFavouriteLocations){
                // Names are matched case-insensitively, and if several entries share a name the
                // last one in the list wins.
                if("Home".equalsIgnoreCase(userLocation.getName())){
                    homeLocation = userLocation;
                    isHomeLocationAvailable = true;
                }
                if("Office".equalsIgnoreCase(userLocation.getName())){
                    officeLocation = userLocation;
                    isOfficeLocationAvailable = true;
                }
            }
            checkAndSetVisibilityForHomeLocation(isHomeLocationAvailable, homeLocation);
            checkAndSetVisibilityForOfficeLocation(isOfficeLocationAvailable, officeLocation);
            checkHomeAndOfficeLocationSet(userFavouriteLocations);
        }else {
            checkAndSetVisibilityForHomeLocation(false, null);
            checkAndSetVisibilityForOfficeLocation(false, null);
            checkHomeAndOfficeLocationSet(userFavouriteLocations);
        }
    }

    /**
     * Any zero coordinate yields 0, e.g. home (12.9, 77.6) against office (0, 77.6) returns 0,
     * which never passes the "> 100" test in confirmFavouriteLocationSaving, so the long-distance
     * warning is skipped.
     */
    public double getLocationDistance(double latitude1,double longitude1,double latitude2,double longitude2){
        if(latitude1!=0&&longitude1!=0&&latitude2!=0&&longitude2!=0) {
            return LocationUtils.getDistance(latitude1, longitude1, latitude2, longitude2);
        }else {
            return 0;
        }
    }

    /**
     * Called from onCreateView and again from onResume so the flags follow the current arguments;
     * a missing USER_ID means the logged-in user's own profile.
     */
    private void readInputData() {
        try {
            Log.i(PROFILE_DISPLAY_TAG,"reading of profile data");
            String currentUserId = String.valueOf(UserDataCache.getCacheInstance(activity).getLoggedInCurrentUserUserId(activity));
            String profileUserIdFromInput = getArguments().getString(USER_ID);
            isJoinControlRequired = getArguments().getBoolean(IS_JOIN_ACTION_REQUIRED, false);
            isContactLayoutRequired = getArguments().getBoolean(IS_CONTACT_LAYOUT_REQUIRED, true);
            rideNote = getArguments().getString(RIDE_NOTE);
            if(profileUserIdFromInput != null){
                profileUserId = profileUserIdFromInput;
                // Ids compare as strings ignoring case, e.g. logged-in "42" against argument "42"
                // keeps isSelfProfile true, while "57" sets it false.
                if(!currentUserId.equalsIgnoreCase(profileUserIdFromInput)){
                    isSelfProfile = false;
                }
            }else {
                profileUserId = currentUserId;
            }
        }catch (Throwable t){
            Log.e(PROFILE_DISPLAY_TAG, "readInputData failed",t);
            if(activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.unable_to_find_session, activity, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: the layout must exist before anything touches rootView, and readInputData
        // must set isSelfProfile and profileUserId before the branch below and the account and
        // location links rely on them.
        checkAndSetContentToView(inflater,container);
        readInputData();
        customizeActionBar();
        initializeEcoMeterLink();
        initializeMyAccountLink();
        refreshFavouriteLocations();
        if(!isSelfProfile){
            Log.i(PROFILE_DISPLAY_TAG, "retrieving of user profile data for profile display");
            // Another user's profile loads asynchronously; ProfileDataLoadReceiver is expected to
            // call onProfileDataLoaded, which then prepares the UI, while account and location
            // controls are disabled at once.
            UserDataCache.getCacheInstance(activity).getUserInformation(activity, profileUserId, new ProfileDataLoadReceiver(this));
            disableAccountAndLocations();
        }else {
            // The own profile comes straight from the cache, so the UI is prepared synchronously
            // here.
            userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
            profileVerificationData = UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData();
            takeUserProfileAndPrepareUI();
        }
        try {
            HashMap<String,Object> attr = new HashMap<>();
            String myUserId = SessionManager.getInstance().getUserId();
            attr.put("userId",myUserId);

            attr.put("eventUniqueField","userId");
            // A missing session id counts as 0, e.g. session "42" viewing profile 42 sends
            // ViewedOwnProfile, and viewing 57 sends ViewedOtherUserProfile with viewedUserId 57.
            long userId = myUserId != null? Long.parseLong(myUserId) : 0;
            String event = "ViewedOwnProfile";
            if(userId != userProfile.getId()){
                event = "ViewedOtherUserProfile";
                attr.put("viewedUserId",userProfile.getId());
            }
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent(event,attr);
        }catch (Throwable t){

        }
        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle resultData) {
        super.onFragmentResult(requestCode, resultData);
        // -1 is the value of Activity.RESULT_OK, and a result without a resultCode defaults to -1,
        // so it is treated as success; any other code ends handling here.
        final int resultCode = resultData.getInt("resultCode", -1);
        if (resultCode != -1) {
            return;
        }
        // result of the speech recognition for feedback comments
        if(requestCode == 512){
            ArrayList<String> commentList = resultData.getStringArrayList(RecognizerIntent.EXTRA_RESULTS);
            // Speech results are applied only while the feedback dialog is open; otherwise the
            // recognized text is dropped.
            if(commentList != null && feedBackToUserDialog != null && feedBackToUserDialog.isShowing()){
                feedBackToUserDialog.setCommentsToTextView(commentList);
            }
        }
        if(1001 == requestCode || 1003 == requestCode){
                Location location = (Location) resultData.getSerializable("Location");
                if (location != null){
                    if(officeLocation != null) {
                        // Home equal to office by address or by exact coordinates only produces a
                        // toast; the confirmation flow below still runs.
                        if(officeLocation.getAddress().equals(location.getAddress()) || (officeLocation.getLatitude() == location.getLatitude() && officeLocation.getLongitude() == location.getLongitude())) {
                            if(activity != null && !activity.isFinishing()){
                                MiscHelpers.showToast(activity, R.string.homeAndOfcShouldNotBeSame, activity, Toast.LENGTH_SHORT);
                            }
                        }
                    }
                }
                confirmFavouriteLocationSaving(requestCode,resultData);
        }else if(1002 == requestCode || 1004 == requestCode){
            Location location = (Location) resultData.getSerializable("Location");
            Log.d(PROFILE_DISPLAY_TAG, "Selected office location : " + location);
            if(location == null){
                return;
            }
                // Only under the "G-Ride" application name must an office lie within the
                // configured radius of at least one configured origin; an empty origin list
                // rejects every place, and a missing configuration cache lets every place pass.
                if("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))){
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    boolean isEligible = true;
                    if(ConfigurationCache.getSingleInstance()!=null){
                        isEligible = false;
                        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                        int rideCreationRadius = configurationCache.getClientConfiguration().getRideCreationRadiusForGRide();
                        for(Location originLatLng : ConfigurationCache.getSingleInstance().getClientConfiguration().getOriginsForGRide()){
                            if(LocationUtils.getDistance(latitude,longitude, originLatLng.getLatitude(), originLatLng.getLongitude()) <= rideCreationRadius) {
                                isEligible = true;
                                break;
                            }
                        }
                    }
                    if(!isEligible) {
                        if(activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.gride_ride_office_location_restriction, activity, Toast.LENGTH_LONG);
                        }
                        return;
                    }
            }
            if (location != null){
                if(homeLocation != null) {
                    if(homeLocation.getAddress().equals(location.getAddress()) || (homeLocation.getLatitude() == location.getLatitude() && homeLocation.getLongitude() == location.getLongitude())) {
                        if (activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.homeAndOfcShouldNotBeSame, activity, Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
            // Same-place warning as for home, then the same confirmation flow with the office
            // request code.
            confirmFavouriteLocationSaving(requestCode,resultData);
        }
    }

    @Override
    public void favouriteSaved() {
        // This and the two callbacks below re-read the cached favourites so the home and office
        // rows match what was just stored.
        refreshFavouriteLocations();
    }

    @Override
    public void favouriteDeleted() {
        refreshFavouriteLocations();
    }

    @Override
    public void favouriteUpdated() {
        refreshFavouriteLocations();
    }

    /**
     * Only the argument-derived state is refreshed on resume; the UI is not rebuilt here.
     */
    @Override
    public void onResume() {
        super.onResume();
        readInputData();
    }

    /**
     * Another user's profile (and its verification data) has arrived through
     * ProfileDataLoadReceiver: the screen is prepared from it as for the own profile.
     */
    public void onProfileDataLoaded() {
        takeUserProfileAndPrepareUI();
    }

    /**
     * Does nothing while userProfile is null, which lets both the synchronous own-profile path and
     * the asynchronous load call it. A failing hook inside the try block skips the hooks after it
     * but not the image, visibility and role-specific steps below.
     */
    public final void takeUserProfileAndPrepareUI() {
        TextView addVehicleView = (TextView)rootView.findViewById(R.id.text_view_profile_add_vehicle);
        LinearLayout homeLocationAndContactTextView = (LinearLayout)rootView.findViewById(R.id.linear_profile_home_location);
        LinearLayout ecoMeterLinearLayout = (LinearLayout)rootView.findViewById(R.id.text_view_eco_meter_self);
        if (userProfile != null) {
            Log.i(PROFILE_DISPLAY_TAG, "getting user profile for profile display activity");
            try {
                initialiseUserName();
                initialiseUserEmail();
                setUserProfessionDetailsToUI();
                displayVerificationStatus(userProfile);
                takeRideCountAndPrepareUI();
                setUserRating(userProfile.getRating(),userProfile.getNoOfReviews());
                setOnTimeCompliance(userProfile);
                setVisibilityForConfiguredSocialNetworks(userProfile);
                setVehicleDetailsLink();
                initDateOfBirthCard();
                initializeInterestAndSkillUI();
                initializeCorporateProfile();
            } catch (Throwable t) {
                Log.e(PROFILE_DISPLAY_TAG, "takeUserProfileAndPrepareUI failed", t);
            }
            retrieveUserImageData(userProfile.getGender(),userProfile.getImageURI(),String.valueOf(userProfile.getId()));
            // Another user's profile shows the block, report and feedback card and hides own-only
            // parts (home location, add vehicle, eco meter); the ride etiquette certification
            // comes from the loaded profile.
            if (!isSelfProfile) {
                initializeChatControll(allowCallsFrom);
                CardView blockOrReportFeedbackCardView = (CardView)rootView.findViewById(R.id.card_view_profile_blocked_report_feedback);
                blockOrReportFeedbackCardView.setVisibility(View.VISIBLE);
                homeLocationAndContactTextView.setVisibility(View.GONE);
                addVehicleView.setVisibility(View.GONE);
                ecoMeterLinearLayout.setVisibility(View.GONE);
                initialiseRideNote();
                addToFavourite();
                initialiseBlockOrUnBlockTextView();
                initialiseFeedback();
                intialiseRideEtiquetteCertification(userProfile.getRideEtiquetteCertification());
            } else {
                ecoMeterLinearLayout.setVisibility(View.VISIBLE);
                homeLocationAndContactTextView.setVisibility(View.VISIBLE);
                addVehicleView.setVisibility(View.VISIBLE);
                // The own certification is fetched separately through the cache by numeric user
                // id, so profileUserId must parse as a long; the receiver gets the result later.
                UserDataCache.getCacheInstance(activity).getRideEtiqueteCertificationForUser(Long.parseLong(profileUserId), new RideEtiquetteCertificationLoadReceiver(this));
            }
        }
    }

    /**
     * Builds one line from profession and company: both give profession + the localized "at" text
     * + title-cased company, only one gives that one alone, and neither passes an empty string to
     * setProfessionLayout.
     */
    public final void setUserProfessionDetailsToUI(){
        try {
            Log.i(PROFILE_DISPLAY_TAG, "Displaying profession details");
            String displayText = "";
            if(userProfile.getProfession() != null && userProfile.getProfession().length() > 0){
                displayText= userProfile.getProfession();
            }
            if(userProfile.getCompanyname() != null && userProfile.getCompanyname().length() > 0){
                if(userProfile.getProfession() != null && userProfile.getProfession().length() > 0) {
                    displayText = displayText + activity.getResources().getString(R.string.atText) + StringUtil.toTitleCase(userProfile.getCompanyname());
                }else {
                    displayText = StringUtil.toTitleCase(userProfile.getCompanyname());
                }
            }
            setProfessionLayout(displayText);
        }catch (Throwable t){
            Log.e(PROFILE_DISPLAY_TAG,"setUserProfessionDetailsToUI failed",t);
        }
    }

    public void displayHomeAndOfficePopUpMenu(ImageView imageView, final UserFavouriteLocation savedFavouriteLocation, int requestCode, String razorPayImageString, String xmlImageString) {
        // The menu works on the favourite captured here: update opens the picker pre-filled and
        // reuses requestCode so the result returns through the update path.
        HomeAndOfficePopUpMenu.PopUpMenuSelector endUserPopUpSelector = new HomeAndOfficePopUpMenu.PopUpMenuSelector() {
            @Override
            public void updateSelected() {
                navigateToLocationSelectionActivity(savedFavouriteLocation, requestCode);
            }

            @Override
            public void deleteSelected() {
                // Nothing else is called on the new instance; the fragment is passed as its
                // FavoriteListener, so favouriteDeleted refreshes the location rows.
                FavouriteDeletionRetrofit favouriteDeletionRetrofit = new FavouriteDeletionRetrofit(savedFavouriteLocation,activity,ProfileDisplayBaseFragment.this);
            }
        };
        HomeAndOfficePopUpMenu.displayHomeAndOfficePopUpMenu(imageView, activity, endUserPopUpSelector);
    }
}
