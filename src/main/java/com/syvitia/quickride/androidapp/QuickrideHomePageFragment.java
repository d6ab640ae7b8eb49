/*
 * Runs the main home screen for picking a ride: it binds the from/to address fields, the ride-type
 * segment, the notification, chat and WhatsApp icons, the map, and a row of suggested
 * destinations. Subclasses supply the segment list, bottom sheet, location picker and dialogs, and
 * this class wires them into the shared flow. The chosen ride type is kept in rideType, which
 * decides which icons show and whether destination suggestions appear. setContentView must run
 * before anything that reads rootView. customiseActionBar must run before any method that touches
 * notificationView, chatLayout, unreadNotifications or whatsAppIcon, because those fields are only
 * assigned there.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.FindRideOfferRideSegmentView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavLocationNamesAdapter;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.MultiClickListener;
import unnamed.HomePageClickListener;
import unnamed.ViewUtils;
import unnamed.DistanceComparator;
import unnamed.MainThreadTask;
import unnamed.UiRunnable;
import unnamed.ClickActionHandler;
import unnamed.SwitchClickListener2;
import unnamed.ClickRouter;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.GoogleMap;

/**
 * Abstract home page that fills in the location, action-bar and ride-type hooks of the base
 * fragment and leaves the layout-specific pieces to subclasses.
 */
public abstract class QuickrideHomePageFragment extends QuickrideHomePageBaseFragment implements CommuteSelectionAdapter.ItemClickListener{
    protected TextView tvFromLocation;
    protected TextView tvToLocation;
    protected FindRideOfferRideSegmentView findRideOfferRideSegmentView;
    protected FrameLayout mapLayout;
    protected RelativeLayout pinDrop;
    /**
     * Public status string kept with this fragment; nothing in this class reads it.
     */
    public static final String assuredPassStatus="Displayed";
    /**
     * Optional bottom sheet; results are forwarded to it only when a subclass has set it.
     */
    protected HomePageBottomSheetView homePageBottomSheetView;

    protected TextView carpoolText;
    public CardView notificationView;
    protected TextView unreadNotifications;
    public LinearLayout unreadNotificationsBackground;
    public CardView chatLayout;
    public CardView whatsAppIcon;

    /**
     * Inflated layout; every view lookup in this class goes through it, so it is null until
     * setContentView has run.
     */
    public View rootView;
    private static final String TAG = "com.syvitia.quickride.androidapp.QuickrideHomePageFragment";


