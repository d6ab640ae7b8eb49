/*
 * Tracks the device's location while a ride needs it, filters each incoming fix, and publishes
 * accepted fixes for every active ride the logged-in user takes part in. One shared instance from
 * getInstance holds the state: the last accepted fix and its acceptance time, fixes rejected as
 * too fast, the 30-second backup timer, the server-update publisher and the status info that
 * broadcastLocationStatus sends to the app. refreshLocationUpdateRequirementStatus decides from
 * ride timing and battery whether to start or stop listening, and keeps the periodic passenger
 * worker in step. onLocationChanged drops inaccurate, stationary or implausibly fast fixes and
 * hands the rest to processAcceptedLocation, which plays over-speed alerts, fills in bearing,
 * throttles publishing by distance and time, and updates the ride caches.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import unnamed.LocationPublisher;
import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.StartRideAnalyzer;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitesTrackingForCurrentLocationRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideDetailsDisplayingService;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationHandler;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.BroadCastReceiverUtils;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Class that listens to location change updates from Location Manager
 */

public class LocationChangeListener {
    public static final String LOG_TAG = LocationChangeListener.class.getCanonicalName();
    /**
     * Action of the status broadcast; the intent carries no extras, so receivers read
     * getCurrentLocationUpdateStatus() for the details.
     */
    public static final String LOCATION_STATUS_CUSTOM_ACTION = "location_status_custom_action";
    /**
     * Battery level at or below which isBatteryLevelSufficient refuses to start tracking unless
     * the device is charging, full or reports not charging.
     */
    public static final float MIN_BATTERY_LEVEL_TO_START_LOCATION_SERVICES = 15.0f;
    /**
     * Last accepted fix; it is the base for the distance filter and speed check in
     * onLocationChanged and for the bearing fallback. stopLocationListener leaves it in place.
     */
    public Location previousLocation = null;
    /**
     * Fixes rejected for implying 120 km/h or more; later fixes are also compared against them,
     * and the list is cleared each time a fix is accepted.
     */
    public final ArrayList<Location> invalidLocations = new ArrayList<>(4);
    /**
     * Wall-clock time a fix was last accepted, not the fix's own timestamp; speed and the
     * one-minute tolerance are measured from it.
     */
    public Date lastLocationTime = null;
    /**
     * Set at the end of startLocationListener even when permission is missing or starting threw,
     * and cleared only by stopLocationListener.
     */
    public boolean locationListenerActive = false;
    /**
     * Status and battery snapshot; isBatteryLevelSufficient fills the battery values and
     * broadcastLocationStatus may overwrite the status from them.
     */
    protected LocationUpdateStatusInfo currentLocationUpdateStatus = new LocationUpdateStatusInfo();
    /**
     * Another over-speed alert plays only when calculateTimeDifferenceBetweenDates from this time
     * reaches 5.
     */
    public Date lastOverSpeedAlertTime = null;
    /**
     * Created on each start and nulled on stop; its lastLocation and lastUpdateDate throttle
     * server publishing, and while it is null accepted fixes are cached but not published.
     */
    public LocationPublisher serverUpdateTask = null;
    /**
     * Recreated on start, dropped on stop and created lazily in onLocationChanged if missing;
     * decides whether the user is moving.
     */
    public UserLocationTracker userLocationTracker = null;
    /**
     * Limits StartRideAnalyzer runs to one per 5 minutes while moving; null lets the next moving
     * fix run it at once.
     */
    public Date lastStartRideAnalysisTime = null;
    /**
     * Mode strings handed to ServiceNotificationHandler to show or clear the location service
     * notification.
     */
    public static String LOCATION_UPDATE_REQUIRED = "LocationUpdateRequired";
    public static String LOCATION_UPDATE_NOT_REQUIRED = "LocationUpdateNotRequired";
    /**
     * Accuracy mode: 0 makes startLocationListener stop and report LocationDeniedInApp, 2 selects
     * the 40 m server-update threshold instead of 50 m, and it is also passed to the fix accuracy
     * check.
     */
    public int locationUpdateAccuracy = 2;
    /**
     * Pending getCurrentLocation request on API 30 and above; it is cancelled before a new one
     * replaces it.
     */
    public CancellationSignal cancellationSignal;

    public final LocationRequest balancedPowerLocationRequest;
    public final LocationRequest highAccuracyLocationRequest;
    /**
     * Receives single updates from requestSingleUpdate on devices below API 30.
     */
    public final LocationUpdateListener locationListener = new LocationUpdateListener(this);
    /**
     * Non-null only while the backup timer runs, so startBackupLocationTimer never schedules a
     * second one.
     */
    public Timer backupLocationTimer;
    public final Context context = QuickRideApplication.getInstance().getApplicationContext();
    public static LocationChangeListener instance;

