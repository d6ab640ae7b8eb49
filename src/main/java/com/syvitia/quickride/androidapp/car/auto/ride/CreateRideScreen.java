package com.syvitia.quickride.androidapp.car.auto.ride;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Template;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import unnamed.CallbackDispatcher5;
import unnamed.DispatchRunnable;
import unnamed.CreateRideScreenLocationListener;

/**
 * Offers a carpool from the car. The ride starts now from the current location (or from a saved
 * route's start); the destination is picked on LocationSearchScreen. OFFER RIDE creates the rider
 * ride with the user's default vehicle; on success the new ride's screen replaces this one, and a
 * failure shows its message with a retry.
 */
public class CreateRideScreen extends QuickRideBaseScreen {

    public static final String FETCHING_LOCATION = "Fetching current location";

    /** Last fix from the location fetcher; null until one arrives. */
    public android.location.Location currentLocation;
    /** Address of currentLocation, once looked up. */
    public String startAddress;
    /** The picked destination, or null. */
    public Location endLocation;
    /** A picked saved route, used instead of currentLocation and endLocation. */
    public UserPreferredRoute preferredRoute;
    /** While not null, only this text is shown, with a loading indicator. */
    public String loadingMessage = FETCHING_LOCATION;
    /** While not null (and nothing is loading), this text is shown with a retry. */
    public String errorMessage;

    public CreateRideScreen(@NonNull CarContext carContext) {
        super(carContext);
        new UserCurrentLocationFetcher(carContext, new CreateRideScreenLocationListener(this));
    }

