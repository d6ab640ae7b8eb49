/*
 * Sets up the app process when it starts. onCreate tightens the HTTPS protocol setting, starts
 * Maps, begins writing logcat to a file, and runs the analytics SDK setup on the shared thread
 * pool. It also installs a crash handler that passes crashes on to the handler that was there
 * before it, and resumes the stored user session in the background. The static instance is
 * assigned in onCreate, and getInstance and most helpers here depend on that. The class also keeps
 * process-wide UI state, such as the current activity, the deeplink and the offers and emergency
 * flags. Its upgrade and re-login helpers write credentials to shared preferences before they
 * reinitialize the session.
 */
package com.syvitia.quickride.androidapp.startup;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.syvitia.quickride.androidapp.QuickRideLifecycleHandler;
import com.syvitia.quickride.androidapp.SignUpFlowInfo;
import com.syvitia.quickride.androidapp.common.AppConfiguration;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionChangeCompletionListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.session.SessionResumeAsyncTask;
import com.syvitia.quickride.androidapp.startup.session.UserSession;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.androidapp.util.Analytics;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.google.android.gms.security.ProviderInstaller;
import com.lansaro.android.zeroClickSdk.Simpl;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.multidex.MultiDex;
import androidx.work.WorkManager;

import java.io.File;
import java.sql.Time;
import java.util.HashSet;
import java.util.Set;

import unnamed.AppCrashHandler;
import unnamed.AppLogContext;

/**
 * Implements the mail-completion callback, which ends crash handling in mailSendingCompleted, and
 * the Maps callback that receives the renderer requested in onCreate.
 */