    /**
     * Takes the accuracy mode from the logged-in user's preferences when both the cache and
     * preferences exist, otherwise keeps 2, then builds both fused requests and registers a
     * battery receiver for this instance.
     */
    public LocationChangeListener() {
        UserDataCache cache = UserDataCache.getCacheInstance();
        if (cache != null) {
            RidePreferences ridePreferences = cache.getLoggedInUserRidePreferences();
            if (ridePreferences != null) {
                locationUpdateAccuracy = ridePreferences.getLocationUpdateAccuracy();
            }
        }

        balancedPowerLocationRequest = new LocationRequest();
        balancedPowerLocationRequest.setInterval(20000); // 20 sec
        balancedPowerLocationRequest.setFastestInterval(10000); // 10 sec
        balancedPowerLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        highAccuracyLocationRequest = new LocationRequest();
        highAccuracyLocationRequest.setInterval(10000); // 10 sec
        highAccuracyLocationRequest.setFastestInterval(5000); // 5 sec
        highAccuracyLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        createBatteryStatusBroadCastReceiver();
    }

    /**
     * Lazily builds the shared instance; synchronized so two threads cannot each build one and
     * register two battery receivers.
     */
    public static synchronized LocationChangeListener getInstance() {
        if(instance == null ){
            instance = new LocationChangeListener();
        }
        return instance;
    }

    /**
     * Stops listening before dropping the instance, so the next getInstance starts from fresh
     * state.
     */
    public static synchronized void removeInstance() {
        if(instance != null){
            instance.stopLocationListener();
            instance = null;
        }
    }


    /**
     * Recomputes the status from battery only when it is not one of the five blocking states; e.g.
     * level 22 while discharging gives BatteryLow, level 10 gives BatteryCriticallyLow, and
     * charging gives LocationEnabled at any level. A level of exactly 30 matches no branch and
     * keeps the previous status.
     */
    public final void broadcastLocationStatus(Context context) {
        if (currentLocationUpdateStatus.locationStatus != LocationStatus.LocationDenied &&
                currentLocationUpdateStatus.locationStatus != LocationStatus.LocationDeniedInApp &&
                currentLocationUpdateStatus.locationStatus != LocationStatus.GPSDisabled &&
                currentLocationUpdateStatus.locationStatus != LocationStatus.LocationNotConsistent &&
                currentLocationUpdateStatus.locationStatus != LocationStatus.LocationNotRequired) {
            if (currentLocationUpdateStatus.pluggedStatus == BatteryManager.BATTERY_STATUS_CHARGING ||
                    currentLocationUpdateStatus.pluggedStatus == BatteryManager.BATTERY_STATUS_FULL) {
                currentLocationUpdateStatus.locationStatus = LocationStatus.LocationEnabled;
            } else {
                if (currentLocationUpdateStatus.batteryLevel > 30.0f) {
                    currentLocationUpdateStatus.locationStatus = LocationStatus.LocationEnabled;
                } else if (currentLocationUpdateStatus.batteryLevel <= 15.0f) {
                    currentLocationUpdateStatus.locationStatus = LocationStatus.BatteryCriticallyLow;
                } else if (currentLocationUpdateStatus.batteryLevel < 30.0f) {
                    currentLocationUpdateStatus.locationStatus = LocationStatus.BatteryLow;
                }
            }
        }
        Log.d("currentLocUpdateStatus", currentLocationUpdateStatus.toString());
        Intent intent = new Intent();
        // Limits delivery to receivers inside the app's own package.
        intent.setPackage("com.syvitia.quickride");
        intent.setAction(LOCATION_STATUS_CUSTOM_ACTION);
        context.sendBroadcast(intent);

    }

