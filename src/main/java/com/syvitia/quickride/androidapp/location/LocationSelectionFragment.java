/*
 * Lets the user pick a location or a saved route, and returns the choice to whichever screen
 * opened it. Recent locations, preferred routes and favourites come from UserDataCache. Typed text
 * under 4 characters is matched locally, and longer text runs a delayed remote autocomplete
 * through SearchDelayTask and SearchDelayRunnable. A tapped item is turned into a Location with
 * coordinates, city and state. It is taken as is, filled from the recent-location cache, or
 * geocoded by address. The result then goes back through one of two paths: an activity result when
 * hosted by LocationSelectionActivity, or otherwise a validated runnable. The shared bundle and
 * requestCode decide the hint, the title and which result path is used.
 */
package com.syvitia.quickride.androidapp.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.AutoCompleteResultHandler;
import unnamed.ClickActionHandler;
import unnamed.ClickHandler;
import unnamed.DispatchRunnable3;
import unnamed.StopLocationUpdatesListener;
import unnamed.LocationClient;
import unnamed.MiscHelpers;
import androidx.core.content.ContextCompat;
import unnamed.SelectFromMapClickListener;
import unnamed.ShowKeyboardRunnable;
import unnamed.TaskRunnable;
import unnamed.ViewUtils;

public class LocationSelectionFragment extends QuickRideFragment implements TextWatcher {
    public static final String SELECT_PREF_ROUTE = "SELECT_PREF_ROUTE";

    public static final int LOCATION_SELECTION_FROM_MAP_REQUEST_CODE = 310;

    public static final int TO_LOCATION_SELECTION_REQUEST_CODE = 503;

    public static final int FROM_LOCATION_SELECTION_REQUEST_CODE = 502;

    public static final String IS_FROM_RIDE_CREATION = "IsFromRideCreation";

    public static final String FAV_REQ = "FavReq";

    public static final String LOCATION_INPUT_DATA = "LocationInputData";

    public static final String LOCATION_INPUT_LAT_LNG = "LocationInputLatLng";

    public static final String LOCATION_ACTION_TITLE = "LocationActionTitle";

    public static final String SELECTED_ROUTE = "SELECTED_ROUTE";

    public static final String SELECTED_LOCATION = "Location";

    public static final String IS_DISPLAY_MAP_LOCATION = "IsDisplayMapLocation";

    public static final int SELECT_LOCATION_REQUESTCODE = 501;

    public static final int SELECT_VIA_POINT_REQUEST_CODE = 333;

    public static final int SELECT_HOME_LOCATION_REQUEST_CODE = 1001;

    public static final int SELECT_OFFICE_LOCATION_REQUEST_CODE = 1002;

    public static final int UPDATE_HOME_LOCATION_REQUEST_CODE = 1003;

    public static final int UPDATE_OFFICE_LOCATION_REQUEST_CODE = 1004;

    public static final String SELECTED_LOCATION_FROM_MAP = "SELECTED_LOCATION_FROM_MAP";

    /**
     * Used both as the Timer delay in onTextChanged and as the quiet period SearchDelayTask checks
     * against lastSearchTextChangeTime, so the two stay in step at 1000 ms.
     */
    public static final int SEARCH_TEXT_DELAY_IN_MILLIS = 1 * 1000;

    public final String logTag = LocationSelectionFragment.class.getName();

    /**
     * EditText for searching location
     */
    public EditText searchLocationInput;

    public RecyclerView  locationListView;
    /**
     * Shown or hidden by handleLoadMoreOption; tapping it repeats the current search with
     * requiredExternalCall set to true.
     */
    public LinearLayout loadMoreLayout;
    public TextView countText;
    public ProgressBar loadingProgressBar;
    public ImageView clearSearchIcon;

    /**
     * This list initially loads the preferred routes and the recent search locations of the user.
     */
    public final ArrayList recentLocationItems = new ArrayList();
    /**
     * Despite its name, this list is bound to favouriteLocationItems, the user's favourite
     * locations, not to preferred routes.
     */
    public RecyclerView preferredRouteListView;
    /**
     * Read from the bundle key "FRAGMENT_REQUEST_CODE", defaulting to 0 when absent. It picks the
     * search hint, routes via-point results straight to sendResult, and is passed to validateData.
     */
    public int requestCode;
    public String searchHint;
    public TextView favouriteRouteHeader;
    public TextView recentLocationHeader;

