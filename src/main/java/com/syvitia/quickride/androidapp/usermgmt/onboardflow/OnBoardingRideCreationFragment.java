/*
 * Runs an onboarding screen where a new user sets a home location, an office location and a
 * leaving time for each, then saves both as favourite locations and creates a home-to-office ride
 * and an office-to-home ride, as rider or passenger, one-time or regular. onCreateView fills the
 * views from cached favourites and default times. Location picks come back through
 * onActivityResult, and time picks through DateTimePicker callbacks. Ride creation is chained
 * through asynchronous callbacks that record failure flags, and each office ride callback ends in
 * syncRidesThenNavigate, which moves on to the profile picture step. Coordinates, times, weekday
 * flags and route lists are shared fields read by every ride builder.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.GetCarPoolersCountForLatLngRetrofit;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.SignUpFlowInfo;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationSelectionActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.WeekDaysAdaptor;
import com.syvitia.quickride.androidapp.regularride.passenger.CreateRegularPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.GetAllActiveRidesOfUserRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.CreateRegularRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.CreateUserFavouriteRouteRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.UserRegionNameUpdationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserFavouriteRoute;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.io.Serializable;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import unnamed.FavouriteUpdateListener;
import unnamed.HomeRiderRideCreatedListener;
import unnamed.RecurringSwitchListener;
import unnamed.OnboardingRideCreatedListener;
import unnamed.MiscHelpers;
import unnamed.ContinueClickListener;
import unnamed.SkipAboveContinueClickListener;
import unnamed.LocationNameCallback;
import unnamed.RideCreationTouchListener;
import unnamed.OnBoardingTouchListener;
import unnamed.FromLocationTouchListener;
import unnamed.LocationPickerTouchListener;
import unnamed.OnBoardingRideClickListener;
import unnamed.OnBoardingClickListener;
import unnamed.CancelIconClickListener;
import unnamed.ImageLoader;
import unnamed.FavouriteSignUpListener;
import unnamed.ObservableState;
import unnamed.OnboardFavoriteListener;
import unnamed.FavouriteRouteSaveListener;

public class OnBoardingRideCreationFragment extends QuickRideFragment {

    public static final String LOG_TAG = OnBoardingRideCreationFragment.class.getName();
    public static int SELECT_ROUTE_FROM_MAP_REQUEST_CODE = 150;
    /**
     * Set only through setStartAddress and setEndAddress in this class. When non-empty at
     * onCreateView, they replace the text prefilled from cached favourites. Both are also sent as
     * analytics attributes when set.
     */
    public String startAddress = null;
    public String endAddress = null;
    /**
     * Only hours and minutes are read; every ride builder copies them onto today's date. Once
     * onCreateView has run with a user cache, both are non-null (kept, defaulted or taken from a
     * favourite), and the time pickers replace them.
     */
    public Date homeTime;
    public Date officeTime;
    /**
     * Captured in onCreateView; the time pickers fall back to it only when no time is stored.
     */
    public Date currentTime = null;
    /**
     * Assigned together with homeTime and officeTime wherever this class assigns those. These are
     * the values written into each enabled weekday of a regular ride, while homeTime and
     * officeTime give the start date-time.
     */
    public Time officeTimeOfDay, homeTimeOfDay;
    /**
     * A zero in any coordinate means unset: getRouteDistance, navigateToNextScreen and the
     * location result handler all test for != 0. Start is home and end is office; office rides
     * swap them.
     */
    public double startLatitude, startLongitude, endLatitude, endLongitude;
    public UserProfile profile ;
    public Vehicle vehicle ;
    public TextView fromLocationView, toLocationView, leaveHomeAtView, leaveOfficeAtView, titleView;
    public RecyclerView weekDaysView;
    public TextView subTitleView;
    public ProgressDialog progressDialog;
    public View rootView;
    /**
     * Only the first route of each list is used, as the base route passed to ride creation and as
     * the route id in the favourite route. An empty list gives a null route and an id of 0.
     */
    public List<RideRoute> routePathsForHomeToOffice = new ArrayList<>();
    public List<RideRoute> routePathsForOfficeToHome = new ArrayList<>();
    /**
     * When true, each home regular ride callback, on success or failure, goes on to create the
     * office regular ride. When false, those callbacks only update homeRideFailed.
     */
    public boolean homeRideQueued = false;

    /**
     * Set by the home regular ride callbacks. Together with officeRideFailed, it makes
     * saveHomeLocation skip saving favourites and go straight to createSelectedRide.
     */
    public boolean homeRideFailed = false;

    /**
     * Set by every office ride callback. When it is true and homeRideFailed is false, each
     * createHome method skips the home ride and creates only the office ride.
     */
    public boolean officeRideFailed = false;

    /**
     * Monday to Friday start enabled and the weekend starts disabled. The setWeekDays adaptor
     * callback overwrites all seven flags, and the setWeekDaysOn methods read them.
     */
    public boolean mondayEnabled = true;

    public boolean tuesdayEnabled = true;

    public boolean wednesdayEnabled = true;

    public boolean thursdayEnabled = true;

    public boolean fridayEnabled = true;

    public boolean   saturdayEnabled = false;

    public boolean sundayEnabled = false;

    /**
     * Location rows and time rows are swapped in and out. Visible time layouts mark the time step,
     * which onBackPressed, updateContinueButtonVisibility and the back callback all test.
     */
    public RelativeLayout recurringSwitchLayout, officeLocationLayout, homeLocationLayout,
            homeTimeLayout,officeTimeLayout;
    public SwitchCompat recurringSwitch ;
    /**
     * Today's date carrying the chosen hour and minute, used as the favourite's leaving time;
     * seconds come from the moment it was built.
     */
    public Date favouriteHomeTime,favouriteOfficeTime;
    public TextView homeLocationLabel,officeLocationLabel,homeCarpoolersCountView,officeCarpoolersCountView;
    public ImageView locationImage;
    /**
     * Filled from reverse geocoding in checkAndUpdatePrimaryRegionOfUser and sent with every
     * onboarding analytics event; it is null until that lookup returns.
     */
    public String registeredCity;
    public TextView skipAboveContinueView;
    /**
     * Created once by setOnBackPressCallBack and afterwards only enabled or disabled.
     */
    public ObservableState backPressCallback;

    /**
     * Shows exactly one of the continue and skip buttons. It looks up the four input fields and
     * both buttons from rootView on each call, so rootView must already be inflated. On the time
     * step the leaving-time fields are also checked.
     */
    public final void updateContinueButtonVisibility() {
        Button continueButton;
        fromLocationView = rootView.findViewById(R.id.location_from);
        toLocationView= rootView.findViewById(R.id.location_to);
        leaveHomeAtView = rootView.findViewById(R.id.leave_home_at);
        leaveOfficeAtView= rootView.findViewById(R.id.leave_office_at);
        continueButton = rootView.findViewById(R.id.continue_button);
        TextView skipButton = rootView.findViewById(R.id.skip_button);
        // Both time layouts visible means the time step is on screen; otherwise the location-step
        // rule below applies.
        if(homeTimeLayout.getVisibility() == View.VISIBLE && officeTimeLayout.getVisibility() == View.VISIBLE) {
            if ((ImageLoader.isTextEmpty(fromLocationView) && ImageLoader.isTextEmpty(toLocationView)  && !ImageLoader.isTextEmpty(leaveHomeAtView)) || ImageLoader.isTextEmpty(leaveOfficeAtView)) {
                continueButton.setVisibility(View.GONE);
                skipButton.setVisibility(View.VISIBLE);
            } else {
                continueButton.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.GONE);
            }
        }
        else{
            // On the location step, continue appears only when both location fields have text.
            // Example: home address filled and office empty gives continue hidden and skip
            // visible.
            if (ImageLoader.isTextEmpty(fromLocationView) || ImageLoader.isTextEmpty(toLocationView)) {
                continueButton.setVisibility(View.GONE);
                skipButton.setVisibility(View.VISIBLE);
            }
            else {
                continueButton.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates or updates the favourite with newFavorite's name. A cached favourite with that name
     * and a non-zero id is updated, with newFavorite taking over its id; otherwise a new favourite
     * is created. The local cache is not touched here, unlike in saveOfficeFavourite. Results
     * reach the fragment only through the listener objects passed in.
     */
    public static void saveHomeFavourite(OnBoardingRideCreationFragment fragment,UserFavouriteLocation newFavorite) {
        String name = newFavorite.getName();
        UserFavouriteLocation existingFavorite = null;
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        // Without a cache instance, existingFavorite stays null and the create request is chosen.
        if (cacheInstance != null) {
            existingFavorite = cacheInstance.getFavouriteLocationWithName(name);
        }

        // A cached entry whose id is 0 is treated like no entry, so a create request is sent
        // instead of an update.
        if(existingFavorite!=null&&existingFavorite.getId()!=0) {
            newFavorite.setId(existingFavorite.getId());
            FavouriteUpdateRetrofit updateRetrofit = new FavouriteUpdateRetrofit(fragment.activity,newFavorite,new OnboardFavoriteListener(fragment,existingFavorite,newFavorite),existingFavorite,false);
        }
        else{
            FavouriteCreationRetrofit favouriteCreationRetrofit = new FavouriteCreationRetrofit(newFavorite,fragment.activity,null,false,new FavouriteSignUpListener(fragment,existingFavorite,newFavorite),false,null);
        }
    }

    /**
     * Makes the same create-or-update choice as saveHomeFavourite. Before the update request, the
     * cached entry with that name is replaced by newFavorite, so the cache already holds the new
     * office when the request is built.
     */
    public static void saveOfficeFavourite(OnBoardingRideCreationFragment fragment,UserFavouriteLocation newFavorite) {
        String name = newFavorite.getName();
        UserFavouriteLocation existingFavorite = null;
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance != null) {
            existingFavorite = cacheInstance.getFavouriteLocationWithName(name);
        }

        if(existingFavorite!=null&&existingFavorite.getId()!=0) {

            newFavorite.setId(existingFavorite.getId());
            if(UserDataCache.getCacheInstance(fragment.activity)!=null) {
                // The lookup uses the existing favourite's name, which matched newFavorite's name
                // above, so the removed entry is the one being replaced.
                UserFavouriteLocation existingLocation = UserDataCache.getCacheInstance(fragment.activity).getFavouriteLocationWithName(existingFavorite.getName());
                UserDataCache.getCacheInstance(fragment.activity).deleteUserFavouriteLocation(existingLocation);
                UserDataCache.getCacheInstance(fragment.activity).addUserFavouriteLocation(newFavorite);
            }
            FavouriteUpdateRetrofit updateRetrofit = new FavouriteUpdateRetrofit(fragment.activity,newFavorite,new FavouriteUpdateListener(fragment,existingFavorite,newFavorite),existingFavorite,false);
        }
        else{
            FavouriteCreationRetrofit favouriteCreationRetrofit = new FavouriteCreationRetrofit(newFavorite,fragment.activity,null,false,new FavouriteRouteSaveListener(fragment,existingFavorite,newFavorite),false,null);
        }
    }


    /**
     * Attached to all four input fields in onCreateView. Any text change, including a programmatic
     * setText from setStartAddress or a time picker, re-evaluates which of continue and skip is
     * shown.
     */
    public final class ContinueButtonTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateContinueButtonVisibility();
        }
    }




    /**
     * Fills a location field from the device's most recent cached location. With no cached
     * location it shows a toast and stops. Otherwise the address is looked up asynchronously, and
     * LocationNameCallback receives the fragment and isStartLocation. Any Throwable on this path
     * is logged and swallowed.
     */
    public static void setPresentLocationDetails2(OnBoardingRideCreationFragment fragment,boolean isStartLocation) {
        try {
            Location currentLocation = LocationCache.getCacheInstance().getRecentLocationOfUser();
            if (currentLocation == null) {
                Toast.makeText(fragment.activity, fragment.getResources().getString(R.string.location_not_loaded), Toast.LENGTH_SHORT).show();
                return;
            }
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.SignupFlowRideCreateView", currentLocation.getLatitude(), currentLocation.getLongitude(),fragment.activity,new LocationNameCallback(fragment,isStartLocation));
        }catch (Throwable e) {
            Log.e(LOG_TAG, "setPresentLocationDetails() failed",e);

        }

    }

    /**
     * Sets the user's primary region only when the cache exists, both coordinates are non-zero and
     * the current user has no region yet. Reverse geocoding supplies the state, or the city when
     * the state is null. A null LocationInfo, or a null state and city, sends nothing, and
     * geocoding failures are ignored.
     */
    public void checkAndUpdatePrimaryRegionOfUser(double startLatitude, double startLongitude) {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if(cacheInstance != null && startLatitude != 0 && startLongitude != 0){
            User currentUser = cacheInstance.getCurrentUser();
            if(currentUser != null && (currentUser.getPrimaryRegion() == null || currentUser.getPrimaryRegion().isEmpty())){
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.SignupFlowRideCreateView", startLatitude, startLongitude,activity,new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                    @Override
                    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                        if (locationInfo == null)
                            return;
                        // Example: state null and city set gives the city as the region; with both
                        // set, the state wins.
                        String primaryRegion = locationInfo.getState() != null ? locationInfo.getState() : locationInfo.getCity();
                        // Stored before the null check, so registeredCity follows every
                        // LocationInfo that arrives here.
                        registeredCity = locationInfo.getCity();
                        if (primaryRegion != null )
                            new UserRegionNameUpdationRetrofit(currentUser.getPhone(),primaryRegion,startLatitude,startLongitude,locationInfo);
                    }
                    @Override
                    public void getLatLongName(String address, LocationInfo locationInfo) {

                    }
                    @Override
                    public void gettingLocationNameFailed(double latitude, double longitude) {

                    }
                    @Override
                    public void gettingLatLongNameFailed(String location) {

                    }
                });
            }
        }
    }

    /**
     * Asks for the number of users in the opposite role near the given points and shows it in tv,
     * with displayStr as the text suffix. Callers pass 0,0 for the side they don't have. profile
     * must already be loaded.
     */
    public void getCarpoolersCountForLatLng(double startLatitude,double startLongitude,double endLatitude,double endLongitude,final TextView tv,String displayStr){
        // A default role of Passenger searches Riders; any other value, including null, searches
        // Passengers.
        String searchRole = "Passenger".equalsIgnoreCase(profile.getDefaultRole()) ? "Rider" : "Passenger";
        GetCarPoolersCountForLatLngRetrofit retrofit = new GetCarPoolersCountForLatLngRetrofit(startLatitude, startLongitude, endLatitude, endLongitude, searchRole, new RetrofitResponseListener() {
            @Override
            public void success(Object object) {
                Long count = (Long) object;
                // A zero count leaves tv as it was; only a failed request hides it.
                if(count > 0) {
                    String displayCount = "";
                    displayCount = getResources().getString(R.string.carpoolers_from_text, count, displayStr);
                    tv.setText(displayCount);
                    tv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(Throwable th) {
                tv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Applies a location picked in LocationSelectionActivity: request 502 fills the home (start)
     * side and 503 the office (end) side. Missing extras make requireNonNull throw, and
     * onActivityResult catches and logs that. A selection with a latitude or longitude of 0 is
     * ignored. Each accepted pick may set the primary region and refreshes the carpooler count for
     * its side.
     */
    public void handleResultFromSelectFromLocationActivity(Intent data, int requestCode) {
        Bundle extras = data.getExtras();
        Objects.requireNonNull(extras);
        Serializable filterReceived = extras.getSerializable("Location");
        com.syvitia.quickride.domain.model.Location selectedLocation = (com.syvitia.quickride.domain.model.Location) filterReceived;
        Log.d(LOG_TAG,"Result from location selection this - Selected location : ["+selectedLocation+"]");
        if (502 == requestCode) {
            if (selectedLocation != null && selectedLocation.getLatitude() != 0 && selectedLocation.getLongitude() != 0) {
                // The text is set before the coordinates. The TextWatcher's visibility check reads
                // only text, so this order does not change its result.
                this.setStartAddress(selectedLocation.getAddress());
                this.startLatitude = selectedLocation.getLatitude();
                this.startLongitude = selectedLocation.getLongitude();
                checkAndUpdatePrimaryRegionOfUser(startLatitude,startLongitude);
                // Only the start coordinates are passed; the end is sent as 0,0.
                getCarpoolersCountForLatLng(startLatitude,startLongitude,0,0,homeCarpoolersCountView," home");
            }
        }
        if (503 == requestCode) {

            if (selectedLocation != null && selectedLocation.getLatitude() != 0 && selectedLocation.getLongitude() != 0) {
                this.setEndAddress(selectedLocation.getAddress());
                this.endLatitude = selectedLocation.getLatitude();
                this.endLongitude = selectedLocation.getLongitude();
                checkAndUpdatePrimaryRegionOfUser(endLatitude,endLongitude);
                // Called explicitly here, in addition to the TextWatcher fired by setEndAddress.
                updateContinueButtonVisibility();
                getCarpoolersCountForLatLng(0,0,endLatitude,this.endLongitude,officeCarpoolersCountView," office");
            }
        }
    }

    /**
     * Saves a home-to-office favourite route built from the cached home and office favourites, not
     * from the fields on screen. The given coordinates are used only for reverse geocoding, whose
     * place parts are copied into the route when available. A failed lookup sends nothing. Role
     * comes from the sign-up flow preference, leaving time from homeTime, and distance from
     * getRouteDistance.
     */
    public void checkAndUpdateUserFavouriteRouteOfUser(double startLatitude,double startLongitude) {
        if(startLatitude != 0 && startLongitude != 0) {
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.SignupFlowRideCreateView", startLatitude, startLongitude, activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                @Override
                public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                    UserFavouriteRoute favouriteRoute = null;
                    UserDataCache cacheInstance = UserDataCache.getCacheInstance();
                    if (cacheInstance != null) {
                        UserFavouriteLocation homeLocation = cacheInstance.getHomeLocation();
                        UserFavouriteLocation officeLocation = cacheInstance.getOfficeLocation();
                        long homeRouteId = 0;
                        if (routePathsForHomeToOffice != null && routePathsForHomeToOffice.size() > 0 && routePathsForHomeToOffice.get(0) != null) {
                            homeRouteId = routePathsForHomeToOffice.get(0).getRouteId();
                        }
                        // A true value from getSignUpFlowRole means Rider, as in
                        // saveLocationsAndCreateRide.
                        String role = SharedPreferencesHelper.getSignUpFlowRole(activity) ? "Rider" : "Passenger";
                        Time leavingTime=null;
                        if(homeTime!=null)
                        {
                            leavingTime = new Time(homeTime.getTime());
                        }
                        // The same route is built either way; only the five place fields differ,
                        // and they are null when geocoding returned no LocationInfo.
                        if (locationInfo != null) {
                            favouriteRoute = new UserFavouriteRoute(0, MiscHelpers.currentUserId(), profile.getUserName(),
                                    homeLocation.getLatitude(), homeLocation.getLongitude(), homeLocation.getAddress(),
                                    officeLocation.getLatitude(), officeLocation.getLongitude(), officeLocation.getAddress(),
                                    role,
                                    leavingTime,
                                    null, null, null, null,
                                    homeRouteId, getRouteDistance(), "ACTIVE", false,
                                    QuickRideApplication.getApplicationName(QuickRideApplication.getInstance().getApplicationContext()),
                                    locationInfo.getCountry(), locationInfo.getState(), locationInfo.getCity(), locationInfo.getAreaName(), locationInfo.getStreetName());
                        } else {
                            favouriteRoute = new UserFavouriteRoute(0, MiscHelpers.currentUserId(), profile.getUserName(),
                                    homeLocation.getLatitude(), homeLocation.getLongitude(), homeLocation.getAddress(),
                                    officeLocation.getLatitude(), officeLocation.getLongitude(), officeLocation.getAddress(),
                                    role,
                                    leavingTime,
                                    null, null, null, null,
                                    homeRouteId, getRouteDistance(), "ACTIVE", false,
                                    QuickRideApplication.getApplicationName(QuickRideApplication.getInstance().getApplicationContext()),
                                    null, null, null, null, null);
                        }
                    }
                    // favouriteRoute is null only when the user cache was missing, and then no
                    // request is sent.
                    if (favouriteRoute != null) {
                        // The office leaving time and one base route id per direction go to the
                        // request alongside the route. Each id is the first route's id, or 0 for
                        // an empty list.
                        Time officeLeavingTime = officeTime!=null?new Time(officeTime.getTime()):null;
                        long homeRideBaseRouteId = routePathsForHomeToOffice!=null && routePathsForHomeToOffice.size()>0 && routePathsForHomeToOffice.get(0)!=null ? routePathsForHomeToOffice.get(0).getRouteId() : 0;
                        long officeRideBaseRouteId = routePathsForOfficeToHome!=null && routePathsForOfficeToHome.size()>0 && routePathsForOfficeToHome.get(0)!=null ?routePathsForOfficeToHome.get(0).getRouteId():0;

                        CreateUserFavouriteRouteRetrofit createUserFavouriteRouteRetrofit = new CreateUserFavouriteRouteRetrofit(QuickRideApplication.getInstance().getApplicationContext(), favouriteRoute,officeLeavingTime,homeRideBaseRouteId,officeRideBaseRouteId);
                    }
                }

                @Override
                public void getLatLongName(String address, LocationInfo locationInfo) {

                }

                @Override
                public void gettingLocationNameFailed(double latitude, double longitude) {

                }

                @Override
                public void gettingLatLongNameFailed(String location) {

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            if (333 == requestCode && Activity.RESULT_OK == resultCode) {
                return;
            }
            if (Activity.RESULT_OK != resultCode) {
                return;
            }
            if(data==null){
                return;
            }

            if (502 == requestCode || 503 == requestCode) {
                handleResultFromSelectFromLocationActivity(data, requestCode);
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "Exception in processing this result : ", e);
        }
    }

    /**
     * Acts only on the time step (either time layout visible). It returns to the location step by
     * showing the location rows, the location titles, the carpooler counts and the image, and by
     * hiding the time rows, the recurring switch, the labels and the upper skip view. It then
     * recomputes continue and skip. On the location step it does nothing.
     */
    public void onBackPressed() {
        if(homeTimeLayout.getVisibility() == View.VISIBLE || officeTimeLayout.getVisibility() == View.VISIBLE)
        {
            homeLocationLayout.setVisibility(View.VISIBLE);
            officeLocationLayout.setVisibility(View.VISIBLE);
            homeTimeLayout.setVisibility(View.GONE);
            officeTimeLayout.setVisibility(View.GONE);
            titleView.setText(getResources().getString(R.string.let_create_your_ride));
            subTitleView.setText(getResources().getString(R.string.your_address_are_kept_private));
            recurringSwitchLayout.setVisibility(View.GONE);
            homeCarpoolersCountView.setVisibility(View.VISIBLE);
            officeCarpoolersCountView.setVisibility(View.VISIBLE);
            locationImage.setVisibility(View.VISIBLE);
            homeLocationLabel.setVisibility(View.GONE);
            officeLocationLabel.setVisibility(View.GONE);
            skipAboveContinueView.setVisibility(View.GONE);
            updateContinueButtonVisibility();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.activity_onboard_ride_creation, container, false);

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Registers the back callback here; later calls from onPause and onResume only toggle it.
        setOnBackPressCallBack(true);
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance == null) {
            this.onBackPressed();
        } else {
            profile = cacheInstance.getLoggedInUserProfile();
            vehicle = cacheInstance.getLoggedInUserDefaultVehicle(activity);

            titleView = rootView.findViewById(R.id.tv_title_text);
            titleView.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            subTitleView = rootView.findViewById(R.id.sub_title);
            homeLocationLayout = rootView.findViewById(R.id.rl_set_home_location);
            officeLocationLayout = rootView.findViewById(R.id.rl_set_office_location);
            homeTimeLayout = rootView.findViewById(R.id.rl_set_home_leaving_time);
            officeTimeLayout = rootView.findViewById(R.id.rl_set_office_leaving_time);
            recurringSwitchLayout = rootView.findViewById(R.id.rl_recurring_switch);
            weekDaysView = rootView.findViewById(R.id.regular_week_day_view);
            homeLocationLabel = rootView.findViewById(R.id.home_location_above_set_home);
            officeLocationLabel = rootView.findViewById(R.id.home_location_above_set_office);
            homeCarpoolersCountView = rootView.findViewById(R.id.home_carpoolers_count);
            officeCarpoolersCountView = rootView.findViewById(R.id.office_carpoolers_count);
            locationImage = rootView.findViewById(R.id.location_img);
            skipAboveContinueView = rootView.findViewById(R.id.skip_button_above_continue);

            recurringSwitch = rootView.findViewById(R.id.switch_on_off);
            // Recurring is on by default, so unless the user changes it, the regular ride variants
            // are created.
            recurringSwitch.setChecked(true);
            weekDaysView.setVisibility(View.VISIBLE);
            recurringSwitch.setOnCheckedChangeListener(new RecurringSwitchListener(this));

            fromLocationView = rootView.findViewById(R.id.location_from);
            fromLocationView.addTextChangedListener(new ContinueButtonTextWatcher());
            fromLocationView.setTextIsSelectable(true);
            fromLocationView.setEllipsize(TextUtils.TruncateAt.END);
            // Prefills from favourites, taking both the text and the coordinates, so kept
            // favourites can go straight to ride creation.
            UserDataCache userFavouriteLocationCache = UserDataCache.getCacheInstance(activity);
            if(userFavouriteLocationCache != null){
                if (userFavouriteLocationCache.getHomeLocation() != null) {
                    fromLocationView.setText(userFavouriteLocationCache.getHomeLocation().getAddress());
                    startLongitude = userFavouriteLocationCache.getHomeLocation().getLongitude();
                    startLatitude = userFavouriteLocationCache.getHomeLocation().getLatitude();
                }
                if (userFavouriteLocationCache.getOfficeLocation() != null) {
                    toLocationView.setText(userFavouriteLocationCache.getOfficeLocation().getAddress());
                    endLongitude = userFavouriteLocationCache.getOfficeLocation().getLongitude();
                    endLatitude = userFavouriteLocationCache.getOfficeLocation().getLatitude();
                }

            }
            // A non-empty startAddress replaces the favourite's text. Otherwise the hint is set,
            // which shows only when no favourite text was filled in.
            if (this.startAddress != null && !this.startAddress.isEmpty())
                this.fromLocationView.setText(startAddress);
            else
                this.fromLocationView.setHint(getResources().getString(R.string.set_home_location));

            this.fromLocationView.setOnTouchListener(new FromLocationTouchListener(this));

            this.toLocationView = rootView.findViewById(R.id.location_to);
            this.toLocationView.addTextChangedListener(new ContinueButtonTextWatcher());

            this.toLocationView.setTextIsSelectable(true);
            this.toLocationView.setEllipsize(TextUtils.TruncateAt.END);
            if (this.endAddress != null && !this.endAddress.isEmpty())
                this.toLocationView.setText(endAddress);
            else
                this.toLocationView.setHint(getResources().getString(R.string.set_office_location));

            this.toLocationView.setOnTouchListener(new LocationPickerTouchListener(this));

            ImageView currentLocationBtn = rootView.findViewById(R.id.from_current_location_image);

            currentLocationBtn.setOnClickListener(new OnBoardingRideClickListener(this));

            currentLocationBtn = rootView.findViewById(R.id.to_current_location_image);

            currentLocationBtn.setOnClickListener(new OnBoardingClickListener(this));

            this.leaveHomeAtView = rootView.findViewById(R.id.leave_home_at);
            this.leaveHomeAtView.setTextIsSelectable(true);
            this.leaveHomeAtView.addTextChangedListener(new ContinueButtonTextWatcher());

            this.currentTime = Calendar.getInstance().getTime();

            // Home time order: an existing homeTime is kept, otherwise 09:00 is used, and then a
            // cached home favourite's leaving time overrides either one.
            if (this.homeTime != null) {
                this.leaveHomeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(homeTime));
            } else {
                // Time(9,0,0) carries only a time of day; later code reads just its hours and
                // minutes.
                Time time = new Time(9,0,0);
                this.leaveHomeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(time));
                this.homeTime = time;
                this.homeTimeOfDay = time;
            }
            UserDataCache cache = UserDataCache.getCacheInstance(activity);
            if(cache!=null)
            {
                if(cache.getHomeLocation() != null) {
                    Date text = cache.getHomeLocation().getLeavingTime();
                    if (text != null) {
                        // Truncated to hour and minute; seconds are dropped.
                        Time time = new Time(text.getHours(), text.getMinutes(), 0);
                        this.leaveHomeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(time));
                        this.homeTime = time;
                        this.homeTimeOfDay = time;
                    }
                }
            }


            this.leaveHomeAtView.setOnTouchListener(new RideCreationTouchListener(this));
            this.homeTimeLayout.setOnTouchListener(new RideCreationTouchListener(this));

            this.leaveOfficeAtView = rootView.findViewById(R.id.leave_office_at);
            this.leaveOfficeAtView.setTextIsSelectable(true);
            this.leaveOfficeAtView.addTextChangedListener(new ContinueButtonTextWatcher());

            this.currentTime = Calendar.getInstance().getTime();
            if (this.officeTime != null) {
                this.leaveOfficeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(officeTime));
            } else if (homeTime != null) {
                // The office default is 540 minutes after the home time. Examples: home 09:00
                // gives office 18:00, and home 08:30 gives 17:30. Times past midnight wrap, so
                // home 16:00 gives 01:00.
                Date earliestOfficeTime = DateUtils.addMinutes(homeTime,540);
                Time time = new Time(earliestOfficeTime.getHours(),earliestOfficeTime.getMinutes(),0);
                this.leaveOfficeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(time));
                this.officeTime = time;
                this.officeTimeOfDay = time;
            } else {
                Time time = new Time(18,0,0);
                this.leaveOfficeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(time));
                this.officeTime = time;
                this.officeTimeOfDay = time;
            }

            UserDataCache userFavouriteOfficeCache = UserDataCache.getCacheInstance(activity);
            if(userFavouriteOfficeCache!=null)
            {
                if(userFavouriteOfficeCache.getOfficeLocation()!=null) {
                    Date office_text = userFavouriteOfficeCache.getOfficeLocation().getLeavingTime();
                    if (office_text != null) {
                        // A cached office favourite's leaving time wins over the derived default.
                        Time time = new Time(office_text.getHours(), office_text.getMinutes(), 0);
                        this.leaveOfficeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(time));
                        this.officeTime = time;
                        this.officeTimeOfDay = time;
                    }
                }
            }

            this.leaveOfficeAtView.setOnTouchListener(new OnBoardingTouchListener(this));
            this.officeTimeLayout.setOnTouchListener(new OnBoardingTouchListener(this));

            Button continueBtn = rootView.findViewById(R.id.continue_button);
            continueBtn.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            continueBtn.setOnClickListener(new ContinueClickListener(this));
            TextView skipButton = rootView.findViewById(R.id.skip_button);
            skipButton.setOnClickListener(new SkipWarningClickListener(this));
            // The skip view above continue is handed the lower skip button itself, while that
            // button gets its own warning listener.
            skipAboveContinueView.setOnClickListener(new SkipAboveContinueClickListener(skipButton));

            ImageView cancelIconView = rootView.findViewById(R.id.ic_cancel_img);
            final SignUpFlowInfo signUpFlowInfo = SharedPreferencesHelper.getSignUpFlowInfo(activity);
            // Cancel is offered only when sign-up info exists and the user's selected preference
            // differs, ignoring case, from the CARPOOL short code; otherwise it is hidden.
            if ((signUpFlowInfo != null && !StringUtils.equalsIgnoreCase(signUpFlowInfo.getUserSelectedPreference(), com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode()))) {
                cancelIconView.setVisibility(View.VISIBLE);
                cancelIconView.setOnClickListener(new CancelIconClickListener(this,signUpFlowInfo));
            }
            else {
                cancelIconView.setVisibility(View.GONE);
            }
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the callback is disabled, so back presses go to the dispatcher's other
        // handlers.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    /**
     * The first call creates the callback with the requested enabled state and registers it with
     * the activity's back dispatcher, tied to this fragment's lifecycle. Every later call only
     * changes its enabled state, so this class never registers it twice.
     */
    public void setOnBackPressCallBack(boolean enableBackPressCallback){
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enableBackPressCallback);
            return;
        }
        backPressCallback = new ObservableState(enableBackPressCallback) {
            @Override
            public void refresh() {
                // Uses the same time-step test as onBackPressed, so on the location step this hook
                // does nothing.
                if(homeTimeLayout.getVisibility() == View.VISIBLE || officeTimeLayout.getVisibility() == View.VISIBLE)
                    onBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    /**
     * Opens LocationSelectionActivity with the current location, IsFromRideCreation set to false,
     * and an action title. The result returns to onActivityResult under requestCode, where 502 and
     * 503 are handled.
     */
    public void startLocationSelectionActivity(com.syvitia.quickride.domain.model.Location location, int requestCode,String action) {
        Intent intent = new Intent(activity, LocationSelectionActivity.class);
        intent.putExtra("LocationInputData", location);
        intent.putExtra("IsFromRideCreation", false);
        intent.putExtra("LocationActionTitle",action);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the first home-to-office route's distance when one exists. Otherwise it uses
     * LocationUtils' distance between start and end, but only when all four coordinates are
     * non-zero; else it returns 0. The confirm dialogs compare this value with 100.
     */
    public final double getRouteDistance() {
        double routeDistance = 0;
        if (routePathsForHomeToOffice.size() != 0) {
            routeDistance =routePathsForHomeToOffice.get(0).getDistance();
        } else if (this.startLatitude != 0 && this.startLongitude != 0 &&
                this.endLatitude !=0 && this.endLongitude != 0) {
            routeDistance = LocationUtils.getDistance(this.startLatitude, this.startLongitude, this.endLatitude, this.endLongitude);
        }
        return routeDistance;
    }

    /**
     * Decides whether to fetch all active rides before leaving the screen. With no ride cache, or
     * no regular rides at all, it navigates at once. With regular rides but no one-time rides, it
     * fetches the user's active rides and navigates after the fetch succeeds or fails. Otherwise
     * it navigates directly, and each path calls navigateToNextScreen once.
     */
    public final void syncRidesThenNavigate() {
        MyActiveRidesCache cacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        if (cacheInstance == null) {
            navigateToNextScreen();
            return;
        }
        // Null and empty lists count alike, so one regular ride of either role is enough to move
        // on to the one-time check.
        boolean regularActiveRidesNotAvailable = ( ( cacheInstance.getRegularRiderRides()== null || cacheInstance.getRegularRiderRides().size() <= 0) &&
                ( cacheInstance.getRegularPassengerRides() == null || cacheInstance.getRegularPassengerRides().size() <= 0));
        if (regularActiveRidesNotAvailable) {
            navigateToNextScreen();
            return;
        }
        boolean oneTimeRidesAvailable = ((cacheInstance.getActiveRiderRides() != null && cacheInstance.getActiveRiderRides().size() > 0) ||
                    (cacheInstance.getActivePassengerRides() != null && cacheInstance.getActivePassengerRides().size() > 0));
        if (!oneTimeRidesAvailable) {
            // Both callbacks navigate, so a failed sync never holds the user on this screen.
            GetAllActiveRidesOfUserRetrofit getAllActiveRidesOfUserRetrofit = new GetAllActiveRidesOfUserRetrofit(String.valueOf(profile.getId()), new GetAllActiveRidesOfUserRetrofit.SyncAllRidesReciver() {
                @Override
                public void success() {
                    navigateToNextScreen();
                }
                @Override
                public void failed() {
                    navigateToNextScreen();
                }
            });
        } else {
            navigateToNextScreen();
        }
    }

    /**
     * Sends an analytics event with the registered city (possibly null), whichever addresses and
     * times are set, and the session user id, which is marked as the event's unique field. Any
     * Throwable is logged, so analytics cannot stop navigation.
     */
    public final void trackOnboardingEvent(String eventName) {
        try {
            HashMap<String, Object> eventAttributes = new HashMap<>();
            eventAttributes.put("registeredCity", registeredCity);
            if (startAddress != null) {
                eventAttributes.put("homeFromAddress", startAddress);
            }
            if (endAddress != null) {
                eventAttributes.put("officeFromAddress", endAddress);
            }
            if (homeTime != null) {
                eventAttributes.put("homeFromTime", homeTime);
            }
            if (officeTime != null) {
                eventAttributes.put("officeFromTime", officeTime);
            }
            // Add user Id
            eventAttributes.put("userId",SessionManager.getInstance().getUserId());
            eventAttributes.put("eventUniqueField", "userId");

            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent(eventName, eventAttributes);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "trackRouteDetailsEvent failed ", t);
        }
    }
    /**
     * Logs UserRouteDetailsGiven only when all four coordinates are non-zero, and
     * UserTimingsEntered when either time is set. It then dismisses a showing progress dialog,
     * records SUCCESS for sign-up ride creation, requests the user's coupons and navigates to the
     * profile picture step. It runs whether or not the rides were created, and the failure flags
     * keep their values.
     */
    public final void navigateToNextScreen() {
        if (this.startLatitude != 0 && this.startLongitude != 0 && this.endLatitude != 0 && this.endLongitude != 0){
            trackOnboardingEvent("UserRouteDetailsGiven");
        }
        if (this.homeTime != null || this.officeTime != null) {
            trackOnboardingEvent("UserTimingsEntered");
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        SharedPreferencesHelper.updateSignUpRideCreation(QuickRideApplication.getInstance().getApplicationContext(),"SUCCESS");
        OfferUtils.getUserCoupons(activity,null);
        navigate(R.id.action_global_onBoardingAddProfilePictureFragment);
    }

    /**
     * Stores the address, then sets the text through runOnUiThread, which runs at once on the UI
     * thread and posts otherwise, so callers on any thread can use it. A Throwable from this step
     * is logged, and the field keeps the new address.
     */
    public void setStartAddress(String address) {
        this.startAddress = address;
        try {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fromLocationView.setText(address);
                }
            });
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Setting start address failed", t);
        }
    }

    /**
     * Same pattern as setStartAddress, for the office field and endAddress.
     */
    public void setEndAddress(String address) {

        this.endAddress = address;
        try {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toLocationView.setText(address);
                }
            });
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Setting end address failed", t);
        }

    }

    /**
     * Opens a time picker seeded with homeTime's hour and minute, or with the time captured in
     * onCreateView when homeTime is null. On selection, the field text changes (firing the
     * continue and skip watcher), focus moves to the next empty field, and then homeTime and
     * homeTimeOfDay are stored without seconds.
     */
    public final void showHomeTimePicker() {
        Time time;
        if(homeTime!=null){
            time = new Time(homeTime.getHours(),homeTime.getMinutes(),0);
        }else {
            time = new Time(this.currentTime.getHours(),this.currentTime.getMinutes(),0);
        }
        DateTimePicker dateTimePicker = new DateTimePicker(activity,getResources().getString(R.string.home_starting_time), time, new DateTimePicker.OnDateTimeSetListener() {
            @Override
            public void DateTimeSet(Date dateTime) {
                Time time = new Time(dateTime.getHours(),dateTime.getMinutes(),0);
                leaveHomeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(time));
                focusNextEmptyHomeField(OnBoardingRideCreationFragment.this);
                homeTime = time;
                homeTimeOfDay = time;
            }
        });
        dateTimePicker.displayTimePicker();
    }

    /**
     * Walks the fields in order: home location, then home time (opening its picker), then hands
     * over to focusNextEmptyOfficeField. Example: with the home address set and the home time
     * empty, the home time picker opens.
     */
    public static void focusNextEmptyHomeField(OnBoardingRideCreationFragment fragment) {
        if (ImageLoader.isTextEmpty(fragment.fromLocationView)) {
            fragment.fromLocationView.requestFocus();
        } else if (ImageLoader.isTextEmpty(fragment.leaveHomeAtView)) {
            fragment.leaveHomeAtView.requestFocus();
            fragment.showHomeTimePicker();
        } else {
            fragment.focusNextEmptyOfficeField();
        }
    }

    /**
     * Checks the office location, then the office time (opening its picker), then the home
     * location again. When all are filled, focus stays where it is.
     */
    public final void focusNextEmptyOfficeField() {
        if (ImageLoader.isTextEmpty(toLocationView)) {
            toLocationView.requestFocus();
        } else if (ImageLoader.isTextEmpty(leaveOfficeAtView)) {
            leaveOfficeAtView.requestFocus();
            showOfficeTimePicker();
        } else if(ImageLoader.isTextEmpty(fromLocationView)) {
            fromLocationView.requestFocus();
        }
    }

    /**
     * Seeds the picker with officeTime; otherwise with 480 minutes after homeTime (home 09:00
     * gives 17:00); otherwise with the captured current time. The callback mirrors the home
     * picker: update the text, move focus, then store officeTime and officeTimeOfDay.
     */
    public final void showOfficeTimePicker() {
        Time time;
        if(officeTime!=null){
            time = new Time(officeTime.getHours(),officeTime.getMinutes(), 0);
        }else if(homeTime!=null && officeTime == null){
            Date earliestOfficeTime = DateUtils.addMinutes(homeTime,480);
            time = new Time(earliestOfficeTime.getHours(),earliestOfficeTime.getMinutes(),0);
        } else {
            time = new Time(this.currentTime.getHours(),this.currentTime.getMinutes(),0);
        }
        DateTimePicker dateTimePicker = new DateTimePicker(activity, getResources().getString(R.string.office_leaving_time), time, new DateTimePicker.OnDateTimeSetListener() {
            @Override
            public void DateTimeSet(Date dateTime) {
                Time time = new Time(dateTime.getHours(),dateTime.getMinutes(),0);
                leaveOfficeAtView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(time));
                focusNextEmptyOfficeField();
                officeTime = time;
                officeTimeOfDay = time;
            }
        });
        dateTimePicker.displayTimePicker();
    }

    /**
     * Saves the home location directly when the route distance is 100 or less. Above 100, it shows
     * a confirmation dialog in which only the secondary action saves; the primary action and the
     * checkbox handler do nothing.
     */
    public final void confirmSaveHomeLocation(){
        if(getRouteDistance() > 100){
            QuickRideModalDialog.displayNextStepAlertDialog(activity, null, getResources().getString(R.string.long_distance_favourite_locations_text),
                    getResources().getString(R.string.long_distance_ride_sub_text),"CANCEL","CONFIRM",
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {

                        }

                        @Override
                        public void doSecondaryAction() {
                            saveHomeLocation();
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }
                    }, true,false);

        }else
            saveHomeLocation();
    }

    /**
     * Same threshold and dialog as confirmSaveHomeLocation, ending in saveOfficeLocation.
     */
    public final void confirmSaveOfficeLocation(){
        if(getRouteDistance() > 100){
            QuickRideModalDialog.displayNextStepAlertDialog(activity, null, getResources().getString(R.string.long_distance_favourite_locations_text),
                    getResources().getString(R.string.long_distance_ride_sub_text),"CANCEL","CONFIRM",
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {

                        }

                        @Override
                        public void doSecondaryAction() {
                            saveOfficeLocation();
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }
                    }, true,false);

        }else
            saveOfficeLocation();
    }

    /**
     * Every regular ride built here is marked with the date type ALL before it is sent.
     */
    public void updateDateTypeOfRegularRide(RegularRide regularRide) {
        regularRide.setDateType("ALL");
    }

    /**
     * Shows a progress dialog, which navigateToNextScreen dismisses later, then saves Home as a
     * favourite. The favourite gets the home field's text and the start coordinates. When a time
     * is shown and homeTime is set, it also gets a leaving time of today at homeTime's hour and
     * minute. Reverse geocoding adds place parts when available; otherwise the favourite is saved
     * without them.
     */
    public final void saveHomeLocation(){
        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        // after an earlier failed ride creation, only the rides are created again
        if(homeRideFailed|| officeRideFailed) {
            createSelectedRide();
            return;
        }
        UserFavouriteLocation homeLocation = new UserFavouriteLocation();
        homeLocation.setPhone(profile.getId());
        homeLocation.setName("Home");
        homeLocation.setAddress(fromLocationView.getText().toString());
        homeLocation.setLatitude(startLatitude);
        homeLocation.setLongitude(startLongitude);
        if (leaveHomeAtView.getText().toString()!= null) {
            if (!ImageLoader.isTextEmpty(leaveHomeAtView) && homeTime != null) {
                // The current time with hour and minute replaced. Example: home 08:45 chosen at
                // 14:10:30 gives today 08:45:30.
                favouriteHomeTime = Calendar.getInstance().getTime();
                favouriteHomeTime.setHours(homeTime.getHours());
                favouriteHomeTime.setMinutes(homeTime.getMinutes());
                homeLocation.setLeavingTime(favouriteHomeTime);
            }
        }
        // saveHomeFavourite runs on both the success and the failure callback, so a geocoding
        // failure does not stop the save.
        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.SignupFlowRideCreateView", startLatitude, startLongitude, activity,new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
            @Override
            public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                if(locationInfo != null){
                    homeLocation.setCountry(locationInfo.getCountry());
                    homeLocation.setState(locationInfo.getState());
                    homeLocation.setCity(locationInfo.getCity());
                    homeLocation.setAreaName(locationInfo.getAreaName());
                    homeLocation.setStreetName(locationInfo.getStreetName());
                }
                saveHomeFavourite(OnBoardingRideCreationFragment.this,homeLocation);
            }

            @Override
            public void getLatLongName(String address, LocationInfo locationInfo) {

            }

            @Override
            public void gettingLocationNameFailed(double latitude, double longitude) {
                saveHomeFavourite(OnBoardingRideCreationFragment.this,homeLocation);
            }

            @Override
            public void gettingLatLongNameFailed(String location) {

            }
        });
    }

    /**
     * Builds the office favourite the same way as saveHomeLocation, named from the office_text
     * string resource, with the end coordinates and officeTime as the leaving time. It shows no
     * progress dialog and has no retry shortcut, so it saves the favourite on every call.
     */
    public final void saveOfficeLocation(){
        UserFavouriteLocation officeLocation = new UserFavouriteLocation();
        officeLocation.setPhone(profile.getId());
        officeLocation.setName(getResources().getString(R.string.office_text));
        officeLocation.setAddress(toLocationView.getText().toString());
        officeLocation.setLatitude(endLatitude);
        officeLocation.setLongitude(endLongitude);
        if (!ImageLoader.isTextEmpty(leaveOfficeAtView)) {
            String officeTimeOfOffice = leaveOfficeAtView.getText().toString();
            if (officeTimeOfOffice != null && officeTime != null) {
                favouriteOfficeTime = Calendar.getInstance().getTime();
                favouriteOfficeTime.setHours(officeTime.getHours());
                favouriteOfficeTime.setMinutes(officeTime.getMinutes());
                officeLocation.setLeavingTime(favouriteOfficeTime);
            }
        }
        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.SignupFlowRideCreateView", endLatitude, endLongitude,activity,new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
            @Override
            public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                if (locationInfo != null) {
                    officeLocation.setCountry(locationInfo.getCountry());
                    officeLocation.setState(locationInfo.getState());
                    officeLocation.setCity(locationInfo.getCity());
                    officeLocation.setAreaName(locationInfo.getAreaName());
                    officeLocation.setStreetName(locationInfo.getStreetName());
                }
                saveOfficeFavourite(OnBoardingRideCreationFragment.this,officeLocation);
            }

            @Override
            public void getLatLongName(String address, LocationInfo locationInfo) {

            }

            @Override
            public void gettingLocationNameFailed(double latitude, double longitude) {
                saveOfficeFavourite(OnBoardingRideCreationFragment.this,officeLocation);
            }

            @Override
            public void gettingLatLongNameFailed(String location) {

            }
        });
    }

    /**
     * Both favourites are saved before the ride request, and only the home ride is started here.
     * For regular rides with homeRideQueued set, the home ride callbacks go on to create the
     * office ride whether the home ride succeeded or failed. A retry after a failed ride creation
     * only runs saveHomeLocation, which creates the rides again.
     */
    public final void saveLocationsAndCreateRide() {
        // Read before saveHomeLocation, because on a retry that call already runs
        // createSelectedRide; returning here avoids a second round of ride requests.
        boolean retryingRides = homeRideFailed || officeRideFailed;
        saveHomeLocation();
        if (retryingRides) {
            return;
        }
        saveOfficeLocation();
        // A true value selects the rider variants and false the passenger ones; the recurring
        // switch chooses between regular and one-time.
        if (SharedPreferencesHelper.getSignUpFlowRole(activity)) {
            if (recurringSwitch.isChecked()) {
                createHomeRegularRiderRide();
            } else {
                createHomeRiderRide();
            }
        } else {
            if (recurringSwitch.isChecked()) {
                createHomeRegularPassengerRide();
            } else {
                createHomePassengerRide();
            }
        }

    }

    /**
     * Writes time into each enabled day and null into each disabled one. With the default flags,
     * the ride runs Monday to Friday at that time and has null Saturday and Sunday.
     */
    public final void setWeekDaysOnPassengerRide(RegularPassengerRide passengerRide,Time time )
    {
        if(sundayEnabled){
            passengerRide.setSunday(time);
        }else passengerRide.setSunday(null);

        if(mondayEnabled)
        {
            passengerRide.setMonday(time);
        }else passengerRide.setMonday(null);

        if(tuesdayEnabled)
        {
            passengerRide.setTuesday(time);
        }else passengerRide.setTuesday(null);

        if(wednesdayEnabled)
        {
            passengerRide.setWednesday(time);
        }else passengerRide.setWednesday(null);

        if(thursdayEnabled)
        {
            passengerRide.setThursday(time);
        }else passengerRide.setThursday(null);

        if(fridayEnabled)
        {
            passengerRide.setFriday(time);
        }else passengerRide.setFriday(null);

        if(saturdayEnabled)
        {
            passengerRide.setSaturday(time);
        }
        else passengerRide.setSaturday(null);
    }

    /**
     * Rider counterpart of setWeekDaysOnPassengerRide, with the same day-by-day rule.
     */
    public final void setWeekDaysOnRiderRide(RegularRiderRide riderRide,Time time )
    {
        if(sundayEnabled){
            riderRide.setSunday(time);
        }else riderRide.setSunday(null);

        if(mondayEnabled)
        {
            riderRide.setMonday(time);
        }else riderRide.setMonday(null);

        if(tuesdayEnabled)
        {
            riderRide.setTuesday(time);
        }else riderRide.setTuesday(null);

        if(wednesdayEnabled)
        {
            riderRide.setWednesday(time);
        }else riderRide.setWednesday(null);

        if(thursdayEnabled)
        {
            riderRide.setThursday(time);
        }else riderRide.setThursday(null);

        if(fridayEnabled)
        {
            riderRide.setFriday(time);
        }else riderRide.setFriday(null);

        if(saturdayEnabled)
        {
            riderRide.setSaturday(time);
        }
        else riderRide.setSaturday(null);
    }

    /**
     * Binds a WeekDaysAdaptor for regularRide to weekDaysView in a horizontal layout. Each click
     * reports the adaptor's ride, and a day counts as enabled exactly when that ride's time for it
     * is non-null. All seven flags are copied back, so later ride builders use the user's choice.
     */
    public void setWeekDays(RegularRide regularRide) {
        WeekDaysAdaptor mAdapter = new WeekDaysAdaptor(activity, regularRide,new WeekDaysAdaptor.ItemClickListener() {
            @Override
            public void onClick(RegularRide regularRide) {
                mondayEnabled = regularRide.getMonday() != null;
                tuesdayEnabled = regularRide.getTuesday() != null;
                wednesdayEnabled = regularRide.getWednesday() != null;
                thursdayEnabled = regularRide.getThursday() != null;
                fridayEnabled = regularRide.getFriday() != null;
                saturdayEnabled = regularRide.getSaturday() != null;
                sundayEnabled = regularRide.getSunday() != null;
            }
        },true);
        weekDaysView.setAdapter(mAdapter);
        MiscHelpers.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL,weekDaysView);
    }

    /**
     * Creates the home-to-office regular passenger ride. When only the office ride failed before,
     * it goes straight to the office ride, and with homeTime null nothing is sent. The start and
     * from dates are today at homeTime's hour and minute, the weekdays come from the flags, and
     * the route is the first home-to-office route.
     */
    public final void createHomeRegularPassengerRide() {
        if(homeRideFailed == false && officeRideFailed == true)
        {
            createOfficeRegularPassengerRide();
            return;
        }
        if (homeTime != null) {
            RegularPassengerRide passengerRide = new RegularPassengerRide();

            // new Date() keeps the current seconds and milliseconds; only hour and minute change.
            // Example: at 08:15:42 with home 09:00, the start is 09:00:42 today. Regular rides
            // keep today's date even when that time has passed.
            Date regularRidedate = new Date();
            regularRidedate.setHours(homeTime.getHours());
            regularRidedate.setMinutes(homeTime.getMinutes());
            passengerRide.setStartTime(regularRidedate);
            if (passengerRide.getStartTime() != null)
                passengerRide.setStTime(passengerRide.getStartTime().getTime());


            passengerRide.setEndAddress(toLocationView.getText().toString());
            passengerRide.setStartAddress(fromLocationView.getText().toString());
            passengerRide.setStartLatitude(startLatitude);
            passengerRide.setEndLatitude(endLatitude);
            passengerRide.setStartLongitude(startLongitude);
            passengerRide.setEndLongitude(endLongitude);
            passengerRide.setUserName(profile.getUserName());
            passengerRide.setUserId(profile.getId());
            passengerRide.setFromDate(regularRidedate);
            setWeekDaysOnPassengerRide(passengerRide,homeTimeOfDay);

            RideRoute routePath = null;
            if (routePathsForHomeToOffice.size() > 0) {
                routePath = routePathsForHomeToOffice.get(0);
            }
            this.updateDateTypeOfRegularRide(passengerRide);
            // Both outcomes record homeRideFailed and, when homeRideQueued is set, go on to the
            // office ride, so a home failure does not block the office request.
            CreateRegularPassengerRideRetrofit.RegularPassengerRideCreatedDataReceiver homePassengerRegularRideCreatedListener = new CreateRegularPassengerRideRetrofit.RegularPassengerRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(RegularPassengerRide regularPassengerRide) {
                    homeRideFailed = false;
                    if (homeRideQueued)
                        createOfficeRegularPassengerRide();
                }

                @Override
                public void newRideNotCreated(Throwable ex) {
                    homeRideFailed = true;
                    if (homeRideQueued)
                        createOfficeRegularPassengerRide();

                }
            };

            CreateRegularPassengerRideRetrofit createRegularRiderRideRetrofit = new CreateRegularPassengerRideRetrofit(passengerRide, 0,activity,routePath, homePassengerRegularRideCreatedListener,false,null);
        }
    }

    /**
     * One-time counterpart of the regular passenger ride. The start rolls to tomorrow when today's
     * time has passed, and OnboardingRideCreatedListener receives this fragment. This method sets
     * no failure flag itself.
     */
    public final void createHomePassengerRide() {
        if(homeRideFailed == false && officeRideFailed == true)
        {
            createOfficePassengerRide();
            return;
        }
        if (homeTime != null) {
            PassengerRide passengerRide = new PassengerRide();
            Date passengerRidedate = new Date();
            passengerRidedate.setHours(homeTime.getHours());
            passengerRidedate.setMinutes(homeTime.getMinutes());
            // Example: at 10:30 with home 09:00, the start is tomorrow at 09:00; with home 11:00,
            // it is today at 11:00.
            passengerRide.setStartTime(passengerRidedate.before(new Date()) ? DateUtils.addDays(passengerRidedate, 1) : passengerRidedate);

            if (passengerRide.getStartTime() != null)
                passengerRide.setStTime(passengerRide.getStartTime().getTime());
            passengerRide.setEndAddress(toLocationView.getText().toString());
            passengerRide.setStartAddress(fromLocationView.getText().toString());
            passengerRide.setStartLatitude(startLatitude);
            passengerRide.setEndLatitude(endLatitude);
            passengerRide.setStartLongitude(startLongitude);
            passengerRide.setEndLongitude(endLongitude);
            passengerRide.setUserName(profile.getUserName());
            passengerRide.setUserId(profile.getId());
            RideRoute routePath = null;
            if (routePathsForHomeToOffice.size() > 0) {
                routePath = routePathsForHomeToOffice.get(0);
            }

            OnboardingRideCreatedListener homePassengerRideCreatedListener = new OnboardingRideCreatedListener(this);
            PassengerRideCreationRetrofit createRiderRideRetrofit = new PassengerRideCreationRetrofit(passengerRide, routePath, activity, homePassengerRideCreatedListener,false,false,false,false,null);
        }
    }

    /**
     * Rider counterpart of createHomeRegularPassengerRide. The ride body comes from
     * buildHomeRegularRiderRide, and the callbacks record homeRideFailed and, when homeRideQueued
     * is set, go on to the office regular rider ride.
     */
    public final void createHomeRegularRiderRide() {
        if(homeRideFailed == false && officeRideFailed == true)
        {
            createOfficeRegularRiderRide();
            return;
        }
        if (homeTime != null) {
            RegularRiderRide riderRide = buildHomeRegularRiderRide();

            RideRoute routePath = null;
            if (routePathsForHomeToOffice.size() > 0) {
                routePath = routePathsForHomeToOffice.get(0);
            }
            this.updateDateTypeOfRegularRide(riderRide);
            CreateRegularRiderRideRetrofit.RegularRiderRideCreatedDataReceiver dataReceiver = new CreateRegularRiderRideRetrofit.RegularRiderRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(RegularRiderRide regularRiderRide) {
                    homeRideFailed = false;
                    if (homeRideQueued)
                        createOfficeRegularRiderRide();
                }

                @Override
                public void newRideNotCreated(Throwable ex) {
                    homeRideFailed = true;
                    if (homeRideQueued)
                        createOfficeRegularRiderRide();
                }
            };
            CreateRegularRiderRideRetrofit createRegularRiderRideRetrofit = new CreateRegularRiderRideRetrofit(riderRide, 0,activity,routePath, dataReceiver,false,null);

        }
    }

    /**
     * Builds the same regular passenger ride that createHomeRegularPassengerRide assembles inline,
     * without the date type or the route. homeTime and profile must be non-null.
     */
    public final RegularPassengerRide buildHomeRegularPassengerRide() {
        RegularPassengerRide passengerRide = new RegularPassengerRide();
        Date regularRidedate = new Date();
        regularRidedate.setHours(homeTime.getHours());
        regularRidedate.setMinutes(homeTime.getMinutes());
        passengerRide.setStartTime(regularRidedate);
        if (passengerRide.getStartTime() != null)
            passengerRide.setStTime(passengerRide.getStartTime().getTime());
        passengerRide.setEndAddress(toLocationView.getText().toString());
        passengerRide.setStartAddress(fromLocationView.getText().toString());
        passengerRide.setStartLatitude(startLatitude);
        passengerRide.setEndLatitude(endLatitude);
        passengerRide.setStartLongitude(startLongitude);
        passengerRide.setEndLongitude(endLongitude);
        passengerRide.setUserName(profile.getUserName());
        passengerRide.setUserId(profile.getId());
        passengerRide.setFromDate(regularRidedate);
        setWeekDaysOnPassengerRide(passengerRide,homeTimeOfDay);
        return passengerRide;
    }

    /**
     * Builds the home-to-office regular rider ride. It uses today at homeTime's hour and minute as
     * the start and from date, the field texts as addresses, the start and end coordinates, the
     * profile's identity, and weekday times from homeTimeOfDay. homeTime and profile must be
     * non-null.
     */
    public final RegularRiderRide buildHomeRegularRiderRide() {
        RegularRiderRide riderRide = new RegularRiderRide();
        Date regularRidedate = new Date();
        regularRidedate.setHours(homeTime.getHours());
        regularRidedate.setMinutes(homeTime.getMinutes());
        riderRide.setStartTime(regularRidedate);
        if (riderRide.getStartTime() != null)
            riderRide.setStTime(riderRide.getStartTime().getTime());
        riderRide.setEndAddress(toLocationView.getText().toString());
        riderRide.setStartAddress(fromLocationView.getText().toString());
        riderRide.setStartLatitude(startLatitude);
        riderRide.setEndLatitude(endLatitude);
        riderRide.setStartLongitude(startLongitude);
        riderRide.setEndLongitude(endLongitude);
        riderRide.setUserName(profile.getUserName());
        riderRide.setUserId(profile.getId());
        riderRide.setFromDate(regularRidedate);
        setWeekDaysOnRiderRide(riderRide,homeTimeOfDay);
        return riderRide;
    }

    /**
     * One-time rider ride from home. The start rolls to tomorrow when the time has passed, and
     * HomeRiderRideCreatedListener receives this fragment. When only the office ride failed
     * before, it skips straight to that ride.
     */
    public final void createHomeRiderRide() {
        if(homeRideFailed == false && officeRideFailed == true)
        {
            createOfficeRiderRide();
            return;
        }
        if (homeTime != null) {
            RiderRide riderRide = new RiderRide();
            Date rideCreateDate = new Date();
            rideCreateDate.setHours(homeTime.getHours());
            rideCreateDate.setMinutes(homeTime.getMinutes());
            riderRide.setStartTime(rideCreateDate.before(new Date()) ? DateUtils.addDays(rideCreateDate, 1) : rideCreateDate);

            if (riderRide.getStartTime() != null)
                riderRide.setStTime(riderRide.getStartTime().getTime());

            riderRide.setEndAddress(toLocationView.getText().toString());
            riderRide.setStartAddress(fromLocationView.getText().toString());
            riderRide.setStartLatitude(startLatitude);
            riderRide.setEndLatitude(endLatitude);
            riderRide.setStartLongitude(startLongitude);
            riderRide.setEndLongitude(endLongitude);
            riderRide.setUserName(profile.getUserName());
            riderRide.setUserId(profile.getId());
            RideRoute routePath = null;
            if (routePathsForHomeToOffice.size() > 0) {
                routePath = routePathsForHomeToOffice.get(0);
            }
            RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver homeRideCreatedListener = new HomeRiderRideCreatedListener(this);
            RiderRideCreationRetrofit createRiderRideRetrofit = new RiderRideCreationRetrofit(riderRide, routePath, activity, homeRideCreatedListener,false,false,false,false);
        }
    }

    /**
     * Creates the office-to-home regular passenger ride. Addresses and coordinates are swapped
     * relative to the home ride, times come from officeTime and officeTimeOfDay, and the route is
     * the first office-to-home route. Both outcomes set officeRideFailed and then call
     * syncRidesThenNavigate, so the screen is left either way. Nothing is sent when officeTime is
     * null.
     */
    public final void createOfficeRegularPassengerRide() {
        if (officeTime != null) {
            RegularPassengerRide passengerRide = new RegularPassengerRide();

            Date regularRidedate = new Date();
            regularRidedate.setHours(officeTime.getHours());
            regularRidedate.setMinutes(officeTime.getMinutes());
            passengerRide.setStartTime(regularRidedate);
            if (passengerRide.getStartTime() != null)
                passengerRide.setStTime(passengerRide.getStartTime().getTime());

            // Swap: the trip starts at the office field and end coordinates and ends at home.
            passengerRide.setEndAddress(fromLocationView.getText().toString());
            passengerRide.setStartAddress(toLocationView.getText().toString());
            passengerRide.setStartLatitude(endLatitude);
            passengerRide.setEndLatitude(startLatitude);
            passengerRide.setStartLongitude(endLongitude);
            passengerRide.setEndLongitude(startLongitude);
            passengerRide.setUserName(profile.getUserName());
            passengerRide.setUserId(profile.getId());
            passengerRide.setFromDate(regularRidedate);
            setWeekDaysOnPassengerRide(passengerRide,officeTimeOfDay);
            RideRoute routePath = null;
            if (routePathsForOfficeToHome.size() > 0) {
                routePath = routePathsForOfficeToHome.get(0);
            }
            this.updateDateTypeOfRegularRide(passengerRide);
            CreateRegularPassengerRideRetrofit.RegularPassengerRideCreatedDataReceiver officePassengerRegularRideCreatedListener = new CreateRegularPassengerRideRetrofit.RegularPassengerRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(RegularPassengerRide regularPassengerRide) {
                    officeRideFailed = false;
                    syncRidesThenNavigate();
                }

                @Override
                public void newRideNotCreated(Throwable ex) {
                    officeRideFailed = true;
                    syncRidesThenNavigate();

                }
            };
            CreateRegularPassengerRideRetrofit createRegularRiderRideRetrofit = new CreateRegularPassengerRideRetrofit(passengerRide, 0, activity,routePath, officePassengerRegularRideCreatedListener,false,null);
        }
    }

    /**
     * One-time office-to-home passenger ride, rolled to tomorrow when officeTime has already
     * passed today; its outcomes are handled as in the regular variant.
     */
    public final void createOfficePassengerRide() {
        if (officeTime != null) {
            PassengerRide passengerRide = new PassengerRide();
            Date rideCreateDate = new Date();
            rideCreateDate.setHours(officeTime.getHours());
            rideCreateDate.setMinutes(officeTime.getMinutes());
            // Example: at 19:00 with office 18:00, the start is tomorrow at 18:00.
            passengerRide.setStartTime(rideCreateDate.before(new Date()) ? DateUtils.addDays(rideCreateDate, 1) : rideCreateDate);

            if (passengerRide.getStartTime() != null)
                passengerRide.setStTime(passengerRide.getStartTime().getTime());

            passengerRide.setEndAddress(fromLocationView.getText().toString());
            passengerRide.setStartAddress(toLocationView.getText().toString());
            passengerRide.setStartLatitude(endLatitude);
            passengerRide.setEndLatitude(startLatitude);
            passengerRide.setStartLongitude(endLongitude);
            passengerRide.setEndLongitude(startLongitude);
            passengerRide.setUserName(profile.getUserName());
            passengerRide.setUserId(profile.getId());

            RideRoute routePath = null;
            if (routePathsForOfficeToHome.size() > 0) {
                routePath = routePathsForOfficeToHome.get(0);
            }
            PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver homeRideCreatedListener = new PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(PassengerRide passengerRide) {
                    officeRideFailed = false;
                    syncRidesThenNavigate();
                }

                @Override
                public void createRideFailed(Throwable th) {
                    officeRideFailed = true;
                    syncRidesThenNavigate();
                }
            };
            PassengerRideCreationRetrofit createRiderRideRetrofit = new PassengerRideCreationRetrofit(passengerRide, routePath, activity, homeRideCreatedListener,false,false,false,false,null);
        }
    }

    /**
     * Regular rider ride from office to home on today's date at officeTime, with weekday times
     * from officeTimeOfDay. Both outcomes set officeRideFailed and go on to syncRidesThenNavigate.
     */
    public final void createOfficeRegularRiderRide() {
        if (officeTime != null) {
            RegularRiderRide riderRide = new RegularRiderRide();
            Date rideCreateDate = new Date();
            rideCreateDate.setHours(officeTime.getHours());
            rideCreateDate.setMinutes(officeTime.getMinutes());
            riderRide.setStartTime(rideCreateDate);

            if (riderRide.getStartTime() != null)
                riderRide.setStTime(riderRide.getStartTime().getTime());

            riderRide.setEndAddress(fromLocationView.getText().toString());
            riderRide.setStartAddress(toLocationView.getText().toString());
            riderRide.setStartLatitude(endLatitude);
            riderRide.setEndLatitude(startLatitude);
            riderRide.setStartLongitude(endLongitude);
            riderRide.setEndLongitude(startLongitude);
            riderRide.setUserName(profile.getUserName());
            riderRide.setUserId(profile.getId());
            riderRide.setFromDate(rideCreateDate);
            setWeekDaysOnRiderRide(riderRide,officeTimeOfDay);
            RideRoute routePath = null;
            if (routePathsForOfficeToHome.size() > 0) {
                routePath = routePathsForOfficeToHome.get(0);
            }
            this.updateDateTypeOfRegularRide(riderRide);
            CreateRegularRiderRideRetrofit.RegularRiderRideCreatedDataReceiver dataReceiver = new CreateRegularRiderRideRetrofit.RegularRiderRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(RegularRiderRide regularRiderRide) {
                    officeRideFailed = false;
                    syncRidesThenNavigate();
                }

                @Override
                public void newRideNotCreated(Throwable ex) {
                    officeRideFailed = true;
                    syncRidesThenNavigate();
                }
            };
            CreateRegularRiderRideRetrofit createRegularRiderRideRetrofit = new CreateRegularRiderRideRetrofit(riderRide, 0, activity,routePath, dataReceiver,false,null);

        }
    }

    /**
     * One-time rider ride from office to home, rolled to the next day when the time has passed.
     * Success and failure both set officeRideFailed and go on to syncRidesThenNavigate.
     */
    public final void createOfficeRiderRide() {


        if (officeTime != null) {
            RiderRide riderRide = new RiderRide();
            Date rideCreateDate = new Date();
            rideCreateDate.setHours(officeTime.getHours());
            rideCreateDate.setMinutes(officeTime.getMinutes());
            riderRide.setStartTime(rideCreateDate.before(new Date()) ? DateUtils.addDays(rideCreateDate, 1) : rideCreateDate);

            if (riderRide.getStartTime() != null)
                riderRide.setStTime(riderRide.getStartTime().getTime());

            riderRide.setEndAddress(fromLocationView.getText().toString());
            riderRide.setStartAddress(toLocationView.getText().toString());
            riderRide.setStartLatitude(endLatitude);
            riderRide.setEndLatitude(startLatitude);
            riderRide.setStartLongitude(endLongitude);
            riderRide.setEndLongitude(startLongitude);
            riderRide.setUserName(profile.getUserName());
            riderRide.setUserId(profile.getId());

            RideRoute routePath = null;
            if (routePathsForOfficeToHome.size() > 0) {
                routePath = routePathsForOfficeToHome.get(0);
            }
            RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver homeRideCreatedListener = new RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(RiderRide riderRide) {
                    officeRideFailed = false;
                    syncRidesThenNavigate();
                }

                @Override
                public void rideCreatedFailed(Throwable th) {
                    officeRideFailed = true;
                    syncRidesThenNavigate();
                }
            };
            RiderRideCreationRetrofit createRiderRideRetrofit = new RiderRideCreationRetrofit(riderRide, routePath, activity, homeRideCreatedListener,false,false,false,false);
        }
    }

    /**
     * Saves the office favourite, then the home favourite, then creates only the office-to-home
     * ride for the chosen role and recurrence. When a failure flag is set, saveHomeLocation also
     * calls createSelectedRide, so a home-side request can start alongside the office one.
     */
    public final void saveLocationsAndCreateOfficeRide() {
        saveOfficeLocation();
        saveHomeLocation();
        if (SharedPreferencesHelper.getSignUpFlowRole(activity)) {
            if (recurringSwitch.isChecked()) {
                createOfficeRegularRiderRide();
            } else {
                createOfficeRiderRide();
            }
        } else {
            if (recurringSwitch.isChecked()) {
                createOfficeRegularPassengerRide();
            } else {
                createOfficePassengerRide();
            }
        }
    }

    /**
     * Same role and recurrence dispatch as saveLocationsAndCreateRide, without saving favourites.
     * Each createHome method skips to the office ride on its own when only that ride failed
     * before.
     */
    public final void createSelectedRide(){
        if (SharedPreferencesHelper.getSignUpFlowRole(activity)) {
            if (recurringSwitch.isChecked()) {
                createHomeRegularRiderRide();
            } else {
                createHomeRiderRide();
            }
        } else {
            if (recurringSwitch.isChecked()) {
                createHomeRegularPassengerRide();
            } else {
                createHomePassengerRide();
            }
        }
    }
}
