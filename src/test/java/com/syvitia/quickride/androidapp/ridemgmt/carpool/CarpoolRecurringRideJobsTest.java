package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.myrides.MyCarPoolRidesFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationsFragment;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.regularride.RegularRideWeekDatesAdaptor;
import com.syvitia.quickride.androidapp.taxi.TaxiJobsTest;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;
import com.syvitia.quickride.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Time;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 11 (recurring rides) beyond creation: a ride giver whose recurring ride (set up on her other
 * phone) is among her rides opens My Rides and suspends and resumes it, or opens it and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolRecurringRideJobsTest {

    /** She turns the recurring ride's switch off in My Rides and on again: the servers suspend and resume it. */
    @Test
    public void recurringRideSuspendedAndResumedFromMyRides() {
        SecondPhone giver = SecondPhone.signUp("9753900001", "Lakshmi Rao");
        long regular = regularRide(giver, "Rajajinagar", "Kempegowda International Airport");
        QuickRideHomeActivity home = (QuickRideHomeActivity) myRides(giver).getActivity();
        String from = "Rajajinagar, Bengaluru, Karnataka";
        AppRun.waitFor(() -> switchOf(home, from) != null, "the recurring ride listed");
        assertTrue(switchOf(home, from).isChecked());

        AppRun.tap(switchOf(home, from));
        AppRun.waitFor(() -> "Suspended".equals(status(giver, regular)), "the recurring ride suspended at the servers");
        AppRun.waitFor(() -> "Suspended".equals(cached(regular)), "the recurring ride suspended on the phone");
        AppRun.waitFor(() -> !switchOf(home, from).isChecked(), "the recurring ride shown off");

        CarpoolLive.settle(); // the app's fetches of the suspended ride are back before the switch goes on again
        AppRun.tap(switchOf(home, from));
        AppRun.waitFor(() -> "Scheduled".equals(status(giver, regular)), "the recurring ride resumed at the servers");
        AppRun.waitFor(() -> "Scheduled".equals(cached(regular)), "the recurring ride resumed on the phone");
        AppRun.waitFor(() -> switchOf(home, from).isChecked(), "the recurring ride shown on");
    }

    /**
     * A ride taker whose recurring ride (asked for on her other phone, no ride giver yet) is among
     * her rides turns its switch off in My Rides and on again: the servers suspend it and open it
     * to ride givers again.
     */
    @Test
    public void takersRecurringRideSuspendedAndResumedFromMyRides() {
        SecondPhone taker = SecondPhone.signUp("9754900001", "Meena Iyer");
        long regular = taker.post("/apiserver/rest/QRRegularPassengerRide/utc", route(taker, "Jayanagar", "Kempegowda International Airport")).get("id").asLong();
        for (int minutes : new int[]{60, 180, 300}) {
            Map<String, Object> ride = new LinkedHashMap<>(CarpoolScreens.place(taker, "Kempegowda International Airport", "start"));
            ride.putAll(CarpoolScreens.place(taker, "Jayanagar", "end"));
            ride.put("userId", taker.userId);
            ride.put("noOfSeats", 1);
            ride.put("startTime", CarpoolScreens.utcIn(minutes));
            taker.post("/apiserver/rest/QRPassengerRide/utc", ride);
        }
        QuickRideHomeActivity home = (QuickRideHomeActivity) openMyRides(taker).getActivity();
        String from = "Jayanagar, Bengaluru, Karnataka";
        AppRun.waitFor(() -> switchOf(home, from) != null, "the recurring ride listed");

        AppRun.tap(switchOf(home, from));
        AppRun.waitFor(() -> "Suspended".equals(takerStatus(taker, regular)), "the recurring ride suspended at the servers");
        AppRun.waitFor(() -> !switchOf(home, from).isChecked(), "the recurring ride shown off");

        CarpoolLive.settle(); // the app's fetches of the suspended ride are back before the switch goes on again
        AppRun.tap(switchOf(home, from));
        AppRun.waitFor(() -> "Requested".equals(takerStatus(taker, regular)), "the recurring ride open again at the servers");
        AppRun.waitFor(() -> "Requested".equals(MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(regular).getStatus()), "the recurring ride open again on the phone");
        AppRun.waitFor(() -> switchOf(home, from).isChecked(), "the recurring ride shown on");
    }

    /** She opens the recurring ride from My Rides and deletes it: the servers cancel it and My Rides no longer lists it. */
    @Test
    public void recurringRideDeletedFromItsView() {
        SecondPhone giver = SecondPhone.signUp("9753900011", "Nandini Gowda");
        long regular = regularRide(giver, "Malleshwaram", "Kempegowda International Airport");
        MyCarPoolRidesFragment rides = myRides(giver);
        QuickRideHomeActivity home = (QuickRideHomeActivity) rides.getActivity();
        RecyclerView list = rides.getView().findViewById(R.id.rv_recurring_ride);
        AppRun.waitFor(() -> AppRun.texts(list).contains("Malleshwaram, Bengaluru, Karnataka"), "the recurring ride listed");
        AppRun.tap(list.getChildAt(0).findViewById(R.id.rl_main));

        RegularRideFragment view = CarpoolScreens.await(home, RegularRideFragment.class);
        assertEquals(regular, view.ride.getId());
        AppRun.tap(view.getView().findViewById(R.id.cancel_img));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the sheet to delete the ride");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_yes));

        AppRun.waitFor(() -> "Cancelled".equals(status(giver, regular)), "the recurring ride cancelled at the servers");
        RecyclerView after = CarpoolScreens.await(home, MyCarPoolRidesFragment.class).getView().findViewById(R.id.rv_recurring_ride);
        AppRun.waitFor(() -> after.getAdapter().getItemCount() == 3 && !AppRun.texts(after).contains("Malleshwaram, Bengaluru, Karnataka"), "My Rides without the recurring ride");
    }

    /** She opens the recurring ride from My Rides and sets it to odd dates only in its dates editor: the servers keep the change. */
    @Test
    public void recurringRideSetToOddDatesFromItsView() {
        SecondPhone giver = SecondPhone.signUp("9756900031", "Geetha Rao");
        long regular = regularRide(giver, "Rajajinagar", "Malleshwaram");
        MyCarPoolRidesFragment rides = myRides(giver);
        QuickRideHomeActivity home = (QuickRideHomeActivity) rides.getActivity();
        RecyclerView list = rides.getView().findViewById(R.id.rv_recurring_ride);
        AppRun.waitFor(() -> AppRun.texts(list).contains("Rajajinagar, Bengaluru, Karnataka"), "the recurring ride listed");
        AppRun.tap(list.getChildAt(0).findViewById(R.id.rl_main));

        AppRun.tap(CarpoolScreens.await(home, RegularRideFragment.class).getView().findViewById(R.id.tv_start_date));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_odd_even) != null, "the dates editor");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_odd_even));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.b_confirm));
        AppRun.waitFor(() -> "ODD".equals(giver.get("/apiserver/rest/QRRegularRiderRide", Map.of("id", regular)).get("dateType").asText()), "odd dates at the servers");
    }

    /**
     * Her recurring ride goes on weekdays at 12:30; in its dates editor she moves Monday to 10:00:
     * the other weekdays still show 12:30 PM.
     */
    @Test
    public void recurringRideMondayMovedLeavesTheNoonWeekdaysAsTheyWere() {
        SecondPhone giver = SecondPhone.signUp("9756900061", "Sunita Pai");
        Map<String, Object> noon = route(giver, "Rajajinagar", "Malleshwaram");
        for (String day : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday"}) noon.put(day, "1230");
        giver.post("/apiserver/rest/QRRegularRiderRide/utc", noon);
        MyCarPoolRidesFragment rides = myRides(giver);
        QuickRideHomeActivity home = (QuickRideHomeActivity) rides.getActivity();
        RecyclerView list = rides.getView().findViewById(R.id.rv_recurring_ride);
        AppRun.waitFor(() -> AppRun.texts(list).contains("Rajajinagar, Bengaluru, Karnataka"), "the recurring ride listed");
        AppRun.tap(list.getChildAt(0).findViewById(R.id.rl_main));

        AppRun.tap(CarpoolScreens.await(home, RegularRideFragment.class).getView().findViewById(R.id.tv_start_date));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_sectioned) != null, "the dates editor");
        RecyclerView week = ShadowDialog.getLatestDialog().findViewById(R.id.rv_sectioned);
        String noonShown = DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Time(12, 30, 0));
        AppRun.waitFor(() -> week.findViewHolderForAdapterPosition(1) != null
                && noonShown.equals(weekdayTime(week, 1).getText().toString()), "Tuesday at 12:30");
        AppRun.tap(weekdayTime(week, 0));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert) != null && ShadowDialog.getLatestDialog().isShowing(), "the time picker");
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert);
        time.setHour(10);
        time.setMinute(0);
        AppRun.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));

        String tenShown = DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Time(10, 0, 0));
        AppRun.waitFor(() -> tenShown.equals(weekdayTime(week, 0).getText().toString()), "Monday at 10:00");
        for (int day = 1; day <= 4; day++) assertEquals(noonShown, weekdayTime(week, day).getText().toString());
    }

    /** The time of the weekday row (0: Monday) in the dates editor's week list. */
    private static TextView weekdayTime(RecyclerView week, int position) {
        return ((RegularRideWeekDatesAdaptor.RegularRideWeekDatesAdaptorHolder) week.findViewHolderForAdapterPosition(position)).weekdayTime;
    }

    /**
     * A ride taker (second phone) asks for a recurring ride on her route at the same times; the ride
     * giver opens her recurring ride from My Rides, sees her among its matches and invites her; the
     * ride taker accepts on her phone and the ride giver's view, still open, shows her joined.
     */
    @Test
    public void recurringRideMatchInvitedAndJoined() {
        SecondPhone taker = SecondPhone.signUp("9753900022", "Pooja Nair");
        Map<String, Object> request = route(taker, "Yelahanka", "Kempegowda International Airport");
        long takerRide = taker.post("/apiserver/rest/QRRegularPassengerRide/utc", request).get("id").asLong();
        SecondPhone giver = SecondPhone.signUp("9753900021", "Shobha Kamath");
        long regular = regularRide(giver, "Yelahanka", "Kempegowda International Airport");
        MyCarPoolRidesFragment rides = myRides(giver);
        QuickRideHomeActivity home = (QuickRideHomeActivity) rides.getActivity();
        RecyclerView list = rides.getView().findViewById(R.id.rv_recurring_ride);
        AppRun.waitFor(() -> AppRun.texts(list).contains("Yelahanka, Bengaluru, Karnataka"), "the recurring ride listed");
        AppRun.tap(list.getChildAt(0).findViewById(R.id.rl_main));

        RegularRideFragment view = CarpoolScreens.await(home, RegularRideFragment.class);
        View matches = view.getView().findViewById(R.id.recommended_rv);
        AppRun.waitFor(() -> AppRun.texts(matches).contains("Pooja Nair"), "the ride taker among the matches");
        CarpoolScreens.tapText(matches, "Send invite");
        AppRun.waitFor(() -> "Ride request sent to Pooja Nair".equals(ShadowToast.getTextOfLatestToast()), "the invitation sent");
        JsonNode invite = taker.get("/rideconnectivityserver/rest/QRRideInvite/passengerInvitations/utc", Map.of("id", takerRide)).get(0);
        assertEquals(regular, invite.get("rideId").asLong());

        CarpoolLive.awaitEvents(giver.userId);
        Map<String, Object> join = new LinkedHashMap<>();
        join.put("id", regular);
        join.put("passengerRideId", takerRide);
        join.put("Invitation_id", invite.get("id").asLong());
        taker.put("/rideconnectivityserver/rest/QRRegularrideconn/joinrides/utc", join);
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getRegularRiderRide(regular).getNoOfPassengers() == 1, "the ride taker joined on the phone");
        assertEquals(regular, taker.get("/apiserver/rest/QRRegularPassengerRide", Map.of("id", takerRide)).get("regularRiderRideId").asLong());
        // the ride's view, still open, takes in the ride taker's status message: she shows connected to the ride
        AppRun.waitFor(() -> AppRun.texts(CarpoolScreens.await(home, RegularRideFragment.class).getView().findViewById(R.id.recommended_rv)).containsAll(List.of("Pooja Nair", "Remove")),
                "the ride taker connected to the ride");
    }

    /**
     * A ride taker whose recurring ride (asked for on her other phone) is her only ride signs in on
     * this phone; a ride giver (second phone) invites that ride. With no ride active the app keeps no
     * events connection, so the servers' message reaches the phone as a push; she finds the
     * invitation among her notifications and declines it with a reason: the servers mark it rejected
     * and tell the ride giver why.
     */
    @Test
    public void takerDeclinesARecurringRideInvitationFromHerNotifications() {
        SecondPhone taker = SecondPhone.signUp("9755900021", "Divya Menon");
        long takerRide = taker.post("/apiserver/rest/QRRegularPassengerRide/utc", route(taker, "Hebbal", "Kempegowda International Airport")).get("id").asLong();
        QuickRideHomeActivity home = AppRun.signIn(taker.phone);
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        CarpoolScreens.await(home, CarPoolHomePageFragment.class);
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(takerRide) != null, "the recurring ride on the phone");

        SecondPhone giver = SecondPhone.signUp("9755900022", "Harish Kumar");
        long regular = regularRide(giver, "Hebbal", "Kempegowda International Airport");
        giver.put("/rideconnectivityserver/rest/QRRegularrideconn/invite/passenger/utc", Map.of("id", regular, "passengerRideId", takerRide));
        String message = AppRun.server().events().published.stream()
                .filter(m -> m.startsWith("userMsg/" + taker.userId + " ") && m.contains("RM_PASSENGER_INVITATION")).findFirst().orElseThrow();
        // the servers relay the events message to a phone not connected to the events as a push
        AppRun.deliverPush(Map.of("IS_USER_NOTIFICATION", "false", "MQTT_TOPIC_NAME", message.substring(0, message.indexOf(' ')),
                "MsgObject", message.substring(message.indexOf(' ') + 1)));

        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        TaxiJobsTest.screen(home, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        AppRun.waitFor(() -> TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Decline") != null, "the invitation on the notifications screen");
        AppRun.tap(((View) TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Decline").getParent()));

        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.list_liveride_cancel_reason) != null, "the reasons to decline");
        android.widget.ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.list_liveride_cancel_reason);
        AppRun.waitFor(() -> reasons.getChildCount() > 0, "the reasons listed");
        AppRun.tapRow(reasons, AppRun.texts(reasons.getChildAt(0)).get(0));
        String reason = String.valueOf(reasons.getItemAtPosition(0));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submitButton));
        AppRun.waitFor(() -> "Rejected".equals(taker.get("/rideconnectivityserver/rest/QRRideInvite/passengerInvitations/utc", Map.of("id", takerRide)).get(0).get("invitationStatus").asText()),
                "the invitation rejected at the servers");
        AppRun.waitFor(() -> AppRun.server().events().published.stream().anyMatch(m -> m.startsWith("userMsg/" + giver.userId + " ")
                && m.contains("PASSENGER_REJECT_REGULAR_RIDE") && m.contains(reason)), "the ride giver told the reason");
    }

    /**
     * As above, but she declines picking "Other" and types her own reason: the ride giver is told
     * the reason she typed.
     */
    @Test
    public void takerDeclinesARecurringRideInvitationWithHerOwnReason() {
        SecondPhone taker = SecondPhone.signUp("9754900091", "Nisha Pai");
        long takerRide = taker.post("/apiserver/rest/QRRegularPassengerRide/utc", route(taker, "Hebbal", "Kempegowda International Airport")).get("id").asLong();
        QuickRideHomeActivity home = AppRun.signIn(taker.phone);
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        CarpoolScreens.await(home, CarPoolHomePageFragment.class);
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(takerRide) != null, "the recurring ride on the phone");

        SecondPhone giver = SecondPhone.signUp("9753900091", "Suresh Gowda");
        long regular = regularRide(giver, "Hebbal", "Kempegowda International Airport");
        giver.put("/rideconnectivityserver/rest/QRRegularrideconn/invite/passenger/utc", Map.of("id", regular, "passengerRideId", takerRide));
        String message = AppRun.server().events().published.stream()
                .filter(m -> m.startsWith("userMsg/" + taker.userId + " ") && m.contains("RM_PASSENGER_INVITATION")).findFirst().orElseThrow();
        AppRun.deliverPush(Map.of("IS_USER_NOTIFICATION", "false", "MQTT_TOPIC_NAME", message.substring(0, message.indexOf(' ')),
                "MsgObject", message.substring(message.indexOf(' ') + 1)));

        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        TaxiJobsTest.screen(home, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        AppRun.waitFor(() -> TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Decline") != null, "the invitation on the notifications screen");
        AppRun.tap(((View) TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Decline").getParent()));

        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.list_liveride_cancel_reason) != null, "the reasons to decline");
        android.widget.ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.list_liveride_cancel_reason);
        AppRun.waitFor(() -> reasons.getChildCount() > 0, "the reasons listed");
        AppRun.tapRow(reasons, "Other");
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.write_reason)).setText("Travelling out of town");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submitButton));
        AppRun.waitFor(() -> "Rejected".equals(taker.get("/rideconnectivityserver/rest/QRRideInvite/passengerInvitations/utc", Map.of("id", takerRide)).get(0).get("invitationStatus").asText()),
                "the invitation rejected at the servers");
        AppRun.waitFor(() -> AppRun.server().events().published.stream().anyMatch(m -> m.startsWith("userMsg/" + giver.userId + " ")
                && m.contains("PASSENGER_REJECT_REGULAR_RIDE") && m.contains("Travelling out of town")), "the ride giver told the reason she typed");
    }

    /**
     * As above, but she accepts the invitation from her notifications: the servers join her recurring
     * ride to the ride giver's, and the phone opens her recurring ride joined to the ride giver.
     */
    @Test
    public void takerAcceptsARecurringRideInvitationFromHerNotifications() {
        SecondPhone taker = SecondPhone.signUp("9756900001", "Kavya Shetty");
        long takerRide = taker.post("/apiserver/rest/QRRegularPassengerRide/utc", route(taker, "Banashankari", "Kempegowda International Airport")).get("id").asLong();
        QuickRideHomeActivity home = AppRun.signIn(taker.phone);
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        CarpoolScreens.await(home, CarPoolHomePageFragment.class);
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(takerRide) != null, "the recurring ride on the phone");

        SecondPhone giver = SecondPhone.signUp("9756900002", "Ramesh Bhat");
        long regular = regularRide(giver, "Banashankari", "Kempegowda International Airport");
        giver.put("/rideconnectivityserver/rest/QRRegularrideconn/invite/passenger/utc", Map.of("id", regular, "passengerRideId", takerRide));
        String message = AppRun.server().events().published.stream()
                .filter(m -> m.startsWith("userMsg/" + taker.userId + " ") && m.contains("RM_PASSENGER_INVITATION")).findFirst().orElseThrow();
        AppRun.deliverPush(Map.of("IS_USER_NOTIFICATION", "false", "MQTT_TOPIC_NAME", message.substring(0, message.indexOf(' ')),
                "MsgObject", message.substring(message.indexOf(' ') + 1)));

        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        TaxiJobsTest.screen(home, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        AppRun.waitFor(() -> TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Accept") != null, "the invitation on the notifications screen");
        AppRun.tap(((View) TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Accept").getParent()));
        // the ride giver is not verified: she confirms that she joins all the same
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dont_show_checkbox) != null, "the question about the unverified ride giver");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));

        AppRun.waitFor(() -> regular == taker.get("/apiserver/rest/QRRegularPassengerRide", Map.of("id", takerRide)).get("regularRiderRideId").asLong(),
                "the recurring ride joined at the servers");
        // the phone, still not connected to the events, gets the servers' messages of the join as pushes
        relay(taker, "\"ridests\"");
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(takerRide).getRegularRiderRideId() == regular, "the recurring ride joined on the phone");
        AppRun.waitFor(() -> AppRun.texts(CarpoolScreens.await(home, RegularRideFragment.class).getView()).contains("Ramesh Bhat"), "the ride giver on her recurring ride");
    }

    /**
     * A ride taker whose recurring ride (asked for on her other phone) is among her rides opens it
     * from My Rides, sees a ride giver's recurring ride on her way among its matches and asks him
     * to take her: the servers hold her request, New, at his recurring ride.
     */
    @Test
    public void takerAsksARecurringRideGiverFromHerRecurringRide() {
        SecondPhone giver = SecondPhone.signUp("9757900012", "Prakash Rao");
        long regular = regularRide(giver, "Marathahalli", "Kempegowda International Airport");
        SecondPhone taker = SecondPhone.signUp("9757900011", "Rekha Das");
        long takerRide = taker.post("/apiserver/rest/QRRegularPassengerRide/utc", route(taker, "Marathahalli", "Kempegowda International Airport")).get("id").asLong();
        for (int minutes : new int[]{60, 180, 300}) {
            Map<String, Object> ride = new LinkedHashMap<>(CarpoolScreens.place(taker, "Kempegowda International Airport", "start"));
            ride.putAll(CarpoolScreens.place(taker, "Marathahalli", "end"));
            ride.put("userId", taker.userId);
            ride.put("noOfSeats", 1);
            ride.put("startTime", CarpoolScreens.utcIn(minutes));
            taker.post("/apiserver/rest/QRPassengerRide/utc", ride);
        }
        MyCarPoolRidesFragment rides = openMyRides(taker);
        QuickRideHomeActivity home = (QuickRideHomeActivity) rides.getActivity();
        RecyclerView list = rides.getView().findViewById(R.id.rv_recurring_ride);
        AppRun.waitFor(() -> AppRun.texts(list).contains("Marathahalli, Bengaluru, Karnataka"), "the recurring ride listed");
        AppRun.tap(list.getChildAt(0).findViewById(R.id.rl_main));

        View matches = CarpoolScreens.await(home, RegularRideFragment.class).getView().findViewById(R.id.recommended_rv);
        AppRun.waitFor(() -> AppRun.texts(matches).contains("Prakash Rao"), "the ride giver among the matches");
        CarpoolScreens.tapText(matches, "Send invite");
        AppRun.waitFor(() -> "Ride request sent to Prakash Rao".equals(ShadowToast.getTextOfLatestToast()), "the request sent");
        JsonNode invite = giver.get("/rideconnectivityserver/rest/QRRideInvite/riderInvitations/utc", Map.of("id", regular)).get(0);
        assertEquals(takerRide, invite.get("passengerRideId").asLong());
        assertEquals("New", invite.get("invitationStatus").asText());
    }

    /**
     * A ride giver whose recurring ride (set up on her other phone) is her only ride signs in on
     * this phone; a ride taker (second phone) asks to join it. The request reaches the phone as a
     * push; she declines it from her notifications with a reason: the servers mark it rejected and
     * tell the ride taker why.
     */
    @Test
    public void giverDeclinesARecurringRideRequestFromHerNotifications() {
        SecondPhone giver = SecondPhone.signUp("9757900001", "Sunita Rao");
        long regular = regularRide(giver, "Indiranagar", "Kempegowda International Airport");
        QuickRideHomeActivity home = AppRun.signIn(giver.phone);
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        CarpoolScreens.await(home, CarPoolHomePageFragment.class);
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getRegularRiderRide(regular) != null, "the recurring ride on the phone");

        SecondPhone taker = SecondPhone.signUp("9757900002", "Farida Khan");
        long takerRide = taker.post("/apiserver/rest/QRRegularPassengerRide/utc", route(taker, "Indiranagar", "Kempegowda International Airport")).get("id").asLong();
        taker.put("/rideconnectivityserver/rest/QRRegularrideconn/invite/rider/utc", Map.of("id", regular, "passengerRideId", takerRide));
        relay(giver, "RM_RIDER_INVITATION");

        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        TaxiJobsTest.screen(home, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        AppRun.waitFor(() -> TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Decline") != null, "the request on the notifications screen");
        AppRun.tap(((View) TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Decline").getParent()));

        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.list_liveride_cancel_reason) != null, "the reasons to decline");
        android.widget.ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.list_liveride_cancel_reason);
        AppRun.waitFor(() -> reasons.getChildCount() > 0, "the reasons listed");
        AppRun.tapRow(reasons, AppRun.texts(reasons.getChildAt(0)).get(0));
        String reason = String.valueOf(reasons.getItemAtPosition(0));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submitButton));
        AppRun.waitFor(() -> "Rejected".equals(giver.get("/rideconnectivityserver/rest/QRRideInvite/riderInvitations/utc", Map.of("id", regular)).get(0).get("invitationStatus").asText()),
                "the request rejected at the servers");
        AppRun.waitFor(() -> AppRun.server().events().published.stream().anyMatch(m -> m.startsWith("userMsg/" + taker.userId + " ")
                && m.contains("RIDER_REJECT_REGULAR_RIDE") && m.contains(reason)), "the ride taker told the reason");
    }

    /** The servers relay their last events message to the user that contains the text as a push (the phone is not connected to the events). */
    private static void relay(SecondPhone user, String text) {
        java.util.function.Supplier<java.util.Optional<String>> last = () -> AppRun.server().events().published.stream()
                .filter(m -> m.startsWith("userMsg/" + user.userId + " ") && m.contains(text)).reduce((a, b) -> b);
        AppRun.waitFor(() -> last.get().isPresent(), "the servers' message " + text);
        String message = last.get().get();
        AppRun.deliverPush(Map.of("IS_USER_NOTIFICATION", "false", "MQTT_TOPIC_NAME", message.substring(0, message.indexOf(' ')),
                "MsgObject", message.substring(message.indexOf(' ') + 1)));
    }

    /** The on/off switch of the recurring ride from the place, in the My Rides screen the phone shows now (null: not listed). */
    private static CompoundButton switchOf(QuickRideHomeActivity home, String from) {
        RecyclerView list = CarpoolScreens.await(home, MyCarPoolRidesFragment.class).getView().findViewById(R.id.rv_recurring_ride);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(from)) return list.getChildAt(i).findViewById(R.id.enable_recurring_ride_pause);
        }
        return null;
    }

    private static String takerStatus(SecondPhone taker, long regular) {
        return taker.get("/apiserver/rest/QRRegularPassengerRide", Map.of("id", regular)).get("status").asText();
    }

    private static String cached(long regular) {
        return MyActiveRidesCache.getRidesCacheInstance().getRegularRiderRide(regular).getStatus();
    }

    /** The status of the regular rider ride at the servers. */
    private static String status(SecondPhone giver, long regular) {
        return giver.get("/apiserver/rest/QRRegularRiderRide", Map.of("id", regular)).get("status").asText();
    }

    /**
     * The ride giver's other phone offers three rides (so the carpool home lists "view all"); she
     * signs in on this phone and opens My Rides from the carpool home.
     */
    private static MyCarPoolRidesFragment myRides(SecondPhone giver) {
        CarpoolScreens.offerRide(giver, "KA04RR" + giver.phone.substring(6), 4, 40, "Kempegowda International Airport", "Yelahanka");
        offer(giver, "Kempegowda International Airport", "Hebbal", 100);
        offer(giver, "Mysuru", "Kengeri", 160);
        return openMyRides(giver);
    }

    /** The user, with three upcoming rides (so the carpool home lists "view all"), signs in on this phone and opens My Rides from the carpool home. */
    private static MyCarPoolRidesFragment openMyRides(SecondPhone user) {
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        View viewAll = CarpoolScreens.await(home, CarPoolHomePageFragment.class).getView().findViewById(R.id.view_all_upcoming);
        AppRun.waitFor(viewAll::isShown, "view all of the upcoming rides");
        AppRun.tap(viewAll);
        return CarpoolScreens.await(home, MyCarPoolRidesFragment.class);
    }

    private static void offer(SecondPhone giver, String from, String to, int inMinutes) {
        Map<String, Object> ride = new LinkedHashMap<>(CarpoolScreens.place(giver, from, "start"));
        ride.putAll(CarpoolScreens.place(giver, to, "end"));
        ride.put("userId", giver.userId);
        ride.put("startTime", CarpoolScreens.utcIn(inMinutes));
        giver.post("/apiserver/rest/QRRiderRide/utc", ride);
    }

    /** The other phone sets up a recurring ride; answers its id. */
    private static long regularRide(SecondPhone giver, String from, String to) {
        return giver.post("/apiserver/rest/QRRegularRiderRide/utc", route(giver, from, to)).get("id").asLong();
    }

    /** A recurring ride's places and times, as the app sends them: weekdays at 9:00 (3:30 UTC) from tomorrow. */
    private static Map<String, Object> route(SecondPhone phone, String from, String to) {
        Map<String, Object> ride = new LinkedHashMap<>(CarpoolScreens.place(phone, from, "start"));
        ride.putAll(CarpoolScreens.place(phone, to, "end"));
        ride.put("userId", phone.userId);
        ride.put("startTime", CarpoolScreens.utcIn(24 * 60));
        for (String day : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday"}) ride.put(day, "0330");
        ride.put("dateType", "ALL");
        return ride;
    }
}
