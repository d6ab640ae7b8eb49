/*
 * Base screen for creating or editing a favourite location on a map, leaving the layout, action
 * bar, text fields and final save step to subclasses. parseInputData fills the shared
 * selectedUserFavouriteLocation from the arguments and must run before the map is ready, because
 * onMapReadySupportMapFragment centres on it. Camera moves then rewrite its coordinates, and the
 * first move away from an unset position starts a reverse-geocode that fills the address text.
 * favouritesStoreAndDisplayOperation rejects duplicate names, nearby favourites and a clashing
 * home or office, then geocodes the place and hands it to an update or a creation request.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.FusedLocationCallBack;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import unnamed.DatabaseFunction;
import com.google.android.gms.maps.GoogleMap;
import unnamed.FusedLocationListener;
import unnamed.LocationClient;
import unnamed.LocationServicesApi;
import unnamed.MiscHelpers;
import androidx.core.content.ContextCompat;

public abstract class FavouriteCreationBaseFragment extends  QuickRideFragment implements FusedLocationListener, GoogleMap.OnCameraChangeListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    /**
     * Bundle keys and request codes that callers and the screen use to pass favourites in and out.
     */
    public static final String CALLED_ACTIVITY = "CALLED_ACTIVITY";
    public static final String LOG_TAG = FavouriteCreationBaseFragment.class.getName();
    public static final int FAV_CREATION_REQUEST_CODE = 106;
    public static final int FAV_EDIT_REQUEST_CODE = 108;
    public static final String INPUT_FAVOURITE_LIST = "FavouritesList";
    public static final String INPUT_FAVOURITE_LOCATION = "FavouriteLocation";
    public static final String INPUT_LOCATION_DATA = "InputLocationData";

    /**
     * Existing favourites passed in by the caller; a null list turns off the name and
     * nearby-duplicate checks.
     */
    public List<UserFavouriteLocation> currentFavouritesList;
    public GoogleMap map;
    /**
     * Working favourite shared by the map, the geocode callbacks and the save path; a latitude or
     * longitude of exactly 0 is treated as not yet placed.
     */
    public UserFavouriteLocation selectedUserFavouriteLocation = null;
    /**
     * Favourite being edited, as passed in; its id lets it be skipped in the duplicate check, and
     * its name may be kept unchanged.
     */
    public UserFavouriteLocation userOldFavouriteLocation = null;
    /**
     * Set when a starting position is given, so location updates do not pull the camera away from
     * it.
     */
    public boolean awaitingInitialLocation = false;
    public static final String IS_TO_EDIT_FAVOURITE_LOCATION = "IS_TO_EDIT_FAVOURITE_LOCATION";
    public boolean isToEditFavLocation = false;
    public LocationRequest locationRequest;
    public FusedLocationCallBack fusedLocationCallBack = new FusedLocationCallBack(this);
    /**
     * One-shot flag: the next camera change still stores the new coordinates but skips the address
     * lookup, then clears the flag.
     */
    public boolean ignoreCameraChange;
    protected AppCompatActivity activity;
    protected View rootView;

    /**
     * Hides the keyboard first, then lets the subclass decide whether unsaved location changes
     * need handling.
     */
    public void backPressed(){
        KeyBoardUtil.cancelKeyBoard(this.activity);
        checkWhetherLocationChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        // Returns the cached view on a second call, so the layout and map fragment are built once
        // per fragment instance.
        if( rootView != null ) {
            return rootView;
        }

        // The subclass is expected to assign rootView here, since that field is what gets
        // returned.
        setContentView(inflater,container);
        customizeActionBar();
        CustomMapFragment.newInstance(this, R.id.fl_map_view);
        return rootView;
    }

    public abstract void setContentView(LayoutInflater inflater,ViewGroup container);
    public abstract void customizeActionBar();

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Expects selectedUserFavouriteLocation to be set already, or this throws. A favourite with no
     * input position is centred at (0,0). Live location updates start only when creating with no
     * given position, so an edited or given favourite stays in view.
     */
    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        this.map = googleMap;
        googleMap.clear();
        LatLng latLng = new LatLng(selectedUserFavouriteLocation.getLatitude(),
                selectedUserFavouriteLocation.getLongitude());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(selectedUserFavouriteLocation.getLatitude(),
                selectedUserFavouriteLocation.getLongitude()), 15, 0, 0)));
        map.setOnCameraChangeListener(this);
        if (!isToEditFavLocation && !awaitingInitialLocation) {
            startLocationUpdates();
        }
    }

    public abstract void saveLocation();
    /**
     * Each camera move clears map overlays, copies the new centre into the working favourite and
     * shows or hides the confirm button. The address is looked up only when the favourite had no
     * position before this move, so later drags change coordinates without a new lookup.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        {
            Log.i(LOG_TAG, "on camera change in favourites");
            map.clear();
            double latitude = position.target.latitude;
            double longitude = position.target.longitude;
            boolean enableConfirmButton = true;
            // Hides confirm when the camera sits on the already placed favourite: moving back to
            // (12.9, 77.6) from (12.9, 77.6) gives distance 0, below 0.01, so the button is
            // hidden.
            if (selectedUserFavouriteLocation != null && selectedUserFavouriteLocation.getLatitude() != 0
                    && selectedUserFavouriteLocation.getLongitude() != 0) {
                double distance = LocationUtils.getDistance(
                        new com.syvitia.quickride.domain.model.LatLng(
                                selectedUserFavouriteLocation.getLatitude(), selectedUserFavouriteLocation.getLongitude()),
                        new com.syvitia.quickride.domain.model.LatLng(latitude,longitude));

                if (distance < 0.01) {
                    enableConfirmButton = false;
                }
            }
            if (enableConfirmButton) {
                setConfirmButtonVisibility(View.VISIBLE);
            } else {
                setConfirmButtonVisibility(View.GONE);
            }
            // Must be worked out before the coordinates are overwritten below; afterwards the
            // favourite would always look placed.
            boolean sourceLatLongNeedsUpdate = false;
            if (selectedUserFavouriteLocation == null || selectedUserFavouriteLocation.getLongitude() == 0
                    || selectedUserFavouriteLocation.getLatitude() == 0) {
                sourceLatLongNeedsUpdate = true;
            }

            if (selectedUserFavouriteLocation == null) {
                selectedUserFavouriteLocation = new UserFavouriteLocation();
            }
            selectedUserFavouriteLocation.setLatitude(latitude);
            selectedUserFavouriteLocation.setLongitude(longitude);
            // Coordinates are still stored for a programmatic move, but its address comes from the
            // caller, so no geocode runs.
            if (ignoreCameraChange) {
                ignoreCameraChange = false;
                return;
            }
            if (sourceLatLongNeedsUpdate) {
                locationConfirmSelected(false);
            }
        }
    }

    public abstract void setConfirmButtonVisibility(int isConfirmButtonVisible);

    public abstract void setSearchLocationText(String s);

    public abstract String getSearchLocation();

    public abstract String getFavouriteName();

    /**
     * With true, the duplicate, home and office checks run first and any failure stops here with a
     * toast. Otherwise it hides confirm and reverse-geocodes the current coordinates. On success
     * the address text and the favourite's address are set and confirm stays hidden; on failure
     * the user is asked to enter an address and confirm is shown again.
     */
    public void locationConfirmSelected(boolean shouldIgnoreEditingFavDetails) {
        if (selectedUserFavouriteLocation == null) {
            Toast.makeText(activity,"Please select location",Toast.LENGTH_SHORT).show();
            return;
        }
        if((shouldIgnoreEditingFavDetails))
        {
            if (hasDuplicateFavourite()) {
                return;
            }

            if (checkForDuplicateHomeLocation()) {
                return;
            }
            if (checkForDuplicateOfficeLocation()) {
                return;
            }
        }

        setConfirmButtonVisibility(View.GONE);
        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(
                "Android.App.favlocname.FavLocCreationView",
                selectedUserFavouriteLocation.getLatitude(), selectedUserFavouriteLocation.getLongitude(),
                activity,new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {

                    @Override
                    public void getLocationName(double sLatitude, double sLongitude, LocationInfo locationInfo) {
                        // The lookup is asynchronous; if the activity is closing by the time it
                        // returns, the UI is left alone.
                        if (activity.isFinishing()) {
                            return;
                        }
                        String cannonicalSourceAddress = locationInfo.getLocationName();
                        setSearchLocationText(cannonicalSourceAddress);
                        if (selectedUserFavouriteLocation == null) {
                            selectedUserFavouriteLocation = new UserFavouriteLocation();
                        }

                        selectedUserFavouriteLocation.setAddress(cannonicalSourceAddress);
                    }

                    @Override
                    public void getLatLongName(String latLongName, LocationInfo locationInfo) {

                    }

                    @Override
                    public void gettingLocationNameFailed(double latitude, double longitude) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        setSearchLocationText(getResources().getString(R.string.enter_address));
                        setConfirmButtonVisibility(View.VISIBLE);
                    }

                    @Override
                    public void gettingLatLongNameFailed(String latLongName) {

                    }
                });
    }
    public abstract void checkWhetherLocationChanged();

    /**
     * Returns true and shows a toast when any listed favourite lies within 0.5 of the working
     * position by LocationUtils.getDistance. When editing, the entry with the same id as the
     * original is skipped so a favourite does not clash with itself. A null list yields false.
     */
    public final boolean hasDuplicateFavourite(){
        if (currentFavouritesList != null) {
            for (UserFavouriteLocation userFavouriteLocation : currentFavouritesList) {

               if( !isToEditFavLocation || userOldFavouriteLocation == null ||(userOldFavouriteLocation.getId() != userFavouriteLocation.getId())) {
                   double distance = LocationUtils.getDistance(userFavouriteLocation.getLatitude(), userFavouriteLocation.getLongitude(), selectedUserFavouriteLocation.getLatitude(), selectedUserFavouriteLocation.getLongitude());
                   if (distance <= 0.5) {
                       if(activity != null && !activity.isFinishing()) {
                           MiscHelpers.showToast(activity, R.string.fav_location_duplicate, activity, Toast.LENGTH_SHORT);
                       }
                       return true;
                   }
               }
            }
        }
        return false;
    }

    /**
     * A favourite named Home, in any case, is rejected if it matches the cached office location. A
     * match is the same address, or the same latitude and longitude together. The
     * cached address must be non-null.
     */
    public boolean checkForDuplicateHomeLocation(){
        if("Home".equalsIgnoreCase(selectedUserFavouriteLocation.getName()) ){
            UserFavouriteLocation existingHomeLocation = UserDataCache.getCacheInstance().getOfficeLocation();
            if(existingHomeLocation != null && (existingHomeLocation.getAddress().equals(selectedUserFavouriteLocation.getAddress())
            || (existingHomeLocation.getLatitude() == selectedUserFavouriteLocation.getLatitude()
            && existingHomeLocation.getLongitude() == selectedUserFavouriteLocation.getLongitude()))){
                if(activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.homeAndOfcShouldNotBeSame, activity, Toast.LENGTH_SHORT);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For an Office favourite, first applies a restriction only in the app named G-Ride: the
     * position must fall within the configured ride-creation radius of at least one configured
     * origin, else a long toast is shown and true returned. Then, in any app, it rejects an office
     * that matches the cached home location by address or by both coordinates. The cached home's
     * address must be non-null.
     */
    public boolean checkForDuplicateOfficeLocation(){
        if("Office".equalsIgnoreCase(selectedUserFavouriteLocation.getName())){
            if("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))){
                // without a configuration the office location is not restricted
                boolean isOfficeLocationWithinAnyOrigin = true;
                // A configuration present with an empty origin list leaves the flag false, so
                // every office position is rejected.
                if(ConfigurationCache.getSingleInstance() != null) {
                    isOfficeLocationWithinAnyOrigin = false;
                    int rideCreationBufferRadius = ConfigurationCache.getSingleInstance().getClientConfiguration().getRideCreationRadiusForGRide();
                    for(Location origin :ConfigurationCache.getSingleInstance().getClientConfiguration().getOriginsForGRide())
                    {
                        if (LocationUtils.getDistance(selectedUserFavouriteLocation.getLatitude(), selectedUserFavouriteLocation.getLongitude(),
                                origin.getLatitude(), origin.getLongitude()) <=  rideCreationBufferRadius){
                            isOfficeLocationWithinAnyOrigin =true;
                            break;
                        }
                    }
                }

                if( !isOfficeLocationWithinAnyOrigin ) {
                    if(activity != null && !activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.gride_ride_office_location_restriction, activity, Toast.LENGTH_LONG);
                    }
                    return true;
                }
            }

            UserFavouriteLocation existingest = UserDataCache.getCacheInstance().getHomeLocation();
            if(existingest != null && (existingest.getAddress().equals(selectedUserFavouriteLocation.getAddress())
                    || (existingest.getLatitude() == selectedUserFavouriteLocation.getLatitude()
                    && existingest.getLongitude() == selectedUserFavouriteLocation.getLongitude()))){
                if(activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.homeAndOfcShouldNotBeSame, activity, Toast.LENGTH_SHORT);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFragmentResult(int methodId, Bundle bundle) {
        Log.i(LOG_TAG, "onFragmentResult called in fav creation activity");
        super.onFragmentResult(methodId, bundle);
        if (bundle != null) {
            switch (methodId) {

                // A Location picked elsewhere replaces the working favourite's address and
                // coordinates; ignoreCameraChange stops the camera move that follows from
                // overwriting the chosen address with a geocoded one. This branch expects
                // selectedUserFavouriteLocation and map to be already set.
                case 501:
                        Location location = (Location) bundle.getSerializable("Location");
                        if(location == null) {
                            break;
                        }
                        setSearchLocationText(location.getAddress());
                        selectedUserFavouriteLocation.setAddress(location.getAddress());
                        selectedUserFavouriteLocation.setLatitude(location.getLatitude());
                        selectedUserFavouriteLocation.setLongitude(location.getLongitude());
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        ignoreCameraChange = true;
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    break;
                default:
                    break;
            }
        }else if(selectedUserFavouriteLocation != null) {
            setSearchLocationText("" + selectedUserFavouriteLocation.getAddress());
        }
    }

    /**
     * Dispatches on the fragment's mode: an edit sends the new and the old favourite to an update
     * request, and a new favourite goes to a creation request that also gets the fragment.
     */
    public static void saveFavourite(FavouriteCreationBaseFragment fragment, UserFavouriteLocation userFavLocation){
        if (fragment.isToEditFavLocation) {
            new FavouriteUpdateRetrofit(fragment.activity, userFavLocation, null, fragment.userOldFavouriteLocation, true); //Updating locatiion in server
        } else {
            new FavouriteCreationRetrofit(userFavLocation, fragment.activity, null,true, null, true, fragment);
        }
    }

    /**
     * Copies the session user id, the entered name and the entered address into the working
     * favourite, then runs the checks in order: name, nearby position, home, office. Any failure
     * ends with a toast and nothing is saved. Long.parseLong throws NumberFormatException if the
     * user id is not numeric.
     */
    public void favouritesStoreAndDisplayOperation() {
        selectedUserFavouriteLocation.setPhone(Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId()));//current user id
        selectedUserFavouriteLocation.setName(getFavouriteName());
        selectedUserFavouriteLocation.setAddress(getSearchLocation());
           boolean isDuplicate = false;
           // Keeping the old name while editing skips the name check, since the original is still
           // in the list under that name.
           if (isToEditFavLocation && userOldFavouriteLocation.getName().equalsIgnoreCase(selectedUserFavouriteLocation.getName())) {
               isDuplicate = false;
           } else if (currentFavouritesList != null) {
               for (UserFavouriteLocation currentFavouriteLocation : currentFavouritesList) {
                   // Names are compared ignoring case, so "home" clashes with an existing "Home".
                   if (currentFavouriteLocation.getName().equalsIgnoreCase(selectedUserFavouriteLocation.getName())) {
                       isDuplicate = true;
                       if(activity != null && !activity.isFinishing()) {
                           MiscHelpers.showToast(activity, R.string.alias_duplicate, activity, Toast.LENGTH_SHORT);
                       }
                       break;
                   }
               }
           }

           if (isDuplicate) {
               return;
           }

           if (hasDuplicateFavourite()) {
               return;
           }

           if (checkForDuplicateHomeLocation()) {
               return;
           }

           if(checkForDuplicateOfficeLocation()){
               return;
           }



        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(
                "Android.App.favlocname.FavLocCreationView",
                selectedUserFavouriteLocation.getLatitude(), selectedUserFavouriteLocation.getLongitude(),
                activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {

            @Override
            public void getLocationName(double sLatitude, double sLongitude, LocationInfo locationInfo) {

                    // A null locationInfo on the success path saves nothing at all, unlike the
                    // failure path below.
                    if (null != locationInfo) {
                        selectedUserFavouriteLocation.setCountry(locationInfo.getCountry());
                        selectedUserFavouriteLocation.setState(locationInfo.getState());
                        selectedUserFavouriteLocation.setCity(locationInfo.getCity());
                        selectedUserFavouriteLocation.setAreaName(locationInfo.getAreaName());
                        selectedUserFavouriteLocation.setStreetName(locationInfo.getStreetName());
                        saveFavourite(FavouriteCreationBaseFragment.this, selectedUserFavouriteLocation);
                    }

            }

            @Override
            public void getLatLongName(String latLongName, LocationInfo locationInfo) {

            }

            @Override
            public void gettingLocationNameFailed(double latitude, double longitude) {
                // A failed lookup still saves the favourite, without the country, state, city,
                // area or street fields.
                saveFavourite(FavouriteCreationBaseFragment.this, selectedUserFavouriteLocation);
            }

            @Override
            public void gettingLatLongNameFailed(String latLongName) {

            }
        });
    }


    @Override
    public void onLocationChanged(android.location.Location locationUpdate) {
        Log.i(LOG_TAG, "updated location : " + locationUpdate);

        if (!LocationClientUtils.isLocationUpdateReasonable(locationUpdate)) {
            Log.w(LOG_TAG, "Location update is not reasonable; ignoring");
            return;
        }

        LatLng currentLatLng = new LatLng((locationUpdate.getLatitude()), locationUpdate.getLongitude());
        moveCameraTo(currentLatLng);
        Api<Api.ApiOptions.NoOptions> locationServices = LocationServicesApi.LOCATION_SERVICES_API;
        LocationClient locationClient = new LocationClient(activity);
        locationClient.removeLocationUpdates(fusedLocationCallBack);

        // A failure in the cache is logged and swallowed so the camera move and update removal
        // above still stand.
        try {
            LocationCache.getCacheInstance().putRecentLocationOfUser(locationUpdate);
        } catch (Throwable e ){
            Log.e(LOG_TAG,"putRecentLocationOfUser failed",e);
        }
    }

    /**
     * Does nothing before the map exists or without either fine or coarse location permission,
     * where 0 is PackageManager.PERMISSION_GRANTED. It first centres on the last known location if
     * there is one, then asks for high-accuracy updates every 20 s, at most every 10 s, delivered
     * on the calling thread's looper.
     */
    public void startLocationUpdates(){
        if (null == map) {
            return;
        }
        Log.i(LOG_TAG, "starting of location updates");

        if (ContextCompat
                .checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) == 0
                || ContextCompat
                .checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
            Api<Api.ApiOptions.NoOptions> location = LocationServicesApi.LOCATION_SERVICES_API;
            LocationClient locationClient = new LocationClient(activity);
            locationClient.getLastLocation().addOnSuccessListener(new DatabaseFunction() {
                @Override
                public void onSuccess(Object o) {
                    android.location.Location lastLocatin = (android.location.Location)o;
                    if( lastLocatin != null ){
                        LatLng centre = new LatLng(lastLocatin.getLatitude(), lastLocatin.getLongitude());

                            moveCameraTo(centre);

                    }
                }
            });

            locationRequest = new LocationRequest();
            locationRequest.setInterval(20000L);
            locationRequest.setFastestInterval(10000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationClient locationClient1 = new LocationClient(activity);
            locationClient1.requestLocationUpdates(locationRequest, fusedLocationCallBack, Looper.myLooper());
        }
    }



    /**
     * Chooses one of three starting states from the arguments, which must be present. Edit mode
     * copies the passed favourite's address, coordinates, name, phone, id and leaving time into a
     * new working favourite, and INPUT_FAVOURITE_LOCATION must then be set. A given Location
     * copies only its address and coordinates. With neither, the favourite starts empty at (0,0),
     * which marks it as not yet placed.
     */
    public void parseInputData()
    {
        //Fetching arguments
        Bundle bundleArguments = getArguments();
        currentFavouritesList = (List<UserFavouriteLocation>) bundleArguments.getSerializable(INPUT_FAVOURITE_LIST);
        Location sourcePreExistingLocation = (Location) bundleArguments.getSerializable(INPUT_LOCATION_DATA);
        isToEditFavLocation = bundleArguments.getBoolean(IS_TO_EDIT_FAVOURITE_LOCATION, false);
        if( isToEditFavLocation ){
            awaitingInitialLocation = true;
            userOldFavouriteLocation = (UserFavouriteLocation) bundleArguments.getSerializable(INPUT_FAVOURITE_LOCATION);
            selectedUserFavouriteLocation = new UserFavouriteLocation(userOldFavouriteLocation.getAddress(), userOldFavouriteLocation.getLatitude(), userOldFavouriteLocation.getLongitude());
            selectedUserFavouriteLocation.setName(userOldFavouriteLocation.getName());
            selectedUserFavouriteLocation.setPhone(userOldFavouriteLocation.getPhone());
            selectedUserFavouriteLocation.setId(userOldFavouriteLocation.getId());
            selectedUserFavouriteLocation.setLeavingTime(userOldFavouriteLocation.getLeavingTime());

        }else if( sourcePreExistingLocation != null){
            awaitingInitialLocation = true;
            selectedUserFavouriteLocation = new UserFavouriteLocation(sourcePreExistingLocation.getAddress(),sourcePreExistingLocation.getLatitude(),sourcePreExistingLocation.getLongitude());
        }else{
            selectedUserFavouriteLocation = new UserFavouriteLocation();
        }
    }

    /**
     * While a starting position is awaited and the favourite already has a non-zero latitude, the
     * first move request is dropped and the flag cleared, so the given place stays in view; later
     * requests animate normally to zoom 15.
     */
    private void moveCameraTo(LatLng position) {
        if (awaitingInitialLocation) {
            if (selectedUserFavouriteLocation != null && selectedUserFavouriteLocation.getLatitude() != 0) {
                awaitingInitialLocation = false;
                return;
            }
        }
        map.animateCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition(position, 15, 0, 0)));
    }

}