    /**
     * Keeps a single 15-minute periodic worker while the current passenger ride is started. Its id
     * is kept in shared preferences, so a second call does not enqueue another. When no started
     * passenger ride exists, the stored worker is cancelled and its id dropped, so the next
     * started ride gets one again. If the rides cache is null, nothing happens.
     */
    public final void updatePassengerLocationWorker() {
        String workerID =
                SharedPreferencesHelper.getWorkerIDForPassengerLocationUpdateStatus(context);
        if (MyActiveRidesCache.getRidesCacheInstance() != null) {
            PassengerRide passengerRide = MyActiveRidesCache.getRidesCacheInstance()
                    .getCurrentActivePassengerRide();
            if (passengerRide != null && "Started".equalsIgnoreCase(passengerRide.getStatus())) {
                // Only enqueues when no id is stored, so repeated calls while the ride stays
                // started do nothing.
                if (workerID == null) {
                    long riderRideId = passengerRide.getRideId();
                    long passengerId = passengerRide.getUserId();
                    Data.Builder builder = new Data.Builder();
                    // The passenger ride's getRideId() value goes in under the key riderRideId,
                    // alongside the passenger's user id.
                    builder.putLong("riderRideId", riderRideId);
                    builder.putLong("passengerId", passengerId);
                    PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(PassengerLocationUpdateWorker.class, 15,
                            TimeUnit.MINUTES).setInputData(builder.build()).build();
                    String uniqueWorkName = "PassengerLocationUpdateWorker";
                    // KEEP tells WorkManager to leave an existing work of this unique name running
                    // rather than replace it.
                    ExistingPeriodicWorkPolicy existingWorkPolicy = ExistingPeriodicWorkPolicy.KEEP;
                    WorkManager workManager = WorkManager.getInstance(context);
                    workManager.enqueueUniquePeriodicWork(uniqueWorkName, existingWorkPolicy, request);
                    SharedPreferencesHelper.addWorkerIDForPassengerLocationUpdateStatus(context,
                            request.getId());
                }
            } else {
                if (workerID != null) {
                    UUID generateduuid = UUID.fromString(workerID);
                    WorkManager workManager = WorkManager.getInstance(context);
                    workManager.cancelWorkById(generateduuid);
                    SharedPreferencesHelper.addWorkerIDForPassengerLocationUpdateStatus(context, null);
                }
            }
        }
    }

