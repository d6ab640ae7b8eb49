package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A ride taker's ride match alerts, set from the servers' "rides match your ride" notification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RideMatchAlertSettingsTest {

    /**
     * A ride taker with a requested ride Whitefield→Bellandur (a way no other test's ride giver takes) is told that a new ride matches it;
     * she opens the alerts' settings from the notification's SETTING button, looks at the ride time
     * (a time past 60 minutes is refused), turns the alerts off and updates: the servers hold them
     * off, and the settings opened again show them off.
     */
    @Test
    public void aRideTakerTurnsRideMatchAlertsOffFromTheNotification() {
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9752100001", "Meera Nair");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        AppRun.tap(CarpoolScreens.rideForm(carpool, R.string.find_pool_small, "Whitefield", "Bellandur").getView().findViewById(R.id.btn_ride_create));
        long userId = CarpoolScreens.await(home, RideViewFragment.class).getViewModel().getCurrentRide().getUserId();
        CarpoolLive.awaitEvents(userId);
        SecondPhone giver = SecondPhone.signUp("9752100002", "Arjun Pai");
        CarpoolScreens.offerRide(giver, "KA05AP2100", 4, 15, "Whitefield", "Bellandur");

        home = settingFromTray(home);
        View settings = OnHome.screen(home);
        assertEquals("30 mins", ((android.widget.TextView) settings.findViewById(R.id.ride_time_txt)).getText().toString());
        AppRun.tap(settings.findViewById(R.id.ride_time_filter_rl));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rideMatchTimeEditText) != null, "the ride time dialog");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.rideMatchTimeEditText)).setText("75");
        assertEquals("Maximum Ride Match Time 60 minutes", ShadowToast.getTextOfLatestToast());
        AppRun.back(home); // the dialog has no buttons: back (the dialog in front takes it) keeps the time
        assertEquals("60 mins", ((android.widget.TextView) settings.findViewById(R.id.ride_time_txt)).getText().toString());

        SwitchCompat all = settings.findViewById(R.id.all_alert_notification_switch);
        assertTrue(all.isChecked());
        AppRun.tap(all);
        AppRun.tap(settings.findViewById(R.id.update_btn));
        AppRun.waitFor(() -> !AppRun.server().area(AccountArea.class).account(userId).preferences.getCommunicationPreferences()
                .getUserNotificationSetting().getRideMatch(), "the servers holding her ride match alerts off");

        home = settingFromTray(home);
        assertFalse(((SwitchCompat) OnHome.screen(home).findViewById(R.id.all_alert_notification_switch)).isChecked());
    }

    /** She taps SETTING on the notification in the tray: the app opens anew on the alerts' settings. */
    private static QuickRideHomeActivity settingFromTray(QuickRideHomeActivity home) {
        NotificationManager tray = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[1];
        AppRun.waitFor(() -> (shown[0] = shadowOf(tray).getAllNotifications().stream().filter(n -> "Rides match your ride"
                .equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().orElse(null)) != null, "the match in the tray");
        AppRun.waitFor(AppRun::settled, "the phone settled");
        Notification.Action setting = java.util.Arrays.stream(shown[0].actions).filter(a -> "SETTING".contentEquals(a.title)).findFirst().orElseThrow();
        try {
            setting.actionIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        home.finish();
        QuickRideHomeActivity next = (QuickRideHomeActivity) AppRun.nextScreen(home);
        OnHome.showing(next, R.id.rideMatchAlertNotificationSettingsFragment, RideMatchAlertNotificationSettingsFragment.class);
        return next;
    }
}
