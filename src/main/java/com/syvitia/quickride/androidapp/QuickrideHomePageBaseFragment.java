/*
 * Abstract base for a home-screen fragment that pairs a Google map with start and end location
 * selection, in-app offers and profile-verification prompts, leaving the layout and most UI hooks
 * to subclasses. onCreateView checks Play services and maps, onViewCreated runs one-time setup
 * guarded by viewInitialised, and onMapReady attaches the camera and marker listeners and starts a
 * device-location fetch once fine-location permission and location services allow it.
 * updateStartLocationFromDevice turns a device fix into startLocation, and
 * resolveStartLocationName fills in its address asynchronously. Picker and settings-dialog results
 * arrive in onFragmentResult, which rewrites startLocation, endLocation and preferredRoute and
 * then calls validateAndMoveToCommuteCreation. Those public fields are the state that subclasses
 * and the navigation helpers share.
 */
package com.syvitia.quickride.androidapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.referral.PromoCodeCheckListener;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GoogleAdvertizingIdUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.RoundedLayout;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang.time.DateUtils;

import unnamed.ImageLoader;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import unnamed.FusedLocationListener;
import unnamed.MainThreadTask;
import com.google.android.gms.maps.model.Marker;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.model.Polyline;
import unnamed.RoundedCornerDrawable;
import unnamed.RoundedDrawableBase;
import unnamed.SwitchClickListener;
import unnamed.SwitchClickListener2;
import unnamed.TaskDispatcher;
import unnamed.VerifyProfileDialogListener;

/**
 * Holds the shared map, permission and location-result handling for home-page fragments.
 * Subclasses must supply the root view, the address fields and the ride-type option handlers. Many
 * callbacks use googleMap and activity without a null check, so subclasses must set googleMap,
 * through setGoogleMap or the field, before anything moves the camera.
 */
