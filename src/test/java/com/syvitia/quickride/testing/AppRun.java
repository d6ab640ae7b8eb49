package com.syvitia.quickride.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.LocationCheckActivity;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberActivity;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A run of the app under Robolectric against the server stand-in (README): starts the stand-in and
 * points the app at it, starts the app as Android does, and goes through its screens as a user does
 * (tap, type, the SMS the device receives). Each screen started prints its texts and saves its
 * screenshot under target/screens.
 */
public final class AppRun {
    /** How long a run waits, in this machine's time, for the app to get somewhere. */
    private static final long WAIT_MILLIS = 30_000;
    /** How long a running call or task holds the app's clock still. */
    private static final long BUSY_MILLIS = 250;
    /** The screens started; Android destroys one once it has finished. */
    private static final List<org.robolectric.android.controller.ActivityController<? extends Activity>> screens = new ArrayList<>();

    private AppRun() {
    }

    /** The stand-in of this process, with the app's setting pointing at it. */
    public static StandInServer server() {
        StandInServer server = StandInServer.get();
        System.setProperty(RetrofitUtils.SERVER_URL_SETTING, server.url());
        return server;
    }

    /** Starts the app from its launcher intent, as the home screen does; answers its first screen. */
    public static Activity launch() {
        return launch(null);
    }