    /**
     * Called after currentLocation is set: ends the location wait and looks up the address of the
     * new fix.
     */
    public void onLocationUpdated() {
        if (FETCHING_LOCATION.equals(loadingMessage)) {
            loadingMessage = null;
        }
        final android.location.Location location = currentLocation;
        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.Auto.locationname.CreateRide", location.getLatitude(), location.getLongitude(), getCarContext(), new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
            @Override
            public void getLocationName(double lat, double lon, LocationInfo locationInfo) {
                // A late answer for an older fix is dropped.
                if (location == currentLocation && locationInfo != null) {
                    startAddress = locationInfo.getFormattedAddress();
                    invalidate();
                }
            }

            @Override
            public void gettingLocationNameFailed(double lat, double lon) {
                Log.e("com.syvitia.quickride.androidapp.car.auto.ride.CreateRideScreen", "location name lookup failed");
            }

            @Override
            public void getLatLongName(String address, LocationInfo locationInfo) {
            }

            @Override
            public void gettingLatLongNameFailed(String address) {
            }
        });
        invalidate();
    }

    /**
     * Result of LocationSearchScreen: a Location or a UserPreferredRoute becomes the destination;
     * "Exit" with no destination picked yet closes this screen too.
     */
    public void onSearchResult(Object result) {
        if (result instanceof Location) {
            endLocation = (Location) result;
            preferredRoute = null;
        } else if (result instanceof UserPreferredRoute) {
            preferredRoute = (UserPreferredRoute) result;
            endLocation = null;
        } else if (endLocation == null && preferredRoute == null) {
            finish();
            return;
        }
        errorMessage = null;
        invalidate();
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        super.onGetTemplate();
        MessageTemplate.Builder builder;
        if (loadingMessage != null) {
            builder = new MessageTemplate.Builder(loadingMessage);
            builder.setLoading(true);
        } else if (errorMessage != null) {
            builder = new MessageTemplate.Builder(errorMessage);
            builder.addAction(new Action.Builder().setTitle("RETRY").setOnClickListener(new CallbackDispatcher5(this, 0)).build());
        } else if (endLocation == null && preferredRoute == null) {
            builder = new MessageTemplate.Builder("Where are you going?");
            builder.addAction(new Action.Builder().setTitle("SELECT DESTINATION").setOnClickListener(new DispatchRunnable(this, 7)::run).build());
        } else {
            String from = preferredRoute != null ? preferredRoute.getFromLocation() : StringUtils.defaultIfBlank(startAddress, "Current location");
            String to = preferredRoute != null ? preferredRoute.getToLocation() : endLocation.getAddress();
            builder = new MessageTemplate.Builder("From: " + from + "\nTo: " + to);
            builder.addAction(new Action.Builder().setTitle("OFFER RIDE").setOnClickListener(new CallbackDispatcher5(this, 0)).build());
            builder.addAction(new Action.Builder().setTitle("CHANGE").setOnClickListener(new DispatchRunnable(this, 7)::run).build());
        }
        builder.setTitle(getCarContext().getResources().getString(R.string.app_name));
        builder.setHeaderAction(Action.BACK);
        return builder.build();
    }

    /**
     * Builds the rider ride, starting now, and sends it. Without a destination the search opens;
     * without a start location or a default vehicle the reason is shown instead.
     */
    public void createRide() {
        if (endLocation == null && preferredRoute == null) {
            loadingMessage = null;
            new DispatchRunnable(this, 7).run();
            invalidate();
            return;
        }
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        Vehicle vehicle = userDataCache != null ? userDataCache.getLoggedInUserDefaultVehicle(getCarContext()) : null;
        // The ride needs the start's address too, which arrives shortly after the fix.
        if (preferredRoute == null && (currentLocation == null || StringUtils.isBlank(startAddress))) {
            showError("Current location is not available yet. Please check location access on your phone and retry");
            return;
        }
        if (vehicle == null || vehicle.getRegno() == null) {
            showError(getCarContext().getResources().getString(R.string.configur_vehicle));
            return;
        }
        UserProfile profile = userDataCache.getLoggedInUserProfile();
        if (profile == null || profile.getId() == 0) {
            showError(getCarContext().getResources().getString(R.string.invalid_account_to_create_Ride));
            return;
        }
        RiderRide riderRide = new RiderRide();
        riderRide.setRideType("Rider");
        RideRoute route = null;
        if (preferredRoute != null) {
            riderRide.setStartAddress(preferredRoute.getFromLocation());
            riderRide.setStartLatitude(preferredRoute.getFromLatitude());
            riderRide.setStartLongitude(preferredRoute.getFromLongitude());
            riderRide.setEndAddress(preferredRoute.getToLocation());
            riderRide.setEndLatitude(preferredRoute.getToLatitude());
            riderRide.setEndLongitude(preferredRoute.getToLongitude());
            riderRide.setRouteId(preferredRoute.getRouteId());
            route = preferredRoute.getRideRoute();
        } else {
            riderRide.setStartAddress(startAddress);
            riderRide.setStartLatitude(currentLocation.getLatitude());
            riderRide.setStartLongitude(currentLocation.getLongitude());
            riderRide.setEndAddress(endLocation.getAddress());
            riderRide.setEndLatitude(endLocation.getLatitude());
            riderRide.setEndLongitude(endLocation.getLongitude());
        }
        riderRide.setStartTime(new Date());
        riderRide.setUserId(profile.getId());
        riderRide.setUserName(profile.getUserName());
        // Vehicle fields as the phone's ride creation fills them from the default vehicle.
        riderRide.setCapacity(vehicle.getCapacity());
        riderRide.setAvailableSeats(vehicle.getCapacity());
        riderRide.setFarePerKm(vehicle.getFare());
        riderRide.setVehicleMakeAndCategory(vehicle.getMakeAndCategory());
        riderRide.setVehicleNumber(vehicle.getRegno());
        riderRide.setVehicleModel(vehicle.getModel());
        riderRide.setVehicleType(vehicle.getVehicleType());
        riderRide.setVehicleId(vehicle.getId());
        riderRide.setVehicleImageURI(vehicle.getImageURI());
        riderRide.setAdditionalFacilities(vehicle.getAdditionalFacilities());
        loadingMessage = "Creating ride";
        invalidate();
        // No activity in the car: no dialogs, and a failure comes back to the receiver.
        new RiderRideCreationRetrofit(riderRide, route, null, new RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver() {
            @Override
            public void newRideCreated(RiderRide createdRide) {
                loadingMessage = null;
                getScreenManager().popToRoot();
                getScreenManager().push(new CurrentRideScreen(getCarContext(), createdRide));
            }

            @Override
            public void rideCreatedFailed(Throwable throwable) {
                showError(throwable != null ? ErrorProcessUtil.getErrorMessage(throwable) : null);
            }
        }, false, false, false, true);
    }

    public final void showError(String message) {
        loadingMessage = null;
        // A failure without a readable message still shows a text with the retry.
        errorMessage = StringUtils.defaultIfBlank(message, "Ride could not be created. Please try again");
        invalidate();
    }
}
