package com.syvitia.quickride.androidapp.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberActivity;
import com.syvitia.quickride.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's start as Android runs it: the Application from the manifest, then the launcher intent.
 * A new user meets the splash, then the phone-number sign-up screen. Each screen's texts are printed
 * and a screenshot of it is saved under target/screens (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void newUserMeetsTheSplashThenTheSignUpScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher activity", intent);
        Activity splash = start(intent);
        assertEquals(QRSplashActivity.class, splash.getClass());
        TextView version = splash.findViewById(R.id.versionNumber);
        assertEquals(splash.getString(R.string.version) + " 12.77", version.getText().toString());

        // No session on the device: after SPLASH_TIME_OUT the splash opens the new user's landing screen.
        Activity landing = start(nextScreen(app, splash));
        assertEquals(QRHomeScreenActivity.class, landing.getClass());

        // The user goes on with a phone number.
        landing.findViewById(R.id.tv_continue_phone).performClick();
        Activity signUp = start(nextScreen(app, landing));
        assertEquals(QRPhoneNumberActivity.class, signUp.getClass());
    }

    @Test
    public void theSplashTakesTheDevicesLocationOnceTheUserHasAllowedIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Device.setLocation(12.9352, 77.6245);

        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        nextScreen(app, splash);

        Location recent = LocationCache.getCacheInstance().getRecentLocationOfUser();
        assertEquals(12.9352, recent.getLatitude(), 1e-9);
        assertEquals(77.6245, recent.getLongitude(), 1e-9);
    }

    /** Runs the app's clock and background tasks until it starts the next screen; the user taps the button of a dialog shown. */
    private static Intent nextScreen(Application app, Activity screen) throws Exception {
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50); // the app's background tasks run on real threads
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                List<String> texts = new ArrayList<>();
                collectTexts(dialog.getWindow().getDecorView(), texts);
                System.out.println("dialog over " + screen.getClass().getSimpleName() + ": " + texts);
                tapFirstButton(dialog.getWindow().getDecorView());
            }
        }
        throw new AssertionError("no screen follows " + screen.getClass().getSimpleName());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen " + type.getSimpleName() + ": " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, type.getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    /** The user taps the dialog's (first shown) button. */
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