    /**
     * Listens for power connect and disconnect and battery low and okay events; what happens on
     * them is up to BatteryStatusChangeReceiver.
     */
    public void createBatteryStatusBroadCastReceiver() {
        IntentFilter batteryLevelFilter = new IntentFilter();
        batteryLevelFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        batteryLevelFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        batteryLevelFilter.addAction(Intent.ACTION_BATTERY_LOW);
        batteryLevelFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        BatteryStatusChangeReceiver batteryStatusReceiver = new BatteryStatusChangeReceiver();
        BroadCastReceiverUtils.registerReceiverBasedOnVersion(context, batteryStatusReceiver, batteryLevelFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Registering a null receiver for ACTION_BATTERY_CHANGED only returns the sticky battery
     * intent. Returns false only when the level is known, at most 15, and the status is none of
     * charging, full or not charging; e.g. level 12 discharging sets BatteryCriticallyLow,
     * broadcasts and returns false. A missing intent or level -1 returns true.
     */
    public final boolean isBatteryLevelSufficient() {
        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = BroadCastReceiverUtils.registerReceiverBasedOnVersion(context, null, ifilter, Context.RECEIVER_EXPORTED);
        if (null != batteryStatus) {
            int batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int pluggedStatus = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            currentLocationUpdateStatus.batteryLevel = batteryLevel;
            currentLocationUpdateStatus.pluggedStatus = pluggedStatus;
            if (batteryLevel != -1 && !(batteryLevel > MIN_BATTERY_LEVEL_TO_START_LOCATION_SERVICES) &&
                    pluggedStatus != BatteryManager.BATTERY_STATUS_CHARGING &&
                    pluggedStatus != BatteryManager.BATTERY_STATUS_FULL) {
                // BATTERY_STATUS_NOT_CHARGING counts as plugged in: the status is broadcast but
                // tracking may still start.
                boolean isPluggedIn = pluggedStatus == BatteryManager.BATTERY_STATUS_NOT_CHARGING;
                if (!isPluggedIn) {
                    currentLocationUpdateStatus.locationStatus = LocationStatus.BatteryCriticallyLow;
                }
                broadcastLocationStatus(context);
                if (!isPluggedIn) {
                    Log.d(LOG_TAG, "Not starting location change listener since battery level is low and is not plugged in");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs for each fix onLocationChanged accepts; priorSpeed is the km/h figure computed there,
     * or 0 for the first fix. Every step is independent: an alert or cache failure is logged and
     * the rest still runs.
     */
    public final void processAcceptedLocation(Location location, Date locationTime, double priorSpeed) {
        try {
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            // Needs the over-speed preference, the alert gap, and either a reported speed above
            // 22.2222 m/s or a computed speed above 80 km/h; a null preferences object throws and
            // is caught below.
            if (userDataCache != null && userDataCache.getLoggedInUserRidePreferences().getAlertOnOverSpeed() &&
                    (lastOverSpeedAlertTime == null || DateUtils.calculateTimeDifferenceBetweenDates(
                            new Date(), lastOverSpeedAlertTime) >= 5) &&
                    ((location.hasSpeed() && location.getSpeed() > 22.2222) || priorSpeed > 80.0)) {//80.0 ~ 22.2222*3600.0/1000.0
                Log.i(LOG_TAG, "alert played : " + lastOverSpeedAlertTime);
                MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                if (myActiveRidesCache != null) {
                    // The alert plays only while one of the user's rider rides is Started: spoken
                    // through the TTS listener if set, otherwise as a toast on a live activity,
                    // and the first started ride ends the loop.
                    for (RiderRide riderRide : myActiveRidesCache.getActiveRiderRides().values()) {
                        if ("Started".equalsIgnoreCase(riderRide.getStatus())) {
                            if (NotificationStore.getInstance(context).getNotificationTTSListener() != null) {
                                NotificationStore.getInstance(context).notifyToNotificationTTSListener(context.getResources().getString(R.string.over_speed_alert));
                            } else if (QuickRideApplication.getInstance().getCurrentActivity() != null && !QuickRideApplication.getInstance().getCurrentActivity().isFinishing()) {
                                Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(),
                                        context.getResources().getString(R.string.over_speed_alert), Toast.LENGTH_LONG).show();
                            }
                            lastOverSpeedAlertTime = new Date();
                            break;
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            Log.e(LOG_TAG, "Unable to display over speed alert ", ex);
        }
        try {
            LocationCache.getCacheInstance().putRecentLocationOfUser(location);
        } catch (Throwable ex) {
            Log.e(LOG_TAG, "Error while putting recent location of user ", ex);
        }
        // A missing or non-positive bearing is replaced by the bearing from the previous accepted
        // fix, or 0 for the first fix, so published locations always carry one.
        if (!location.hasBearing() || location.getBearing() <= 0) {
            if (previousLocation != null) {
                location.setBearing(previousLocation.bearingTo(location));
            } else {
                location.setBearing(0.0f);
            }
        }
        // The accepted fix becomes the new baseline and the rejected list is reset against it.
        previousLocation = location;
        lastLocationTime = locationTime;
        invalidLocations.clear();
        MyActiveRidesCache rideDetailsCache = MyActiveRidesCache.getRidesCacheInstance();
        // One entry per active passenger ride (by getRideId) and rider ride (by getId), all with
        // the same coordinates and bearing, timestamped now.
        List<RideParticipantLocation> participantLocations = new ArrayList<>();
        if (rideDetailsCache != null) {
            List<RiderRide> activeRides = rideDetailsCache.getCurrentUserParticipatingActiveRiderRides();
            List<PassengerRide> activePassengerRides = rideDetailsCache.getCurrentUserParticipatingActivePassengerRides();
            if (CollectionUtils.isNotEmpty(activePassengerRides)) {
                for (PassengerRide ride : activePassengerRides) {
                    RideParticipantLocation info = new RideParticipantLocation(ride.getRideId(), ride.getUserId(),
                            location.getLatitude(), location.getLongitude(), location.getBearing(), Calendar.getInstance().getTime(), 0, null);
                    participantLocations.add(info);
                }
            }
            if (CollectionUtils.isNotEmpty(activeRides)) {
                for (Ride ride : activeRides) {
                    RideParticipantLocation info = new RideParticipantLocation(ride.getId(), ride.getUserId(),
                            location.getLatitude(), location.getLongitude(), location.getBearing(), Calendar.getInstance().getTime(), 0, null);
                    participantLocations.add(info);
                }
            }
            // Read once into a local so the null check and the later reads and writes use the same
            // publisher.
            LocationPublisher updateTask = serverUpdateTask;
            if (null != updateTask) {
                Log.i(updateTask.tag, "setting of latest location : " + location);
                // skip the server update when the user has barely moved within the last minute
                if (updateTask.lastLocation != null && LocationUtils.getDistance(location.getLatitude(), location.getLongitude(),
                        ((Location) updateTask.lastLocation).getLatitude(), ((Location) updateTask.lastLocation).getLongitude()) * 1000.0
                        < (getInstance() != null && getInstance().getLocationUpdateAccuracy() == 2 ? 40L : 50L)
                        && updateTask.lastUpdateDate != null
                        && DateUtils.calculateTimeDifferenceBetweenDatesInMillis(new Date(), updateTask.lastUpdateDate) < 60000L) {
                    Log.i(updateTask.tag,
                            "Invalid location update for listeners - diatance moved is not sufficient enough for updating the server : New location = "
                            + location + ", Old location = " + updateTask.lastLocation);
                } else {
                    // Recorded before publishing so the next fix is measured against this one.
                    updateTask.lastUpdateDate = new Date();
                    updateTask.lastLocation = location;
                    for (RideParticipantLocation participantLocation : participantLocations) {
                        LocationPublisher.publish(participantLocation);
                    }
                }
            } else {
                Log.e(LOG_TAG, "LocationServerUpdateAsyncTask is null ");
            }
            // Runs whether or not the fix was published, so the local ride caches see every
            // accepted fix.
            rideDetailsCache.updateCurrentUserLocationChange(participantLocations);
        } else {
            Log.e(LOG_TAG, "MyActiveRidesCache is null ");
        }
        // Constructed for every accepted fix, even when the rides cache is null.
        new RideInvitesTrackingForCurrentLocationRetrofit(location);
    }

    /**
     * Mode 0 first stops listening, which sets LocationNotRequired, then overrides that with
     * LocationDeniedInApp. Otherwise a new publisher resets server throttling, and the backup
     * timer starts whether or not location permission is granted.
     */
    public final void startLocationListener() {
        if (locationUpdateAccuracy == 0) {
            stopLocationListener();
            currentLocationUpdateStatus.locationStatus = LocationStatus.LocationDeniedInApp;
            broadcastLocationStatus(context);
            return;
        }
        serverUpdateTask = new LocationPublisher();
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED || ContextCompat
                    .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                currentLocationUpdateStatus.locationStatus = LocationStatus.LocationEnabled;

                broadcastLocationStatus(context);

                // With permission, the foreground service is started, then a fresh movement
                // tracker and a cleared analysis time give start-ride analysis a clean start.
                new ServiceNotificationHandler().startForegroundService(context, LOCATION_UPDATE_REQUIRED, null);
                startBackupLocationTimer();
                userLocationTracker = new UserLocationTracker();
                lastStartRideAnalysisTime = null;
            } else {
                Log.e(LOG_TAG, "Permission not available to request location update");
                currentLocationUpdateStatus.locationStatus = LocationStatus.LocationDenied;
                broadcastLocationStatus(context);
                startBackupLocationTimer();
            }
        } catch (Throwable ex) {
            Log.e(LOG_TAG, "startLocationUpdates failed", ex);
        }
        locationListenerActive = true;
    }

    /**
     * Asks for an update at once on every call, then adds a timer only if none exists, repeating
     * every 30 seconds after a 30-second delay on the Timer's own thread.
     */
    public final void startBackupLocationTimer() {
        Log.d(LOG_TAG, "Starting timer for getting location updates from backup source");
        updateLocationFromLocationManager();
        if (backupLocationTimer == null) {
            try {
                backupLocationTimer = new Timer();
                TimerTask backupLocationTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        updateLocationFromLocationManager();
                    }
                };
                backupLocationTimer.schedule(backupLocationTimerTask, 30000, 30000);
            } catch (Throwable ex) {
                Log.e(LOG_TAG, "Error while scheduling a timer to get location updates from backup source : ", ex);
            }
        }
    }

    public LocationUpdateStatusInfo getCurrentLocationUpdateStatus() {
        return currentLocationUpdateStatus;
    }

    /**
     * Reads the mode from the stored preferences, not the locationUpdateAccuracy field, so the two
     * can differ after setLocationUpdateAccuracy; a null cache or preferences throws to the
     * caller.
     */
    public LocationRequest getLocationRequestBasedOnLocationAccuracyRequired() {
        int locationAccuracy = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences().getLocationUpdateAccuracy();
        if (2 == locationAccuracy) {
            return this.getmLocationRequestWithHighAccuracy();
        } else {
            return this.getmLocationRequestWithBalancedPower();
        }
    }

    public int getLocationUpdateAccuracy() {
        return locationUpdateAccuracy;
    }

    public Location getPreviousLocationUpdate() {
        return this.previousLocation;
    }

    public LocationRequest getmLocationRequestWithBalancedPower() {
        return balancedPowerLocationRequest;
    }

    public LocationRequest getmLocationRequestWithHighAccuracy() {
        return highAccuracyLocationRequest;
    }

    /**
     * Returns false without a rides cache, without a current ride for
     * getCurrentActiveRideOfUser(15), or without a confirmed start time.
     */
    public boolean isLocationUpdateRequired() {
        Log.i(LOG_TAG, "checking if location update is required based on ride start time");

        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache == null) {
            return false;
        }
        Ride currentRide = myActiveRidesCache.getCurrentActiveRideOfUser(15);
        if (currentRide == null) {
            return false;
        }
        Date confirmedRideStartTime = myActiveRidesCache.checkEarliestRideStartingTimeForConfirmedRide();
        if (confirmedRideStartTime == null) {
            return false;
        }
        // A confirmed start time at or beyond ten minutes from now always ends with false.
        Date ten_minutes_from_now = org.apache.commons.lang.time.DateUtils.addMinutes(Calendar.getInstance().getTime(), 10);
        if (confirmedRideStartTime.before(ten_minutes_from_now)) {
            //currentRide can be either started or scheduled
            if ("Rider".equalsIgnoreCase(currentRide.getRideType()) || "RegularRider".equalsIgnoreCase(currentRide.getRideType())) {
                RiderRide riderRide = (RiderRide) currentRide;
                // True for a started ride with no passengers, any scheduled or delayed ride, or
                // any ride with passengers; e.g. a started ride carrying 2 passengers passes the
                // second test.
                if ("Started".equalsIgnoreCase(riderRide.getStatus()) && riderRide.getNoOfPassengers() == 0 ||
                        "Scheduled".equalsIgnoreCase(riderRide.getStatus()) || "Delayed".equalsIgnoreCase(riderRide.getStatus())) {
                    return true;
                } else if (riderRide.getNoOfPassengers() > 0) {
                    return true;
                }
            } else {
                PassengerRide passengerRide = (PassengerRide) currentRide;
                RideDetailInfo rideDetailInfo = MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(passengerRide.getRideId());
                // A passenger needs a nonzero ride id and cached ride details whose rider ride is
                // Scheduled, Delayed or Started; e.g. a rider ride that is Completed gives false.
                if (passengerRide.getRideId() != 0 && rideDetailInfo != null && ("Scheduled".equalsIgnoreCase(
                        rideDetailInfo.getRiderRide().getStatus()) || "Delayed".equalsIgnoreCase(rideDetailInfo.getRiderRide().getStatus()))) {
                    return true;
                } else if (passengerRide.getRideId() != 0 && rideDetailInfo != null && "Started".equalsIgnoreCase(rideDetailInfo.getRiderRide().getStatus())) {
                    return true;
                }
            }
            return false;
        }

        if (confirmedRideStartTime.before(ten_minutes_from_now)) {
            return true;
        }
        return false;
    }


    /**
     * Looks for RideDetailsDisplayingService by class name in the running services; any error, a
     * missing ActivityManager or an empty list gives false.
     */
    public boolean isServiceRunning(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (null == manager) return false;
            List<ActivityManager.RunningServiceInfo> running = manager.getRunningServices(Integer.MAX_VALUE);
            if (null != running && !running.isEmpty()) {
                for (ActivityManager.RunningServiceInfo service : running) {
                    if (RideDetailsDisplayingService.class.getName().equals(service.service.getClassName())) {
                        Log.d(LOG_TAG, "Service running status : true");
                        return true;
                    }
                }
                Log.d(LOG_TAG, "Service running status : false");
            }
        } catch (Throwable ex) {
            Log.d(LOG_TAG, "isServiceRunning failed", ex);
        }
        return false;
    }

    /**
     * Filters a fix in order: null, then inaccurate for the current mode, then within 10 m of the
     * last accepted or a rejected fix inside a minute, then speed. Fixes that pass any later stage
     * feed the movement tracker even if they are rejected afterwards.
     */
    public void onLocationChanged(final Location location) {
        if (location == null) {
            return;
        }
        if (!LocationClientUtils.isLocationUpdateAccurate(location, locationUpdateAccuracy)) {
            Log.e("LocationLogs", "Location update is not accurate; ignoring  " + location.getAccuracy() + location.getLatitude() + "," + location.getLongitude() + location);
            return;
        }

        Log.e("LocationLogs", "on location changed to : " + location + "SPEED :" + location.getLatitude() + "," + location.getLongitude() + location.getSpeed());
        try {
            if (userLocationTracker == null) {
                userLocationTracker = new UserLocationTracker();
            }
            userLocationTracker.addUserLocation(location);
            // While the tracker reports movement, rides are analysed at most once per 5 minutes; a
            // failure here is logged and filtering continues.
            if (userLocationTracker.isUserMoving()) {
                Date currentTime = new Date();
                if (lastStartRideAnalysisTime == null ||
                        !DateUtils.addMinutes(lastStartRideAnalysisTime, 5).after(currentTime)) {
                    StartRideAnalyzer startRideAnalyzer = new StartRideAnalyzer(context);
                    startRideAnalyzer.analyzeRides();
                    lastStartRideAnalysisTime = currentTime;
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "LocationChangeListener.trackUserLocationForStartAlert ", e);
        }

        // Stays 0 when there is no previous fix; getDistance returns kilometres, as the
        // multiplication by 1000 for metre comparisons shows.
        double distance = 0.0;
        if (previousLocation != null) {
            distance = LocationUtils.getDistance(previousLocation.getLatitude(), previousLocation.getLongitude(),
                    location.getLatitude(), location.getLongitude());
            Log.e("LocationLogs", "Distance moved : " + distance);
            boolean minutePassed = true;
            // minutePassed is false when the last acceptance was under 60 seconds ago; once a
            // minute has passed even a stationary fix goes on to the speed check.
            if (lastLocationTime != null && DateUtils.calculateTimeDifferenceBetweenDatesInMillis(new Date(), lastLocationTime) < 60000) {
                minutePassed = false;
            }
            if (distance * 1000.0 <= 10 && !minutePassed) {
                Log.e("LocationLogs", "Distance moved is less than tolerance: " + distance);
                return;
            }

            // The loop keeps its own distance, so the speed below is always computed from
            // previousLocation.
            for (final Location invalidLocation : invalidLocations) {
                double invalidDistance = LocationUtils.getDistance(invalidLocation.getLatitude(), invalidLocation.getLongitude(),
                        location.getLatitude(), location.getLongitude());
                if (invalidDistance * 1000.0 <= 10 && !minutePassed) {
                    Log.e("LocationLogs", "Distance moved is less than tolerance with prev invalid location: " + invalidDistance);
                    return;
                }
            }
        }
        Date currentTime = new Date();
        // The first fix after construction is accepted with speed 0, with no speed check.
        if (lastLocationTime == null) {
            processAcceptedLocation(location, currentTime, 0.0);
            return;
        }
        double millis = DateUtils.calculateTimeDifferenceBetweenDatesInMillis(currentTime, lastLocationTime);
        // Kilometres times 3,600,000 over elapsed milliseconds gives km/h; e.g. 0.5 km in 20,000
        // ms is 90 km/h and is accepted, while 1 km in 20,000 ms is 180 km/h and is checked
        // against the rejected fixes.
        double speed = distance * 60.0 * 60000.0 / millis;
        if (speed < 120.0) {
            processAcceptedLocation(location, currentTime, speed);
        } else {
            //check against previous invalid locations
            boolean processed = false;
            // A fix plausible from an earlier rejected fix is accepted, so a run of fixes that
            // agree with each other can replace a baseline they all disagree with; the interval
            // stays the time since the last acceptance.
            for (final Location invalidLocation : invalidLocations) {
                distance = LocationUtils.getDistance(invalidLocation.getLatitude(), invalidLocation.getLongitude(),
                        location.getLatitude(), location.getLongitude());
                speed = distance * 60.0 * 60000.0 / millis;
                if (speed < 120.0) {
                    processAcceptedLocation(location, currentTime, speed);
                    processed = true;
                    break;
                }
            }
            if (!processed) {//add to invalid location updates list
                Log.d("LocationLogs", "Adding to previous invalid location updates: " + location);
                // Rejected fixes stay in the list until the next accepted fix and are compared
                // against on later updates, including after a stop and restart.
                invalidLocations.add(location);
            }
        }
    }

    /**
     * The fused provider's last known fix is read asynchronously and published with topicId as the
     * ride id; a null fix or a failed task publishes nothing.
     */
    public void pushCurrentLocationToTopic(final long topicId) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // The last known fix goes to the ride's topic as the user's current location.
            LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(lastLocation -> {
                if (lastLocation != null) {
                    LocationPublisher.publish(new RideParticipantLocation(topicId, UserDataCache.getLoggedInUserUserId(), lastLocation.getLatitude(),
                            lastLocation.getLongitude(), lastLocation.getBearing(), Calendar.getInstance().getTime(), 0, null));
                }
            });
        } else {
            Log.e(LOG_TAG, "Permission is not provided to access location");
        }
    }

    /**
     * The requirement check runs before taking the lock; the decisions and start or stop calls run
     * under it. Every path where location is not required also syncs the passenger worker.
     */
    public void refreshLocationUpdateRequirementStatus() {
        boolean isLocationRequired = isLocationUpdateRequired();
        synchronized (this) {
            if (!locationListenerActive && !isLocationRequired && isServiceRunning(context)) {
                new ServiceNotificationHandler().handleServiceNotificationDisplay(context, LOCATION_UPDATE_NOT_REQUIRED);
                updatePassengerLocationWorker();
            } else {
                // When required with enough battery, the listener is started even if already
                // active, which replaces the publisher and tracker; with low battery and no
                // running service nothing happens.
                if (isLocationRequired) {
                    boolean batteryLevelSufficient = isBatteryLevelSufficient();
                    if (!batteryLevelSufficient && isServiceRunning(context)) {
                        new ServiceNotificationHandler().handleServiceNotificationDisplay(context, LOCATION_UPDATE_NOT_REQUIRED);
                        updatePassengerLocationWorker();
                    } else if (batteryLevelSufficient) {
                        Log.i(LOG_TAG, "starting of listener for location update requirement");
                        startLocationListener();
                    }
                } else {
                    if (locationListenerActive && !isLocationRequired) {
                        Log.i(LOG_TAG, "stopping of listener for location update requirement");
                        stopLocationListener();
                        updatePassengerLocationWorker();
                    } else if (!isLocationRequired) {
                        updatePassengerLocationWorker();
                    }
                }
            }
        }
    }

    /**
     * Stops first so a still-required ride restarts with a new publisher, tracker and backup
     * timer.
     */
    public void setBackGroundLocationUpdates() {
        stopLocationListener();
        refreshLocationUpdateRequirementStatus();
    }

    /**
     * The new mode is not saved to preferences here; a value of 0 makes any required start report
     * LocationDeniedInApp.
     */
    public void setLocationUpdateAccuracy(int locationUpdateAccuracy) {
        this.locationUpdateAccuracy = locationUpdateAccuracy;
        refreshLocationUpdateRequirementStatus();
    }

    /**
     * Clears the timer, tracker, analysis time and publisher but keeps the last fix, acceptance
     * time and rejected fixes, and does not cancel a pending cancellationSignal.
     * LocationNotRequired is a blocking status, so the broadcast sends it unchanged.
     */
    public void stopLocationListener() {
        Log.i(LOG_TAG, "stopping of location listener");
        new ServiceNotificationHandler().handleServiceNotificationDisplay(context, LOCATION_UPDATE_NOT_REQUIRED);
        Log.d(LOG_TAG, "Stopping timer for getting location updates from backup source");
        if (backupLocationTimer != null) {
            backupLocationTimer.cancel();
            backupLocationTimer = null;
        }
        userLocationTracker = null;
        this.lastStartRideAnalysisTime = null;
        serverUpdateTask = null;
        locationListenerActive = false;
        currentLocationUpdateStatus.locationStatus = LocationStatus.LocationNotRequired;
        broadcastLocationStatus(context);
    }

    /**
     * Runs on the calling thread on start and on the Timer thread afterwards; the
     * location-services check gets a callback bound to this instance, and any failure, including
     * missing preferences, is only logged.
     */
    public void updateLocationFromLocationManager() {
        try {
            LocationRequest locationRequest = getLocationRequestBasedOnLocationAccuracyRequired();
            ServicesAndFeaturesAvailabilityChecker.displayLocationServicesEnable(locationRequest,
                    QuickRideApplication.getInstance(), new LocationEnableResultCallback(this));


        } catch (Throwable e) {
            Log.e(LOG_TAG, "updateLocationFromLocationManager failed", e);
        }
    }

    /**
     * On API 30 and above any pending request is cancelled and replaced before the permission
     * check, and the result goes to the consumer on the app thread pool; below API 30 the consumer
     * is unused and the single update reaches locationListener on the main looper.
     */
    public static void requestCurrentLocationFromManager(LocationChangeListener locationChangeListener,
                                                         LocationManager locationManager,
                                                         String provider, final Consumer<Location> consumer) {
        final Context context = locationChangeListener.context;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                //While requesting location using location manager we need to cancel single location request if one exist already
                if (null != locationChangeListener.cancellationSignal) {
                    Log.e(LOG_TAG, "Cancelling cancellationSignal ");
                    locationChangeListener.cancellationSignal.cancel();
                }
                locationChangeListener.cancellationSignal = new CancellationSignal();
                //Only after permission check we can directly call location manager
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED || ContextCompat
                        .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    locationManager.getCurrentLocation(provider, locationChangeListener.cancellationSignal,
                            QuickRideThreadPoolExecutor.getInstance(), consumer);
                } else {
                    Log.e(LOG_TAG, "Permission not available to request location update from backup source");
                }

            } else {
                locationManager.requestSingleUpdate(provider,
                        locationChangeListener.locationListener, Looper.getMainLooper());
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "getCurrentLocationFromLocManagerForProvider failed for provider : " + provider, e);
        }
    }
}