public class QuickRideApplication extends MultiDexApplication implements MailSendingTaskCompletionListener,
        OnMapsSdkInitializedCallback {

    public final String logTag = QuickRideApplication.class.getName();

    /**
     * Assigned in onCreate, not in the constructor, so getInstance returns null until onCreate has
     * started.
     */
    public static QuickRideApplication instance;

    /**
     * Cache for getApplicationName; stays null until the first call resolves the label.
     */
    public String applicationName = null;
    public Uri deeplink;
    /**
     * The default handler that was installed before onCreate replaced it with AppCrashHandler;
     * mailSendingCompleted forwards crashes to it.
     */
    public Thread.UncaughtExceptionHandler previousExceptionHandler = null;
    public boolean offersDisplayed = false;
    /**
     * Set in onCreate to the time the application object was created.
     */
    public Time appReopenedTime;
    public AppCompatActivity currentActivity;
    public boolean emergencyInitiated;

    /**
     * Resolves the app label once and caches it on the singleton, so it needs getInstance to be
     * non-null. A labelRes of 0 means the label is a literal string, so nonLocalizedLabel is used;
     * any other value is looked up as a string resource.
     */
    public static String getApplicationName(Context context)  {
        if (getInstance().applicationName != null) {
            return getInstance().applicationName;
        }

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        String applicationName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
        getInstance().applicationName = applicationName;
        return applicationName;
    }


    public QuickRideApplication() {
        Log.d(logTag,"QuickRideApplication is instantiated");
    }


    public static synchronized QuickRideApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so that classes in secondary dex
        // files can be loaded.
        MultiDex.install(this);
    }

    /**
     * Maps the resolved app name, ignoring case, to the backup log file name, and falls back to
     * the default name when nothing matches. The branches must stay in step with the temp-file
     * names chosen in saveLogcatToFile.
     */
    public final String logcatBackupFileName() {
        return "WeRide".equalsIgnoreCase(getApplicationName(getApplicationContext())) ? "WeRide_logcatBackUp.txt" :
                "G-Ride".equalsIgnoreCase(getApplicationName(getApplicationContext())) ? "GRide_logcatBackUp.txt" :
                        "Scoot2".equalsIgnoreCase(getApplicationName(getApplicationContext())) ? "Scoot_logcatBackUp.txt" :
                                "MyRide".equalsIgnoreCase(getApplicationName(getApplicationContext())) ? "MQRide_logcatBackUp.txt" : "QuickRide_logcatBackUp.txt";
    }

    // Migrations applied when upgrading from an older app version
    public void checkAndHandleAppVersionChange(Context context, String countryCode, int previousVersion) {
        // A previous version of 0 means no earlier install was recorded, so no migrations run.
        // Otherwise each threshold is checked on its own: upgrading from 480 runs all four blocks,
        // and upgrading from 600 runs only the last one.
        if(previousVersion == 0){
            return;
        }
        if(previousVersion<492){
            Log.d(logTag,"Cancelling periodic work request");
            try{
                // A failure here is only logged, so the later migrations still run.
                WorkManager.getInstance(context).cancelUniqueWork("LAZY_WORKER");
            }catch (Throwable error){
                Log.e(logTag,"Error while cancelling periodic work request : ",error);
            }
        }
        if(previousVersion<510){
            SharedPreferencesHelper.updateAppReferralUrl(context,null);
        }
        if(previousVersion<594){
            SharedPreferencesHelper.storeSignUpFlowInfo(context,new SignUpFlowInfo(com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode(),com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode()));
        }
        if(previousVersion<662){
            // A null cache means there is no initialization status to reset.
            MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstance(this);
            if(closedRidesCache != null) {
                closedRidesCache.resetInitializationStatus();
            }
        }

    }


    /**
     * Logs the crash and goes straight to mailSendingCompleted. Passing null when
     * executePreviousHandler is false keeps the exception from reaching the earlier default
     * handler. Any error here is swallowed, so the crash path itself never throws.
     */
    public void handleUncaughtException(Thread thread, Throwable throwable,boolean executePreviousHandler) {
        UncaughtExceptionInfoHolder uncaughtExceptionInfoHolder;
        try {
            Log.e(logTag, "Exception caught in default uncaught exception handler", throwable);

            uncaughtExceptionInfoHolder = new UncaughtExceptionInfoHolder(thread, throwable);
            mailSendingCompleted(executePreviousHandler ? uncaughtExceptionInfoHolder : null);
        } catch (Throwable throwable1) {
            Log.e(logTag,throwable1.toString());
        }

    }


    @Override
    public void mailSendingCompleted(UncaughtExceptionInfoHolder uncaughtExceptionInfoHolder) {
        Log.d(logTag, "Mail sent");
        if (uncaughtExceptionInfoHolder != null && previousExceptionHandler != null) {
            Log.i(logTag, "Propagating exception to Crashlytic's exception handler");
            try {
                saveLogcatToFile(false);
                previousExceptionHandler.uncaughtException(uncaughtExceptionInfoHolder.thread, uncaughtExceptionInfoHolder.throwable);
            } catch (Throwable throwable) {
                Log.e(logTag, "Propagating exception to Crashlytic's exception handler failed ", throwable);
            }

        }


    }

    @Override
    public void onCreate() {

        Log.d(logTag, "QuickRideApplication is created");
        super.onCreate();
        appReopenedTime = new Time(System.currentTimeMillis());

        // Must be set before saveLogcatToFile runs below, because getApplicationName reads the
        // cache through getInstance.
        QuickRideApplication.instance = this;
        try {
            String added = System.getProperty("https.protocols");
            Log.d(logTag, "enabled https protocols " + added);
            // The property is replaced with TLSv1.2 alone when it is unset, empty, lists any SSL
            // version, is exactly TLSv1, or includes TLSv1.1. For example, "TLSv1.2,TLSv1.3" is
            // kept, but "TLSv1,TLSv1.1,TLSv1.2" becomes "TLSv1.2".
            if (added == null || added.isEmpty() || added.contains("SSLv") ||
                    added.equalsIgnoreCase("TLSv1") || (added.contains("TLSv1.1"))) {
                System.setProperty("https.protocols", "TLSv1.2");
            }
        } catch (Throwable throwable) {
            Log.e(logTag, "Setting system property failed : ", throwable);
        }

        // Requests the latest renderer; the renderer actually chosen is reported to
        // onMapsSdkInitialized.
        MapsInitializer.initialize(this.getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);

        // Starts logcat capture early in startup, rotating an oversized log file first.
        saveLogcatToFile(false);
        AppLogContext.INSTANCE.initialize(this);
        // SDK setup runs off the main thread on the shared pool; failures are logged inside the
        // task and do not block onCreate.
        new AnalyticsInitTask(this).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        adjustConfig.setAppSecret(1L, 0L, 0L, 0L, 0L);
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(adjustConfig);
        // Passes activity resume and pause events to Adjust for session tracking.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        // Stays empty if the package lookup fails.
        String appVersion = "";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(logTag, "Could not get app version information : ", e);
        }
        String manufacturerOfDevice = Build.MANUFACTURER;
        String brandOfDevice = Build.BRAND;
        String productOfDevice = Build.PRODUCT;
        String modelOfDevice = Build.MODEL;
        // The current default handler is saved before being replaced, so crashes can be chained to
        // it through mailSendingCompleted.
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(this));

        Log.d(logTag, "Initializing Session Manager");
        // Session restore runs asynchronously, so onCreate returns before the user session is
        // ready.
        new SessionResumeAsyncTask(null,this.getApplicationContext(),null).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());


        registerActivityLifecycleCallbacks(QuickRideLifecycleHandler.getInstance());
        try {
            // Updates the security provider asynchronously. Both outcomes are only logged, and
            // errors thrown synchronously are caught so startup continues.
            ProviderInstaller.installIfNeededAsync(getApplicationContext(), new ProviderInstaller.ProviderInstallListener() {
                @Override
                public void onProviderInstalled() {
                    Log.d(logTag, "ProviderInstaller.installIfNeededAsync onProviderInstalled");
                }

                @Override
                public void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent) {
                    Log.d(logTag, "ProviderInstaller.installIfNeededAsync onProviderInstallFailed : " + errorCode);
                }
            });
        } catch (Throwable throwable) {
            Log.e(logTag, "ProviderInstaller.installIfNeededAsync failed : ", throwable);
        }


        NotificationHandler.setNotificationChannels((NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE));
    }


    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Only LATEST and LEGACY are logged; any other value does nothing.
        switch (renderer) {
            case LATEST:
                // LATEST renderer
                Log.d(logTag,"The latest version of the renderer is used.");
                break;
            case LEGACY:
                // LEGACY renderer
                Log.d(logTag,"The legacy version of the renderer is used.");
                break;
        }
    }



    @Override
    public void onTerminate() {
        Log.i(logTag, "On application termination");
        super.onTerminate();
    }

    /**
     * With no data connection the upgrade is skipped and the listener is still told it completed,
     * so callers can go on. Otherwise the work is handed to UpgradingHandlingAsyncTask on the
     * pool, together with the stored country code.
     */
    public void onUpgrade(UserSession userSession, SessionChangeCompletionListener completionListener, int previousVersionCode) {

        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getInstance())) {
            completionListener.sessionChangeOperationCompleted();
            return;
        }
        String countryCodeOfUser = SharedPreferencesHelper.getCountryCodeOfUser(QuickRideApplication.this);
        new UpgradingHandlingAsyncTask(userSession, countryCodeOfUser,
                completionListener, previousVersionCode).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }


    /**
     * Picks a log file in external files storage, named after the app. The file is moved to the
     * single backup when forced or once it reaches 1024 KB. A logcat process is then started to
     * write to the file, and the backup is deleted once it reaches 3072 KB. Every error is caught
     * and logged, so onCreate and the crash path never fail here.
     */
    public void saveLogcatToFile(boolean forceCreatingBackUp) {
        try {
            String logTempFileName = "QuickRide_logcat.txt";
            if("WeRide".equalsIgnoreCase(getApplicationName(getApplicationContext()))) {
                logTempFileName = "WeRide_logcat.txt";
            }else if("G-Ride".equalsIgnoreCase(getApplicationName(getApplicationContext()))) {
                logTempFileName = "GRide_logcat.txt";
            }else if("Scoot2".equalsIgnoreCase(getApplicationName(getApplicationContext()))) {
                logTempFileName = "Scoot_logcat.txt";
            }else if("MyRide".equalsIgnoreCase(getApplicationName(getApplicationContext()))) {
                logTempFileName = "MQRide_logcat.txt";
            }

            File tempFile = new File(getApplicationContext().getExternalFilesDir(null), logTempFileName);
            if (tempFile.exists()) {
                // Uses integer division: a 1,048,575-byte file gives 1023 KB and is kept, while
                // 1,048,576 bytes gives 1024 KB and is rotated.
                long fileSizeInKB = tempFile.length() / 1024;
                if (forceCreatingBackUp || fileSizeInKB >= 1024) {
                    try {
                        String backupLogFileName = logcatBackupFileName();
                        File backUpfile = new File(getApplicationContext().getExternalFilesDir(null), backupLogFileName);
                        if (backUpfile.exists()) {
                            // Only one backup is kept, so the old one is removed before the
                            // rename.
                            backUpfile.delete();
                        }
                        tempFile.renameTo(backUpfile);
                    } catch (Throwable throwable) {
                        Log.e(logTag, "renameCurrentLogFileToBackup failed", throwable);
                    }

                    // Rebuilt for the same name, so logcat writes to this path after the old
                    // contents have moved to the backup.
                    tempFile = new File(getApplicationContext().getExternalFilesDir(null), logTempFileName);
                }
            } else {
                // A missing log file is created empty before logcat is pointed at it.
                tempFile.createNewFile();
            }

            String fileName = tempFile.getAbsolutePath();
            final Runtime runtime = Runtime.getRuntime();
            // Starts a separate logcat process that writes thread- and time-stamped lines to the
            // file; exec returns without waiting for it.
            runtime.exec("logcat -v threadtime -f " + fileName);

            try {
                try {
                    String backupLogFileName = logcatBackupFileName();
                    File backUpfile = new File(getApplicationContext().getExternalFilesDir(null), backupLogFileName);
                    if (backUpfile.exists()) {
                        long backupFileSizeInKB = backUpfile.length() / 1024;
                        // A backup of 3072 KB (3 MB) or more is deleted rather than kept.
                        if (backupFileSizeInKB >= 3072) {
                            backUpfile.delete();
                        }
                    }
                } catch (Throwable throwable) {
                    Log.e(logTag, "renameCurrentLogFileToBackup failed", throwable);
                }
            } catch (Throwable throwable) {
                Log.e(logTag, "Error while deleting log files created by older versions of the app : ", throwable);
            }

        } catch (Throwable throwable) {
            Log.i(logTag, "Error while saving logcat file", throwable);
        }
    }

    public void setDeeplink(Uri deeplink) {
        Log.d(logTag,"set Deeplink" + deeplink);
        this.deeplink = deeplink;
    }

    /**
     * Clears the current session, then stores the new login and reinitializes. It does this
     * whether the clear succeeds or fails, so the new login is applied on either outcome.
     */
    public void clearSessionAndReInitialize(UserSession userSession, String countryCode,
                                            SessionChangeCompletionListener completionListener, int versionCode) {
        SessionManagerController.getInstance().clearUserSession(this, new SessionChangeCompletionListener() {
            @Override
            public void sessionChangeOperationCompleted() {
                storeLoginAndReinitialize(QuickRideApplication.this,userSession, countryCode, completionListener, versionCode);
            }

            @Override
            public void sessionChangeOperationFailed(Throwable throwable) {
                storeLoginAndReinitialize(QuickRideApplication.this,userSession, countryCode, completionListener, versionCode);
            }
        });
    }

    /**
     * Stores the token, contact number, user id, country code and version code. It resets the
     * sign-up flow info to the TAXI short code in both fields, marks the taxi info as shown and
     * turns off the self-assessment prompt. It then registers for push messages and finally
     * reinitializes the session, which is the only step that receives completionListener.
     */
    public static void storeLoginAndReinitialize(QuickRideApplication application, UserSession userSession, String countryCode,
                                          SessionChangeCompletionListener completionListener, int versionCode) {
        UserDataCache.storeLoggedInUserToken(userSession.getUserToken(), application, userSession.getContactNo());
        SharedPreferencesHelper.storeLoggedInUserId(application, userSession.getUserId());
        SharedPreferencesHelper.updateCountryCodeOfUser(application, countryCode);
        SharedPreferencesHelper.updateVersionCode(application, versionCode);
        SharedPreferencesHelper.setShowCovidSelfAssessment(application, false);
        SharedPreferencesHelper.storeSignUpFlowInfo(application,new SignUpFlowInfo(com.syvitia.quickride.QuickRideApplication.TAXI.getShortCode(), com.syvitia.quickride.QuickRideApplication.TAXI.getShortCode()));
        SharedPreferencesHelper.storeTaxiInfoDisplayed(application, true);
        GcmRegistrationHelper.registerForGcmMessages(application, userSession.getUserId());
        SessionManagerController.getInstance().reinitializeUserSession(application, userSession.getUserId(), userSession.getUserToken(), userSession.getContactNo(), completionListener);
    }


    /**
     * Runs initializeAnalyticsComponents in the background and returns the caught Throwable on
     * failure, or null on success.
     */
    public final class AnalyticsInitTask extends AsyncTask<Void, Void, Object> {

        public final Context context;

        public AnalyticsInitTask(Context context) {
            this.context = context;
        }

        @Override
        protected Object doInBackground(Void... parms) {
            try {
                QuickRideApplication.this.initializeAnalyticsComponents(this.context);
                return null;

            } catch (Throwable throwable) {
                Log.e(logTag, "InitializeAnalyticsComponentAsyncTask failed", throwable);
                return throwable;
            }
        }
    }

    /**
     * Each SDK is set up in its own try block, so one failure does not stop the rest. If the
     * Crashlytics component is missing or its setup throws, ENABLE_CRASHALYTICS is set to false
     * for any other code that reads the flag.
     */
    private void initializeAnalyticsComponents(Context context) {
        try {
            FirebaseCrashlytics crashalsComponent = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            if (crashalsComponent == null) {
                // A missing component is turned into an exception so it takes the same path as any
                // other setup failure.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashalsComponent.setCrashlyticsCollectionEnabled(AppConfiguration.ENABLE_CRASHALYTICS);
        }catch (Throwable throwable){
            Log.e(logTag,"firebase Crashalytics init failed",throwable);
            AppConfiguration.ENABLE_CRASHALYTICS = false;
        }
        try {
            FacebookSdk.sdkInitialize(context);
            AppEventsLogger.activateApp((Application) context.getApplicationContext());
        }catch (Throwable throwable){
            Log.e(logTag,"Facebook sdkInitialize failed",throwable);
        }
        try {
            Analytics.initialiseAnalyticsTracker(context);
        }catch (Throwable throwable){
            Log.e(logTag,"initialiseAnalyticsTracker failed",throwable);
        }
        try {
            Simpl.init(context);
        }catch (Throwable throwable){
            Log.e(logTag,"failed to initialize Simpl",throwable);
        }

        try {
            // Fresco gets a request-logging listener and the verbose FLog level, so each image
            // request is logged.
            Set<RequestListener> requestListeners = new HashSet<>();
            requestListeners.add(new RequestLoggingListener());
            Fresco.initialize(context,
                    ImagePipelineConfig.newBuilder(context)
                            .setRequestListeners(requestListeners)
                            .build());
            FLog.setMinimumLoggingLevel(FLog.VERBOSE);
        }catch (Throwable throwable){
            Log.e(logTag,"failed to initialize Simpl",throwable);
        }


    }

    /**
     * Only resume and pause are forwarded to Adjust; the other callbacks do nothing. Being static,
     * the class holds no reference to the application.
     */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

    }


    public Time getAppReopenedTime() {
        return appReopenedTime;
    }

    public void setCurrentActivity(AppCompatActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setEmergencyStatus(boolean emergencyInitiated) {
        this.emergencyInitiated = emergencyInitiated;
    }

    public boolean isEmergencyInitiated() {
        return emergencyInitiated;
    }

    public AppCompatActivity getCurrentActivity() {
        return this.currentActivity;
    }

    /** The user's linked QR wallet, or null when there is no user cache or no such wallet. */
    public LinkedWallet getQrWallet() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        return userDataCache == null ? null : userDataCache.getLinkedWalletOfUserOfType("QR_PPI_WALLET");
    }

    public Uri getDeeplink() {
        return deeplink;
    }

    /**
     * Kept only in memory, so it starts as false again in each new process.
     */
    public boolean getOffersDisplayedStatus(){
        return offersDisplayed;
    }

    public void updateOffersDisplayedForSession(boolean offersDisplayed){
        this.offersDisplayed=offersDisplayed;
    }

}