    @Override
    public void initializeLocationControls() {
        // Binds the address fields, current-location icon, expand/collapse card, segment view, map
        // container and pin, then sets up the segment list before the address text so the ride
        // type is in place.
        tvFromLocation =  rootView.findViewById(R.id.tv_from_location);
        tvToLocation = rootView.findViewById(R.id.tv_to_location);
        ivCurrLocation = rootView.findViewById(R.id.iv_curr_location);
        expandCollapseCardView = rootView.findViewById(R.id.card_view_expand_collapse);
        expandCollapseImg = rootView.findViewById(R.id.expand_collapse_img);
        ImageView fromLocationSwitchCircleImg = rootView.findViewById(R.id.iv_from_location);
        ImageView toLocation = rootView.findViewById(R.id.iv_to_location);
        findRideOfferRideSegmentView = rootView.findViewById(R.id.home_page_segment_view);
        mapLayout = rootView.findViewById(R.id.fl_map_view);
        pinDrop = rootView.findViewById(R.id.pin_drop);



        initialiseSegmentedListView();
        // A start location with a non-empty address shows in the regular font. Otherwise the field
        // shows the bold "enter start address" hint, and filled versus empty fields stay visually
        // distinct throughout the class.
        if(startLocation != null && !StringUtils.isEmpty(startLocation.getAddress())){
            tvFromLocation.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
            tvFromLocation.setText(startLocation.getAddress());
        }else {
            tvFromLocation.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
            tvFromLocation.setHint(activity.getResources().getString(R.string.enter_ride_start_address));
        }

        // The destination field always starts empty here, showing the bold hint until
        // setToLocationText fills it.
        tvToLocation.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
        tvToLocation.setHint(activity.getResources().getString(R.string.enter_ride_end_address));


        fromLocationSwitchCircleImg.setOnClickListener(new SwitchClickListener2(this, 10));
        toLocation.setOnClickListener(new ClickRouter(this, 7));
        ivCurrLocation.setOnClickListener(new HomePageClickListener(this, 1));

        // The subclass builds its bottom sheet last, once all shared controls above exist.
        initializeBottomSheetView();
    }
    public abstract void initializeBottomSheetView();
    @Override
    public abstract void displayCouponCodeView();
    public abstract void initialiseSegmentedListView();
    public abstract void startLocationSelectionActivity(Location selectedLocation, int requestCode);
    @Override
    public abstract void showAssuredPassDialog();
    public abstract String getActionBarTitle();
    @Override
    public abstract void displayExploreServiceDialog();

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
    // The base class handles the result first, then the bottom sheet, if present, sees the same
    // request code and bundle.
    if(homePageBottomSheetView != null)
            homePageBottomSheetView.onFragmentResult(requestCode, bundle);
    }

    @Override
    public void getPreferredRoleAndInitialiseRoleLayout(){
        // Falls back to the most recent ride type only when none has been chosen yet, so an
        // earlier selection is not overwritten.
        if(rideType == null){
            initializeRideTypeWithRecentRideType();
        }
        initializeMatchOptionTypeSelectionViews();
        initialiseSegmentedListView();
        displayExploreServiceDialog();
    }
    @Override
    public void initializeFromLocationSelectionControls(){
        initializeLocationControls();
        // "selectDestination" is a one-shot flag: it is reset to "false" before opening the
        // picker, so returning to this fragment does not reopen the picker.
        if (getArguments() != null) {
            if (Boolean.parseBoolean(getArguments().getString("selectDestination"))) {
                       getArguments().putString("selectDestination", "false");
                       startLocationSelectionActivity(startLocation, 503);
            }
        }
        // Creates the map inside the fl_map_view container; the map is handed back through
        // onMapReadySupportMapFragment.
        CustomMapFragment.newInstance(QuickrideHomePageFragment.this, R.id.fl_map_view);
    }

    /**
     * Static entry for filling the start address from outside. It refreshes the destination
     * suggestions, which depend on startLocation, before notifying startLocationUpdated, then
     * switches the field to the regular "filled" font.
     */
    public static void setFromLocationText(QuickrideHomePageFragment fragment, String selectedLocationAddress) {
        fragment.tvFromLocation.setText(selectedLocationAddress);
        fragment.initializeEndLocationSuggestion();
        fragment.startLocationUpdated();
        fragment.tvFromLocation.setTypeface(ResourcesCompat.getFont(fragment.activity, R.font.roboto_regular));

    }
    public static void setToLocationText(QuickrideHomePageFragment fragment, String selectedLocationAddress) {
        // Looks up the destination view again instead of trusting the field, so this works even if
        // initializeLocationControls has not bound it yet; rootView must already be inflated.
        fragment.tvToLocation = fragment.rootView.findViewById(R.id.tv_to_location);
        fragment.tvToLocation.setText(selectedLocationAddress);
        fragment.tvToLocation.setTypeface(ResourcesCompat.getFont(fragment.activity, R.font.roboto_regular));
    }

    @Override
    public void onNetworkAvailable() {
        Log.d(TAG,"Network is available");
        // Skips the refresh when there is no activity or it is finishing, because runOnUiThread
        // would post work to a screen that is going away.
        if (activity!=null && !activity.isFinishing()) {
           activity.runOnUiThread(new DelayedHomePageRunnable(this, 0));
        }
    }
    @Override
    public void onNetworkUnavailable() {}

    @Override
    public void initializeFreerideDisplay(){}
    @Override
    public void initializeEndLocationSuggestion() {
        // Builds the horizontal row of destination suggestions from the user's favourite
        // locations, putting home and office first when they are not close to the start point.
        RecyclerView rvEndLocationAutoSuggestions = rootView.findViewById(R.id.rv_end_location_suggestion);

        UserDataCache cache = UserDataCache.getCacheInstance();
        // No suggestions without a cache or a start point to measure from, and none for rental
        // rides.
        if(cache == null || startLocation == null || "Rental".equalsIgnoreCase(rideType)){
            rvEndLocationAutoSuggestions.setVisibility(View.GONE);
            return;
        }
        rvEndLocationAutoSuggestions.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        rvEndLocationAutoSuggestions.setVisibility(View.VISIBLE);

        List<UserFavouriteLocation> allFavouriteLocations = cache.getUserFavouriteLocations();

        // Hides the row when the favourites list is null or empty.
        if (!CollectionUtils.isNotEmpty(allFavouriteLocations)) {
            rvEndLocationAutoSuggestions.setVisibility(View.GONE);
            return;
        }
        // Sorts the favourites list returned by the cache in place with a DistanceComparator built
        // on this fragment; the remaining favourites keep this order after home and office.
        Collections.sort(allFavouriteLocations, new DistanceComparator(QuickrideHomePageFragment.this));
        List<UserFavouriteLocation> limitedList = new ArrayList<>();

        UserFavouriteLocation homeLocation = cache.getHomeLocation();
        UserFavouriteLocation officeLocation = cache.getOfficeLocation();

        // With both home and office known, the one farther from the start point comes first, and
        // either is dropped when its distance is below 0.7. For example, home 3.0 and office 1.2
        // gives [home, office, others...], while home 3.0 and office 0.5 gives [home, others...].
        // Distances use whatever unit LocationUtils.getDistance returns.
        if ((homeLocation != null && officeLocation != null)) {
            double distanceFromHome = LocationUtils.getDistance(homeLocation.getLatitude(),
                    homeLocation.getLongitude(), startLocation.getLatitude(), startLocation.getLongitude());

            double distanceFromOffice = LocationUtils.getDistance(officeLocation.getLatitude(),
                    officeLocation.getLongitude(), startLocation.getLatitude(), startLocation.getLongitude());

            if (distanceFromHome > distanceFromOffice) {
                if (distanceFromHome >= 0.7)
                    limitedList.add(homeLocation);
                if (distanceFromOffice >= 0.7)
                    limitedList.add(officeLocation);
            } else {
                if (distanceFromOffice >= 0.7)
                    limitedList.add(officeLocation);
                if (distanceFromHome >= 0.7)
                    limitedList.add(homeLocation);
            }
            // Home and office are removed from the sorted list before it is appended, so neither
            // appears twice; this happens even when one was skipped for being too close.
            allFavouriteLocations.remove(homeLocation);
            allFavouriteLocations.remove(officeLocation);
            limitedList.addAll(allFavouriteLocations);

        } else {
            // With only one of home or office known, the other favourites are appended only when
            // that one is at least 0.7 away. If it is closer, or if neither is known, limitedList
            // stays empty and the adapter shows nothing.
            if (homeLocation != null) {
                double distanceFromHome = LocationUtils.getDistance(homeLocation.getLatitude(),
                        homeLocation.getLongitude(), startLocation.getLatitude(), startLocation.getLongitude());
                if (distanceFromHome >= 0.7) {
                    limitedList.add(homeLocation);
                    allFavouriteLocations.remove(homeLocation);
                    limitedList.addAll(allFavouriteLocations);
                }
            }
            if (officeLocation != null) {
                double distanceFromOffice = LocationUtils.getDistance(officeLocation.getLatitude(),
                        officeLocation.getLongitude(), startLocation.getLatitude(), startLocation.getLongitude());
                if (distanceFromOffice >= 0.7) {
                    limitedList.add(officeLocation);
                    allFavouriteLocations.remove(officeLocation);
                    limitedList.addAll(allFavouriteLocations);
                }
            }
        }
        // Suggestion clicks go to a FavouriteLocationMapListener bound to this fragment, the same
        // listener type used for map clicks.
        rvEndLocationAutoSuggestions.setAdapter(new FavLocationNamesAdapter(limitedList, new FavouriteLocationMapListener(QuickrideHomePageFragment.this)));
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
    }
    @Override
    public String isValidData(Object data, int typeOfData) {
        // A missing start or end location is passed to the validator as latitude 0.0, longitude
        // 0.0 instead of null.
        LatLng startLatLng = new LatLng(0.0, 0.0);
        LatLng endLatLng = new LatLng(0.0, 0.0);
        if(startLocation != null)
            startLatLng = new LatLng(startLocation.getLatitude(),startLocation.getLongitude());
        if(endLocation != null)
            endLatLng = new LatLng(endLocation.getLatitude(),endLocation.getLongitude());
        return LocationClientUtils.validateSelectedLocations(activity, startLatLng,endLatLng,data,typeOfData);
    }

    @Override
    public void setStartAddress(String startAddress) {
        // The address may arrive off the UI thread, so the view update is posted to it; any
        // failure in posting is logged instead of thrown.
        try {
            activity.runOnUiThread(new MainThreadTask(this,startAddress,9));
        } catch (Throwable e) {
            Log.e(TAG, "Setting start address failed",e);
        }

    }

    @Override
    public void setEndAddress(String endAddress) {
        // Same pattern as setStartAddress for the destination: post to the UI thread and log any
        // failure.
        try {
            activity.runOnUiThread(new UiRunnable(this, endAddress, 3));
        } catch (Throwable e) {
            Log.e(TAG, "Setting end address failed",e);
        }
    }

    @Override
    public void checkAndDisplayNotificationCount() {
        NotificationStore notificationStore = NotificationStore.getInstance(activity.getApplicationContext());
        int totalNotificationCount = notificationStore.getActionPendingNotificationCount();
        // A positive count shows the bell and badge with the number, e.g. 3 shows "3". A count of
        // zero hides only the badge; the bell's own visibility is left unchanged.
        if(totalNotificationCount > 0){
            notificationView.setVisibility(View.VISIBLE);
            unreadNotificationsBackground.setVisibility(View.VISIBLE);
            unreadNotifications.setVisibility(View.VISIBLE);
            unreadNotifications.setText(String.valueOf(totalNotificationCount));
        }else {
            unreadNotifications.setVisibility(View.GONE);
            unreadNotificationsBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkForVerificationAlert() {
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        // The cache may not exist yet, for example before login data is loaded; then there is
        // nothing to check.
        if (cache == null) {
            return;
        }
        UserProfile userProfileCache = cache.getLoggedInUserProfile();
        // Hides the "verify profile" banner once the cached profile reports verified, and only
        // when the banner is currently visible.
        if (userProfileCache != null && userProfileCache.getVerificationstatus() &&
                (rootView.findViewById(R.id.verify_profile_layout).getVisibility() == View.VISIBLE)) {
            rootView.findViewById(R.id.verify_profile_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void customiseActionBar() {
        // Assigns the header icon fields that the notification count, WhatsApp logic and ride-type
        // handlers use later, so those must not run before this method.
        removeActionBar();
        notificationView = rootView.findViewById(R.id.notification_view);
        unreadNotifications = rootView.findViewById(R.id.drawer_unread_notifications);
        unreadNotificationsBackground = rootView.findViewById(R.id.drawer_unread_notifications_background);
        whatsAppIcon = rootView.findViewById(R.id.iv_whats_app);

        notificationView.setOnClickListener(new HomePageClickListener(this, 0));

        chatLayout = rootView.findViewById(R.id.chatLayout);
        chatLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Chat is gated behind subscription only when both the user needs a subscription
                // and the client configuration enables the feature. The "tab" argument tells the
                // subscription screen which tab was requested.
                ClientConfiguration client = ConfigurationCache.getSingleInstance().getClientConfiguration();
                boolean isSubscriptionRequired = UserDataCache.getCacheInstance().isSubscriptionRequiredForUser();
                if (isSubscriptionRequired && client.isEnableUserSubscriptionFeature()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tab", "ChatConversationFragment");
                    navigate(R.id.action_global_subscriptionRequiredFragment, bundle);
                } else {
                    checkAndNavigateToChatActivity();
                }
            }
         });
        // Called after whatsAppIcon and the badge views are bound, since it reads both.
        showMenuNotificationAndWhatsAppIcons();
        rootView.findViewById(R.id.menu).setOnClickListener(new ClickActionHandler(this, 9));
    }

    @Override
    public void userSelectedRiderRole(){
        // Offering a ride sets the role to "Rider"; findPassengersOptionSelected relies on this.
        rideType = "Rider";
    }


    @Override
    public void userSelectedPassengerRole(){
        // Finding a ride sets the role to "Passenger"; findRidersOptionSelected relies on this.
        rideType = "Passenger";
    }

    @Override
    public void validateAndMoveToCommuteCreation() {
        //not impemented here
    }
    @Override
    public void initializeShareAndEarnTip() {
    }

    @Override
    public void findRidersOptionSelected() {
        // Carpool modes show the chat icon again, which the taxi modes hide, then set the role and
        // the matching carpool caption.
        chatLayout.setVisibility(View.VISIBLE);
        userSelectedPassengerRole();
        userSelectedFindPoolText();
    }

    @Override
    public void findPassengersOptionSelected() {
        chatLayout.setVisibility(View.VISIBLE);
        userSelectedRiderRole();
        userSelectedOfferPoolText();
    }
    @Override
    public void taxiOptionSelected() {
        // Taxi modes hide both notification and chat icons. The ride type string they set is what
        // initializeEndLocationSuggestion checks, so "Rental" also hides destination suggestions.
        notificationView.setVisibility(View.GONE);
        chatLayout.setVisibility(View.GONE);
        rideType = "Local";
    }
    @Override
    public void outStationTaxiOptionSelected() {
        notificationView.setVisibility(View.GONE);
        chatLayout.setVisibility(View.GONE);
        rideType = "Outstation";
    }
    @Override
    public void rentalTaxiOptionSelected() {
        notificationView.setVisibility(View.GONE);
        chatLayout.setVisibility(View.GONE);
        rideType = "Rental";
    }
    public void userSelectedFindPoolText() {
        // Looks the caption view up each time instead of relying on an earlier binding.
        carpoolText = rootView.findViewById(R.id.carpool_text);
        carpoolText.setText(R.string.carpool_find_pool_text);

    }
    public void userSelectedOfferPoolText() {
        carpoolText = rootView.findViewById(R.id.carpool_text);
        carpoolText.setText(R.string.carpool_offer_pool_text);
    }

    @Override
    public void setEmptyStartLocations(){
        // startLocation is cleared before the suggestions are rebuilt, so that call sees no start
        // point and hides the suggestion row.
        startLocation = null;
        tvFromLocation.setText(null);
        tvFromLocation.setHint(activity.getResources().getString(R.string.enter_ride_start_address));
        initializeEndLocationSuggestion();
        tvFromLocation.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
    }
    @Override
    public void setEmptyEndLocations(){
        // Only the view is reset; endLocation itself is left as it is.
        tvToLocation.setText(null);
        tvToLocation.setHint(activity.getResources().getString(R.string.enter_ride_end_address));
        tvToLocation.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
    }
    @Override
    public void checkAndShowTaxiOptionAndShareTypeInPostRideScreen(double currentLocationDistance, double endLocationDistance) {
        //Not implemented here
    }
    @Override
    public void setFromLocationHint() {
        tvFromLocation.setHint(activity.getResources().getString(R.string.enter_ride_start_address));
        tvFromLocation.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
    }

    /**
     * Shows the WhatsApp icon only while the user has not opted in to WhatsApp messages, so the
     * icon works as an invitation to turn them on.
     */
    public void showMenuNotificationAndWhatsAppIcons(){
        checkAndDisplayNotificationCount();
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        WhatsAppMessagePreferences whatsAppMessagePreferences = cache.getLoggedInUsersWhatsAppPreferences();
        // With no stored preferences and no session user id, the method returns before setting the
        // icon's visibility or click listener, so the icon keeps its layout state. With a user id,
        // it creates and stores a default "not receiving" preference, so the icon shows.
        if(whatsAppMessagePreferences == null){
            String userName = SessionManager.getInstance().getUserId();
            if(userName == null || userName.isEmpty())
                return;
            whatsAppMessagePreferences = new WhatsAppMessagePreferences(ViewUtils.getCurrentUserId(), false);
            SharedPreferencesHelper.storeCurrentUserWhatsAppPreferences(activity,whatsAppMessagePreferences);
        }

        if(!whatsAppMessagePreferences.getReceiveWhatsAppMessages()){
            whatsAppIcon.setVisibility(View.VISIBLE);
        } else {
            whatsAppIcon.setVisibility(View.GONE);
        }
        // The listener gets the same preferences object the visibility was decided from.
        whatsAppIcon.setOnClickListener(new MultiClickListener(this, whatsAppMessagePreferences, 2));
    }

    /**
     * Callback for views that need to know when they become visible or hidden.
     */
    public interface OnViewVisibleListener {
        void onVisible();
        void onNotVisible();
    }

    @Override
    public void setContentView(LayoutInflater inflater,ViewGroup viewGroup) {
        // Inflates without attaching, leaving attachment to the fragment framework; the result is
        // what returnRootView hands back.
        rootView = inflater.inflate(R.layout.fragment_home_page,viewGroup,false);
    }

    @Override
    public View returnRootView() {
        return rootView;
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        // The map is stored before onMapReady runs so the shared setup can use it; map taps then
        // go to the same listener type as the suggestion row.
        this.googleMap = googleMap;
        onMapReady();
        this.googleMap.setOnMapClickListener(new FavouriteLocationMapListener(QuickrideHomePageFragment.this));
}

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initialiseLocationIcon() {
        // If the icon was never bound, it is looked up first; either way it ends up hidden.
        // Nothing happens when rootView is still null.
        if(ivCurrLocation ==null && rootView!= null){
            ivCurrLocation = rootView.findViewById(R.id.iv_curr_location);
            ivCurrLocation.setVisibility(View.GONE);
            return;
        }
        if (ivCurrLocation != null)
            ivCurrLocation.setVisibility(View.GONE);
    }

    @Override
    public void onTypeItemClick(String rideType, boolean disableList) {

        // Maps a segment choice to a mode; an unknown value changes nothing, and a null value
        // throws, because a switch on a String fails on null. Both driver-request choices share
        // the "DriverRequest" type and differ only in journeyType.
        switch (rideType){
            case "Local":
                taxiOptionSelected();
                break;
            case "Passenger":
                findRidersOptionSelected();
                break;
            case "Rider":
                findPassengersOptionSelected();
                break;
            case "Outstation":
                outStationTaxiOptionSelected();
                break;
            case "Rental":
                rentalTaxiOptionSelected();
                break;
            case "DRIVER_REQUEST_ONE_WAY":
                this.rideType = "DriverRequest";
                journeyType = "OneWay";
                break;
            case "DRIVER_REQUEST_ROUND_TRIP":
                this.rideType = "DriverRequest";
                journeyType = "RoundTrip";
                break;

        }
    }
}
