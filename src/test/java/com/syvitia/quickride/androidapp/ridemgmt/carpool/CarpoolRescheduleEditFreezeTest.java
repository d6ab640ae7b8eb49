/*
 * Drives a ride giver through the app's own screens to reschedule a ride from the cancel sheet,
 * move its end to another place and freeze it. It also checks that a rescheduled ride keeps its
 * length, and that a FreezeRideRetrofit built directly reports to its listener exactly once. Each
 * test first offers a ride through CarpoolLive and keeps the ride's id. It then reads the ride
 * back from the servers through a second signed-up user, so the server copy is checked apart from
 * the first phone's cache. Dialogs are reached through ShadowDialog.getLatestDialog, so every step
 * waits until the expected dialog is the latest one and showing before it touches it.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

/**
 * Job 9 (reschedule, edit, freeze): on the ride view of a ride just offered, the ride giver who is
 * going late reschedules it to tomorrow 9:30 from the cancel sheet, edits it to end elsewhere, and
 * freezes it from the ride view's menu; the servers keep each change and the ride view shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolRescheduleEditFreezeTest {

    @Test
    public void rideRescheduledEditedAndFrozen() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9733500011", "Rohan Pai", "KA02RP3352");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        RideViewFragment view = CarpoolLive.offerRide(carpool, "Bellandur", "Hebbal");
        // The id is taken before any change so that every later server read targets the same ride
        // after the reschedule and the edit.
        long rideId = view.getViewModel().getCurrentRide().getId();
        // This user only reads the ride from the servers, through ride(other, rideId).
        SecondPhone other = SecondPhone.signUp("9733500012", "Asha Rao");

        // reschedule: "Cancel ride", the reason "I'm going late" offers to reschedule instead
        CarpoolScreens.tapText(view.getView(), "Cancel ride");
        // Checking the reason's text as well as isShowing keeps the test from acting on an earlier
        // dialog that is still the latest one.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("I'm going late"), "the reasons to cancel");
        // The sheet's root is kept because the Reschedule choice shows up inside this same view
        // after the reason is tapped, which is why the next wait reads reasons again.
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CarpoolScreens.tapText(reasons, "I'm going late");
        AppRun.waitFor(() -> AppRun.texts(reasons).contains("Reschedule"), "the offer to reschedule");
        CarpoolScreens.tapText(reasons, "Reschedule");
        // The latest dialog changes from the sheet to the picker, so it is recognised by the time
        // picker's id.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert) != null && ShadowDialog.getLatestDialog().isShowing(), "the date and time picker");
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls the month and the year over, so this is the next calendar day even at
        // the end of a month.
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_alert)).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert);
        time.setHour(9);
        time.setMinute(6); // the minutes go in steps of 5: 30
        AppRun.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // The same Calendar is set to the time the picker should give, 9:30 tomorrow, to build the
        // text the ride view has to show.
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        // With the English locale and the pattern h:mm a, the time reads 9:30 AM whatever the
        // device's language is.
        String expected = new java.text.SimpleDateFormat("d MMM, h:mm a", java.util.Locale.ENGLISH).format(tomorrow.getTime());
        // shown gives an empty list until a ride view is current, so this wait also covers the
        // picker closing and the ride view coming back.
        AppRun.waitFor(() -> shown(home).contains(expected), "the new start " + expected + " on the ride view");

        // edit: the ride now ends at Majestic
        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView(), "Edit ride");
        // The edit screen opens over the ride view and sends its to-location tap into the place
        // search.
        RideUpdateFragment edit = CarpoolScreens.await(home, RideUpdateFragment.class);
        AppRun.tap(edit.getView().findViewById(R.id.iv_to_location));
        CarpoolScreens.pickPlace(home, "Majestic");
        // The edit screen is looked up again after the search closes instead of reusing edit.
        RideUpdateFragment edited = CarpoolScreens.await(home, RideUpdateFragment.class);
        // Majestic is the text typed, but the screen shows the place's full address, so the wait
        // looks for that address.
        AppRun.waitFor(() -> AppRun.texts(edited.getView()).contains("Kempegowda Bus Station, Bengaluru, Karnataka"), "the new end on the edit screen");
        AppRun.tap(edited.getView().findViewById(R.id.rideUpdationButton));
        // The wait needs the ride view current and its view model's ride ending at the new place,
        // so the update has come back before the servers are read.
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof RideViewFragment && "Kempegowda Bus Station, Bengaluru, Karnataka"
                .equals(((RideViewFragment) CarpoolScreens.current(home)).getViewModel().getCurrentRide().getEndAddress()), "the ride view of the ride to Majestic");
        assertEquals("Kempegowda Bus Station, Bengaluru, Karnataka", ride(other, rideId).get("endAddress").asText());

        // freeze: from the ride view's menu, confirmed; the menu then offers to unfreeze
        RideViewFragment frozen = CarpoolScreens.await(home, RideViewFragment.class);
        // The settings icon opens the pop-up menu; the item is picked by its string resource, so
        // it matches the app's own text.
        AppRun.tap(frozen.getView().findViewById(R.id.settingsRideView));
        CarpoolScreens.tapMenuItem(home.getString(R.string.freeze_ride));
        // Of the dialogs here, only the confirmation is recognised by positive_button.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null && ShadowDialog.getLatestDialog().isShowing(), "the freeze confirmation");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        AppRun.waitFor(() -> ride(other, rideId).get("freezeRide").asBoolean(), "the ride frozen at the servers");
        // getCurrentRide returns a Ride, so a cast to RiderRide is needed to read getFreezeRide.
        AppRun.waitFor(() -> ((RiderRide) CarpoolScreens.await(home, RideViewFragment.class).getViewModel().getCurrentRide()).getFreezeRide(), "the ride view's ride frozen");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the user reads the toast before tapping again
        AppRun.tap(CarpoolScreens.await(home, RideViewFragment.class).getView().findViewById(R.id.settingsRideView));
        // A menu built after the freeze offers to unfreeze instead.
        assertTrue(AppRun.texts(AppRun.frontWindow()).contains(home.getString(R.string.un_freeze_ride)));
        // Back is sent to the menu's own window; closeMenu throws if no menu is in front.
        CarpoolScreens.closeMenu(home);
        // Opening and closing the menu leaves the ride frozen at the servers.
        assertTrue(ride(other, rideId).get("freezeRide").asBoolean());
    }

    @Test
    public void aRescheduledRideKeepsItsLength() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9733500013", "Meera Iyer", "KA02MI4410");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        RideViewFragment view = CarpoolLive.offerRide(carpool, "Bellandur", "Hebbal");
        com.syvitia.quickride.domain.model.Ride offered = view.getViewModel().getCurrentRide();
        // This is the planned length in milliseconds, read from the ride as offered.
        long length = offered.getExpectedEndTime().getTime() - offered.getStartTime().getTime();

        CarpoolScreens.tapText(view.getView(), "Cancel ride");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("I'm going late"), "the reasons to cancel");
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CarpoolScreens.tapText(reasons, "I'm going late");
        AppRun.waitFor(() -> AppRun.texts(reasons).contains("Reschedule"), "the offer to reschedule");
        CarpoolScreens.tapText(reasons, "Reschedule");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert) != null && ShadowDialog.getLatestDialog().isShowing(), "the date and time picker");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_alert)).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert);
        time.setHour(9);
        time.setMinute(6); // the minutes go in steps of 5: 30
        AppRun.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        String expected = new java.text.SimpleDateFormat("d MMM, h:mm a", java.util.Locale.ENGLISH).format(tomorrow.getTime());
        AppRun.waitFor(() -> shown(home).contains(expected), "the new start " + expected + " on the ride view");

        // the ride still takes as long as before (the end moves by whole minutes): it ends that much after its new start
        com.syvitia.quickride.domain.model.Ride rescheduled = CarpoolScreens.await(home, RideViewFragment.class).getViewModel().getCurrentRide();
        // The doubles allow a delta. A 26-minute ride, 1,560,000 ms, passes anywhere from
        // 1,500,000 to 1,620,000 ms, one minute either way.
        assertEquals((double) length, (double) (rescheduled.getExpectedEndTime().getTime() - rescheduled.getStartTime().getTime()), 60_000d);
    }

    @Test
    public void aFreezeTellsItsListenerOnce() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9733500014", "Sunil Nair", "KA02SN5521");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        long rideId = CarpoolLive.offerRide(carpool, "Bellandur", "Hebbal").getViewModel().getCurrentRide().getId();
        java.util.List<Boolean> told = new java.util.ArrayList<>();

        // The constructor sends the request by itself, and the object is not kept. told::add
        // records each value the listener receives.
        new FreezeRideRetrofit(home, rideId, true, told::add, false);
        AppRun.waitFor(() -> !told.isEmpty(), "the freeze answered");
        // Running the main looper's pending tasks after the first answer lets a second call to the
        // listener land in told before the assert.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The list must hold exactly one true.
        assertEquals(java.util.List.of(true), told);
    }

    /** The texts of the screen shown (the ride view, once it is back). */
    private static java.util.List<String> shown(QuickRideHomeActivity home) {
        androidx.fragment.app.Fragment screen = CarpoolScreens.current(home);
        // An empty list keeps the callers' waits polling while another screen is in front or the
        // view is not built yet.
        return screen instanceof RideViewFragment && screen.getView() != null ? AppRun.texts(screen.getView()) : java.util.List.of();
    }

    /**
     * Reads the ride by id from the servers as the second user sees it; the tests read its
     * endAddress and freezeRide fields.
     */
    private static JsonNode ride(SecondPhone other, long rideId) {
        return other.get("/apiserver/rest/QRRiderRide", Map.of("id", rideId));
    }
}
