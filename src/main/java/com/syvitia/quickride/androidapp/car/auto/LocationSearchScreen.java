/*
 * Car app screen where the user searches for and picks a location. It opens with saved routes,
 * recent locations and favourites from UserDataCache. Each text change schedules a debounced
 * search that replaces selectableLocations and calls invalidate, so onGetTemplate rebuilds the
 * rows. A picked route is returned as is. A picked location is returned at once if complete,
 * filled from a cached recent location with the same place id, or geocoded first. Each successful
 * path ends with setResult and finish, and back returns "Exit".
 */
package com.syvitia.quickride.androidapp.car.auto;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Row;
import androidx.car.app.model.SearchTemplate;
import androidx.car.app.model.Template;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.car.app.model.constraints.RowListConstraints;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationAutoCompleteRetrofit;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.SelectableLocationData;
import com.syvitia.quickride.androidapp.location.UsageCountUpdateRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.LocationSearchListener;
import unnamed.ScreenItemClickAction;

public class LocationSearchScreen extends QuickRideBaseScreen {

    public final String TAG = LocationSearchScreen.class.getName();
    /**
     * These are the rows onGetTemplate shows. The constructor fills the list, and searchRunnable
     * replaces it with a new list instead of changing it in place.
     */
    public List<SelectableLocationData> selectableLocations = new ArrayList<>();
    /**
     * Posts to the main looper, so searches and invalidate run on the UI thread.
     */
    public final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * Latest search text; searchRunnable reads it when it runs, not when it was scheduled.
     */
    public String searchText;
    private OnBackPressedCallback exitBackPressedCallback;

