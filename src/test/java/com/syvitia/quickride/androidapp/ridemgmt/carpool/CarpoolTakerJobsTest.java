/*
 * Drives the app's screens under Robolectric as a ride taker, with a SecondPhone acting as the
 * ride giver or as another user through server endpoints. Each outcome is checked both on the app
 * side (MyActiveRidesCache, the ride view) and at the servers, read back through the second phone.
 * The shared helper joined builds the joined ride that the unjoin and cancel tests start from. It
 * creates a find-ride request, taps join on the matched giver, waits for the invitation at the
 * giver's ride, accepts it as the giver, and returns once the cached ride is Scheduled. Every step
 * polls with AppRun.waitFor on a visible condition, so a tap only happens once the screen or
 * server state it relies on exists.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.RiderFoundRemainderToPassengerResponseFragment;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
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
 * The ride taker's jobs on her own phone: leaving or cancelling a ride she joined (job 8),
 * rescheduling and editing her request (job 9).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolTakerJobsTest {

    /**
     * A ride taker whose request a ride giver (second phone) accepted taps the ride giver on her
     * ride view, picks "Unjoin" and a reason and unjoins: her ride is open to other rides again and
     * the ride giver hears of it (RM_PASSENGER_UNJOIN).
     */
    @Test
    public void rideTakerLeavesAJoinedRide() {
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9753500001", "Tara Menon");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        SecondPhone giver = SecondPhone.signUp("9753500002", "Vikram Gowda");
        // The giver's ride is offered before the taker searches, so joined finds it as the match
        // between the same two places.
        long giverRide = CarpoolScreens.offerRide(giver, "KA05VG3535", 4, 15, "Kengeri", "Malleshwaram");
        // joined returns only after the taker's cached ride turns Scheduled, so every later step
        // starts from a ride the giver has accepted.
        PassengerRide mine = joined(home, giver, giverRide, "Kengeri", "Malleshwaram");
        // The join notice is closed before anything on the ride view is tapped.
        CarpoolLive.closeJoinedNotice(home, "Vikram Gowda");

        // The ride view is fetched anew on each poll through await, because the app can rebuild it
        // as the ride changes. The giver's name in rider_details shows the join has reached this
        // view.
        AppRun.waitFor(() -> AppRun.texts(CarpoolScreens.await(home, RideViewFragment.class).getView().findViewById(R.id.rider_details)).contains("Vikram Gowda"), "the ride giver on the ride view");
        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView().findViewById(R.id.rider_details), "Vikram Gowda");
        // The options open in a popup window, not a dialog, so they are found through popupList,
        // which searches every window root, instead of through ShadowDialog.
        ListView options = CarpoolUnjoinTest.popupList("Unjoin Vikram Gowda");
        AppRun.tapRow(options, "Unjoin Vikram Gowda");
        AppRun.idle();
        // Matching the question text makes sure the latest dialog is the unjoin sheet and not an
        // earlier one.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Are you sure you want to unjoin?"), "the sheet to unjoin");
        // The decor view is held, so the steps below keep searching this same sheet.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The reason list fills after the sheet shows. Reading its texts before it has children
        // would give no reason to tap.
        AppRun.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.list_liveride_cancel_reason)).getChildCount() > 0, "the reasons to unjoin");
        View reasons = sheet.findViewById(R.id.list_liveride_cancel_reason);
        // The first reason listed is picked, whatever its wording, so the test does not hang on
        // the text of any one reason.
        CarpoolScreens.tapText(reasons, AppRun.texts(reasons).get(0));
        // Submitting the reason makes the sheet fetch the penalty. button_cancel only becomes
        // visible once that estimate is in, and tapping it confirms the unjoin.
        AppRun.tap(sheet.findViewById(R.id.submitButton));
        AppRun.waitFor(() -> sheet.findViewById(R.id.button_cancel).isShown(), "the penalty the servers estimate");
        AppRun.tap(sheet.findViewById(R.id.button_cancel));

        // The servers' copy is read through the giver's phone. Status Requested and a rideId of 0
        // on the next line show the taker's ride is detached from the giver's ride but still
        // alive.
        AppRun.waitFor(() -> "Requested".equals(CarpoolLive.passengerRideOf(giver, mine.getId()).get("status").asText()), "the ride taker's ride open again");
        assertEquals(0, CarpoolLive.passengerRideOf(giver, mine.getId()).get("rideId").asLong());
        // The taker's own cache must also come back to Requested, which proves the app took in the
        // change and not just the servers.
        AppRun.waitFor(() -> "Requested".equals(MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getStatus()), "her ride open again on her phone");
        // The participant list comes from the servers, so it confirms the removal there rather
        // than on screen.
        assertEquals(1, giver.get("/apiserver/rest/QRRide/participant/all", Map.of("id", giverRide)).size()); // the ride giver alone
        // The topic is matched with a trailing space after the user id. Without it, a user id of
        // 12 would also match a message for userMsg/123.
        assertTrue(AppRun.server().events().published.stream()
                .anyMatch(m -> m.contains("userMsg/" + giver.userId + " ") && m.contains("RM_PASSENGER_UNJOIN")));
    }

    /**
     * A ride taker whose request a ride giver accepted cancels her ride from its ride view with a
     * reason: the servers cancel it and take her out of the ride giver's ride, and the ride giver
     * hears of it (RM_PASSENGER_UNJOIN with the reason).
     */
    @Test
    public void rideTakerCancelsAJoinedRide() {
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9753500021", "Uma Rao");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        SecondPhone giver = SecondPhone.signUp("9753500022", "Kiran Shetty");
        long giverRide = CarpoolScreens.offerRide(giver, "KA41KS3535", 4, 15, "Banashankari", "Kengeri");
        PassengerRide mine = joined(home, giver, giverRide, "Banashankari", "Kengeri");
        CarpoolLive.closeJoinedNotice(home, "Kiran Shetty");
        // The giver's name on the ride view confirms the joined ride is showing before Cancel ride
        // is tapped.
        AppRun.waitFor(() -> AppRun.texts(CarpoolScreens.await(home, RideViewFragment.class).getView().findViewById(R.id.rider_details)).contains("Kiran Shetty"), "the ride giver on the ride view");

        // Here the taker cancels her whole ride rather than unjoining one giver, so the servers
        // end it instead of reopening it.
        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView(), "Cancel ride");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Want better match"), "the reasons to cancel");
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The reason is tapped first, then the Cancel text. Both are searched within the one
        // dialog view found above.
        CarpoolScreens.tapText(reasons, "Want better match");
        CarpoolScreens.tapText(reasons, "Cancel");

        // Cancelled at the servers, unlike the Requested status an unjoin leaves.
        AppRun.waitFor(() -> "Cancelled".equals(CarpoolLive.passengerRideOf(giver, mine.getId()).get("status").asText()), "her ride cancelled at the servers");
        // A cancelled ride leaves the active rides cache, so getPassengerRide returns null rather
        // than a ride marked Cancelled.
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()) == null, "her ride gone from her active rides");
        assertEquals(1, giver.get("/apiserver/rest/QRRide/participant/all", Map.of("id", giverRide)).size()); // the ride giver alone
        // The chosen reason must appear in the giver's message, which shows the reason travels
        // with the unjoin event.
        assertTrue(AppRun.server().events().published.stream()
                .anyMatch(m -> m.contains("userMsg/" + giver.userId + " ") && m.contains("RM_PASSENGER_UNJOIN") && m.contains("Want better match")));
    }

    /**
     * A ride taker who asked for a ride that nobody matched yet is going late: from the cancel sheet
     * she reschedules it to tomorrow 9:30, then edits it to end elsewhere; the servers keep each
     * change and her ride view shows it.
     */
    @Test
    public void rideTakerReschedulesAndEditsHerRequest() {
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9753500011", "Lata Hegde");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        // No giver offers a ride here, so the find-ride request stays unmatched and the ride view
        // offers cancel and edit on her own request.
        AppRun.tap(CarpoolScreens.rideForm(carpool, R.string.find_pool_small, "Yelahanka", "Mysuru").getView().findViewById(R.id.btn_ride_create));
        RideViewFragment view = CarpoolScreens.await(home, RideViewFragment.class);
        // The id is kept because the ride is read back from the servers by id after each change.
        long rideId = view.getViewModel().getCurrentRide().getId();
        // This second user is used below only as the phone through which passengerRideOf reads her
        // ride from the servers.
        SecondPhone other = SecondPhone.signUp("9753500012", "Ravi Hegde");

        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView(), "Cancel ride");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Going late"), "the reasons to cancel");
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Going late turns the cancel sheet into an offer to reschedule instead of cancelling
        // outright.
        CarpoolScreens.tapText(reasons, "Going late");
        AppRun.waitFor(() -> AppRun.texts(reasons).contains("Reschedule"), "the offer to reschedule");
        CarpoolScreens.tapText(reasons, "Reschedule");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert) != null && ShadowDialog.getLatestDialog().isShowing(), "the date and time picker");
        // Tomorrow is taken from the current clock, so the new start lies in the future at
        // whatever hour the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_alert)).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert);
        time.setHour(9);
        time.setMinute(6); // the minutes go in steps of 5: 30
        AppRun.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // The expected start is built from the same calendar at 9:30, matching the picker step set
        // above. Seconds and milliseconds are cleared because the picker sets neither, and stTime
        // below is compared to the exact millisecond.
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        // The ride view shows the start as day, abbreviated month, then 12-hour time with AM or PM
        // in English, so the expected text uses that same pattern.
        String expected = new java.text.SimpleDateFormat("d MMM, h:mm a", java.util.Locale.ENGLISH).format(tomorrow.getTime());
        // current is read on each poll, since the reschedule brings back a ride view that may not
        // be the one captured earlier.
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof RideViewFragment && AppRun.texts(CarpoolScreens.current(home).getView()).contains(expected), "the new start " + expected + " on the ride view");
        assertEquals(tomorrow.getTimeInMillis(), CarpoolLive.passengerRideOf(other, rideId).get("stTime").asLong());

        // The edit starts from the rescheduled ride, so the final check also proves the edit kept
        // the new start time.
        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView(), "Edit ride");
        RideUpdateFragment edit = CarpoolScreens.await(home, RideUpdateFragment.class);
        // iv_to_location opens the place picker for the end point. pickPlace returns to an edit
        // screen that is awaited again as edited, so the fresh view is searched.
        AppRun.tap(edit.getView().findViewById(R.id.iv_to_location));
        CarpoolScreens.pickPlace(home, "Banashankari");
        RideUpdateFragment edited = CarpoolScreens.await(home, RideUpdateFragment.class);
        AppRun.waitFor(() -> AppRun.texts(edited.getView()).contains("Banashankari, Bengaluru, Karnataka"), "the new end on the edit screen");
        // rideUpdationButton sends the change. The wait accepts only a ride view whose current
        // ride ends at the new address.
        AppRun.tap(edited.getView().findViewById(R.id.rideUpdationButton));
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof RideViewFragment && "Banashankari, Bengaluru, Karnataka"
                .equals(((RideViewFragment) CarpoolScreens.current(home)).getViewModel().getCurrentRide().getEndAddress()), "the ride view of the ride to Banashankari");
        // The stored ride must hold both changes at once: the new end and the start set by the
        // reschedule.
        JsonNode stored = CarpoolLive.passengerRideOf(other, rideId);
        assertEquals("Banashankari, Bengaluru, Karnataka", stored.get("endAddress").asText());
        assertEquals(tomorrow.getTimeInMillis(), stored.get("stTime").asLong());
    }

    /**
     * A rider-found reminder whose screen has gone by the time the ride giver's ride is asked: the
     * request reaches the ride giver and the reminder is cleared.
     */
    @Test
    public void aRiderFoundReminderAnsweredAfterItsScreenIsGoneIsCleared() {
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9753500031", "Neha Kulkarni");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        SecondPhone giver = SecondPhone.signUp("9753500032", "Arjun Bhat");
        long giverRide = CarpoolScreens.offerRide(giver, "KA03AB3535", 4, 15, "Whitefield", "Indiranagar");
        // The taker's search matches the giver's ride and lands on its detail view, whose current
        // ride and matched user feed the request below.
        AppRun.tap(CarpoolScreens.rideForm(carpool, R.string.find_pool_small, "Whitefield", "Indiranagar").getView().findViewById(R.id.btn_ride_create));
        MatchedUserRideDetailViewFragment detail = CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class);
        // A reminder is saved by hand under id 7301, so the fragment below has a stored
        // notification to clear.
        UserNotification reminder = new UserNotification();
        reminder.setId(7301);
        reminder.setType("RE_RIDER_TO_START_RIDE");
        reminder.setTitle("A ride giver was found");
        reminder.setGroupName("RIDE");
        reminder.setGroupValue("reminder-7301");
        NotificationStore.getInstance(home).saveNewNotification(reminder);
        // The Id parameter carries the same 7301 as a string, tying the fragment to that stored
        // reminder.
        Bundle params = new Bundle();
        params.putString("Id", "7301");

        // The fragment is built with a fresh home fragment and is never attached or shown,
        // standing for a reminder whose screen is gone. Its invite method is called directly.
        new RiderFoundRemainderToPassengerResponseFragment(params, new CarPoolHomePageFragment())
                .invitePassengerRiders((PassengerRide) detail.currentUserRide, new java.util.ArrayList<>(java.util.List.of(detail.currentMatchedUser)), false);
        // Success is checked from both ends: exactly one invitation at the giver's ride, then the
        // reminder gone from the store.
        AppRun.waitFor(() -> giver.get("/rideconnectivityserver/rest/QRRideInvite/riderInvitations/utc", Map.of("id", giverRide)).size() == 1, "the request at the ride giver's ride");
        AppRun.waitFor(() -> NotificationStore.getInstance(home).getNotification(7301) == null, "the reminder cleared");
    }

    /**
     * The ride taker finds a ride between the places on her phone and asks the one ride giver's
     * ride that matches; the ride giver accepts: her joined ride, its ride view shown.
     */
    static PassengerRide joined(QuickRideHomeActivity home, SecondPhone giver, long giverRide, String from, String to) {
        // The search uses the two places the giver's ride was offered between, so that ride comes
        // up as its match.
        com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.await(home, CarPoolHomePageFragment.class),
                R.string.find_pool_small, from, to);
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        // The join label is padded with two spaces on each side. Those spaces are part of the text
        // searched for.
        CarpoolScreens.tapText(CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class).getView(), "  " + home.getString(R.string.join_ride) + "  ");
        // A one-element array lets the polling lambda keep the invitations it read, since a lambda
        // cannot assign a local variable.
        JsonNode[] invites = new JsonNode[1];
        AppRun.waitFor(() -> (invites[0] = giver.get("/rideconnectivityserver/rest/QRRideInvite/riderInvitations/utc", Map.of("id", giverRide))).size() == 1, "the request at the ride giver's ride");
        // The taker's ride is found through the passengerRideId of the first invitation, linking
        // the server's request to the cached ride.
        PassengerRide mine = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(invites[0].get(0).get("passengerRideId").asLong());
        CarpoolLive.awaitEvents(mine.getUserId());
        CarpoolLive.settle();
        // The giver accepts over the joinrides endpoint with its own ride and user, the taker's
        // ride and user, and the invitation id.
        giver.put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", Map.of("id", giverRide, "userId", giver.userId, "passengerRideId", mine.getId(),
                "passengerId", mine.getUserId(), "Invitation_id", invites[0].get(0).get("id").asLong()));
        // Returning only once the cache shows Scheduled lets callers rely on a joined ride.
        AppRun.waitFor(() -> "Scheduled".equals(MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getStatus()), "the joined ride");
        return mine;
    }
}
