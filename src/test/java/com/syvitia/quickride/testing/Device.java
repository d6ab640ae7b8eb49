package com.syvitia.quickride.testing;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stands in for the parts of a phone that Robolectric's host lacks: Google Play services (their
 * availability check, the fused location provider through the GoogleApiClient and the
 * FusedLocationProviderClient, the Maps SDK's initialisation and its map: {@link MapOnDevice}) and the start of the app's process
 * (the manifest's content providers, which Robolectric doesn't create, with a fresh WorkManager).
 * The shadows are registered for every test in src/test/resources/robolectric.properties; the
 * device stands at {@link #DEFAULT_LATITUDE},{@link #DEFAULT_LONGITUDE} until a run moves it with
 * {@link #setLocation}. The app asks for the location only once the location permission is granted.
 */
public final class Device {

    /** Bengaluru, MG Road. */
    public static final double DEFAULT_LATITUDE = 12.9756;
    public static final double DEFAULT_LONGITUDE = 77.6050;

    private static Application locatedApp;
    private static double latitude;
    private static double longitude;
    /** The geofences the app added to the device's Play services, by request id (this run's app only). */
    private static final Map<String, Fence> FENCES = new LinkedHashMap<>();
    private static Application fencedApp;
    /** The app whose settings check last found location off (and got the dialog to ask with). */
    private static Application locationDialogApp;
    /** The device's contacts (this run's app only). */
    private static Contacts contacts;
    private static Application contactsApp;
    /** The app's location update requests (this run's app only): each gets a fix as the device moves. */
    private static final Map<Object, Runnable> UPDATES = new LinkedHashMap<>();
    private static Application updatedApp;

    private Device() {
    }

    /** The device is now at lat,lng (for this run's app; the next run starts at the default point). */
    public static void setLocation(double lat, double lng) {
        locatedApp = RuntimeEnvironment.getApplication();
        latitude = lat;
        longitude = lng;
        LocationManager manager = (LocationManager) locatedApp.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) org.robolectric.Shadows.shadowOf(manager).simulateLocation(manager.getLastKnownLocation(provider));
        }
        for (Fence fence : fences().values()) fence.check();
        if (fix() != null) new java.util.ArrayList<>(updates().values()).forEach(Runnable::run);
    }

    /** The user turns the phone's location (its GPS and network providers) on or off. */
    public static void setLocationOn(boolean on) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(manager).setLocationEnabled(on);
        org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * The user answers Play services' dialog that asks to turn location on (opened by the app over
     * the activity when the settings check failed): OK turns location on; the activity gets the
     * answer under the code it asked with. Fails if the activity asked for no such dialog.
     */
    public static void answerLocationDialog(Activity activity, boolean ok) {
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest asked = org.robolectric.Shadows.shadowOf(activity).getLastIntentSenderRequest();
        if (asked == null || locationDialogApp != RuntimeEnvironment.getApplication()) throw new AssertionError("the app asked for no location dialog");
        locationDialogApp = null;
        if (ok) setLocationOn(true);
        org.robolectric.Shadows.shadowOf(activity).callOnActivityResult(asked.requestCode, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /** A second after the map on the screen shows, the user drags it until it centres on lat,lng. */
    public static void dragMap(androidx.fragment.app.Fragment screen, double lat, double lng) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (androidx.fragment.app.Fragment child : screen.getChildFragmentManager().getFragments()) {
            MapFragment map = child instanceof SupportMapFragment ? org.robolectric.shadow.api.Shadow.extract(child) : null;
            if (map != null && map.handedOver) {
                map.map.drag(new com.google.android.gms.maps.model.LatLng(lat, lng));
                return;
            }
        }
        throw new AssertionError("no map shows on " + screen);
    }

    /** The fix the fused location provider answers: the run's point, now, 10 m accurate. */
    public static Location location() {
        boolean set = locatedApp != null && locatedApp == RuntimeEnvironment.getApplication();
        Location location = new Location("fused");
        location.setLatitude(set ? latitude : DEFAULT_LATITUDE);
        location.setLongitude(set ? longitude : DEFAULT_LONGITUDE);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The fix the device's Play services have: none while the phone's location is off. */
    static Location fix() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        return manager.isLocationEnabled() ? location() : null;
    }

    /** A location update: none while location is off. */
    private static void deliverFix(Looper looper, Runnable delivery) {
        if (fix() != null) deliver(looper, delivery);
    }

    private static void deliver(Looper looper, Runnable delivery) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(delivery);
    }

    /** Google Play services are installed and up to date. */
    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The phone's advertising id, as Play services' advertising-id service gives it. */
    public static final String ADVERTISING_ID = java.util.UUID.randomUUID().toString();

    /**
     * Play services' advertising id: the phone's, with ad tracking not limited. As on a phone, the call is refused on
     * the main thread (it would wait there for the service).
     */
    @Implements(value = AdvertisingIdClient.class, isInAndroidSdk = false)
    public static class AdvertisingId {
        @Implementation
        protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
            if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
            return new AdvertisingIdClient.Info(ADVERTISING_ID, false);
        }
    }

    /** The Maps SDK initialises (with the latest renderer) and makes marker icons. */
    @Implements(value = MapsInitializer.class, isInAndroidSdk = false)
    public static class Maps {
        @Implementation
        protected static int initialize(Context context) {
            CameraUpdateFactory.zza(MapOnDevice.CAMERA_UPDATES);
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected static int initialize(Context context, MapsInitializer.Renderer renderer, OnMapsSdkInitializedCallback callback) {
            CameraUpdateFactory.zza(MapOnDevice.CAMERA_UPDATES);
            if (callback != null) deliver(Looper.getMainLooper(), () -> callback.onMapsSdkInitialized(MapsInitializer.Renderer.LATEST));
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(value = BitmapDescriptorFactory.class, isInAndroidSdk = false)
    public static class MarkerIcons {
        @Implementation
        protected static BitmapDescriptor fromResource(int resourceId) {
            return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
        }

        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap image) {
            return new BitmapDescriptor(ObjectWrapper.wrap(image));
        }
    }

    /** The map fragment shows a plain view; getMapAsync hands over a map of the device on the main looper. */
    @Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
    public static class MapFragment {
        @RealObject
        private SupportMapFragment real;
        private MapOnDevice map;
        private boolean handedOver;

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            CameraUpdateFactory.zza(MapOnDevice.CAMERA_UPDATES);
            if (map == null) map = new MapOnDevice(real);
            deliver(Looper.getMainLooper(), () -> {
                handedOver = true;
                callback.onMapReady(map.googleMap);
            });
        }
    }

    /**
     * LocationServices' clients of the device's Play services: the fused location provider answers
     * with the device's location, the settings check with the device's location switch, and the
     * geofencing client keeps the app's geofences (see {@link Fence}).
     */
    @Implements(value = LocationServices.class, isInAndroidSdk = false)
    public static class FusedLocation {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return client();
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client();
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Activity activity) {
            return getSettingsClient((Context) activity);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Context context) {
            return playClient(SettingsClient.class, (method, args) -> {
                LocationSettingsResult result = locationSettings();
                return result.getStatus().isSuccess() ? Tasks.forResult(new LocationSettingsResponse(result))
                        : Tasks.forException(new ResolvableApiException(result.getStatus()));
            });
        }

        @Implementation
        protected static GeofencingClient getGeofencingClient(Activity activity) {
            return getGeofencingClient((Context) activity);
        }

        @Implementation
        protected static GeofencingClient getGeofencingClient(Context context) {
            return playClient(GeofencingClient.class, (method, args) -> {
                if (method.getName().equals("addGeofences")) return Fence.add((GeofencingRequest) args[0], (PendingIntent) args[1]);
                fences().values().removeIf(fence -> args[0] instanceof PendingIntent ? fence.intent.equals(args[0]) : ((List<?>) args[0]).contains(fence.geofence.getRequestId()));
                return Tasks.forResult(null);
            });
        }

        /** Last and current location answer the fix; an update request gets a fix at once and one each time the device moves. */
        private static FusedLocationProviderClient client() {
            return (FusedLocationProviderClient) Proxy.newProxyInstance(Device.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getLastLocation":
                            case "getCurrentLocation":
                                return Tasks.forResult(fix());
                            case "requestLocationUpdates":
                                Object target = args[1] instanceof Executor ? args[2] : args[1];
                                Runnable delivery = () -> {
                                    if (target instanceof LocationCallback) {
                                        ((LocationCallback) target).onLocationResult(LocationResult.create(Collections.singletonList(location())));
                                    } else if (target instanceof LocationListener) {
                                        ((LocationListener) target).onLocationChanged(location());
                                    }
                                };
                                Runnable send = args[1] instanceof Executor ? () -> ((Executor) args[1]).execute(delivery)
                                        : () -> deliver(args.length > 2 ? (Looper) args[2] : null, delivery);
                                if (fix() != null) send.run();
                                if (target != null) updates().put(target, send);
                                return Tasks.forResult(null);
                            case "removeLocationUpdates":
                                updates().remove(args[0]);
                                return Tasks.forResult(null);
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "equals":
                                return proxy == args[0];
                            case "toString":
                                return "Device fused location client";
                            default:
                                return method.getReturnType() == com.google.android.gms.tasks.Task.class ? Tasks.forResult(null) : null;
                        }
                    });
        }
    }

    /**
     * The location settings check: satisfied while one of the device's location providers is on;
     * otherwise resolvable by the user, who turns location on in Play services' dialog ({@link #answerLocationDialog}).
     */
    static LocationSettingsResult locationSettings() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false, true, true, false);
        if (gps || network) return new LocationSettingsResult(Status.RESULT_SUCCESS, states);
        // Play services' dialog that asks the user to turn location on.
        Intent dialog = new Intent("com.google.android.gms.location.settings.CHECK_LOCATION_SETTINGS").setPackage("com.google.android.gms");
        PendingIntent turnOn = PendingIntent.getActivity(app, 0, dialog, PendingIntent.FLAG_IMMUTABLE);
        locationDialogApp = app;
        return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", turnOn), states);
    }

    interface Calls {
        Object call(java.lang.reflect.Method method, Object[] args) throws Exception;
    }

    /** A client of the device's Play services: its calls answer Tasks. */
    private static <T> T playClient(Class<T> type, Calls calls) {
        return type.cast(Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "Device " + type.getSimpleName();
                case "getApiKey": return null;
                default: return calls.call(method, args);
            }
        }));
    }

    private static Map<Object, Runnable> updates() {
        if (updatedApp != RuntimeEnvironment.getApplication()) UPDATES.clear();
        updatedApp = RuntimeEnvironment.getApplication();
        return UPDATES;
    }

    private static Map<String, Fence> fences() {
        if (fencedApp != RuntimeEnvironment.getApplication()) FENCES.clear();
        fencedApp = RuntimeEnvironment.getApplication();
        return FENCES;
    }

    /**
     * A geofence the app added: Play services tell the app's PendingIntent (with the event's extras
     * that GeofencingEvent.fromIntent reads) when the device enters or leaves it, and at once when
     * the request asks for the initial state. Adding needs the fine and background location
     * permissions, as on Android 10 and later.
     */
    static final class Fence {
        final Geofence geofence;
        final PendingIntent intent;
        boolean inside;

        private Fence(Geofence geofence, PendingIntent intent) {
            this.geofence = geofence;
            this.intent = intent;
        }

        static com.google.android.gms.tasks.Task<Void> add(GeofencingRequest request, PendingIntent intent) {
            Application app = RuntimeEnvironment.getApplication();
            if (app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || app.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return Tasks.forException(new ApiException(new Status(GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION)));
            }
            for (Geofence geofence : request.getGeofences()) {
                Fence fence = new Fence(geofence, intent);
                fences().put(geofence.getRequestId(), fence);
                fence.inside = fence.contains(location());
                int initial = request.getInitialTrigger();
                if (fence.inside && (initial & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) fence.tell(Geofence.GEOFENCE_TRANSITION_ENTER);
                if (!fence.inside && (initial & GeofencingRequest.INITIAL_TRIGGER_EXIT) != 0) fence.tell(Geofence.GEOFENCE_TRANSITION_EXIT);
            }
            return Tasks.forResult(null);
        }

        private boolean contains(Location location) {
            float[] metres = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.getLatitude(), geofence.getLongitude(), metres);
            return metres[0] <= geofence.getRadius();
        }

        /** The device moved: an entry or exit the fence watches is told. */
        void check() {
            boolean now = contains(location());
            if (now != inside) tell(now ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT);
            inside = now;
        }

        private void tell(int transition) {
            if ((geofence.getTransitionTypes() & transition) == 0) return;
            Parcel parcel = Parcel.obtain();
            ((Parcelable) geofence).writeToParcel(parcel, 0);
            ArrayList<byte[]> list = new ArrayList<>(Collections.singletonList(parcel.marshall()));
            parcel.recycle();
            Intent event = new Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                    .putExtra("com.google.android.location.intent.extra.triggering_location", location());
            try {
                intent.send(RuntimeEnvironment.getApplication(), 0, event);
            } catch (PendingIntent.CanceledException cancelled) {
                fences().remove(geofence.getRequestId());
            }
        }
    }

    /** LocationServices.SettingsApi (the library's implementation class) over the device's GoogleApiClient. */
    @Implements(className = "com.google.android.gms.internal.location.zzcc", isInAndroidSdk = false)
    public static class LocationSettingsApi {
        @Implementation
        protected PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            return PendingResults.immediatePendingResult(locationSettings());
        }
    }

    /** The phone's own location providers (GPS, network): while on, they know where the device is. */
    @Implements(LocationManager.class)
    public static class LocationProviders extends ShadowLocationManager {
        @Implementation
        @Override
        protected Location getLastKnownLocation(String provider) {
            if (!isProviderEnabled(provider)) return null;
            Location location = location();
            location.setProvider(provider);
            return location;
        }

        @Implementation
        @Override
        protected void getCurrentLocation(String provider, CancellationSignal cancel, Executor executor, Consumer<Location> consumer) {
            Location location = getLastKnownLocation(provider);
            executor.execute(() -> consumer.accept(location));
        }

        @Implementation
        @Override
        protected void getCurrentLocation(String provider, android.location.LocationRequest request, CancellationSignal cancel, Executor executor, Consumer<Location> consumer) {
            getCurrentLocation(provider, cancel, executor, consumer);
        }
    }

    /** LocationServices.FusedLocationApi (the library's implementation class) over the device's GoogleApiClient. */
    @Implements(className = "com.google.android.gms.internal.location.zzau", isInAndroidSdk = false)
    public static class FusedLocationApi {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            return fix();
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            return requestLocationUpdates(client, request, listener, Looper.getMainLooper());
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener, Looper looper) {
            deliverFix(looper, () -> listener.onLocationChanged(location()));
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationCallback callback, Looper looper) {
            deliverFix(looper, () -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location()))));
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Implementation
        protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Implementation
        protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationCallback callback) {
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    }

    /** GoogleApiClient.Builder: the client it builds connects to the device's Play services. */
    @Implements(value = GoogleApiClient.Builder.class, isInAndroidSdk = false)
    public static class ApiClientBuilder {
        @RealObject
        private GoogleApiClient.Builder real;
        private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
            callbacks.add(listener);
            return real;
        }

        @Implementation
        protected GoogleApiClient.Builder addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
            return real; // the device's Play services never fail to connect
        }

        @Implementation
        protected GoogleApiClient build() {
            return new ApiClient(callbacks);
        }
    }

    /** A GoogleApiClient of the device: connect() reports the connection on the main looper. */
    static final class ApiClient extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        private boolean connected;

        ApiClient(List<ConnectionCallbacks> callbacks) {
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override public void connect() {
            if (connected) return;
            connected = true;
            deliver(Looper.getMainLooper(), () -> {
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) callback.onConnected(null);
            });
        }
        @Override public ConnectionResult blockingConnect() {
            connect();
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }
        @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            return blockingConnect();
        }
        @Override public void disconnect() {
            connected = false;
        }
        @Override public void reconnect() {
            disconnect();
            connect();
        }
        @Override public boolean isConnected() {
            return connected;
        }
        @Override public boolean isConnecting() {
            return false;
        }
        @Override public ConnectionResult getConnectionResult(Api<?> api) {
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }
        @Override public boolean hasConnectedApi(Api<?> api) {
            return connected;
        }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() {
            reconnect();
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
        }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.remove(listener);
        }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
            return callbacks.contains(listener);
        }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return false;
        }
        @Override public void stopAutoManage(FragmentActivity activity) {
        }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }
    }

    /** The device's contacts app now holds a contact with this phone number (this run's app only). */
    public static void addContact(String name, String number) {
        if (contactsApp != RuntimeEnvironment.getApplication()) {
            contactsApp = RuntimeEnvironment.getApplication();
            contacts = new Contacts();
        }
        contacts.rows.add(new Object[]{contacts.rows.size() + 1, contacts.rows.size() + 1, name, number, null});
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, contacts);
    }

    /** The device's contacts provider, as far as the phone numbers of its contacts go. */
    static final class Contacts extends ContentProvider {
        final List<Object[]> rows = new ArrayList<>();
        @Override public boolean onCreate() {
            return true;
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{BaseColumns._ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_ID});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) {
            return ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Firebase's short links: the device reaches no Google server, so the short-link request fails as
     * it does offline (a network error), and the app goes on with what it does on that failure.
     */
    @Implements(value = DynamicLink.Builder.class, isInAndroidSdk = false)
    public static class ShortLinks {
        @Implementation
        protected Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR)));
        }
    }

    /**
     * The end of the previous run's process, before the host sets up the next one: its app's threads
     * are stopped and its windows removed (the host's new display would lay out the previous run's
     * screens, and a late answer change them, while no application is set up). Registered in
     * META-INF/services as the host's set-up plugin.
     */
    public static class PreviousProcessEnds implements org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor tasks =
                    com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor.instance;
            if (tasks != null) tasks.shutdownNow();
            retrofit2.Retrofit calls = com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance() == null ? null
                    : com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance.retrofit;
            if (calls != null) ((okhttp3.OkHttpClient) calls.callFactory()).dispatcher().cancelAll();
            // its timers end with it (the session's follow-up, 3 s after a sign-in and every 5 minutes while it failed, ran
            // the previous process's post-sign-in steps in the next one)
            com.syvitia.quickride.androidapp.startup.session.SessionManager session = com.syvitia.quickride.androidapp.startup.session.SessionManager.instance;
            if (session != null && session.retryTimer != null) session.retryTimer.cancel();
            // a bind of the Facebook SDK to Play services' advertising-id service made after a test had ended (the device
            // then no longer refused it) waits for ever on a shared AsyncTask thread, and no later app ever settled: it ends
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                for (StackTraceElement frame : thread.getStackTrace()) {
                    if (frame.getClassName().endsWith("AttributionIdentifiers$GoogleAdServiceConnection")) thread.interrupt();
                }
            }
            try {
                if (tasks != null) tasks.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
                // the RxJava and AsyncTask work running now ends before the next process starts (it would store its
                // user's data in the next process's caches); stopped before, its next steps were refused and it hung
                java.util.concurrent.ThreadPoolExecutor asyncTasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
                for (long end = System.currentTimeMillis() + 5_000; (rxTasksRunning.get() > 0 || asyncTasks.getActiveCount() > 0)
                        && System.currentTimeMillis() < end; ) Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            for (io.reactivex.Scheduler scheduler : new io.reactivex.Scheduler[]{unnamed.SchedulersHolder.ioScheduler, unnamed.SchedulersHolder.computationScheduler}) {
                scheduler.shutdown();
            }
            // the next process counts its own tasks (one of this process's that never ends isn't the next one's)
            rxTasksRunning = new java.util.concurrent.atomic.AtomicInteger();
            if (io.reactivex.plugins.RxJavaPlugins.getScheduleHandler() == null) {
                io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(task -> () -> {
                    java.util.concurrent.atomic.AtomicInteger running = rxTasksRunning;
                    running.incrementAndGet();
                    try {
                        task.run();
                    } finally {
                        running.decrementAndGet();
                    }
                });
            }
            if (windows != null) {
                for (String name : windows.getViewRootNames()) {
                    try {
                        windows.removeView(windows.getRootView(name), true);
                    } catch (RuntimeException e) {
                        // a window whose views fail to detach without their application: nothing to do for a dead process
                    }
                }
                windows = null;
            }
        }
    }

    /** The RxJava tasks of the app running now, counted as the host schedules them. */
    static volatile java.util.concurrent.atomic.AtomicInteger rxTasksRunning = new java.util.concurrent.atomic.AtomicInteger();

    /** The windows of the app's process that runs now. */
    static android.view.WindowManagerGlobal windows;

    /**
     * The start of the app's process, as Android's ActivityThread does it: the manifest's content
     * providers (androidx.startup's InitializationProvider, which initialises WorkManager,
     * FirebaseInitProvider, ...) are created before Application.onCreate. Robolectric keeps library
     * statics from the previous run's app in the same class loader; a new process has none, so the
     * previous run's WorkManager is stopped and dropped, and the start-up initializers and the FirebaseApp
     * are forgotten.
     */
    @Implements(Instrumentation.class)
    public static class ProcessStart extends ShadowInstrumentation {
        @RealObject
        private Instrumentation instrumentation;

        @Implementation
        protected void callApplicationOnCreate(Application app) throws Exception {
            windows = android.view.WindowManagerGlobal.getInstance();
            WorkManagerImpl previous = ReflectionHelpers.getStaticField(WorkManagerImpl.class, "sDefaultInstance");
            if (previous != null) {
                for (Executor executor : new Executor[]{previous.getConfiguration().getExecutor(), previous.getConfiguration().getTaskExecutor()}) {
                    if (executor instanceof ExecutorService) ((ExecutorService) executor).shutdownNow();
                }
                ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
                ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
            }
            // Nor does it run the previous run's app tasks (a session resume still registering for
            // pushes would take Firebase's locks against this start's): they are stopped and ended.
            com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor tasks =
                    com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor.instance;
            if (tasks != null) {
                tasks.shutdownNow();
                tasks.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
                com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor.instance = null;
            }
            // Nor does it get the previous run's network answers: its calls are cancelled and this start builds its own client.
            retrofit2.Retrofit calls = com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance() == null ? null
                    : com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance.retrofit;
            if (calls != null) {
                okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) calls.callFactory()).dispatcher();
                dispatcher.cancelAll();
                for (long end = System.currentTimeMillis() + 300; dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) Thread.sleep(20);
                com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance.retrofit = null;
            }
            // Nor does it run the previous run's RxJava work (a session resume storing its user's data in this start's
            // caches): the schedulers' threads are stopped and new ones started, and their main-thread results dropped.
            for (io.reactivex.Scheduler scheduler : new io.reactivex.Scheduler[]{unnamed.SchedulersHolder.ioScheduler, unnamed.SchedulersHolder.computationScheduler}) {
                scheduler.shutdown();
                scheduler.start();
            }
            // Nor does it get the previous run's AsyncTask results: those ending now are waited for a moment and dropped.
            java.util.concurrent.ThreadPoolExecutor asyncTasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
            for (long end = System.currentTimeMillis() + 300; asyncTasks.getActiveCount() > 0 && System.currentTimeMillis() < end; ) Thread.sleep(20);
            android.os.Handler asyncResults = ReflectionHelpers.getStaticField(android.os.AsyncTask.class, "sHandler");
            if (asyncResults != null) asyncResults.removeCallbacksAndMessages(null);
            unnamed.MainThreadSchedulers.MAIN_THREAD.handler.removeCallbacksAndMessages(null);
            // Nor does it hold the previous run's session and caches: its start resumes only what the device stored.
            com.syvitia.quickride.androidapp.startup.session.SessionManager.instance = null;
            com.syvitia.quickride.androidapp.startup.session.SessionManagerController.instance = null;
            com.syvitia.quickride.androidapp.startup.session.SessionManagerController.initializationState = -1;
            com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache.instance = null;
            com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache.instance = null;
            com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache.instance = null;
            com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache.singleInstance = null;
            ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
            FirebaseApp.clearInstancesForTest();
            // Nor has it the previous run's location listener (made for that run's app; its backup timer ends).
            com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener listener =
                    com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener.instance;
            if (listener != null && listener.backupLocationTimer != null) listener.backupLocationTimer.cancel();
            com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener.instance = null;
            // Nor its place-name lookups: one still pending there (its answer dropped) would hold this run's lookups of the same place.
            com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng.instance = null;
            // Nor the previous run's caches of taxi trips and routes (a route request still pending there, its
            // answer dropped, would hold this run's same route): a new process loads its user's from the store.
            com.syvitia.quickride.androidapp.taxi.TaxiTripCache.instance = null;
            com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache.instance = null;
            // Nor its stores' helpers, which kept the previous run's database files open.
            com.syvitia.quickride.androidapp.myrides.cache.MyRidesCachePersistenceHelper.instance = null;
            com.syvitia.quickride.androidapp.myrides.cache.MyCompletedRidesCachePersistenceHelper.instance = null;
            com.syvitia.quickride.androidapp.taxi.TaxiTripCachePersistenceHelper.instance = null;
            com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCachePersistenceHelper.instance = null;
            // Nor its connections to the servers' events, nor the messages they held for its user.
            java.util.Set<String> clients = new java.util.HashSet<>();
            for (com.syvitia.quickride.androidapp.event.EventServiceProxy proxy : new com.syvitia.quickride.androidapp.event.EventServiceProxy[]{
                    com.syvitia.quickride.androidapp.event.EventServiceProxyFactory.rideMgmtEventServiceProxy, com.syvitia.quickride.androidapp.event.EventServiceProxyFactory.locationUpdateEventServiceProxy}) {
                for (Object connection : proxy == null ? new Object[0] : new Object[]{proxy.primaryConnection, proxy.backupConnection}) {
                    if (connection instanceof unnamed.MqttEventServiceConnection && ((unnamed.MqttEventServiceConnection) connection).mqttClient != null)
                        clients.add(((unnamed.MqttEventServiceConnection) connection).mqttClient.getClientId());
                }
            }
            com.syvitia.quickride.androidapp.event.EventServiceProxyFactory.clearEventServiceProxyInstances();
            com.syvitia.quickride.androidapp.event.EventServiceProxyFactory.rideMgmtEventServiceProxy = null;
            com.syvitia.quickride.androidapp.event.EventServiceProxyFactory.locationUpdateEventServiceProxy = null;
            // Nor its connectivity receiver, made for the previous run's app: this run's broadcasts never reach it. Its
            // connections' threads end first (one that drops as it closes sets that receiver up again, without a context).
            for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread.isAlive() && clients.stream().anyMatch(client -> thread.getName().startsWith("MQTT ") && thread.getName().endsWith(client))); ) Thread.sleep(20);
            com.syvitia.quickride.androidapp.util.NetworkStateReceiver.instance = null;

            // The app runs in its default process, named as its package (Android's package manager fills that in where the
            // manifest names none; Robolectric leaves it null, and WorkManager then takes this for a secondary process and runs no work).
            if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
            // The device has no advertising-id service of Play services: binding to it fails at once (the host's
            // default binding never connects, and the SDK asking for the id waited on it for ever, holding a pooled thread).
            org.robolectric.Shadows.shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
            // A phone: it has telephony (the host's package manager declares no such feature).
            org.robolectric.Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
            PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            String process = app.getApplicationInfo().processName;
            List<ProviderInfo> providers = new ArrayList<>();
            for (ProviderInfo info : pkg.providers == null ? new ProviderInfo[0] : pkg.providers) {
                if (info.enabled && (info.processName == null || info.processName.equals(process))) providers.add(info);
            }
            providers.sort(Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(app, info);
                for (String authority : info.authority.split(";")) ShadowContentResolver.registerProviderInternal(authority, provider);
            }
            reflector(ApplicationStarter.class, instrumentation).callApplicationOnCreate(app);
            // Nor the previous run's listeners of the servers' events: a new process builds them, with its application, when
            // it loads their class; here the class stays loaded and they read the first run's device storage (a user
            // notification was dropped there as if nobody were signed in).
            if (app == com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance()) {
                for (java.lang.reflect.Field topic : com.syvitia.quickride.androidapp.event.TopicListenerFactory.class.getFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(topic.getModifiers())) continue;
                    for (java.lang.reflect.Constructor<?> make : topic.getType().getConstructors()) {
                        if (make.getParameterCount() == 1 && make.getParameterTypes()[0].isInstance(app)) topic.set(null, make.newInstance(app));
                    }
                }
            }
        }
    }

    @ForType(Instrumentation.class)
    interface ApplicationStarter {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