    public final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // short texts are matched against locally stored locations, longer ones go to the autocomplete service
            if ((searchText == null ? 0 : searchText.length()) <= 4) {
                UserDataCache cacheInstance = UserDataCache.getCacheInstance();
                ArrayList<SelectableLocationData> arrayList = new ArrayList<>();
                if (cacheInstance != null) {
                    for (Location location : cacheInstance.getSearchLocationsFromLocal(searchText)) {
                        // Local matches are tagged "NEW LOCATION", not "RECENT LOCATION", so
                        // onGetTemplate renders them through its final Location branch.
                        arrayList.add(new SelectableLocationData(location, "NEW LOCATION"));
                    }
                }
                selectableLocations = arrayList;
                invalidate();
            } else {
                android.location.Location locationOfUser = LocationCache.getCacheInstance().getRecentLocationOfUser();
                // Without a known user position, the default India coordinates are sent with the
                // query instead.
                double latitude = locationOfUser != null ? locationOfUser.getLatitude() : RideCreationFirstStepBaseFragment.defaultIndiaLatLngWhenLocationNotFound.latitude;
                double longitude = locationOfUser != null ? locationOfUser.getLongitude() : RideCreationFirstStepBaseFragment.defaultIndiaLatLngWhenLocationNotFound.longitude;
                LocationAutoCompleteRetrofit locationAutoCompleteRetrofit = new LocationAutoCompleteRetrofit(searchText, false, latitude, longitude);
                locationAutoCompleteRetrofit.execute(new LocationSearchListener(LocationSearchScreen.this));
            }
        }
    };

    /**
     * The initial list holds saved routes, then recent locations, then favourites.
     * UserDataCache.getCacheInstance() and getRecentLocations() are used here without null checks,
     * so both must return non-null.
     */
    public LocationSearchScreen(@NonNull CarContext carContext) {
        super(carContext);
        selectableLocations.clear();
        List<UserPreferredRoute> routesOfUser = UserDataCache.getCacheInstance().getUserPreferredRouteOfUser();
        if (routesOfUser != null && !routesOfUser.isEmpty()) {
            for (UserPreferredRoute route : routesOfUser) {
                // Routes missing a name or either endpoint are skipped, since onGetTemplate shows
                // all three.
                if (route.getRouteName() != null && route.getFromLocation() != null && route.getToLocation() != null) {
                    SelectableLocationData selectableStreet = new SelectableLocationData(route);
                    selectableLocations.add(selectableStreet);
                }
            }
        }
        List<Location> recentLocations = UserDataCache.getCacheInstance().getRecentLocations();
        if (!recentLocations.isEmpty()) {
            for(Location recentLocation : recentLocations){
                SelectableLocationData selectableLocation = new SelectableLocationData(recentLocation);
                selectableLocations.add(selectableLocation);
            }
        }
        List<UserFavouriteLocation> locations = UserDataCache.getCacheInstance().getUserFavouriteLocations();
        if (locations != null && !locations.isEmpty()) {
            for (UserFavouriteLocation location : locations) {
                SelectableLocationData selectableLocation = new SelectableLocationData(location);
                selectableLocations.add(selectableLocation);
            }
        }
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        final ItemList.Builder listBuilder = new ItemList.Builder();
        // An empty or null list shows the "No Results" message instead of rows.
        if (CollectionUtils.isEmpty(selectableLocations)) {
            listBuilder.setNoItemsMessage("No Results");
        } else {

            for (SelectableLocationData selectableData : selectableLocations) {
                String rowTitle;
                String rowSubTitle;
                // Only the favourite and route branches cast to other types. Recent locations and
                // search results share the name-and-address layout, and any data that is neither a
                // favourite nor a route must be a Location, or the final cast throws.
                if (selectableData.getData() instanceof Location && "RECENT LOCATION".equalsIgnoreCase(selectableData.getDataType())) {
                    Location location = (Location) selectableData.getData();
                    rowTitle = location.getName();
                    rowSubTitle = location.getAddress();
                } else if (selectableData.getData() instanceof UserFavouriteLocation) {
                    UserFavouriteLocation location = (UserFavouriteLocation) selectableData.getData();
                    rowSubTitle = location.getAddress();
                    rowTitle = location.getName();
                } else if (selectableData.getData() instanceof UserPreferredRoute) {
                    UserPreferredRoute location = (UserPreferredRoute) selectableData.getData();
                    rowTitle = "Saved route - " + location.getRouteName();
                    // Each end of the route is shortened by getDisplayableString with limit 25.
                    rowSubTitle = StringUtil.getDisplayableString(location.getFromLocation(), 25) + " to " + StringUtil.getDisplayableString(location.getToLocation(), 25);
                } else {
                    Location location = (Location) selectableData.getData();
                    rowTitle = location.getName();
                    rowSubTitle = location.getAddress();
                }

                final Row.Builder rowBuilder = new Row.Builder();
                // For example, a row with a null name and address "MG Road" gets the title "MG
                // Road" and no second line. If the address is also blank, the title is "Location".
                if (rowTitle != null) {
                    rowBuilder.setTitle(rowTitle);
                } else {
                    // A location without a name shows its address as the title, not twice.
                    rowBuilder.setTitle(StringUtils.isNotBlank(rowSubTitle) ? rowSubTitle : "Location");
                    rowSubTitle = null;
                }
                if (rowSubTitle != null) {
                    rowBuilder.addText(rowSubTitle);
                }
                // Tapping a row hands its selectableData back to this screen through
                // ScreenItemClickAction.
                rowBuilder.setOnClickListener(new ScreenItemClickAction(LocationSearchScreen.this, selectableData, 0));
                listBuilder.addItem(rowBuilder.build());
            }
        }
        final SearchTemplate.Builder searchTemplate = new SearchTemplate.Builder(new SearchTemplate.SearchCallback() {
            @Override
            public void onSearchTextChanged(@NonNull String text) {
                searchText = text;
                // Each change cancels the pending search and restarts the 300 ms wait. Typing "a",
                // "ab", "abc" within 300 ms runs a single search for "abc".
                searchHandler.removeCallbacks(searchRunnable);
                searchHandler.postDelayed(searchRunnable, 300);
            }
        });
        searchTemplate.setSearchHint("Enter to location");
        Action headerAction = Action.BACK;
        Objects.requireNonNull(headerAction);
        // Throws while building if the header action breaks the car library's header constraints.
        ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER.validateOrThrow(Collections.singletonList(headerAction));
        searchTemplate.setHeaderAction(headerAction);
        searchTemplate.setShowKeyboardByDefault(false);

        ItemList itemList = listBuilder.build();
        // The built list is checked the same way against the simple row list constraints.
        RowListConstraints.ROW_LIST_CONSTRAINTS_SIMPLE.validateOrThrow(itemList);
        searchTemplate.setItemList(itemList);

        return searchTemplate.build();
    }

    /**
     * Favourites become a Location with id 0 and their street name as area name. Any exception
     * during selection is logged and shown as a toast, and the screen stays open.
     */
    public void onLocationSelection(final SelectableLocationData selectableData) {
        String TAG2 = "selectLocation";
        try {
            if (selectableData.getData() instanceof UserFavouriteLocation) {
                UserFavouriteLocation favouriteLocation = (UserFavouriteLocation) selectableData.getData();
                Location location = new Location(0L, favouriteLocation.getLatitude(), favouriteLocation.getLongitude(), favouriteLocation.getAddress(), favouriteLocation.getName(), null);
                location.setCity(favouriteLocation.getCity());
                location.setState(favouriteLocation.getState());
                location.setAreaName(favouriteLocation.getStreetName());
                selectLocation(location, TAG2);
            } else if (selectableData.getData() instanceof Location) {
                selectLocation((Location) selectableData.getData(), TAG2);
            } else if (selectableData.getData() instanceof UserPreferredRoute) {
                // Routes need no geocoding and are returned directly as the screen result.
                setResult((Object) selectableData.getData());
                finish();
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "onLocationSelection failed", throwable);
            CarToast.makeText(getCarContext(), getCarContext().getResources().getString(R.string.problem_in_selecting_the_location), CarToast.LENGTH_LONG).show();
        }
    }

    /**
     * There are three outcomes. A complete location returns at once. An incomplete one borrows
     * coordinates, city, state and area from a cached recent location with the same place id.
     * Otherwise geocoding takes over.
     */
    private void selectLocation(Location location, String callerTag) {
        Location userSavedLocation = null;
        // Complete means nonzero latitude and longitude plus non-blank city and state, so a point
        // with latitude exactly 0.0 counts as incomplete.
        if (location.getLatitude() != 0.0d && location.getLongitude() != 0.0d && StringUtils.isNotBlank(location.getCity()) && StringUtils.isNotBlank(location.getState())) {
            Log.d(TAG, callerTag + " lat and lng are not zero and returning");
            new UsageCountUpdateRetrofit().updateUsageCount(location.getAddress());
            setResult(location);
            finish();
        } else {
            // reuse coordinates of a recent location with the same place id before geocoding again
            if (UserDataCache.getCacheInstance() != null) {
                userSavedLocation = UserDataCache.getCacheInstance().getRecentLocationForPlaceId(location.getPlaceId());
            }
            // The cached match is used only when it has both a state and a city.
            if (userSavedLocation == null || !StringUtils.isNotBlank(userSavedLocation.getState()) || !StringUtils.isNotBlank(userSavedLocation.getCity())) {
                handleThroughFallBackMechanismForGeocode(location);
                return;
            }
            location.setLatitude(userSavedLocation.getLatitude());
            location.setLongitude(userSavedLocation.getLongitude());
            location.setCity(userSavedLocation.getCity());
            location.setState(userSavedLocation.getState());
            location.setAreaName(userSavedLocation.getAreaName());
            setResult(location);
            finish();
            // The usage count is reported on the direct and cached paths, but not after geocoding.
            new UsageCountUpdateRetrofit().updateUsageCount(location.getAddress());
        }
    }

    /**
     * Resolves the address and place id to coordinates asynchronously. Only getLatLongName acts on
     * the result: it copies latitude, longitude, city and state (not area name) and finishes. A
     * failure only logs, and the screen stays open.
     */
    public void handleThroughFallBackMechanismForGeocode(final Location selectedLocation) {
        Log.d(this.TAG, "Location selection activity  ResultCallback handleThroughFallBackMechanism");
        FindLocationNameForLatLng findLocationNameForLatLng = FindLocationNameForLatLng.getInstance();
        FindLocationNameForLatLng.OnLocationNameRetrievalCallBack onLocationNameRetrievalCallBack = new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
            @Override
            public void gettingLocationNameFailed(double lat, double lon) {
            }

            @Override
            public void gettingLatLongNameFailed(String address) {
                Log.e(TAG, "error while getting the place details");
            }

            @Override
            public void getLocationName(double lat, double lon, LocationInfo locationInfo) {
            }

            @Override
            public void getLatLongName(String address, LocationInfo locationInfo) {
                selectedLocation.setLatitude(locationInfo.getLat());
                selectedLocation.setLongitude(locationInfo.getLon());
                selectedLocation.setCity(locationInfo.getCity());
                selectedLocation.setState(locationInfo.getState());
                setResult(selectedLocation);
                finish();
            }
        };
        findLocationNameForLatLng.getLocationInfoForAddressAsync(selectedLocation.getAddress(), selectedLocation.getPlaceId(), getCarContext(), onLocationNameRetrievalCallBack);

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes the exit callback so the dispatcher no longer holds on to this screen.
        if (exitBackPressedCallback != null) {
            exitBackPressedCallback.remove();
            exitBackPressedCallback = null;
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // The base onStart registers its own back callback first. The dispatcher runs the most
        // recently added enabled callback, so the one added below handles back instead of the base
        // one.
        super.onStart(owner);
        OnBackPressedDispatcher onBackPressedDispatcher = getCarContext().getOnBackPressedDispatcher();
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back returns the string "Exit" as the result, unlike the Location or
                // UserPreferredRoute returned on selection.
                setResult("Exit");
                finish();
            }
        };
        // Removing the earlier callback stops repeated onStart calls from stacking handlers. This
        // callback is not removed by the base onStop; it is cleared only here or in onDestroy.
        if (exitBackPressedCallback != null) {
            exitBackPressedCallback.remove();
        }
        exitBackPressedCallback = onBackPressedCallback;
        onBackPressedDispatcher.addCallback(onBackPressedCallback);
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }
}
