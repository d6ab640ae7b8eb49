/*
 * Runs the app's launch screen: it shows the logo and app version, saves any shared-ride values
 * and shared deep link from the launching URI into shared preferences, and starts the
 * install-referrer and Firebase dynamic-link lookups. Navigation waits on a GoogleApiClient:
 * connectGoogleApiClient passes this activity to GoogleApiClientProvider, and
 * receiveGoogleApiClient or onGoogleApiClientFailed then calls scheduleSessionCheck. After
 * SPLASH_TIME_OUT milliseconds, checkSessionAndNavigate either resumes a session or goes through
 * checkAppVersionUpgrade to navigateToExistingUserScreen. Referrer details go from
 * onInstallReferrerSetupFinished to handleInstallReferrer, which runs
 * TriggerAnalyticsEventAsyncTask on a thread pool. The googleApiClient field is shared by the
 * location callbacks and finish, which remove the location updates this activity requested.
 */
package com.syvitia.quickride.androidapp.startup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideActivityUtils;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier;
import com.syvitia.quickride.androidapp.common.alert.AlertInfo;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.location.GoogleAPIClientReceiver;
import com.syvitia.quickride.androidapp.location.GoogleApiClientProvider;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.notification.GetLoginContactNumberForDeviceIdRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.session.UserSession;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxipool.ShareRideDetails;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AlertInfoDialog;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import androidx.core.content.PermissionChecker;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import unnamed.SplashReferralFailureListener;
import unnamed.ReferralInfoSuccessListener;
import androidx.core.splashscreen.SplashScreen;

/**
 * Acts as its own receiver for three asynchronous sources: the GoogleApiClient provider, fused
 * location updates and the install-referrer service.
 */