    /** Starts the app from a link the user opened: the launcher intent carries the link as its data. */
    public static Activity launch(android.net.Uri link) {
        server();
        // APPRUN_LOG=1 in the environment prints the app's log.
        if (System.getenv("APPRUN_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // A new process: the session the app's statics held in an earlier run of this JVM is gone, with its timer.
        if (SessionManager.instance != null && SessionManager.instance.retryTimer != null) SessionManager.instance.retryTimer.cancel();
        SessionManager.instance = null;
        SessionManagerController.instance = null;
        SessionManagerController.initializationState = -1;
        // The device's user has let the app use location, and location is on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The phone's battery is at 80% and not charging (the system's sticky battery state).
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80);
        battery.putExtra(android.os.BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_DISCHARGING);
        app.sendStickyBroadcast(battery);
        // The phone plays the app's sounds (its raw clips, a fraction of a second each).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.setData(link);
        return start(intent);
    }

    /** A new user signs up through the app's screens, from the launcher to the home screen. */
    public static QuickRideHomeActivity signUp(String phone, String name) {
        return signUp(phone, name, null);
    }

    /** A new user signs up after opening the app from a link (null: from the launcher). */
    public static QuickRideHomeActivity signUp(String phone, String name, android.net.Uri link) {
        Activity verification = enterPhone(phone, link);
        deliverOtpSms(phone);
        Activity profile = nextScreen(verification);
        expect(QRUserCreationActivity.class, profile);
        ((EditText) profile.findViewById(R.id.input_name)).setText(name);
        ((EditText) profile.findViewById(R.id.email_for_communication)).setText(name.toLowerCase().replaceAll("[^a-z]", "") + "@mail.example");
        profile.findViewById(R.id.gender_male_btn).performClick();
        profile.findViewById(R.id.sign_up_button).performClick();
        return home(nextScreen(profile));
    }

    /** A returning user signs in on this device with the OTP of a new SMS, into the home screen. */
    public static QuickRideHomeActivity signIn(String phone) {
        return signIn(phone, null);
    }

    /** A returning user signs in after opening the app from a link (null: from the launcher). */
    public static QuickRideHomeActivity signIn(String phone, android.net.Uri link) {
        Activity verification = enterPhone(phone, link);
        deliverOtpSms(phone);
        return home(nextScreen(verification));
    }

    /** From the launcher through the splash and the new-user screen to the OTP screen for the number. */
    public static Activity enterPhone(String phone) {
        return enterPhone(phone, null);
    }

    private static Activity enterPhone(String phone, android.net.Uri link) {
        Activity landing = nextScreen(launch(link));
        expect(QRHomeScreenActivity.class, landing);
        landing.findViewById(R.id.tv_continue_phone).performClick();
        Activity phoneScreen = nextScreen(landing);
        expect(QRPhoneNumberActivity.class, phoneScreen);
        ((EditText) phoneScreen.findViewById(R.id.tv_mobile_num_edit_text)).setText(phone);
        phoneScreen.findViewById(R.id.next_button).performClick();
        Activity verification = nextScreen(phoneScreen);
        expect(QRPhoneNumberVerificationActivity.class, verification);
        return verification;
    }

    /** Play services hands the app the newest SMS the stand-in sent to the number (SMS Retriever broadcast). */
    static void deliverOtpSms(String phone) {
        AccountArea accounts = server().area(AccountArea.class);
        waitFor(() -> !accounts.smsTo(phone).isEmpty(), "an SMS to " + phone);
        List<String> messages = accounts.smsTo(phone);
        deliverSms(messages.get(messages.size() - 1));
    }

    /** Delivers an SMS as the SMS Retriever does: a system broadcast with the status and the message. */
    public static void deliverSms(String message) {
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        // Play services, the sender, holds the permission the receiver asks of it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        app.sendBroadcast(sms);
        idle();
    }

    /**
     * Delivers a push (Firebase's data message) as the device does: Play services' broadcast to
     * Firebase's receiver, which starts the app's messaging service.
     */
    public static void deliverPush(java.util.Map<String, String> data) {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.setPackage(app.getPackageName());
        push.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        push.putExtra("from", "703800");
        push.putExtra("google.message_id", "0:" + System.nanoTime());
        data.forEach(push::putExtra);
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        app.sendBroadcast(push);
        Intent[] started = new Intent[1];
        String service = com.syvitia.quickride.androidapp.notification.QuickRideGCMIntentService.class.getName();
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(service)) started[0] = next;
            return started[0] != null;
        }, "the messaging service started");
        Robolectric.buildService(com.syvitia.quickride.androidapp.notification.QuickRideGCMIntentService.class, started[0]).create().startCommand(0, 1);
    }

    private static QuickRideHomeActivity home(Activity screen) {
        expect(QuickRideHomeActivity.class, screen);
        return (QuickRideHomeActivity) screen;
    }

    private static void expect(Class<? extends Activity> type, Activity screen) {
        if (!type.isInstance(screen)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but the app shows " + screen.getClass().getSimpleName());
        }
    }

    /**
     * Runs the app (its clock, main looper and background threads) until it starts another screen,
     * and starts it. A screen that only checks the device (location) and leaves is gone through.
     * The user taps the button of a dialog shown meanwhile.
     */
    public static Activity nextScreen(Activity from) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            next[0] = shadowOf(app).getNextStartedActivity();
            if (next[0] != null) {
                if (next[0].getComponent() != null && app.getPackageName().equals(next[0].getComponent().getPackageName())) return true;
                // Another app's screen (Play services' pickers, settings): the user backs out of it.
                System.out.println("other app's screen over " + from.getClass().getSimpleName() + ": " + next[0]);
                ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
                if (asked != null && asked.intent.filterEquals(next[0])) {
                    shadowOf(from).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null && hasButton(dialog.getWindow().getDecorView())) {
                System.out.println("dialog over " + from.getClass().getSimpleName() + ": " + texts(dialog.getWindow().getDecorView()));
                tapFirstButton(dialog.getWindow().getDecorView());
            }
            return false;
        }, "a screen after " + from.getClass().getSimpleName());
        // the screens that finished meanwhile are destroyed (their receivers no longer get broadcasts)
        for (org.robolectric.android.controller.ActivityController<? extends Activity> finished : new ArrayList<>(screens)) {
            if (finished.get().getApplication() != app) screens.remove(finished);
            else if (finished.get().isFinishing() && !finished.get().isDestroyed()) finished.close();
        }
        Activity screen = start(next[0]);
        if (screen instanceof LocationCheckActivity) {
            waitFor(screen::isFinishing, "the location check to pass");
            return nextScreen(from);
        }
        return screen;
    }

    /** Starts the activity of the intent as Android does, then prints its texts and saves its screenshot. */
    public static Activity start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        Activity activity = controller.get();
        idle();
        screenshot(activity, type.getSimpleName());
        return activity;
    }

    /** Prints the texts the activity shows and saves its screenshot as target/screens/<name>.png. */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen " + name + ": " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The app has handled what reached it: no network call, pooled, RxJava or AsyncTask task is running and its main looper is idle. */
    public static boolean settled() {
        idle();
        if (com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance() == null) return true;
        retrofit2.Retrofit retrofit = com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance.retrofit;
        java.util.concurrent.ThreadPoolExecutor tasks = com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor.instance;
        return (retrofit == null || ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() == 0)
                && (tasks == null || tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty())
                && Device.rxTasksRunning.get() == 0 && ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0;
    }

    /**
     * Runs the app's clock (100 ms a step), main looper and background threads until the condition
     * holds; fails naming what did not happen. The clock moves while the app has settled (or has
     * been busy for a while), so a slow machine's network calls don't make the app's time run ahead.
     */
    public static void waitFor(BooleanSupplier what, String description) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        long busySince = System.currentTimeMillis();
        while (!what.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get to " + description);
            try {
                Thread.sleep(5); // the app's background tasks run on real threads
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
            if (settled() || System.currentTimeMillis() - busySince > BUSY_MILLIS) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                busySince = System.currentTimeMillis();
            }
        }
    }

    /** All texts the view shows, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static boolean hasButton(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof android.widget.Button) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasButton(group.getChildAt(i))) return true;
        }
        return false;
    }

    /** The user taps the (first shown) button. */
    private static boolean tapFirstButton(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof android.widget.Button) return view.performClick();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tapFirstButton(group.getChildAt(i))) return true;
        }
        return false;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