public abstract class QuickrideHomePageBaseFragment extends HomePageBaseFragment implements LocationListener, QuickRideBaseFragmentActivity.PermissionCallback,
        FusedLocationListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveListener,
        GoogleMap.OnInfoWindowCloseListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, PromoCodeCheckListener,
        GoogleMap.OnPolylineClickListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment, NetworkStateChangeListener, DataValidationCallback, GoogleMap.OnCameraMoveStartedListener {
    public static final String LOG_TAG = "com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment";


    /**
     * Zoom level used every time the camera is centred on a start location, in both
     * updateStartLocationFromDevice and the start-location branch of onFragmentResult.
     */
    public static final int ZOOM_WHEN_LOCATION_AVAILABLE = 15;

    public static final LatLng defaultMapCenter = new LatLng(20.5937, 78.9629);
    /**
     * Passed to the location-services dialog. When its result comes back, onFragmentResult runs
     * onMapReady again instead of handling it as a picker result.
     */
    public static final int LOCATION_REQUEST_CODE = 333;
    protected ImageView expandCollapseImg;
    protected CardView expandCollapseCardView;
    protected RelativeLayout offersLayout;

    /**
     * Static, so every instance of every subclass shares it. initLocationRequest creates it
     * lazily, and the settings are applied only on that first creation.
     */
    public static LocationRequest locationRequest = null;
    //location of user device.
    public Location userCurrentLocation;
    /**
     * Parsed from the current session in initializeSessionUserId. It is 0 if the session or its id
     * cannot be read or parsed.
     */
    public long userId;
    /**
     * Compared case-insensitively against "Rider", "Local", "Outstation", "Rental" and
     * "DriverRequest". A null or unmatched value falls through to the find-riders option in
     * initializeMatchOptionTypeSelectionViews.
     */
    public String rideType = null;
    /**
     * Sent only by navigateToDriverBooking. navigateToCarpoolBooking leaves it out.
     */
    public String journeyType = "OneWay";
    public Location startLocation;
    public Location endLocation;
    /**
     * When set, the booking navigations send this route in place of the separate start and end
     * locations. Any single start or end pick in onFragmentResult sets it back to null.
     */
    public UserPreferredRoute preferredRoute;
    public GoogleMap googleMap;
    public ImageView ivCurrLocation;
    /**
     * Set to false at the start of every onFragmentResult. While it is true, onViewCreated skips
     * restoring the recent ride type and startLocationUpdatesIfRequired(false) does not fetch a
     * new location.
     */
    public boolean reuseExistingData = false;
    /**
     * Lives on the fragment instance, so it outlasts a destroyed view. When the view is rebuilt,
     * onViewCreated sees true and takes only the short re-initialisation path.
     */
    public boolean viewInitialised = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a 2000 ms delay on mainHandler when the camera goes idle or a move is cancelled,
     * and removed whenever the camera moves.
     */
    public final TaskDispatcher cameraIdleRunnable = new TaskDispatcher(this,10);

    /**
     * Lazily builds the shared request: a 15000 ms interval (12 × 1250) and a fastest interval of
     * 5000 ms. It must run before displayLocationServicesEnableDialog is called, because that call
     * receives the static field.
     */
    public final void initLocationRequest() {
        if(locationRequest == null) {
            locationRequest = new LocationRequest();
            locationRequest.setInterval(12 * 1250L);
            locationRequest.setFastestInterval(5 * 1000L);
            locationRequest.setPriority(100);
        }
    }

    @Override
    public void onInfoWindowClose(Marker markerDelegate) {
        if(googleMap != null) {
            googleMap.setOnCameraIdleListener(this);
            googleMap.setOnCameraMoveCanceledListener(this);
            googleMap.setOnCameraMoveListener(this);
        }
    }

    @Override
    public void onCameraMove() {
        Log.d(LOG_TAG, "onCameraChange onCameraMove");
        mainHandler.removeCallbacks(cameraIdleRunnable);
    }

    @Override
    public void onCameraIdle() {
        Log.d(LOG_TAG, "onCameraChange onCameraIdle");
        mainHandler.postDelayed(cameraIdleRunnable, 2000);
    }

    @Override
    public void onCameraMoveCanceled() {
        Log.d(LOG_TAG, "onCameraChange onCameraMoveCanceled");
        mainHandler.postDelayed(cameraIdleRunnable, 2000);
    }

    public abstract void startLocationUpdated();

    @Override
    public void onCameraMoveStarted(int i) {
        if (i != 3) {
            ivCurrLocation.setVisibility(View.VISIBLE);
        } else {
            ivCurrLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        Log.i(LOG_TAG, "On create called for ride creation first step " + savedInstanceState);
        setContentView(inflater,container);

        NetworkStateReceiver.getInstance(activity).addNetworkStateChangeListener(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initializeSessionUserId();

        if (!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity)) {
            Log.e(LOG_TAG, "GooglePlayServices is not available of failed");
            return null;//GooglePlayServices is not available of failed
        }//if

        if (!ServicesAndFeaturesAvailabilityChecker.isMapsInitialized(activity)) {
            Log.e(LOG_TAG, "Maps initialized failed");
            return null;//Maps initialized failed
        }//if

        // Only the home activity can deliver a pending notification. It receives this fragment so
        // that it can act on the fragment's arguments.
        if (activity instanceof QuickRideHomeActivity) {
            QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) this.activity;
            quickRideHomeActivity.checkAndHandleIncomingNotificationIfAny(getArguments(), this);
        }

        return returnRootView();
    }

    /**
     * Must contain the views with ids bottom_sheet and rounded_layout, because onViewCreated looks
     * them up here without a null check.
     */
    public abstract View returnRootView();

    public abstract void setContentView(LayoutInflater inflater, ViewGroup container);

    public long getLoggedinUserId() {
        return userId;
    }

    /**
     * Throwable is caught, so a missing session, a null id or a non-numeric id all leave userId at
     * 0 and do not crash the view creation.
     */
    public void initializeSessionUserId() {
        try {
            userId = Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId());
        } catch (Throwable e) {
            Log.e(LOG_TAG, "Unable to get User ID of Session : ", e);
            userId = 0;
        }//catch
    }

    @Override
    public void onDestroy() {
        try {
            NetworkStateReceiver.getInstance(activity).removeNetworkStateChangeListener(this);
            UserDataCache.getCacheInstance(activity).setDataValidationCallbackMutableLiveData(null);
        } catch (Throwable t) {
            Log.e(LOG_TAG,"removeNetworkStateChangeListener failed",t);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.d(LOG_TAG,"RideCreationFirstStep's view is destroyed");
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location services dialogs answer the activity, which passes their results here.
        if (LOCATION_REQUEST_CODE == requestCode || ServicesAndFeaturesAvailabilityChecker.GPS_ENABLE_REQUEST_CODE == requestCode) {
            onFragmentResult(requestCode, new Bundle());
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        try {
            // Cleared first, so any location fetch started from here, or on the next view
            // creation, does not reuse old data.
            reuseExistingData = false;
            if (LOCATION_REQUEST_CODE == requestCode) {
                onMapReady();
                return;
            }
            if (9145 == requestCode) {
                // If GPS is still off, the enable dialog is shown again with
                // LOCATION_REQUEST_CODE, so its answer leads back into onMapReady. If GPS is on, a
                // fresh location fetch is forced. This branch does not return, so the result still
                // reaches the notification handler.
                if (!ServicesAndFeaturesAvailabilityChecker.checkGPSEnableIfNotAskToEnable(activity)) {
                    initLocationRequest();
                    ServicesAndFeaturesAvailabilityChecker.displayLocationServicesEnableDialog(locationRequest, activity, LOCATION_REQUEST_CODE);
                } else {
                    startLocationUpdatesIfRequired(true);
                }//else
            }
            // Start-side result. A single picked Location wins over a route. It replaces only the
            // start and clears preferredRoute, so the end stays as it was. The camera animates to
            // it at zoom 15.
            if (502 == requestCode) {
                Location location = (Location) result.getSerializable("Location");
                if (location != null) {
                    preferredRoute = null;
                    startLocation = location;
                    setStartAddress(startLocation.getAddress());
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(startLocation.getLatitude(), startLocation.getLongitude()), ZOOM_WHEN_LOCATION_AVAILABLE, 0f, 0f)));
                    validateAndMoveToCommuteCreation();
                    return;
                }
                // A saved route supplies both ends at once. startLocation and endLocation are
                // rebuilt from its from and to coordinates and names, and the route is kept so the
                // booking navigations send it whole.
                UserPreferredRoute route = (UserPreferredRoute) result.getSerializable("SELECTED_ROUTE");
                if (route != null) {
                    startLocation = new Location(route.getFromLatitude(), route.getFromLongitude(), route.getFromLocation());
                    endLocation = new Location(route.getToLatitude(), route.getToLongitude(), route.getToLocation());
                    preferredRoute = route;
                    setStartAddress(startLocation.getAddress());
                    setEndAddress(endLocation.getAddress());
                    validateAndMoveToCommuteCreation();
                }
            } else if (503 == requestCode) {
                Location location = (Location) result.getSerializable("Location");
                if (location != null) {
                    endLocation = location;
                    preferredRoute = null;
                    setEndAddress(endLocation.getAddress());
                    validateAndMoveToCommuteCreation();
                    return;
                }
                UserPreferredRoute route = (UserPreferredRoute) result.getSerializable("SELECTED_ROUTE");
                if (route != null) {
                    startLocation = new Location(route.getFromLatitude(), route.getFromLongitude(), route.getFromLocation());
                    endLocation = new Location(route.getToLatitude(), route.getToLongitude(), route.getToLocation());
                    preferredRoute = route;
                    setStartAddress(startLocation.getAddress());
                    setEndAddress(endLocation.getAddress());
                    validateAndMoveToCommuteCreation();
                }
            }
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Exception in processing activity result : ", t);
        }
        // Runs after the try, so a result that failed to process is still offered to the
        // activity's notification handler. fragmentBecomeVisibleAfterResult clears that handler.
        if (activity instanceof QuickRideHomeActivity) {
            QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) this.activity;
            NotificationActionHandler handler = quickRideHomeActivity.getNotificationActionHandler();
            if (handler != null) {
                handler.handleActionResult(requestCode, result);
            }
        }
    }

    @Override
    public void onInfoWindowClick(Marker markerDelegate) {
    }

    public abstract void setEmptyStartLocations();

    public abstract void setStartAddress(String address);

    public abstract void setEmptyEndLocations();

    public abstract void setEndAddress(String address);

    public abstract void setFromLocationHint();

    @Override
    public void onLocationChanged(android.location.Location androidLocation) {
        Log.i(LOG_TAG, "updated location : " + androidLocation);
        if (ActivityUtils.isActivityValid(activity)) {
            activity.runOnUiThread(new MainThreadTask(this, androidLocation, 8));
        }
    }

    /**
     * Does nothing when the fix has exactly the same latitude and longitude as the current start.
     * The new start has a null address until resolveStartLocationName fills it in. For Rental,
     * validation runs at once, before the name is resolved. Both location and googleMap must be
     * non-null. A failure to cache the recent location is logged and does not undo the camera
     * move.
     */
    public final void updateStartLocationFromDevice(android.location.Location location,boolean validateRecentLocationOfUserForMap) {
        if (startLocation == null || startLocation.getLatitude() != location.getLatitude()
                || startLocation.getLongitude() != location.getLongitude()) {
            startLocation = new Location(location.getLatitude(), location.getLongitude(), null);

            if ("Rental".equalsIgnoreCase(rideType)) {
                validateAndMoveToCommuteCreation();
            }
            resolveStartLocationName();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(startLocation.getLatitude(), startLocation.getLongitude()), ZOOM_WHEN_LOCATION_AVAILABLE, 0f, 0f)));
            if (validateRecentLocationOfUserForMap) {
                try {
                    LocationCache.getCacheInstance().putRecentLocationOfUser(location);
                } catch (Throwable t) {
                    Log.e(LOG_TAG, "Error while saving new location of user ", t);
                }//catch
            }
        }//if
    }

    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        if (1 == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ((ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    googleMap.setMyLocationEnabled(true);
                    onMapReady();
                }//if
            }//if
        }//if

    }

    /**
     * A trace of the GPS prompt: with permission granted and location services off, the first call
     * marks the popup as shown and opens the enable dialog. Its result comes back through
     * LOCATION_REQUEST_CODE into this method. Because the flag is now set, the second call goes to
     * the else branch even if services are still off. With only coarse permission, nothing is set
     * up beyond the marker listener.
     */
    public void onMapReady() {
        try {
            if (googleMap == null) {
                return;
            }
            googleMap.setOnMarkerClickListener(this);
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (!ServicesAndFeaturesAvailabilityChecker.isLocationEnabled(activity) && !UserDataCache.getCacheInstance(activity).isGPSPopupShown()) {
                    UserDataCache.getCacheInstance(activity).setGPSPopupShown(true);
                    initLocationRequest();
                    ServicesAndFeaturesAvailabilityChecker.displayLocationServicesEnableDialog(locationRequest, activity, LOCATION_REQUEST_CODE);
                } else {
                    // Runs before the listeners are attached and before the forced fetch, so the
                    // my-location layer is on by the time the first fix arrives.
                    enableMyLocation();
                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                    googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                    googleMap.setOnMarkerClickListener(this);
                    googleMap.setOnCameraIdleListener(this);
                    googleMap.setOnCameraMoveCanceledListener(this);
                    googleMap.setOnCameraMoveListener(this);
                    googleMap.setOnCameraMoveStartedListener(this);
                    startLocationUpdatesIfRequired(true);
                }//else
            }//if
        } catch (Throwable t) {
            Log.e(LOG_TAG, "on Map ready failed", t);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if(googleMap != null) {
            googleMap.setOnCameraIdleListener(null);
            googleMap.setOnCameraMoveCanceledListener(null);
            googleMap.setOnCameraMoveListener(null);
        }
        return false;
    }

    /**
     * Either fine or coarse permission is enough here, unlike onMapReady, which requires fine.
     */
    public void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }//if
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            return;
        }

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if ((ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                onMapReady();
            }
        }
    }

    public abstract void validateAndMoveToCommuteCreation();

    /**
     * Falls back to a new, default ClientConfiguration when the cache singleton does not exist, so
     * callers never get a null from a missing cache.
     */
    public ClientConfiguration getClientConfiguration() {
        ConfigurationCache configCache = ConfigurationCache.getSingleInstance();
        if (configCache == null) {
            return new ClientConfiguration();
        }
        return configCache.getClientConfiguration();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment().isHidden()) return;
        getPreferredRoleAndInitialiseRoleLayout();
    }

    public abstract void getPreferredRoleAndInitialiseRoleLayout();

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Removing the activity's notification handler stops later onFragmentResult calls from
     * forwarding results to it.
     */
    public void fragmentBecomeVisibleAfterResult() {
        if (activity instanceof QuickRideHomeActivity) {
            ((QuickRideHomeActivity) activity).setNotificationActionHandler(null);
        }//if
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public abstract void customiseActionBar();

    @Override
    public void onStart() {
        super.onStart();
        Log.d(LOG_TAG, "Ride creation fragment is started");
        if (!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity)) {
            Log.e(LOG_TAG, "GooglePlayServices is not available of failed");
            return;//GooglePlayServices is not available of failed
        }
        customiseActionBar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * A trace: "outstation" in any letter case calls outStationTaxiOptionSelected. "driverrequest"
     * only rewrites rideType to the exact casing "DriverRequest" and selects nothing. A null value
     * calls findRidersOptionSelected.
     */
    public void initializeMatchOptionTypeSelectionViews() {
        if ("Rider".equalsIgnoreCase(rideType))
            findPassengersOptionSelected();
        else if ("Local".equalsIgnoreCase(rideType))
            taxiOptionSelected();
        else if ("Outstation".equalsIgnoreCase(rideType))
            outStationTaxiOptionSelected();
        else if ("Rental".equalsIgnoreCase(rideType))
            rentalTaxiOptionSelected();
        else if("DriverRequest".equalsIgnoreCase(rideType))
            rideType = "DriverRequest";
        else findRidersOptionSelected();
    }

    public abstract void initializeRideTypeWithRecentRideType();

    public abstract void displayCouponCodeView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        customiseActionBar();

        if (getArguments() == null) {
            setArguments(new Bundle());
        }//if

        View bottomSheet = returnRootView().findViewById(R.id.bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight((int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.8));
        RoundedLayout roundedLayout = returnRootView().findViewById(R.id.rounded_layout);
        roundedLayout.setCornerRadius(DisplayUtils.dpToPx(15));
        roundedLayout.showBorder(false);
        // When the view is rebuilt on the same instance, the callback is registered again and only
        // the location controls and end suggestion are reinitialised. The coupon view, role
        // layout, assured-pass dialog and advertising-id check all run once per instance.
        if (viewInitialised) {
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            if (cacheInstance != null) {
                cacheInstance.setDataValidationCallbackMutableLiveData(this);
            }
            initializeLocationControls();
            initializeEndLocationSuggestion();
            return;
        }

        //coupon code
        displayCouponCodeView();

        // When reuseExistingData is true, the ride type already held in the fields is kept and not
        // replaced by the most recent one.
        if (!reuseExistingData) {
            initializeRideTypeWithRecentRideType();
        }
        initializeFromLocationSelectionControls();
        getPreferredRoleAndInitialiseRoleLayout();
        initializeEndLocationSuggestion();
        showAssuredPassDialog();//pop-up view to display assured pass
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // An advertising-id update object is created only when the cached current user has a null
        // or empty advertising id.
        if (userDataCache != null && userDataCache.getCurrentUser() != null && (userDataCache.getCurrentUser().getGoogleAdvertisingId() == null || userDataCache.getCurrentUser().getGoogleAdvertisingId().isEmpty())) {
            new GoogleAdvertizingIdUpdateRetrofit(userId);
        }
        userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache != null) {
            userDataCache.setDataValidationCallbackMutableLiveData(this);
        }
        // Set last, so if anything above throws, the next view creation repeats the full setup.
        viewInitialised = true;
    }

    public abstract void showAssuredPassDialog();//Show assured pass related info

    /**
     * A forced call always creates a fetcher. An unforced call creates one only when existing data
     * is not being reused. The fetcher receives this fragment as its callback.
     */
    public void startLocationUpdatesIfRequired(boolean forceRetrieveLocation) {
        if (forceRetrieveLocation || !reuseExistingData) {
            new UserCurrentLocationFetcher(activity, this);
        }
    }

    public abstract void initializeLocationControls();

    public abstract void initializeFromLocationSelectionControls();

    public abstract void initializeEndLocationSuggestion();

    /**
     * The display count and last-displayed time are recorded before the image URI is checked, and
     * only for positive ids. An offer without an image still uses up one display. The local
     * offersLayout hides the field of the same name, which this method does not touch.
     */
    public final void showInAppOffer(Offer offer, View rootLayout) {

        if (SharedPreferencesHelper.getUserSubscriptionStatus(activity))
            return;

        //check offer times displayable has been seen or not
        Date lastDisplayed = SharedPreferencesHelper.getOfferLastDisplayedTime(offer.getId(), activity.getApplicationContext());
        int noOfTimesOfferDisplayed = SharedPreferencesHelper.getOfferStatus(offer.getId(), activity.getApplicationContext());
        // The display limit is checked first. An offer allowed twice that has been shown twice
        // returns here, whatever its timestamps say.
        if (noOfTimesOfferDisplayed >= offer.getNoOfTimesToDisplay()) {
            return;
        }
        //compare time with last displayed if current time exceeds last displayed time in 24hrs, then display again
        if (null != lastDisplayed) {
            // A trace: shown at 09:00, the cutoff is 09:00 the next day. A call at 08:59 on that
            // day returns, and a call at 09:01 goes on to show the offer.
            Date afterAdding24HrsToLastDisplayed = com.syvitia.quickride.util.DateUtils.addHoursAndMins(lastDisplayed, 24, 0);
            if (afterAdding24HrsToLastDisplayed.getTime() >= ImageLoader.currentTimeMillis())
                return;
        }

        if (offer.getId() > 0) {
            noOfTimesOfferDisplayed = noOfTimesOfferDisplayed + 1;
            SharedPreferencesHelper.updateOfferStatus(activity.getApplicationContext(), offer.getId(), noOfTimesOfferDisplayed);
            SharedPreferencesHelper.updateOfferLastDisplayed(activity.getApplicationContext(), offer.getId(), new Date());
        }
        if (offer.getInAppOffersImageUri() == null)
            return;

        // The layout stays hidden until the image arrives, so a failed load leaves nothing on
        // screen.
        RelativeLayout offersLayout = rootLayout.findViewById(R.id.offers_layout);
        offersLayout.setVisibility(View.GONE);
        ImageView offersImage = rootLayout.findViewById(R.id.iv_offers_image);
        ImageView offersCancelButton = rootLayout.findViewById(R.id.cancel_button_offers);
        offersCancelButton.setOnClickListener(new SwitchClickListener2(offersLayout, 9));
        // The image is sized from the screen width alone. A 1080 px width asks for 864 × 972 px,
        // that is 80% and 90% of the width.
        int width = DisplayUtils.getWidthOfTheScreen(activity);
        double percentage = 0.8;
        int actualWidth = (int) (width * percentage);
        int actualHeight = (int) (width * 0.9);
        ImageUtils.setImageForGivenImageUri(offer.getInAppOffersImageUri(), activity, actualWidth, actualHeight, null, new ImageReceiver() {
            @Override
            public void imageRetrievalSuccess(String imageName, Bitmap bitmap, int resultCode) {
                if (bitmap != null) {
                    try {
                        Resources resources = activity.getResources();
                        RoundedDrawableBase drawable = new RoundedCornerDrawable(resources, bitmap);
                        drawable.setCornerRadius(20f);
                        offersImage.setImageDrawable(drawable);

                        // Starts one full view width to the left of its own position and slides
                        // into place over 500 ms, speeding up as it goes.
                        Animation transition = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                                Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f);
                        transition.setDuration(500);
                        transition.setInterpolator(new AccelerateInterpolator());
                        offersLayout.setAnimation(transition);
                        offersLayout.setVisibility(View.VISIBLE);
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, "setImageForGivenImageUri onResponse failed : ", t);

                    }
                }
            }

            @Override
            public void imageRetrievalFailed(String imageName, String url, int responseCode) {

            }

        }, 0, offer.getInAppOffersImageUri());
        offersImage.setOnClickListener(new SwitchClickListener(this, offer, 2));
        // The session flag is set even if the image never loads. showOffersIfNotDisplayed checks
        // this flag, so the offer routine does not run again while it stays true.
        QuickRideApplication.getInstance().updateOffersDisplayedForSession(true);
    }

    /**
     * Picks the first displayable offer that has not been shown today.
     */
    public final Offer findOfferToDisplay() {
        List<Offer> offers = ConfigurationCache.getSingleInstance().getOffers();
        if (CollectionUtils.isEmpty(offers)) {
            return null;
        }
        // Both dates are truncated to midnight, so the comparison is by calendar day. An offer
        // last shown yesterday at 23:50 is eligible again today at 00:10.
        Date today = DateUtils.truncate(new Date(), Calendar.DATE);
        Map<String, String> displayableOffers = UserDataCache.getCacheInstance(activity).getDisplayableOffers(activity);
        if (MapUtils.isEmpty(displayableOffers)) {
            return null;
        }
        // Entries are checked in the map's own iteration order. Each key must parse as a long
        // offer id, which is then matched against the configured offers by id.
        for (Map.Entry<String, String> entry : displayableOffers.entrySet()) {
            long offerId = Long.parseLong(entry.getKey());
            Date lastDisplayed = SharedPreferencesHelper.getOfferLastDisplayedTime(offerId, activity);
            if (lastDisplayed == null || !DateUtils.truncate(lastDisplayed, Calendar.DATE).equals(today)) {
                for (Offer offer : offers) {
                    if (offer.getId() == offerId) {
                        return offer;
                    }
                }
                // Tries the next entry when an eligible id has no matching offer. A non-numeric key
                // or a missing ConfigurationCache throws, and showOffersIfNotDisplayed catches it.
                continue;
            }
        }
        return null;
    }

    /**
     * The verify-profile layout is hidden on every call, even when an offer has already been
     * displayed this session. Any failure, including one from findOfferToDisplay, is logged and
     * does not crash the caller.
     */
    public void showOffersIfNotDisplayed(View rootLayout) {
        try {
            ((RelativeLayout) rootLayout.findViewById(R.id.verify_profile_layout)).setVisibility(View.GONE);
            if (QuickRideApplication.getInstance().getOffersDisplayedStatus()) {
                return;
            }
            Offer offer = findOfferToDisplay();
            if (offer != null) {
                showInAppOffer(offer, rootLayout);
            }
        } catch (Throwable t) {
            Log.e(LOG_TAG, "displayOffersIfApplicable failed", t);
        }
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public RelativeLayout getOffersLayout() {
        return offersLayout;
    }

    public void setOffersLayout(RelativeLayout offersLayout) {
        this.offersLayout = offersLayout;
    }

    public abstract void initializeShareAndEarnTip();

    @Override
    public abstract void onPolylineClick(Polyline polyline);

    public abstract void taxiOptionSelected();

    public abstract void rentalTaxiOptionSelected();

    public abstract void outStationTaxiOptionSelected();

    public abstract void userSelectedRiderRole();

    public abstract void userSelectedPassengerRole();

    public abstract void findPassengersOptionSelected();

    public abstract void findRidersOptionSelected();


    public abstract String getLocationActionTitle(int actionType);

    @Override
    public void promoCodeValid(String referralCode, String codeType, UserCouponCode userCoupons) {
        try {
            SessionManager sessionManager = SessionManager.getInstance();
            UserDataCache.getCacheInstance().getUserProfile(sessionManager.getUserId(), new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                    UserProfile userProfile = (UserProfile) data;
                    if (userProfile.getVerificationstatus()) {
                        if(activity != null && !activity.isFinishing())
                            Toast.makeText(activity, activity.getResources().getString(R.string.referralCode) + " " + referralCode + " " + activity.getResources().getString(R.string.applied), Toast.LENGTH_SHORT).show();
                    } else {
                        new ModalLessDialog(activity).displayModalLessDialog(activity, ImageLoader.concat("Referral code ", referralCode, " applied"), activity.getResources().getString(R.string.verified_profile), ModalLessDialog.SHORT_DURATION,
                                new VerifyProfileDialogListener(QuickrideHomePageBaseFragment.this, userProfile));
                    }
                }

                @Override
                public void receiveDataFromCacheFailed(Throwable e) {
                }
            });
        } catch (Throwable t) {
            Log.e(LOG_TAG, "getUserProfile failed", t);
        }
    }

    public abstract void displayExploreServiceDialog();

    public abstract void checkAndDisplayNotificationCount();

    public abstract void initializeFreerideDisplay();

    /**
     * Check for verification alert if needed
     */
    public abstract void checkForVerificationAlert();

    /**
     * Initialize Promotion dialog if needed
     */
    public abstract void initializePromotionDialog();

    public abstract void checkAndShowTaxiOptionAndShareTypeInPostRideScreen(double latitude, double longitude);

    /**
     * Checks if the verify profile tip needs to be displayed or not and the time it was last shown to the user
     */
    public boolean isVerifyProfileTipQualifiedToDisplay(AppCompatActivity activity) {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance(activity);
        if (cacheInstance == null)
            return false;
        UserProfile userProfile = cacheInstance.getLoggedInUserProfile();
        if (userProfile != null && !userProfile.getVerificationstatus()) {
            if (SharedPreferencesHelper.getNonVerifiedAlertLastDisplayedTime(activity) == null)
                return true;
            return DateUtils.truncate(SharedPreferencesHelper.getNonVerifiedAlertLastDisplayedTime(activity), Calendar.DATE)
                    .equals(DateUtils.truncate(new Date(), Calendar.DATE)) ? false : true;
        }
        return false;
    }

    /**
     * Navigate to profile edit fragment
     */
    public final void navigateToProfileEdit(boolean withoutFocus, boolean companyNeeded, boolean emailAddressNeeded) {
        if (activity == null || activity.isFinishing())
            return;
        SharedPreferencesHelper.updateNonVerifiedAlertLastDisplayed(activity.getApplicationContext(), new Date());
        Bundle bundle = new Bundle();
        bundle.putBoolean("NAVIGATE_TO_PROFILE_WITHOUT_FOCUS", withoutFocus);
        bundle.putBoolean("NAVIGATE_TO_PROFILE_TO_UPLOAD_IMAGE", withoutFocus);
        bundle.putBoolean("NAVIGATE_TO_EMAIL", emailAddressNeeded);
        bundle.putBoolean("NAVIGATE_TO_COMPANY_NAME", companyNeeded);
        navigate(R.id.action_global_profileEditFragment, bundle, 0);
    }


    /**
     * The alert timestamp is updated before the session id is checked, so an empty id still
     * suppresses the tip for the day even though no navigation happens.
     */
    public void navigateToProfileDisplay() {
        if (activity == null || activity.isFinishing())
            return;
        SharedPreferencesHelper.updateNonVerifiedAlertLastDisplayed(activity.getApplicationContext(), new Date());
        Bundle args = new Bundle();
        String userId = SessionManager.getInstance().getUserId();
        if (userId == null || userId.isEmpty()) return;
        args.putString("USER_ID", userId);
        navigate(R.id.action_global_profileDisplayFragment, args, 0);
    }

    /**
     * Without fine permission, a toast is shown and both location permissions are requested with
     * code 1, which permissionReceived and onRequestPermissionsResult handle. onMapReady is still
     * called straight away; without fine permission it only sets the marker listener.
     */
    public void setCurrentLocationCheck() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.location_permission_not_given), Toast.LENGTH_SHORT);
            toast.setMargin(0f, 0.63f);
            toast.show();
            QuickRideBaseFragmentActivity.setPermissionCallback(this);
            PermissionSeekUtil.requestPermissionFromUser(1,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    activity);
        }
        onMapReady();
    }


    /**
     * preferredRoute takes priority over the separate locations. Only one form of the trip is
     * sent, with the route under SELECTED_ROUTE, and journeyType is always included.
     */
    public void navigateToDriverBooking(){
        Bundle args = new Bundle();
        args.putString("rideType", rideType);
        args.putString("journeyType", journeyType);
        if (preferredRoute != null) {
            args.putSerializable("SELECTED_ROUTE", preferredRoute);
        } else {
            args.putSerializable("startLocation", startLocation);
            args.putSerializable("endLocation", endLocation);
        }
        navigate(R.id.action_global_findRideAndOfferRideFragment, args, 0);
    }

    /**
     * Goes to the same destination as navigateToDriverBooking with the same route-or-locations
     * choice, but without journeyType.
     */
    public void navigateToCarpoolBooking(){
        Bundle args = new Bundle();
        args.putString("rideType", rideType);
        if (preferredRoute != null) {
            args.putSerializable("SELECTED_ROUTE", preferredRoute);
        } else {
            args.putSerializable("startLocation", startLocation);
            args.putSerializable("endLocation", endLocation);
        }
        navigate(R.id.action_global_findRideAndOfferRideFragment, args, 0);
    }

    public void navigateToShareFragment(){
        navigate(R.id.action_global_referAndEarnFragment, null, 0);
    }

    public void checkAndNavigateToChatActivity() {
        navigate(R.id.action_global_GlobalChatFragment, 0);
    }

    public void checkAndNavigateToNotificationActivity() {
        navigate(R.id.action_global_notificationsFragment, 0);
    }

    public abstract void initialiseLocationIcon();


    /**
     * startLocation must be non-null both now and when the callback runs. The callback updates the
     * user's region for every answer. It applies the address, city, state and area only if the
     * returned coordinates still equal the current start, so a result for a start that has since
     * changed is dropped. A failed lookup shows the from-location hint.
     */
    public final void resolveStartLocationName() {
        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.currentlocation.RideCreationView", startLocation.getLatitude(),
                startLocation.getLongitude(), activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                    @Override
                    public void getLocationName(double d, double d1, LocationInfo locationInfo) {
                        if(activity instanceof QuickRideHomeActivity){
                            ((QuickRideHomeActivity) activity).checkAndUpdatePrimaryRegionOfUser(
                                    startLocation.getLatitude(), startLocation.getLongitude(), locationInfo);
                        }
                        if (d == (startLocation.getLatitude()) && (d1 == startLocation.getLongitude())) {
                            String formattedAddress = locationInfo.getFormattedAddress();
                            startLocation.setAddress(formattedAddress);
                            startLocation.setCity(locationInfo.getCity());
                            startLocation.setState(locationInfo.getState());
                            startLocation.setAreaName(locationInfo.getStreetName());
                            setStartAddress(formattedAddress);
                            validateAndMoveToCommuteCreation();
                            checkAndShowTaxiOptionAndShareTypeInPostRideScreen(d,d1);
                        }
                    }

                    @Override
                    public void getLatLongName(String s, LocationInfo locationInfo) {

                    }

                    @Override
                    public void gettingLatLongNameFailed(String s) {

                    }

                    @Override
                    public void gettingLocationNameFailed(double d, double d1) {
                        setFromLocationHint();
                    }
                });
    }
}