    /**
     * Starts as the LOCATION_INPUT_DATA extra, is replaced in onLocationSelection, and is then
     * filled in place by the cache or geocode paths before being sent.
     */
    public Location selectLocation;
    /**
     * Only forwarded to the map fragment when this screen is not hosted by
     * LocationSelectionActivity.
     */
    public boolean isDisplayMapLocation;
    /**
     * Kept across view recreation so a returning fragment shows the same inflated layout, lists
     * and listeners without reading the caches again.
     */
    protected View rootView = null;
    /**
     * Written each time a delayed search is scheduled; SearchDelayTask compares against it so that
     * only the last keystroke's timer searches.
     */
    public long lastSearchTextChangeTime = 0;

    public final ArrayList favouriteLocationItems = new ArrayList();
    /**
     * Holds the intent extras when hosted by LocationSelectionActivity, otherwise the fragment
     * arguments; customizeActionBar and sendSelectedLocationDetails also read it.
     */
    public Bundle bundle;

    /**
     * Not used for display here; only passed through to the map selection screen.
     */
    public List<LatLng> latLngList;

    /**
     * Rebuilt on every tap of the current-location row.
     */
    public LocationRequest locationRequest;
    /**
     * The little callback thing we will pass to the fused API to receive location updates.
     */
    public final FusedLocationCallBack locationCallback = new FusedLocationCallBack(new StopLocationUpdatesListener(LocationSelectionFragment.this, 0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d( logTag,"Creating view after session is initialized");
        // A view that is already built is reused; only the action bar is reinstalled, because it
        // belongs to the activity rather than to rootView.
        if(rootView != null) {
            customizeActionBar();
            return rootView;
        }
        rootView = inflater.inflate(R.layout.activity_select_location, container, false);
        // Must be set before customizeActionBar, which returns early when activity is null.
        activity = (AppCompatActivity) getActivity();
        customizeActionBar();
        loadMoreLayout = rootView.findViewById(R.id.load_more_locations);
        countText =  rootView.findViewById(R.id.count_tv);
        // The lambda reads loadingProgressBar and clearSearchIcon, which are assigned a few lines
        // below. This works because it only runs on a click after onCreateView has finished.
        loadMoreLayout.setOnClickListener(v -> {
            loadMoreLayout.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);
            clearSearchIcon.setVisibility(View.GONE);
            searchLocations(searchLocationInput.getText().toString(), true);
        });
        searchLocationInput = rootView.findViewById(R.id.searchForLocation);
        searchLocationInput.requestFocus();
        clearSearchIcon = rootView.findViewById(R.id.removeTextForSearchLocation);
        loadingProgressBar = rootView.findViewById(R.id.load_more_locations_progress_bar);
        // The same source rule is used in customizeActionBar; the host must provide extras or
        // arguments, since the bundle is dereferenced without a null check.
        if (activity instanceof LocationSelectionActivity) {
            bundle = activity.getIntent().getExtras();
        } else {
            bundle = getArguments();
        }
        selectLocation = (Location) bundle.getSerializable(LOCATION_INPUT_DATA);
        isDisplayMapLocation = bundle.getBoolean(IS_DISPLAY_MAP_LOCATION, false);
        latLngList = (List<LatLng>) bundle.getSerializable(LOCATION_INPUT_LAT_LNG);
        requestCode = bundle.getInt("FRAGMENT_REQUEST_CODE");
        // A missing request code (0) or any other code falls through to the generic enter-address
        // hint.
        if (FROM_LOCATION_SELECTION_REQUEST_CODE == requestCode) {
            searchHint = activity.getResources().getString(R.string.enter_from_loc);
        } else if (TO_LOCATION_SELECTION_REQUEST_CODE == requestCode) {
            searchHint = activity.getResources().getString(R.string.enter_to_loc);
        } else if (SELECT_VIA_POINT_REQUEST_CODE == requestCode) {
            searchHint = activity.getResources().getString(R.string.search_via_point);
        } else {
            searchHint = activity.getResources().getString(R.string.enter_address);
        }
        searchLocationInput.setHint(searchHint);
         // Posted with a 50 ms delay so ShowKeyboardRunnable runs after the view is attached and
         // the focus request above has taken effect.
         searchLocationInput.postDelayed(new ShowKeyboardRunnable(this), 50);

        LinearLayout selectFromMap = rootView.findViewById(R.id.select_location_from_map);
        // When this screen was opened from the map, its own "select from map" option is hidden to
        // avoid going back into the map.
        if (bundle.getBoolean(SELECTED_LOCATION_FROM_MAP,false)) {
            selectFromMap.setVisibility(View.GONE);
        }
        selectFromMap.setOnClickListener(new SelectFromMapClickListener(this));
        locationListView = rootView.findViewById(R.id.locationList);
        preferredRouteListView = rootView.findViewById(R.id.initialize_preferred_route_list);
        favouriteRouteHeader = rootView.findViewById(R.id.tv_favourite_route_list);
        recentLocationHeader = rootView.findViewById(R.id.tv_recent_location);
        clearSearchIcon.setVisibility(View.GONE);
        // With no cache instance, no list is filled and both headers keep their layout visibility.
        UserDataCache cache = UserDataCache.getCacheInstance();
        if (cache != null) {
            // Preferred routes are only offered when SELECT_PREF_ROUTE is true and this is not the
            // map flow; a route is skipped unless it has a name, a from location and a to
            // location.
            if (!bundle.getBoolean(SELECTED_LOCATION_FROM_MAP,false) && bundle.getBoolean(SELECT_PREF_ROUTE, false)) {
                List<UserPreferredRoute> userPreferredRoutesData = cache.getUserPreferredRouteOfUser();
                if (userPreferredRoutesData != null && !userPreferredRoutesData.isEmpty()) {
                    for (UserPreferredRoute userPreferredRoutes : userPreferredRoutesData) {
                        if (userPreferredRoutes.getRouteName() != null && userPreferredRoutes.getFromLocation() != null && userPreferredRoutes.getToLocation() != null)
                            recentLocationItems.add(new SelectableLocationData(userPreferredRoutes));
                    }
                }
            }
            // getRecentLocations is called without a null check, so the cache must return an empty
            // list rather than null.
            List<Location> recentLocations = cache.getRecentLocations();
            if (recentLocations.isEmpty()) {
                recentLocationHeader.setVisibility(View.GONE);
            } else {
                for (Location recentLocation : recentLocations) {
                    recentLocationItems.add(new SelectableLocationData(recentLocation));
                }
            }
            // Routes and recent locations share one list. If there are no recent locations but two
            // valid routes, the header hidden just above is shown again here over the routes.
            if (CollectionUtils.isNotEmpty(recentLocationItems)) {
                recentLocationHeader.setVisibility(View.VISIBLE);
                locationListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.VERTICAL, false));
                LocationListAdaptor searchLocationAdaptor = new LocationListAdaptor(activity, recentLocationItems, null, this);
                locationListView.setAdapter(searchLocationAdaptor);
            }
            // Favourites go into a separate list, shown in preferredRouteListView under
            // favouriteRouteHeader; the header is hidden when there are none.
            List<UserFavouriteLocation> favoriteLocations = cache.getUserFavouriteLocations();
            if (favoriteLocations != null && !favoriteLocations.isEmpty()) {
                for (UserFavouriteLocation userFavouriteLocation : favoriteLocations) {
                    favouriteLocationItems.add(new SelectableLocationData(userFavouriteLocation));
                }
                if (CollectionUtils.isNotEmpty(favouriteLocationItems)) {
                    favouriteRouteHeader.setVisibility(View.VISIBLE);
                    preferredRouteListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.VERTICAL, false));
                    LocationListAdaptor favouriteLocationAdaptor = new LocationListAdaptor(activity, favouriteLocationItems, null, this);
                    preferredRouteListView.setAdapter(favouriteLocationAdaptor);
                } else {
                    favouriteRouteHeader.setVisibility(View.GONE);
                }
            } else {
                favouriteRouteHeader.setVisibility(View.GONE);
            }
        }
        // Registered after the lists are filled. From here on, every text change, including
        // setText calls made in code, goes through onTextChanged.
        searchLocationInput.addTextChangedListener(this);
        clearSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged with an empty string, which restores
                // the recent list; the loading bar is left as it is.
                if (clearSearchIcon != null && searchLocationInput != null) {
                    searchLocationInput.setText("");
                    resetSearchHint();
                    searchLocationInput.setError(null);
                    loadMoreLayout.setVisibility(View.GONE);
                    clearSearchIcon.setVisibility(View.GONE);
                    searchLocations("", false);
                }
            }
        });

        // Current-location row: nothing happens unless fine or coarse location permission is
        // already granted. With permission, it asks once for the last known location and also
        // starts periodic updates into locationCallback.
        RelativeLayout myLocation = rootView.findViewById(R.id.home_location);
        myLocation.setOnClickListener(
                new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Log.i(logTag,"startLocationUpdates");
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            new LocationClient(activity).getLastLocation().addOnSuccessListener(new CurrentLocationListener(LocationSelectionFragment.this));
                            locationRequest = new LocationRequest();
                            locationRequest.setWaitForAccurateLocation(true);
                            // Updates every 20 s, and no faster than every 10 s when other apps
                            // receive fixes sooner.
                            locationRequest.setInterval(20000);
                            locationRequest.setFastestInterval(10000);
                            locationRequest.setPriority(100);

                            // The click runs on the main thread, so Looper.myLooper() is the main
                            // looper and locationCallback is called there.
                            new LocationClient(activity).requestLocationUpdates( locationRequest,locationCallback, Looper.myLooper());
                        }
                    }
                }

        );
        return rootView;
    }

    public void customizeActionBar() {
        // Called from onCreateView before the bundle field is assigned, which is why the bundle is
        // loaded again below instead of relying on the field.
        View actionBarView = setCustomActionBar(R.layout.location_selection_action_bar);

        if(activity == null || activity.isFinishing()) return ;

        LinearLayout function = actionBarView.findViewById(R.id.arrow_Left);
        TextView activityName = actionBarView.findViewById(R.id.activityname);

        function.setOnClickListener(new ClickHandler(this, 9));

        if (activity instanceof LocationSelectionActivity) {
            bundle = activity.getIntent().getExtras();
        } else {
            bundle = getArguments();
        }
        String activityTitle = bundle.getString(LOCATION_ACTION_TITLE);
        // The via-point request code always overrides any supplied title; otherwise a non-empty
        // LOCATION_ACTION_TITLE replaces the layout's default text.
        if (SELECT_VIA_POINT_REQUEST_CODE == bundle.getInt("FRAGMENT_REQUEST_CODE")) {
            ViewUtils.setTextFromResource(activity,R.string.add_via_point,activityName);
        } else if (StringUtils.isNotEmpty(activityTitle)) {
            activityName.setText(activityTitle);
        }
        activityName.setOnClickListener(new ClickActionHandler(this, 20));
    }

    /**
     * Drives the search as the text changes. Empty text restores the recent list. Texts of 1 to 3
     * characters show local matches. From 4 characters up to the configured maximum, a remote
     * search starts after a 1 s pause. At or beyond the maximum, the text is cut back.
     */
    @Override
    public void onTextChanged(CharSequence chars, int start, int before, int count) {
        // Guards against calls before the views are bound in onCreateView.
        if(clearSearchIcon == null || searchLocationInput == null)
            return;
        clearSearchIcon.setVisibility(View.VISIBLE);
        String searchString = searchLocationInput.getText().toString();
        if (searchString.isEmpty()) {
            countText.setVisibility(View.GONE);
            clearSearchIcon.setVisibility(View.GONE);
            searchLocations("", false);
            resetSearchHint();
        } else {
            // For example, "Ba" shows "2 more characters"; at 4 characters or more the hint stays
            // until the remote-search branch hides it.
            if(searchString.length()<4) {
                countText.setVisibility(View.VISIBLE);
                countText.setText(4 - searchString.length() + " more characters");
            }
            clearSearchIcon.setVisibility(View.VISIBLE);
            // chars holds the same content as searchString here, so this threshold matches the one
            // above.
            if (chars.length() < 4) {
                UserDataCache cache = UserDataCache.getCacheInstance();
                List<SelectableLocationData> searchedLocationData = new ArrayList<>();
                if (cache != null) {
                    List<Location> searchedLocations = cache.getSearchLocationsFromLocal(searchString);
                    for (Location searchLocation : searchedLocations) {
                        searchedLocationData.add(new SelectableLocationData(searchLocation, "NEW LOCATION"));
                    }
                }
                // When nothing matches locally, the adapter is not replaced, so the previous list
                // stays on screen.
                if (!searchedLocationData.isEmpty()) {
                    LocationListAdaptor searchLocationAdaptor = new LocationListAdaptor(activity, null, searchedLocationData, this);
                    locationListView.setAdapter(searchLocationAdaptor);
                }
            } else {
                int maxLengthToRestrictLocationSearchString = 20;
                // Texts made only of whitespace also take the delayed-search branch. With the
                // fallback limit of 20, lengths 4 to 19 are searched and 20 or more are truncated.
                if (!StringUtils.isNotBlank(searchString) || (searchString.length() < (ConfigurationCache.getSingleInstance() != null ? ConfigurationCache.getSingleInstance().getMaxLengthToRestrictLocationSearchString() : 20))) {
                    countText.setVisibility(View.GONE);
                    // Each keystroke schedules its own one-shot Timer. Only the timer that fires
                    // at least 1 s after the latest timestamp proceeds to search.
                    lastSearchTextChangeTime = System.currentTimeMillis();
                    Timer timer = new Timer();
                    SearchDelayTask searchDelayTask = new SearchDelayTask(this);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                searchDelayTask.run();
                            } finally {
                                // Cancelling in finally ends this Timer's background thread even
                                // if the task throws.
                                timer.cancel();
                            }
                        }
                    }, SEARCH_TEXT_DELAY_IN_MILLIS);
                } else {
                    // The cut-back length uses the same configured value, or 20, as the condition
                    // above, so substring always has enough characters.
                    if (ConfigurationCache.getSingleInstance() != null) {
                        maxLengthToRestrictLocationSearchString = ConfigurationCache.getSingleInstance().getMaxLengthToRestrictLocationSearchString();
                    }
                    // The listener is detached while the text is replaced, so the setText below
                    // does not re-enter onTextChanged; the cursor is then moved to the end.
                    searchLocationInput.removeTextChangedListener(this);
                    searchLocationInput.setText(searchString.substring(0, maxLengthToRestrictLocationSearchString));
                    searchLocationInput.setSelection(searchLocationInput.getText().length());
                    searchLocationInput.addTextChangedListener(this);
                    Toast.makeText(activity, "Change your search string or select location from the map", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onResume(){
        super.onResume();

    }

    /**
     * Opens map selection in one of two ways. Under LocationSelectionActivity it starts an
     * activity whose result comes back to onActivityResult. Otherwise it navigates with the same
     * request code, and the result comes back to onFragmentResult. isEnterLocation is sent as
     * "DISABLE_ENTER_LOCATION".
     */
    public void callLocationSelectionFromMap(Location selectedLocation,boolean addViaPoint,boolean isEnterLocation) {
        if (activity instanceof LocationSelectionActivity) {
            Intent intent = new Intent(activity, LocationSelectionFromMapActivity.class);
            intent.putExtra(LOCATION_INPUT_DATA, selectedLocation);
            intent.putExtra("DISABLE_ENTER_LOCATION",isEnterLocation);
            intent.putExtra("ADD_VIA_POINT",addViaPoint);
            intent.putExtra(LOCATION_INPUT_LAT_LNG, (Serializable) latLngList);
            startActivityForResult(intent, LOCATION_SELECTION_FROM_MAP_REQUEST_CODE);
        } else {
            Bundle extras = new Bundle();
            extras.putSerializable(LOCATION_INPUT_DATA,selectedLocation);
            extras.putBoolean("DISABLE_ENTER_LOCATION",isEnterLocation);
            extras.putBoolean("ADD_VIA_POINT",addViaPoint);
            extras.putSerializable(LOCATION_INPUT_LAT_LNG, (Serializable) latLngList);
            extras.putBoolean(IS_DISPLAY_MAP_LOCATION,isDisplayMapLocation);
            navigate(R.id.action_global_locationSelectionFromMapFragment,extras,LOCATION_SELECTION_FROM_MAP_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored while hosted by QuickRideHomeActivity or when they carry no extras.
        if (activity instanceof QuickRideHomeActivity) {
            return;
        }
        if (data == null || data.getExtras() == null) {
            return;
        }
        if (requestCode == 143) {
            return;
        }

        // This checks the fragment's own requestCode field, not the incoming code. Via-point
        // results are returned directly, which skips storing a recent location.
        if(this.requestCode == SELECT_VIA_POINT_REQUEST_CODE){
            sendResult((Location) data.getExtras().getSerializable(SELECTED_LOCATION));
            return;
        }
        // The value 113 is checked against the field here, whereas onFragmentResult checks it
        // against the incoming code.
        if (this.requestCode != 113) {
            sendSelectedLocationDetails((Location) data.getExtras().getSerializable(SELECTED_LOCATION));
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);

        if (requestCode == 143) {
            return;
        }
        if(this.requestCode == SELECT_VIA_POINT_REQUEST_CODE){
            sendResult((Location) bundle.getSerializable(SELECTED_LOCATION));
            return;
        }
        if (requestCode != 113) {
            sendSelectedLocationDetails((Location) bundle.getSerializable(SELECTED_LOCATION));
        }
    }

    /**
     * With an empty search box this returns a null location, which under LocationSelectionActivity
     * still finishes with RESULT_OK. With text present it leaves without sending any result.
     */
    public void onBackPressed() {
        KeyBoardUtil.closeKeyBoard(activity);
        if(ViewUtils.isTextEmpty(searchLocationInput)) {
            sendResult(null);
        }else if (activity instanceof LocationSelectionActivity) {
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }

    /**
     * Null or short input (under 4 characters) restores the recent list and stops the spinner.
     * Longer input runs autocomplete near the user's latest cached position, or near
     * defaultIndiaLatLngWhenLocationNotFound when none is known; AutoCompleteResultHandler
     * receives the results.
     */
    public final void searchLocations(String search, boolean requiredExternalCall) {
        if (search == null || search.length() < 4) {
            LocationListAdaptor searchLocationAdaptor = new LocationListAdaptor(activity, recentLocationItems, null, this);
            locationListView.setAdapter(searchLocationAdaptor);
            dismissLocationLoadingSpinner();
        } else {
            double latitude, longitude;
            android.location.Location currentLocation = LocationCache.getCacheInstance().getRecentLocationOfUser();
            if (currentLocation != null) {
                latitude = currentLocation.getLatitude();
                longitude = currentLocation.getLongitude();
            } else {
                latitude = RideCreationFirstStepBaseFragment.defaultIndiaLatLngWhenLocationNotFound.latitude;
                longitude = RideCreationFirstStepBaseFragment.defaultIndiaLatLngWhenLocationNotFound.longitude;
            }

            LocationAutoCompleteRetrofit locationAutoCompleteRetrofit = new LocationAutoCompleteRetrofit(search, requiredExternalCall, latitude, longitude);
            locationAutoCompleteRetrofit.execute(new AutoCompleteResultHandler(this));
        }
    }


    public void handleLoadMoreOption(boolean moreData) {
        if(moreData) {
            loadMoreLayout.setVisibility(View.VISIBLE);
        } else {
            loadMoreLayout.setVisibility(View.GONE);
        }
    }

   /**
    * Skipped until the views are bound; it also makes the clear icon visible, whatever the text
    * is.
    */
   public void dismissLocationLoadingSpinner(){
        if(clearSearchIcon == null)
            return;
        loadingProgressBar.setVisibility(View.GONE);
        clearSearchIcon.setVisibility(View.VISIBLE);
    }
    /**
     * A finished search with no result and non-null text brings back the favourites header and
     * labels the list as recent searches; every other case shows it as search results.
     */
    public void handleLocationUi(boolean result,boolean isSearchTextNull) {
        if(!isSearchTextNull && !result) {
            favouriteRouteHeader.setVisibility(View.VISIBLE);
            ViewUtils.setTextFromResource(activity, R.string.recent_searches, recentLocationHeader);
        }else {
            favouriteRouteHeader.setVisibility(View.GONE);
            recentLocationHeader.setVisibility(View.VISIBLE);
            ViewUtils.setTextFromResource(activity, R.string.search_result, recentLocationHeader);
        }
    }
    /**
     * In the map flow, the location is returned as it is. For a via point, the map is opened first
     * so the point can be confirmed. Otherwise a signed-in "User" session stores the location as
     * recent, and it is then returned.
     */
    public final void sendSelectedLocationDetails(Location location) {

        Log.d(logTag, "sendSelectedLocationDetailsToCalledActivity "+location);

        if (bundle.getBoolean(SELECTED_LOCATION_FROM_MAP, false)) {
            sendResult(location);
        } else {

            int filter = bundle.getInt("FRAGMENT_REQUEST_CODE", 0);
            if(filter==SELECT_VIA_POINT_REQUEST_CODE) {
                callLocationSelectionFromMap(location,true,true);
                return;
            }
            // Assumes a current session exists; the status comparison ignores case.
            if ("User".equalsIgnoreCase(SessionManager.getInstance().getCurrentSession().getStatus())) {
                UserDataCache userDataCache = UserDataCache.getCacheInstance();
                if (userDataCache != null) {
                    userDataCache.storeRecentLocation(location);
                }
            }
            sendResult(location);
        }
    }

    public final void resetSearchHint() {
        if (searchHint != null && !searchHint.isEmpty())
            searchLocationInput.setHint(searchHint);
        else
            searchLocationInput.setHint(activity.getResources().getString(R.string.enter_address));
    }

    /**
     * Tap handler for every list. A favourite is copied into a new Location with id 0 and
     * streetName as the area. A Location is used as the same object. A route is returned at once,
     * and any other type is ignored. The location is then completed in one of three ways, tried in
     * order.
     */
    public void onLocationSelection(SelectableLocationData selectedLocationItem) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchLocationInput.getWindowToken(), 0);
            Object itemData = selectedLocationItem.getData();
            if (itemData instanceof UserFavouriteLocation) {
                UserFavouriteLocation selectedFavouriteLocation = (UserFavouriteLocation) itemData;
                selectLocation = new Location(0L, selectedFavouriteLocation.getLatitude(), selectedFavouriteLocation.getLongitude(), selectedFavouriteLocation.getAddress(), selectedFavouriteLocation.getName(), null);
                selectLocation.setCity(selectedFavouriteLocation.getCity());
                selectLocation.setState(selectedFavouriteLocation.getState());
                selectLocation.setAreaName(selectedFavouriteLocation.getStreetName());
            } else if (itemData instanceof Location) {
                selectLocation = (Location) itemData;
            } else if (itemData instanceof UserPreferredRoute) {
                sendSelectedRouteToCalledActivity((UserPreferredRoute) itemData);
                return;
            } else {
                return;
            }

            // if the selected location from the search map is already valid then return it.
            if (selectLocation.getLatitude() != 0 && selectLocation.getLongitude() != 0 && StringUtils.isNotEmpty(selectLocation.getCity()) && StringUtils.isNotEmpty(selectLocation.getState())) {
                Log.d(logTag, "selectLocation lat and lng are not zero and returning");
                UsageCountUpdateRetrofit usageCountUpdateRetrofit = new UsageCountUpdateRetrofit();
                usageCountUpdateRetrofit.updateUsageCount(selectLocation.getAddress());
                sendSelectedLocationDetails(selectLocation);
                return;
            }

            Location recentLocation = null;
            if (UserDataCache.getCacheInstance() != null) {
                recentLocation = UserDataCache.getCacheInstance().getRecentLocationForPlaceId(selectLocation.getPlaceId());
            }

            // A cached recent location with the same placeId supplies coordinates, city, state and
            // area name; without city and state, the address is geocoded instead.
            if (recentLocation != null && StringUtils.isNotEmpty(recentLocation.getState()) && StringUtils.isNotEmpty(recentLocation.getCity())) {
                selectLocation.setLatitude(recentLocation.getLatitude());
                selectLocation.setLongitude(recentLocation.getLongitude());
                selectLocation.setCity(recentLocation.getCity());
                selectLocation.setState(recentLocation.getState());
                selectLocation.setAreaName(recentLocation.getAreaName());
                sendSelectedLocationDetails(selectLocation);
                UsageCountUpdateRetrofit usageCountUpdateRetrofit = new UsageCountUpdateRetrofit();
                usageCountUpdateRetrofit.updateUsageCount(selectLocation.getAddress());
            }else {
                handleThroughFallBackMechanismForGeocode();
            }
        } catch (Throwable clickProcessingFailedException) {
            // Any failure clears the input, which through onTextChanged restores the recent list,
            // and a toast is shown only while the activity is still alive.
            Log.e(logTag, "onLocationSelection failed", clickProcessingFailedException);
            searchLocationInput.setText("");
            searchLocationInput.requestFocus();
            if(activity == null || activity.isFinishing()) return;
            MiscHelpers.showToast(activity, R.string.problem_in_selecting_the_location, activity, Toast.LENGTH_SHORT);

        }
    }

    /**
     * Under LocationSelectionActivity the location, even null, is returned with RESULT_OK.
     * Otherwise it is first checked by validateData, and on an error message nothing is sent. The
     * extras are handed to TaskRunnable on the UI thread.
     */
    public void sendResult(Location location) {
        if (activity instanceof LocationSelectionActivity) {

            Intent returnIntent = new Intent();
            returnIntent.putExtra(SELECTED_LOCATION, location);
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();

        } else if(validateData(location,requestCode)) {
            Bundle extras = new Bundle();
            extras.putSerializable(SELECTED_LOCATION, location);
            activity.runOnUiThread(new TaskRunnable(this, extras, 9));

        }
    }

    /**
     * Route counterpart of sendResult, using the SELECTED_ROUTE key and DispatchRunnable3 for the
     * fragment host.
     */
    public void sendSelectedRouteToCalledActivity(UserPreferredRoute userPreferredRoute){
        Log.d(logTag, "sendSelectedRouteToCalledActivity "+userPreferredRoute);
        if (activity instanceof LocationSelectionActivity) {

            Intent returnIntent = new Intent();
            returnIntent.putExtra(SELECTED_ROUTE, userPreferredRoute);
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();

        } else if(validateData(userPreferredRoute,requestCode)) {
            Bundle extras = new Bundle();
            extras.putSerializable(SELECTED_ROUTE, userPreferredRoute);
            activity.runOnUiThread(new DispatchRunnable3(this, extras, 8));

        }
    }

    /**
     * Valid only when the cache's check returns a null or empty message; a non-empty message is
     * shown as a long toast and blocks the result.
     */
    public boolean validateData(Object data, int requestCode){
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        String errorMessage = cache.validateData(data, requestCode);
        if(StringUtils.isNotEmpty(errorMessage)){
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Last resort when the picked location lacks coordinates, city or state. A progress dialog
     * that back cannot dismiss stays up during an async lookup by address and place id. Of the
     * callbacks, only the two place-id ones act.
     */
    public void handleThroughFallBackMechanismForGeocode(){
        Log.d(logTag, "Location selection activity  ResultCallback handleThroughFallBackMechanism");
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setOnBackPressedRemovable(false);
        progressDialog.show();

        FindLocationNameForLatLng findLocationNameForLatLng = FindLocationNameForLatLng.getInstance();
        findLocationNameForLatLng.getLocationInfoForAddressAsync(selectLocation.getAddress(), selectLocation.getPlaceId(), activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
            @Override
            public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                //It is just a filler method for Interface
            }

            @Override
            public void gettingLocationNameFailed(double latitude, double longitude) {
                //It is just a filler method for Interface
            }

            @Override
            public void getLatLongName(String placeId, LocationInfo locationInfo) {
                progressDialog.dismiss();
                // Only coordinates, city and state are copied; the area name keeps whatever
                // selectLocation already had.
                selectLocation.setLatitude(locationInfo.getLat());
                selectLocation.setLongitude(locationInfo.getLon());
                selectLocation.setCity(locationInfo.getCity());
                selectLocation.setState(locationInfo.getState());
                sendSelectedLocationDetails(selectLocation);
            }

            @Override
            public void gettingLatLongNameFailed(String errorCode) {
                // The dialog is dismissed and nothing is sent, so the user stays on this screen to
                // pick again.
                Log.e(activity.getClass().getName(), "error while getting the place details");
                progressDialog.dismiss();
                // The network alert is shown on failure only when there is no data connection.
                if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                    ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                }
            }
        });
    }

}