public class QRSplashActivity extends AppCompatActivity implements GoogleAPIClientReceiver, LocationListener, InstallReferrerStateListener {
    /**
     * Delay in milliseconds before both the session check and the new-user navigation; it is
     * static and not final, so a change affects every instance.
     */
    protected static int SPLASH_TIME_OUT = 900;
    public final String logTag = QRSplashActivity.class.getName();
    /**
     * Set only in receiveGoogleApiClient and may be null or disconnected, so each reader checks
     * both before removing location updates.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Stays null if building the client throws in onCreate; onInstallReferrerSetupFinished uses it
     * without a null check.
     */
    public InstallReferrerClient installReferrerClient;
    @Override
    public void finish() {
        // Location updates are removed only when the client exists and is connected, the same
        // condition under which they were requested.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // Removes the updates requested in receiveGoogleApiClient, where this activity was
            // registered as the listener.
            LocationServices.FusedLocationApi
                    .removeLocationUpdates(googleApiClient, this);
        }
        super.finish();
    }

    /**
     * Used as the fallback when navigateToExistingUserScreen fails; the home screen gets the
     * REQ_TO_NAVIGATE_BASED_ON_DEVICEID extra set to true.
     */
    public void navigateToNewUserScreen(Context context) {

        Log.i(logTag, "navigating to new user screen");

        final Intent intent = new Intent(context, QRHomeScreenActivity.class);
        intent.putExtra("REQ_TO_NAVIGATE_BASED_ON_DEVICEID", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. After SPLASH_TIME_OUT (900 ms), the next screen starts before this
        // one finishes.
        new Handler().postDelayed(() -> {
            startActivity(intent);
            finish();
        }, SPLASH_TIME_OUT);
    }

    /**
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode The integer result code returned by the child activity
     *                   through its setResult().
     * @param data An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // For request 1234, a non-OK result marks alert 325 as true. Navigation then continues
        // whatever the result was.
        if(requestCode == 1234){

            if (resultCode != AppCompatActivity.RESULT_OK) {
                UserDataCache.updateAlertInfoStatus(325,true,this);
            }
            RideManagementUtils.checkAndMoveToMostRequireActivity(this);
            return;
        }else if (requestCode == 1235) {
            RideManagementUtils.checkAndMoveToMostRequireActivity(this);
            return;
        } else {
            // Other request codes count only when they return OK; 9145 then tries the client
            // connection again, which restarts the path toward the session check.
            if (resultCode != AppCompatActivity.RESULT_OK) {
                return;
            }
            switch (requestCode) {
                case 9145: {
                    connectGoogleApiClient();
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(logTag,"on create of splash activity");
        // The splash-screen library's install call has to run before super.onCreate, and here it
        // runs only on API level S and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            SplashScreen.installSplashScreen(this);
        }
        super.onCreate(savedInstanceState);

        // The result arrives later in onInstallReferrerSetupFinished. Any Throwable is only
        // logged, so startup goes on without referrer data.
        try {
            installReferrerClient = InstallReferrerClient.newBuilder(this).build();
            installReferrerClient.startConnection(this);
        } catch (Throwable exception) {
            Log.e(logTag, "start InstallReferrerClient connection failed", exception);
        }

        try{
          // Example: ?rideId=42&userId=7&isTaxiRide=true stores ShareRideDetails(42, 7, true).
          // Missing or blank values become 0 and false, and Boolean.parseBoolean gives false for
          // anything other than "true" in any case. A non-numeric id throws NumberFormatException,
          // which is caught below, so nothing is stored.
          Uri data = getIntent().getData();
            Log.d("hookRide Data",""+data);
            if (data != null) {
                final String item = data.getQueryParameter("rideId");
                final String userId = data.getQueryParameter("userId");
                final String isTaxiRide = data.getQueryParameter("isTaxiRide");
                long rideId = 0L;
                long sharedUserId = 0L;
                if (StringUtils.isNotBlank(item)) {
                    rideId = Long.parseLong(item);
                }
                if (StringUtils.isNotBlank(userId)) {
                    sharedUserId = Long.parseLong(userId);
                }
                boolean isSharedRideIsTaxiRide = false;
                if (StringUtils.isNotBlank(isTaxiRide)) {
                    isSharedRideIsTaxiRide = Boolean.parseBoolean(isTaxiRide);
                }
                ShareRideDetails shareRideDetails = new ShareRideDetails(rideId, sharedUserId, isSharedRideIsTaxiRide);
                SharedPreferencesHelper.storeSharedRideDetails(this, shareRideDetails);
            }
        } catch (Exception e){
            Log.e(logTag,"error while extract data from sharedRiderRideId");
        }

        try{
            Uri data = getIntent().getData();
            if (data != null) {
                // Android returns an empty list when the parameter is missing, so get(0) throws
                // and the catch below logs it. When the parameter repeats, only the first value is
                // stored.
                List<String> itemList = data.getQueryParameters(NavigationUtils.SHARED_DEEP_LINK);
                String item = itemList.get(0);
                SharedPreferencesHelper.storeSharedDeepLink(this, item);
            }
        } catch (Exception e){
            Log.e(logTag,"error while extract data from sharedRiderRideId");
        }

        try {
            // The listeners are registered with this activity, so the Tasks API drops them when
            // the activity stops. The lookup runs even for intents that have no link.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new ReferralInfoSuccessListener(this))
                    .addOnFailureListener(this, new SplashReferralFailureListener(this)::onError);
        }catch (Throwable throwable){
            Log.e(logTag," receiveReferralInfo failed ", throwable);
            Log.e(logTag, "receiveReferralInfo failed", throwable);
        }

        setContentView(R.layout.activity_qr_splash);
        LinearLayout logoLayout=findViewById(R.id.qr_logo_image_layout);
        logoLayout.setVisibility(View.VISIBLE);

        TextView splashTextView = findViewById(R.id.splash_text);
        // finish() does not return from onCreate, so return here to skip the setup below,
        // including the client connection.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }
        if(getSupportActionBar() != null)
            getSupportActionBar().hide();

        // Forces English on the base context's resources, and Locale.setDefault changes the
        // default locale for the whole process, not just this screen.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        TextView websiteLinkView = findViewById(R.id.qr_website_link);
        websiteLinkView.setOnClickListener(new WebsiteLinkClickListener(this));

        TextView versionNumber = findViewById(R.id.versionNumber);
        String currentAppVersion = AppUtil.getCurrentAppVersionName(this);
        // The version label stays hidden when no version name is available.
        if (null!=currentAppVersion && !currentAppVersion.isEmpty()) {
            versionNumber.setVisibility(View.VISIBLE);
            versionNumber.setText(getResources().getString(R.string.version)+" "+currentAppVersion);
        }

        // Starts the chain that leads to navigation. Without this call, neither
        // receiveGoogleApiClient nor scheduleSessionCheck would ever run for this launch.
        connectGoogleApiClient();
        GetLoginContactNumberForDeviceIdRetrofit getLoginContactNumberForDeviceIdRetrofit = new GetLoginContactNumberForDeviceIdRetrofit();
    }

    @Override
    public void onGoogleApiClientFailed(final ConnectionResult connectionResult) {
        // A failed client still leads to navigation: scheduleSessionCheck is passed to the error
        // display as its follow-up action.
        String msg = "Couldn't initialize Google API Client : "+connectionResult;
        Log.e(logTag, msg);
        GoogleApiClientProvider.showGoogleApiError(this, connectionResult.getErrorCode(), false, () -> scheduleSessionCheck());
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // The connection is ended once the response has been handled, whatever the response
        // code. Non-OK response codes are only logged.
        switch (responseCode) {

            case InstallReferrerClient.InstallReferrerResponse.OK:
                try {
                    Log.d(logTag, "Connection established "+responseCode);
                    try {
                        // getInstallReferrer can throw. Catching the error here means the
                        // endConnection call below still runs.
                        ReferrerDetails response = installReferrerClient.getInstallReferrer();
                        Log.d(logTag, "referrerDetails "+response);
                        if (response != null){
                            handleInstallReferrer(response);
                        }
                    } catch (Throwable e) {
                        Log.e(logTag, "referrerDetails failed ", e);
                    }
                } catch (Throwable throwable) {
                    Log.e(logTag, "onInstallReferrerSetupFinished: failed", throwable);
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                try {
                    Log.d(logTag, "developer Error"+responseCode);
                } catch (Throwable throwable) {
                    Log.e(logTag, "onInstallReferrerSetupFinished: failed", throwable);
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                try {
                    Log.d(logTag, "API not available on the current Play Store app"+responseCode);
                } catch (Throwable throwable) {
                    Log.e(logTag, "onInstallReferrerSetupFinished: failed", throwable);
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                try {
                    Log.d(logTag, "Connection couldn't be established"+responseCode);
                } catch (Throwable throwable) {
                    Log.e(logTag, "onInstallReferrerSetupFinished: failed", throwable);
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                try {
                    Log.d(logTag, "service disconnected"+responseCode);
                } catch (Throwable throwable) {
                    Log.e(logTag, "onInstallReferrerSetupFinished: failed", throwable);
                }
                break;
        }
        installReferrerClient.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // A disconnect is only logged, and no reconnection is attempted.
        Log.d(logTag, "onInstallReferrerServiceDisconnected Error");
    }

    @Override
    public void onLocationChanged(final Location location) {
        Log.i(logTag, "updated location : "+location);
        // The first fix that LocationClientUtils accepts stops further updates, so updates act as
        // a one-shot refresh of LocationCache. Rejected fixes leave updates running.
        if (LocationClientUtils.isLocationUpdateReasonable(location)) {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }

            try {
                LocationCache.getCacheInstance().putRecentLocationOfUser(location);
            } catch (Throwable throwable) {
                Log.e(logTag, throwable.toString());
            }
        } else {
            Log.w(logTag, "Location update is not reasonable; ignoring");
        }
    }

    /**
     * setIntent makes later getIntent calls see the new intent. Its data URI is passed on to
     * QuickRideHomeActivity, and this activity is not finished here.
     */
    @Override public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        connectGoogleApiClient();
        Intent homeActivityIntent = new Intent(this, QuickRideHomeActivity.class);
        homeActivityIntent.setData(intent.getData());
        startActivity(homeActivityIntent);
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void receiveGoogleApiClient(final GoogleApiClient googleApiClient) {
        // Three cases. A null or unconnected client leads to another connection attempt. A
        // connected client with fine or coarse location permission schedules the session check and
        // also starts location updates. A connected client without permission only schedules the
        // session check.
        this.googleApiClient = googleApiClient;

        if(googleApiClient != null && googleApiClient.isConnected()) {
            if(PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED ||
                    PermissionChecker.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                scheduleSessionCheck();
                if(this.googleApiClient != null && this.googleApiClient.isConnected()) {
                    Location location = null;
                    // getLastLocation may return null, and the result is cached only if
                    // LocationClientUtils accepts it.
                    location = LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);
                    Log.d(logTag, "Last known location : " + location);
                    if (LocationClientUtils.isLocationUpdateReasonable(location))
                        LocationCache.getCacheInstance().putRecentLocationOfUser(location);
                    // Asks for a fix every 15 s, or as often as every 1 s. Priority 100 is the
                    // value of LocationRequest.PRIORITY_HIGH_ACCURACY. Updates are delivered to
                    // onLocationChanged.
                    LocationRequest locationRequest = new LocationRequest();
                    locationRequest.setInterval(15000L);
                    locationRequest.setFastestInterval(1000L);
                    locationRequest.setPriority(100);
                    LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, locationRequest, this);
                } else {
                    connectGoogleApiClient();
                }
            } else {
                scheduleSessionCheck();
            }
        } else {
            connectGoogleApiClient();
        }
    }
    /**
     * When Play services are unavailable, only the update dialog is shown; no client is requested,
     * so no session check is scheduled from this path. The provider is given the application
     * context, not the activity.
     */
    public final void connectGoogleApiClient() {

        if (!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(this)) {
            Log.e(logTag,"GooglePlayServices is not available of failed");
            QuickRideModalDialog.displayGooglePlayServicesUpdateDialog(this);
        } else {
            GoogleApiClientProvider provider  = GoogleApiClientProvider.getInstance(getApplicationContext());
            provider.getGoogleApiClient(this);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Example: click time 1700000000 and install time 1700000050 (seconds) are stored as the
     * strings "1700000000" and "1700000050". The referrer value may be null, which HashMap
     * accepts.
     */
    public final void handleInstallReferrer(ReferrerDetails response) {
        String installReferrer = response.getInstallReferrer();
        long referrerClickTimestampSeconds = response.getReferrerClickTimestampSeconds();
        long installBeginTimestampSeconds = response.getInstallBeginTimestampSeconds();
        Log.d(logTag, "referrerDetails "+installReferrer+" "+referrerClickTimestampSeconds+" "+installBeginTimestampSeconds);
        HashMap<String, String> params = new HashMap<>();
        params.put("install_time", String.valueOf(installBeginTimestampSeconds));
        params.put("click_time", String.valueOf(referrerClickTimestampSeconds));
        params.put("referrer", installReferrer);

        try {
            TriggerAnalyticsEventAsyncTask asyncTask = new TriggerAnalyticsEventAsyncTask(this, params, installReferrer);
            //noinspection unchecked
            asyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

            // A referrer shorter than 10 characters, such as "ABC123", is saved for sign-up and
            // sent with the device id through UserRefInfoAsyncTask. A longer one, such as
            // "utm_source=google-play", is only tracked.
            if (installReferrer != null && installReferrer.length() < 10) {
                SharedPreferencesHelper.storeReferrerForSignUp(QuickRideApplication.getInstance().getApplicationContext(), installReferrer);
                UserRefInfoAsyncTask storeReferrerAsyncTask=new UserRefInfoAsyncTask(installReferrer,
                        DeviceUniqueIDProxy.getDeviceUniqueId(QuickRideApplication.getInstance().getApplicationContext()));
                //noinspection unchecked,deprecation
                storeReferrerAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            }
        } catch (Throwable throwable) {
            Log.e(logTag, "storeReferrerDetails failed for"+installReferrer, throwable);
        }
    }

    /**
     * Runs on the background thread of TriggerAnalyticsEventAsyncTask and adds four keys to the
     * caller's map. referrerInfo must not be null because its length is read; the caller checks
     * for that.
     */
    public static void addReferrerAnalyticsParams(QRSplashActivity activity, String referrerInfo, Map<String, String> params) {
        params.put("media_source", "User Referral");
        params.put("af_channel", "Organic");
        params.put("campaign", referrerInfo);
        params.put("af_adset", referrerInfo);
        String storedInstallReferrerData = SharedPreferencesHelper.getInstallReferrerData(activity);
        // With a stored value, the event is pushed only for a short referrer that differs from it,
        // and the stored value is left unchanged. Example: stored "ABC12" and referrer "abc12"
        // push nothing, while referrer "XYZ9" pushes.
        if (storedInstallReferrerData != null) {
            // Push again only when a short referrer differs from the stored one
            if (referrerInfo.length() < 10 && !storedInstallReferrerData.equalsIgnoreCase(referrerInfo)) {
                InstallReferrerReceiver.pushInstallOrAppOpenEvent(params, activity);
            }
        } else {
            // With nothing stored, a short referrer is pushed and then stored as given. A referrer
            // of 10 or more characters that contains "utm" is pushed and stored as "Organic". Any
            // other referrer is ignored.
            if (referrerInfo.length() < 10) {
                InstallReferrerReceiver.pushInstallOrAppOpenEvent(params, activity);
                SharedPreferencesHelper.storeInstallReferrerData(activity, referrerInfo);
            } else if (referrerInfo.contains("utm")) {
                InstallReferrerReceiver.pushInstallOrAppOpenEvent(params, activity);
                SharedPreferencesHelper.storeInstallReferrerData(activity, "Organic");
            }
        }
    }

    /**
     * Called only from checkSessionAndNavigate after an active session has been confirmed, which
     * getCurrentSession().getUserId() depends on. A stored code of 0 means no code was recorded
     * yet; the current code is saved and no re-login happens.
     */
    public final void checkAppVersionUpgrade(Context context) {
        int versionCode = SharedPreferencesHelper.getVersionCode(this);
        int currentVersionNumber = AppUtil.getCurrentAppVersionNumber(this);
        QuickRideApplication.getInstance().checkAndHandleAppVersionChange(context,
                SessionManager.getInstance().getCurrentSession().getUserId(), versionCode);
        boolean reLoginRequired = false;
        if (versionCode == 0) {
            SharedPreferencesHelper.updateVersionCode(this, currentVersionNumber);
        } else {
            if (versionCode < currentVersionNumber) {
                ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                if (configurationCache != null) {
                    ClientConfiguration configuration = configurationCache.getClientConfiguration();
                    if (configuration != null) {
                        String[] reLoginRequiredVersions = configuration.getReLoginRequiredVersions();
                        if (reLoginRequiredVersions != null) {
                            for (String reLoginRequiredVersionStr : reLoginRequiredVersions) {
                                if (reLoginRequiredVersionStr != null) {
                                    int version = Integer.parseInt(reLoginRequiredVersionStr);
                                    // Re-login is needed when a listed version v satisfies stored
                                    // < v <= current. Example: stored 100, current 105 and list
                                    // ["103"] give true, while ["99","110"] give false. A
                                    // non-numeric entry makes Integer.parseInt throw, and nothing
                                    // here catches it.
                                    if (versionCode < version && currentVersionNumber >= version) {
                                        reLoginRequired = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On re-login, the upgrade continues through SplashSessionChangeListener; otherwise the
        // existing-user path runs right away.
        if (reLoginRequired) {
            UserSession currentSession = SessionManager.getInstance().getCurrentSession();
            String msg = "refreshUserData currentAppVersionNuber: "+currentVersionNumber;
            Log.d(logTag, msg);
            QuickRideApplication quickRideApplication = QuickRideApplication.getInstance();
            quickRideApplication.onUpgrade(currentSession, new SplashSessionChangeListener(QRSplashActivity.this), currentVersionNumber);
        } else {
            navigateToExistingUserScreen(context);
        }
    }

    /**
     * Each call posts its own delayed check, and nothing cancels an earlier one. Like
     * navigateToNewUserScreen, it needs a Looper thread.
     */
    public final void scheduleSessionCheck() {
        new Handler().postDelayed(() -> {
            checkSessionAndNavigate(QRSplashActivity.this);
        }, SPLASH_TIME_OUT);
    }

    /**
     * A session counts as active only if the controller is initialized, a SessionManager exists
     * and the current session's status equals "User" ignoring case. In any other case,
     * resumeUserSession takes over with SplashSessionInitCallback.
     */
    public static void checkSessionAndNavigate(QRSplashActivity activity) {
        Log.i(activity.logTag, "Checking session status and transferring to next activity" );
        boolean activeSessionExists = false;
        if(SessionManagerController.getInstance().isSessionManagerInitialized()) {
            SessionManager sessionManager = SessionManager.getInstance();
            if(sessionManager != null) {
                UserSession userSession = sessionManager.getCurrentSession();
                if(userSession != null && "User".equalsIgnoreCase(userSession.getStatus())) {
                    activeSessionExists = true;
                }
            }
        }
        if(activeSessionExists){
           activity.checkAppVersionUpgrade(activity.getApplicationContext());
        } else {
            QuickRideActivityUtils.resumeUserSession(activity, new SplashSessionInitCallback(activity));
        }
    }

    /**
     * The session-details task is started before any navigation decision.
     */
    public final void navigateToExistingUserScreen(Context context) {
        Log.i(logTag, "Updating active session details to server");
        new UserActiveSessionDetailsTask(this).execute();
        Log.i(logTag, "navigating to existing user starting screen");
        try {
            QuickRideApplication.getInstance().updateOffersDisplayedForSession(false);
            ServicesAndFeaturesAvailabilityChecker.checkGPSEnableIfNotAskToEnable(this);
            // When a battery-optimisation or permission prompt is shown, this path stops here. In
            // this class, only onActivityResult's 1234 and 1235 branches resume navigation.
            if (MobileEnvironmentVerifier.displayBatteryOptimisationPermission(this) || MobileEnvironmentVerifier.checkMobileDeviceAndAskForRequiredPermissions(this))
                return;
            // addAll writes into the list returned for brand and model warnings, so that list must
            // be mutable. Navigation waits until the alert dialog's callback runs when any
            // warnings exist.
            List<AlertInfo> alerts = MobileEnvironmentVerifier.checkDeviceBrandOrModelAndGenerateStaticWarnings(context);
            alerts.addAll(MobileEnvironmentVerifier.checkDeviceSettingsAndGenerateWarnings(context));
            if (alerts.size() > 0) {
                AlertInfoDialog.displayDialog(this, alerts, () -> {
                    RideManagementUtils.checkAndMoveToMostRequireActivity(this);
                });
            } else {
                RideManagementUtils.checkAndMoveToMostRequireActivity(this);
            }
        } catch (Throwable throwable) {
            // Any failure falls back to the new-user screen, unless the activity is already
            // finishing.
            Log.e(logTag, "Error while navigating to existing user starting screen : ", throwable);
            if(!isFinishing())
                navigateToNewUserScreen(context);
        }

    }

    /**
     * Being an inner class, the task holds the activity through QRSplashActivity.this for as long
     * as it runs, and it uses that reference to call addReferrerAnalyticsParams.
     */
    public final class TriggerAnalyticsEventAsyncTask extends AsyncTask {
        private final Context context;
        private final Map<String, String> referrerParams;
        private final String eventName;
        private final String installReferrer;

        public TriggerAnalyticsEventAsyncTask(Context context, HashMap<String, String> referrerParams, String installReferrer) {
            this.context = context;
            this.referrerParams = referrerParams;
            this.eventName = "InstallReferrer";
            this.installReferrer = installReferrer;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            Throwable throwable = null;
            try {
                InstallReferrerReceiver.trackEvent(referrerParams.toString(), context, eventName);
                if (installReferrer != null) {
                    addReferrerAnalyticsParams(QRSplashActivity.this, installReferrer, referrerParams);
                }
            } catch (Throwable e) {
                Log.e(logTag, "TriggerAnalyticsEventAsyncTask failed", e);
                throwable = e;
            }
            return throwable;
        }
    }
}
