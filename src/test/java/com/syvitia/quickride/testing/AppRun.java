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
        tap(profile.findViewById(R.id.gender_male_btn));
        tap(profile.findViewById(R.id.sign_up_button));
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
        tap(landing.findViewById(R.id.tv_continue_phone));
        Activity phoneScreen = nextScreen(landing);
        expect(QRPhoneNumberActivity.class, phoneScreen);
        ((EditText) phoneScreen.findViewById(R.id.tv_mobile_num_edit_text)).setText(phone);
        tap(phoneScreen.findViewById(R.id.next_button));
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
     * A dialog that asks the user meanwhile is answered with the first of the answers (button texts)
     * it shows; a dialog that shows none of them fails the step with its texts.
     */
    public static Activity nextScreen(Activity from, String... answers) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        java.util.Set<Dialog> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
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
            if (dialog != null && dialog.isShowing() && !answered.contains(dialog) && dialog.getWindow() != null && hasButton(dialog.getWindow().getDecorView())) {
                View shown = dialog.getWindow().getDecorView();
                String answer = null;
                for (String named : answers) if (answer == null && shownText(shown, named) != null) answer = named;
                if (answer == null) throw new AssertionError("a dialog the step did not name shows over " + from.getClass().getSimpleName() + ": " + texts(shown));
                System.out.println("dialog over " + from.getClass().getSimpleName() + ": " + texts(shown) + ", the user taps " + answer);
                answered.add(dialog);
                tapText(shown, answer);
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
            return nextScreen(from, answers);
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

    /**
     * The user taps the view: it must be shown, enabled and in the window in front (the newest shown
     * window of a screen still running: the activity, a dialog or a popup over it; toasts aside), and
     * lie where a finger can touch it: it has a size and its centre is in the visible part of that
     * window, once the user has swiped its bottom sheet up or its scrolling parents to it.
     */
    public static void tap(View view) {
        canTap(view, view::isEnabled);
        view.performClick();
        idle();
        slidePagers(view.getRootView());
    }

    /**
     * The frames of the page slides that a tap started (a tab that moves its pager): a phone draws
     * them, and the pager's slide moves only as it draws; the host draws none.
     */
    private static void slidePagers(View window) {
        for (int frame = 0; frame < 40; frame++) {
            List<androidx.viewpager.widget.ViewPager> sliding = new ArrayList<>();
            collectSliding(window, sliding);
            if (sliding.isEmpty()) return;
            for (androidx.viewpager.widget.ViewPager pager : sliding) pager.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static void collectSliding(View view, List<androidx.viewpager.widget.ViewPager> sliding) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            try {
                java.lang.reflect.Field scroller = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScroller");
                scroller.setAccessible(true);
                if (!((android.widget.Scroller) scroller.get(view)).isFinished()) sliding.add((androidx.viewpager.widget.ViewPager) view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSliding(((ViewGroup) view).getChildAt(i), sliding);
        }
    }

    private static void canTap(View view, BooleanSupplier enabled) {
        idle();
        if (whyNot(view, enabled) == null) return;
        try { // the user waits while the app is busy (a spinner in front, a view still coming)
            waitFor(() -> whyNot(view, enabled) == null, "");
        } catch (AssertionError e) {
            throw new AssertionError("the user can't tap " + name(view) + " on " + screenOf(view) + ": it " + whyNot(view, enabled));
        }
    }

    private static String whyNot(View view, BooleanSupplier enabled) {
        View front = frontWindow();
        return !view.isShown() ? "is not shown (" + hiddenBy(view) + ")" : !enabled.getAsBoolean() ? "is not enabled"
                : view.getRootView() != front ? "is not in the window in front, " + (front == null ? "none" : owner(front) + ", which shows " + texts(front))
                : view.getWidth() == 0 || view.getHeight() == 0 ? "is " + view.getWidth() + " x " + view.getHeight() + " px"
                : !underFinger(view) && !swipeTo(view) ? "lies off the screen: its centre is outside " + visiblePart(view) + " of the window" : null;
    }

    /**
     * The view's centre lies in the part of it that its window shows (its place in the window from
     * getLocationInWindow: the offset getGlobalVisibleRect gives counts the view's own scroll, which a
     * centred one-line text keeps far to the side).
     */
    private static boolean underFinger(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getGlobalVisibleRect(shown) && shown.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    private static String visiblePart(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getGlobalVisibleRect(shown) ? "its shown part " + shown + " (the view is at " + at[0] + "," + at[1] + ", "
                + view.getWidth() + " x " + view.getHeight() + " px)" : "the visible part";
    }

    /**
     * The user's swipe towards the view: a bottom sheet that holds it is dragged up, and its scrolling
     * parents scroll it into view (nothing that doesn't scroll moves). True once the view lies under a finger.
     */
    private static boolean swipeTo(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            ViewGroup.LayoutParams params = ((View) parent).getLayoutParams();
            if (params instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                    && ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) params).getBehavior()
                    instanceof com.google.android.material.bottomsheet.BottomSheetBehavior) {
                com.google.android.material.bottomsheet.BottomSheetBehavior<?> sheet = (com.google.android.material.bottomsheet.BottomSheetBehavior<?>)
                        ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) params).getBehavior();
                if (sheet.isDraggable() && sheet.getState() != com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED) {
                    sheet.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                    for (int frame = 0; frame < 40; frame++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                }
            }
        }
        if (underFinger(view)) return true;
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return underFinger(view);
    }

    /** The user presses back: the dialog in front takes it, else the screen. */
    public static void back(Activity screen) {
        idle();
        View front = frontWindow();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && dialog.getWindow().getDecorView() == front) {
                dialog.onBackPressed();
                idle();
                return;
            }
        }
        if (screen instanceof androidx.activity.ComponentActivity) ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        else screen.onBackPressed();
        idle();
    }

    /** The user leaves the app for a moment (the home button) and comes back to the screen. */
    public static void leaveAndReturn(Activity screen) {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == screen) controller.pause().stop().restart().start().resume();
        }
        idle();
    }

    /** The user taps the shown text (the nearest clickable view holding it, as a finger on it does). */
    public static void tapText(View root, String text) {
        View shown = shownText(root, text);
        if (shown == null) throw new AssertionError("nothing shows \"" + text + "\" in " + texts(root));
        View target = shown;
        while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
        tap(target == null ? shown : target);
    }

    /** The user taps the row of the list (a dialog's or a menu's list) that shows the text. */
    public static void tapRow(android.widget.AbsListView list, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shownText(row, text) == null) continue;
            int position = list.getFirstVisiblePosition() + i;
            if (row.isClickable()) {
                tap(row);
            } else { // the list takes the row's tap
                canTap(row, () -> list.isEnabled() && list.getAdapter().isEnabled(position));
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                idle();
            }
            return;
        }
        throw new AssertionError("no row \"" + text + "\" in " + texts(list));
    }

    /** The user picks the item of the pop-up menu shown (its list in the window in front) by the item's title. */
    public static void tapMenuItem(String title) {
        idle();
        android.widget.AbsListView list = listIn(frontWindow());
        if (list == null) throw new AssertionError("no menu in front to pick \"" + title + "\" from; the window in front shows " + texts(frontWindow()));
        tapRow(list, title);
    }

    /** The user picks the item of the pop-up menu just shown by its id (the row that shows its title). */
    public static void tapMenuItem(int itemId) {
        tapMenuItem(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(itemId).getTitle().toString());
    }

    /** The user opens the screen's drawer (a swipe from its edge) and taps the row of the item. */
    public static void drawerItem(Activity screen, int itemId) {
        idle();
        com.google.android.material.navigation.NavigationView drawer = findDrawer(screen.getWindow().getDecorView());
        if (drawer == null) throw new AssertionError(screen.getClass().getSimpleName() + " has no drawer");
        androidx.drawerlayout.widget.DrawerLayout layout = (androidx.drawerlayout.widget.DrawerLayout) drawer.getParent();
        layout.openDrawer(drawer, false);
        idle();
        android.view.MenuItem item = drawer.getMenu().findItem(itemId);
        View row = item == null || !item.isVisible() ? null : rowOf(drawer, item);
        if (row == null) throw new AssertionError("the drawer shows no row for " + name(screen, itemId) + ": it shows " + texts(drawer));
        tap(row);
        // the frames of the drawer's slide as the app closes it
        for (int frame = 0; frame < 40 && layout.isDrawerVisible(drawer); frame++) {
            layout.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static com.google.android.material.navigation.NavigationView findDrawer(View view) {
        if (view instanceof com.google.android.material.navigation.NavigationView) return (com.google.android.material.navigation.NavigationView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.google.android.material.navigation.NavigationView found = findDrawer(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View rowOf(View view, android.view.MenuItem item) {
        if (view instanceof com.google.android.material.internal.NavigationMenuItemView
                && ((com.google.android.material.internal.NavigationMenuItemView) view).getItemData() == item) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), item);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static android.widget.AbsListView listIn(View view) {
        if (view instanceof android.widget.AbsListView) return (android.widget.AbsListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.AbsListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private static View shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The title of the window last found in front. */
    private static String frontTitle;

    /** The window in front: the newest shown window, toasts and the windows of finished screens aside. */
    @SuppressWarnings("unchecked")
    public static View frontWindow() {
        List<View> views;
        List<android.view.WindowManager.LayoutParams> params;
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field viewsField = global.getDeclaredField("mViews");
            java.lang.reflect.Field paramsField = global.getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            views = new ArrayList<>((List<View>) viewsField.get(instance));
            params = new ArrayList<>((List<android.view.WindowManager.LayoutParams>) paramsField.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        List<android.os.IBinder> ended = new ArrayList<>();
        for (org.robolectric.android.controller.ActivityController<? extends Activity> screen : screens) {
            Activity activity = screen.get();
            if ((activity.isFinishing() || activity.isDestroyed()) && activity.getWindow() != null) ended.add(activity.getWindow().getAttributes().token);
        }
        for (int i = Math.min(views.size(), params.size()) - 1; i >= 0; i--) {
            if (params.get(i).type == android.view.WindowManager.LayoutParams.TYPE_TOAST || views.get(i).getVisibility() != View.VISIBLE) continue;
            if (params.get(i).token != null && ended.contains(params.get(i).token)) continue;
            frontTitle = String.valueOf(params.get(i).getTitle());
            return views.get(i);
        }
        return null;
    }

    /** What a window belongs to: its dialog's or screen's class, or its kind. */
    private static String owner(View window) {
        try {
            java.lang.reflect.Field field = window.getClass().getDeclaredField("mWindow");
            field.setAccessible(true);
            Object callback = ((android.view.Window) field.get(window)).getCallback();
            return callback == null ? frontTitle : callback.getClass().getName();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return window.getClass().getSimpleName() + " " + frontTitle;
        }
    }

    private static String hiddenBy(View view) {
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return name(v) + (v.getVisibility() == View.GONE ? " is gone" : " is invisible");
            if (!(v.getParent() instanceof View)) return v.getParent() == null ? name(v) + " is on no window" : "?";
        }
    }

    private static String name(View view) {
        String texts = view instanceof ViewGroup || view instanceof TextView ? " " + texts(view) : "";
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() + texts : name(view.getContext(), view.getId()) + texts;
    }

    private static String name(android.content.Context context, int id) {
        try {
            return "R.id." + context.getResources().getResourceEntryName(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return "#" + Integer.toHexString(id);
        }
    }

    private static String screenOf(View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) context = ((android.content.ContextWrapper) context).getBaseContext();
        String screen = context instanceof Activity ? context.getClass().getSimpleName() : "no screen";
        if (context instanceof QuickRideHomeActivity && ((QuickRideHomeActivity) context).getCurrentDestination() != null) {
            screen += " (" + ((QuickRideHomeActivity) context).getCurrentDestination().getClass().getSimpleName() + ")";
        }
        if (context instanceof Activity && view.getRootView() != ((Activity) context).getWindow().getDecorView()) screen = "a window over " + screen;
        return screen;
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
