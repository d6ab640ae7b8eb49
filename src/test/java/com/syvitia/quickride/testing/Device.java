package com.syvitia.quickride.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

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

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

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

    private Device() {
    }

    /** The device is now at lat,lng (for this run's app; the next run starts at the default point). */
    public static void setLocation(double lat, double lng) {
        locatedApp = RuntimeEnvironment.getApplication();
        latitude = lat;
        longitude = lng;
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

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            CameraUpdateFactory.zza(MapOnDevice.CAMERA_UPDATES);
            if (map == null) map = new MapOnDevice(real);
            deliver(Looper.getMainLooper(), () -> callback.onMapReady(map.googleMap));
        }
    }

    /** LocationServices.getFusedLocationProviderClient: a client that answers with the device's location. */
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

        /** Last and current location answer the fix; an update request gets one fix (the device stands still). */
        private static FusedLocationProviderClient client() {
            return (FusedLocationProviderClient) Proxy.newProxyInstance(Device.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getLastLocation":
                            case "getCurrentLocation":
                                return Tasks.forResult(location());
                            case "requestLocationUpdates":
                                Object target = args[1] instanceof Executor ? args[2] : args[1];
                                Runnable delivery = () -> {
                                    if (target instanceof LocationCallback) {
                                        ((LocationCallback) target).onLocationResult(LocationResult.create(Collections.singletonList(location())));
                                    } else if (target instanceof LocationListener) {
                                        ((LocationListener) target).onLocationChanged(location());
                                    }
                                };
                                if (args[1] instanceof Executor) ((Executor) args[1]).execute(delivery);
                                else if (args.length > 2) deliver((Looper) args[2], delivery);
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

    /** LocationServices.FusedLocationApi (the library's implementation class) over the device's GoogleApiClient. */
    @Implements(className = "com.google.android.gms.internal.location.zzau", isInAndroidSdk = false)
    public static class FusedLocationApi {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            return location();
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            return requestLocationUpdates(client, request, listener, Looper.getMainLooper());
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener, Looper looper) {
            deliver(looper, () -> listener.onLocationChanged(location()));
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationCallback callback, Looper looper) {
            deliver(looper, () -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location()))));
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
            WorkManagerImpl previous = ReflectionHelpers.getStaticField(WorkManagerImpl.class, "sDefaultInstance");
            if (previous != null) {
                for (Executor executor : new Executor[]{previous.getConfiguration().getExecutor(), previous.getConfiguration().getTaskExecutor()}) {
                    if (executor instanceof ExecutorService) ((ExecutorService) executor).shutdownNow();
                }
                ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
                ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
            }
            ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
            FirebaseApp.clearInstancesForTest();

            PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            String process = app.getApplicationInfo().processName != null ? app.getApplicationInfo().processName : app.getPackageName();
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
        }
    }

    @ForType(Instrumentation.class)
    interface ApplicationStarter {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
