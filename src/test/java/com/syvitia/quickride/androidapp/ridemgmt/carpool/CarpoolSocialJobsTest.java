/*
 * Runs the app under Robolectric through end-to-end carpool scenarios, in which this phone's user
 * and one or more SecondPhone users act against the servers, and then checks the screens, the
 * notification tray, the started intents and what the servers hold. Some tests have this phone's
 * user offer a ride through CarpoolLive. Others have a SecondPhone offer one and use checkedIn to
 * take this phone's user through finding, joining and checking in. Two tests build a finished ride
 * purely through REST calls and only then sign in on this phone. Ids created through the screens
 * are read back from static caches such as MyActiveRidesCache, and every asynchronous outcome is
 * awaited with AppRun.waitFor, given a condition and a description.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.rideview.RideDetailsDisplayingService;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Social and background jobs that need a live carpool ride: a notification over the servers'
 * events, the ride taker's SOS, the ride giver's location reaching the servers as the car moves
 * and a low battery, and the eco meter after a completed ride.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolSocialJobsTest {

    /**
     * Path prefix of the ride location server's REST calls, used to read the ride giver's last
     * position as seen by a ride taker.
     */
    private static final String RL = "/ridelocationserver/rest";

    /**
     * The phone's user offers a ride so the app connects to the event stream. A second user then
     * creates a private group and adds her by her user id. The group's name must appear in a tray
     * notification, in a published message of object type "noti" on her user topic, and on the
     * notifications screen.
     */
    @Test
    public void aNotificationOverTheEventsReachesTheTrayAndTheNotificationsScreen() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9733800001", "Gita Kulkarni", "KA04AB3381");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Yelahanka", "Malleshwaram");
        // The ride was created through the screens, so the cache is the only place the test can
        // learn her user id.
        long userId = MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide().getUserId();
        // with a ride the app is connected to the servers' events
        CarpoolLive.awaitEvents(userId);
        SecondPhone admin = SecondPhone.signUp("9733800002", "Rohan Desai");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "Yelahanka early birds");
        group.put("description", "Before eight");
        group.put("type", "PRIVATE");
        group.put("category", "GENERAL");
        group.put("creatorId", admin.userId);
        // The servers' JSON answer carries the new group's id, which the member-add call needs.
        long groupId = admin.post("/apiserver/rest/UserGroup", group).get("id").asLong();
        admin.post("/apiserver/rest/UserGroup/member/add", Map.of("id", groupId, "phone", userId));

        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Title and text are joined with a space so that the group's name matches in either field.
        // A missing field becomes the word null in the concatenation instead of throwing, so such
        // a notification is still examined.
        AppRun.waitFor(() -> shadowOf(tray).getAllNotifications().stream().anyMatch(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " " + n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Yelahanka early birds")), "the notification in the tray");
        // The trailing space after the id in the topic match means user 12 does not match a
        // message for user 123, because "userMsg/12 " is not a substring of "userMsg/123 ".
        assertTrue(AppRun.server().events().published.stream().anyMatch(m -> m.contains("userMsg/" + userId + " ") && m.contains("\"msgObjType\":\"noti\"")));
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class);
        // The notifications screen opens from a view in the accounts screen's custom action bar,
        // not from the drawer, so the accounts screen must be showing first.
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        OnHome.showing(home, R.id.notificationsFragment, NotificationsFragment.class);
        AppRun.waitFor(() -> com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.shown(home).contains("Yelahanka early birds"), "the notifications screen listing the group");
    }

    /**
     * Another user creates a route group whose endpoints lie near both ends of her ride. The
     * notifications screen is expected to suggest it. Tapping the suggestion opens the group
     * screen, whose action bar offers a join link, and the join is verified by the servers' member
     * list. The app then returns to the notifications screen.
     */
    @Test
    public void aRideGiverJoinsARouteGroupSuggestedOnHerWay() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9733800051", "Shalini Rao", "KA04CD3385");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Hebbal", "Rajajinagar");
        long userId = MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide().getUserId();
        CarpoolLive.awaitEvents(userId);
        // another user starts a route group from near Hebbal to near Rajajinagar
        SecondPhone creator = SecondPhone.signUp("9733800052", "Vikram Joshi");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("groupName", "Hebbal to Rajajinagar");
        group.put("creatorId", creator.userId);
        group.put("fromLocationAddress", "Hebbal flyover");
        group.put("fromLocationLatitude", 13.0400);
        group.put("fromLocationLongitude", 77.5900);
        group.put("toLocationAddress", "Rajajinagar 1st block");
        group.put("toLocationLatitude", 12.9950);
        group.put("toLocationLongitude", 77.5550);
        long groupId = creator.post("/apiserver/rest/QRUserRouteGroup", group).get("id").asLong();

        // the suggestion on the notifications screen opens the group, where she joins it
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        View notifications = OnHome.showing(home, R.id.notificationsFragment, NotificationsFragment.class);
        // The description string is built once, when waitFor is called, so a failure message shows
        // the texts from before the wait, not from the moment it gave up.
        AppRun.waitFor(() -> AppRun.texts(notifications).stream().anyMatch(t -> t.contains("Hebbal to Rajajinagar")), "the suggestion in " + AppRun.texts(notifications));
        AppRun.tap(notifications.findViewById(R.id.linear_notification));
        OnHome.showing(home, R.id.userRouteGroupCreationActivity, com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupCreationActivity.class);
        // The link is looked up again for the tap rather than kept from the wait, so the tap
        // reaches the view the action bar holds at that moment.
        AppRun.waitFor(() -> home.getSupportActionBar().getCustomView().findViewById(R.id.group_creation_join_grp_link) != null, "the group's join option");
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.group_creation_join_grp_link));
        // The creator queries the group's member list and the JSON is searched as text for her
        // user id under the userId key.
        AppRun.waitFor(() -> creator.get("/apiserver/rest/QRUserRouteGroup/groupMember/all", Map.of("id", groupId)).toString().contains("\"userId\":" + userId), "the servers holding her as a member");
        OnHome.showing(home, R.id.notificationsFragment, NotificationsFragment.class);
    }

    /**
     * An emergency contact is picked from the phone's contacts in the security preferences and
     * saved. After checkedIn the ride taker taps SOS in the ride giver's car. The servers must
     * record an alert naming the ride giver, and the app must start an SMS intent to the contact
     * whose body starts with her name and number.
     */
    @Test
    public void aRideTakersSosTextsTheEmergencyContactAndRaisesTheAlert() {
        SecondPhone giver = SecondPhone.signUp("9733800011", "Mohan Pai");
        long giverRide = CarpoolScreens.offerRide(giver, "KA02GH3382", 4, 15, "Malleshwaram", "Banashankari");
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9733800012", "Sneha Joshi");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        // the emergency contact, from the phone's contacts, in the security preferences
        Device.addContact("Ravi Joshi", "9733800099");
        // The contact picker reads the device's contacts, so the permission is granted before that
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        tapRow(OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        tapRow(OnHome.showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Security");
        AppRun.tap(((SecurityPreferencesFragment) OnHome.fragment(home)).addEmergencyContactButton);
        tapRow(OnHome.showing(home, R.id.contactSelectionFragment, ContactSelectionFragment.class), "Ravi Joshi");
        OnHome.showing(home, R.id.securityPreferencesFragment, SecurityPreferencesFragment.class);
        AppRun.back(home);
        // The wait follows going back, because the test expects the choice to reach the cache once
        // the preferences screen is left. The saved form is the contact's name with its spaces
        // removed, followed by the number in parentheses.
        AppRun.waitFor(() -> "RaviJoshi(9733800099)".equals(UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences().getEmergencyContact()), "the emergency contact saved");
        OnHome.drawerItem(home, R.id.carPoolHomePageFragment);

        PassengerRide mine = checkedIn(home, giver, giverRide, "Malleshwaram", "Banashankari");
        // in the ride giver's car the ride taker taps SOS and lets the countdown run out
        AppRun.waitFor(() -> CarpoolLive.rideView(home).getView().findViewById(R.id.card_view_emergency).isShown(), "the SOS button");
        AppRun.tap(CarpoolLive.rideView(home).getView().findViewById(R.id.card_view_emergency));
        // Moving Robolectric's clock forward makes the delayed tasks due without a real
        // four-second wait. The idle call that follows runs them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        AppRun.idle();

        // The servers' SocialArea keeps alerts per user. The payload is JSON text and must carry
        // the ride giver's name under RiderName.
        AppRun.waitFor(() -> AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class).alertsOf(mine.getUserId()).stream()
                .anyMatch(a -> a.get("payload").contains("\"RiderName\":\"Mohan Pai\"")), "the SOS alert raised");
        // Started activities are taken in order until the first ACTION_SENDTO, which skips any
        // other screen started on the way. If no SMS intent was started, the loop ends on null and
        // the assertions below fail.
        Intent sms = shadowOf(home).getNextStartedActivity();
        while (sms != null && !Intent.ACTION_SENDTO.equals(sms.getAction())) sms = shadowOf(home).getNextStartedActivity();
        assertEquals("smsto:9733800099", sms.getDataString());
        // The body is passed as the assertion message, so a failure shows the text actually sent.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").startsWith("Sneha Joshi 9733800012 is in emergency"));
    }

    /**
     * Robolectric does not start a bound service on its own, so the test creates the location
     * service and registers its binder for the service's intent before the app signs in and binds
     * it. Once the ride has started, a new device position must reach the servers. After a low
     * battery, the warning must show and later positions must no longer be sent.
     */
    @Test
    public void theRideGiversLocationReachesTheServersAsTheCarMovesUntilTheBatteryRunsLow() {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the app's location service when the app binds it
        RideDetailsDisplayingService service = Robolectric.buildService(RideDetailsDisplayingService.class).create().get();
        // Registering the binder must happen before the app calls bindService. Otherwise the
        // binding gets no service and no locations are sent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, RideDetailsDisplayingService.class),
                new ComponentName(app, RideDetailsDisplayingService.class), service.onBind(null));
        // The device starts at the same coordinates as the ride taker's pickup point on the
        // passenger ride created below.
        Device.setLocation(12.9255, 77.5468);
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9733800021", "Arun Shetty", "KA05CD3383");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Banashankari", "Rajajinagar");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone taker = SecondPhone.signUp("9733800022", "Divya Hegde");
        long takerRide = CarpoolLive.passengerRide(taker, "Banashankari, Bengaluru, Karnataka", 12.9255, 77.5468, "Rajajinagar, Bengaluru, Karnataka", 12.9901, 77.5525);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(taker, takerRide, ride);
        // The sheet announcing the join covers the ride view and is closed before the co-riders
        // list is read.
        CarpoolLive.closeJoinedSheet();
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains("Divya"), "Divya among the co-riders in " + AppRun.texts(CarpoolLive.rideView(home).getView()));
        // Sliding the ride view's action starts the ride, which is awaited through the started
        // status text.
        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains(home.getString(R.string.ride_status_started)), "the ride started");

        // the car moves on: the ride taker's app reads where its ride giver is
        long moved = System.currentTimeMillis() + 5000;
        // The wait passes once five seconds have gone by on the clock System.currentTimeMillis
        // reads, which leaves time for the app's periodic location work before the device moves.
        AppRun.waitFor(() -> System.currentTimeMillis() > moved, "five seconds on the road");
        Device.setLocation(12.9267, 77.5480);
        // Exact double equality holds because the servers are expected to hand back the same
        // decimal the device was set to, parsed to the same double.
        AppRun.waitFor(() -> taker.get(RL + "/QRRideLocation/riderLocation", Map.of("riderRideId", ride.getId())).path("latitude").asDouble() == 12.9267,
                "the ride giver's new location at the servers");

        // the battery runs low: the system's sticky battery state, then its broadcast
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 12);
        battery.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        app.sendStickyBroadcast(battery);
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains(app.getString(R.string.battery_critical_low)), "the low battery warning on the ride");
        // the app stops sending its location: the servers keep the last one as the car moves on
        long later = System.currentTimeMillis() + 5000;
        // Five seconds pass before the move and two after it, giving any send the app would still
        // make a chance to reach the servers before the check.
        AppRun.waitFor(() -> System.currentTimeMillis() > later, "five more seconds on the road");
        Device.setLocation(12.9279, 77.5492);
        AppRun.waitFor(() -> System.currentTimeMillis() > later + 2000, "two more seconds");
        // A delta of 0 requires the exact earlier latitude, which shows the move to the third
        // position was never reported.
        assertEquals(12.9267, taker.get(RL + "/QRRideLocation/riderLocation", Map.of("riderRideId", ride.getId())).path("latitude").asDouble(), 0);
    }

    /**
     * A SecondPhone ride giver carries this phone's user to the end and completes the ride, which
     * brings up the trip report. The profile's eco meter must then show the CO2 the servers derive
     * from the ride's distance, one shared ride and an amount saved of 60.
     */
    @Test
    public void afterACompletedRideTheEcoMeterShowsTheSharedRide() {
        SecondPhone giver = SecondPhone.signUp("9733800031", "Kiran Bhat");
        long giverRide = CarpoolScreens.offerRide(giver, "KA51EF3384", 4, 15, "Rajajinagar", "Yelahanka");
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9733800032", "Pooja Rao").getActivity();
        PassengerRide mine = checkedIn(home, giver, giverRide, "Rajajinagar", "Yelahanka");
        // the ride giver ends the ride at Yelahanka
        giver.put("/apiserver/rest/QRRiderRide/complete", Map.of("id", giverRide));
        CarpoolScreens.await(home, UserTripReportFragment.class);

        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.tap(OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class).findViewById(R.id.rl_profile));
        AppRun.tap(OnHome.showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class).findViewById(R.id.text_view_eco_meter_self));
        OnHome.showing(home, R.id.ecoMeterFragment, com.syvitia.quickride.androidapp.ecometer.EcoMeterFragment.class);
        // the ride's distance at 0.24 kg of CO2 a km; 60 saved by not driving
        double km = CarpoolLive.passengerRideOf(giver, mine.getId()).get("distance").asDouble();
        // The cast truncates. For example, 12.5 km gives 3.0 and the text "3 KG of CO2 Reduced
        // ", while 9.9 km gives 2.376 and so 2. The three trailing spaces are part of the expected
        // text.
        AppRun.waitFor(() -> com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.shown(home).contains((int) (km * 0.24) + " KG of CO2 Reduced   "), "the contribution the servers computed for " + km + " km in " + com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.shown(home));
        assertEquals("1", ((TextView) OnHome.screen(home).findViewById(R.id.numberOfRidesSharedTextViewFrag)).getText().toString());
        assertEquals("60", ((TextView) OnHome.screen(home).findViewById(R.id.amountSavedTextViewFrag)).getText().toString());
    }

    /**
     * After a completed ride, the ride taker touches the rightmost star of the ride giver's rating
     * bar on the trip report and submits the feedback dialog this opens. The servers must then
     * hold one rating of 5 from her, addressed to the ride giver's user id.
     */
    @Test
    public void aRideTakerRatesTheRideGiverOnTheTripReport() {
        SecondPhone giver = SecondPhone.signUp("9783900021", "Vinay Gowda");
        long giverRide = CarpoolScreens.offerRide(giver, "KA02SB3391", 4, 15, "Silk Board", "Marathahalli");
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9783900022", "Asha Pai").getActivity();
        PassengerRide mine = checkedIn(home, giver, giverRide, "Silk Board", "Marathahalli");
        giver.put("/apiserver/rest/QRRiderRide/complete", Map.of("id", giverRide));
        CarpoolScreens.await(home, UserTripReportFragment.class);

        // the user touches the last of the ride giver's stars, sends the sheet it opens and leaves the report
        android.widget.RatingBar[] stars = new android.widget.RatingBar[1];
        // A width above zero is required because the touch below is placed by width. On a bar not
        // yet laid out, it would land outside the stars.
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof UserTripReportFragment && CarpoolScreens.current(home).getView() != null && (stars[0] = CarpoolScreens.current(home).getView().findViewById(R.id.ratingbar_multi_user)) != null && stars[0].isShown() && stars[0].getWidth() > 0, "the ride giver's stars");
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            stars[0].dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, stars[0].getWidth() - 1, stars[0].getHeight() / 2f, 0));
        AppRun.idle();
        // The rating change opens a dialog, and its submit button is reached through Robolectric's
        // latest dialog rather than through the screen.
        AppRun.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit_feedback));
        AppRun.idle();
        AppRun.back(home);
        com.syvitia.quickride.standin.SocialArea social = AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class);
        // SocialArea keeps feedback by the rater's user id, so the list holds what she sent.
        AppRun.waitFor(() -> !social.rideFeedbackFrom(mine.getUserId()).isEmpty(), "the servers keeping the rating");
        assertEquals(5f, social.rideFeedbackFrom(mine.getUserId()).get(0).getRating(), 0);
        assertEquals(giver.userId, social.rideFeedbackFrom(mine.getUserId()).get(0).getFeedbackto());
    }

    /**
     * The whole earlier ride, from offer to join, start, check-in and completion, is done through
     * REST calls by two SecondPhones. The same user then signs in on this phone and opens the
     * block-user picker, which must offer the ride giver as a past ride partner.
     */
    @Test
    public void aReturningUsersRidePartnersAreOfferedToBlockOnTheNewPhone() {
        // on another phone the user took a ride with Farhan, which ended
        SecondPhone giver = SecondPhone.signUp("9733800041", "Farhan Ali");
        long giverRide = CarpoolScreens.offerRide(giver, "KA03JK3385", 4, 15, "Banashankari", "Malleshwaram");
        SecondPhone user = SecondPhone.signUp("9733800042", "Meena Iyer");
        long userRide = CarpoolLive.passengerRide(user, "Banashankari, Bengaluru, Karnataka", 12.9255, 77.5468, "Malleshwaram, Bengaluru, Karnataka", 13.0031, 77.5643);
        // Here the ride taker joins directly with rideType Passenger. In checkedIn, by contrast,
        // the ride giver accepts her invitation by its id.
        user.put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", Map.of("id", giverRide, "passengerRideId", userRide, "userId", user.userId, "rideType", "Passenger"));
        giver.put("/apiserver/rest/QRRiderRide/status", Map.of("id", giverRide, "userId", giver.userId, "status", "Started"));
        CarpoolLive.checkIn(user, userRide, giverRide);
        giver.put("/apiserver/rest/QRRiderRide/complete", Map.of("id", giverRide));

        // the user signs in on this phone and goes to block someone: the ride partners to pick from
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        AppRun.tap(OnHome.showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(OnHome.showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        tapRow(OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        tapRow(OnHome.showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Security");
        // The blocked users entry is a view on the security preferences screen, not a text row, so
        // it is tapped by id.
        AppRun.tap(OnHome.screen(home).findViewById(R.id.blocked_user_layout));
        OnHome.showing(home, R.id.blockedUsersDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.block.BlockedUsersDisplayFragment.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.blockUserImageViewActionBar));
        OnHome.showing(home, R.id.contactSelectionFragment, ContactSelectionFragment.class);
        AppRun.waitFor(() -> com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.shown(home).contains("Farhan Ali"), "Farhan among the ride partners in " + com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.shown(home));
    }

    /**
     * A past ride with a ride giver and a private group owned by the user are made through REST
     * calls. On this phone she opens the group from Settings and adds the ride giver from her ride
     * partners. The app must show the add-member toast, and the servers must list him as a
     * CONFIRMED member.
     */
    @Test
    public void anAdminAddsARidePartnerToHerGroup() {
        // on another phone the user took a ride with Nikhil, which ended, and made a group
        SecondPhone giver = SecondPhone.signUp("9783900031", "Nikhil Bose");
        long giverRide = CarpoolScreens.offerRide(giver, "KA05NB3392", 4, 15, "Banashankari", "Malleshwaram");
        SecondPhone user = SecondPhone.signUp("9783900032", "Tara Menon");
        long userRide = CarpoolLive.passengerRide(user, "Banashankari, Bengaluru, Karnataka", 12.9255, 77.5468, "Malleshwaram, Bengaluru, Karnataka", 13.0031, 77.5643);
        user.put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", Map.of("id", giverRide, "passengerRideId", userRide, "userId", user.userId, "rideType", "Passenger"));
        giver.put("/apiserver/rest/QRRiderRide/status", Map.of("id", giverRide, "userId", giver.userId, "status", "Started"));
        CarpoolLive.checkIn(user, userRide, giverRide);
        giver.put("/apiserver/rest/QRRiderRide/complete", Map.of("id", giverRide));
        long groupId = user.post("/apiserver/rest/UserGroup", Map.of("name", "Banashankari pool", "description", "Weekday mornings", "type", "PRIVATE",
                "category", "GENERAL", "creatorId", user.userId)).get("id").asLong();

        // on this phone she opens the group and adds him from her ride partners
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        AppRun.tap(OnHome.showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(OnHome.showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        tapRow(OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        tapRow(OnHome.showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        // The "Create Route Groups" row leads to the group list, which shows as
        // AllGroupChatFragment at the myUserGroupsFragment destination.
        tapRow(OnHome.showing(home, R.id.myUserGroupsFragment, com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment.class), "Banashankari pool");
        AppRun.tap(OnHome.showing(home, R.id.userGroupCompleteInfoFragment, com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment.class)
                .findViewById(R.id.add_member_circle));
        android.widget.ListView partners = OnHome.showing(home, R.id.referByContactsFragment, com.syvitia.quickride.androidapp.referral.ReferByContactsFragment.class)
                .findViewById(R.id.listView_activity_list_refer);
        AppRun.waitFor(() -> AppRun.texts(partners).contains("Nikhil Bose"), "Nikhil among the ride partners");
        AppRun.tapRow(partners, "Nikhil Bose");
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.refer_actionButton));
        // Success is read from the latest toast's text, compared with the string resource the app
        // shows.
        AppRun.waitFor(() -> home.getString(R.string.add_group_member_successful).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), "the member added");
        JsonNode members = giver.get("/apiserver/rest/UserGroup/member/all", Map.of("id", groupId));
        boolean added = false;
        // The loop keeps going over every member and ORs each match in, so any one entry with his
        // user id and CONFIRMED status makes the check pass.
        for (JsonNode m : members) added |= m.get("userId").asLong() == giver.userId && "CONFIRMED".equals(m.get("status").asText());
        assertTrue("Nikhil a member in " + members, added);
    }

    /**
     * Once this phone's user is checked in, the servers' SocialArea must record a request from the
     * app asking about her phone's location, keyed by her user id.
     */
    @Test
    public void aCheckedInRideTakersWorkerAsksTheServersWhetherHerPhoneSendsItsLocation() {
        SecondPhone giver = SecondPhone.signUp("9787900011", "Imran Qureshi");
        long giverRide = CarpoolScreens.offerRide(giver, "KA03FA8791", 4, 15, "MG Road", "Jayanagar");
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9787900012", "Lakshmi Rao").getActivity();
        PassengerRide mine = checkedIn(home, giver, giverRide, "MG Road", "Jayanagar");
        // in the car, the app's worker asks the servers whether her phone sends its location
        AppRun.waitFor(() -> AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class).passengerLocationAsks().contains(mine.getUserId()), "the servers asked");
    }

    /**
     * This phone's user finds the ride giver's ride between the places and asks to join; the ride
     * giver takes them and starts the ride; the user checks in on the ride view: the user's ride.
     */
    private static PassengerRide checkedIn(QuickRideHomeActivity home, SecondPhone giver, long giverRide, String from, String to) {
        com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.await(home, CarPoolHomePageFragment.class),
                R.string.find_pool_small, from, to);
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        // The join label is padded with two spaces on each side to match the button's text exactly
        // as it is shown.
        CarpoolScreens.tapText(CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class).getView(), "  " + home.getString(R.string.join_ride) + "  ");
        JsonNode[] invites = new JsonNode[1];
        // The array holds the last answer for use after the wait. The wait passes only on exactly
        // one invitation, so a ride giver's ride holding two requests would never satisfy it.
        AppRun.waitFor(() -> (invites[0] = giver.get("/rideconnectivityserver/rest/QRRideInvite/riderInvitations/utc", Map.of("id", giverRide))).size() == 1, "the request at the ride giver's ride");
        // Her passenger ride id is taken from the invitation, since it was created through the
        // screens, and the ride itself is then read from the cache.
        PassengerRide mine = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(invites[0].get(0).get("passengerRideId").asLong());
        CarpoolLive.awaitEvents(mine.getUserId());
        CarpoolLive.settle();
        // The acceptance names the invitation, the passenger ride and the passenger, and the
        // events subscription awaited above lets the app hear of it.
        giver.put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", Map.of("id", giverRide, "userId", giver.userId, "passengerRideId", mine.getId(),
                "passengerId", mine.getUserId(), "Invitation_id", invites[0].get(0).get("id").asLong()));
        AppRun.waitFor(() -> "Scheduled".equals(MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getStatus()), "the joined ride");
        String giverName = giver.get("/apiserver/rest/QRRiderRide", Map.of("id", giverRide)).get("userName").asText();
        // The ride giver's name is read from the servers so the test can close the notice naming
        // them and find them on her ride view.
        CarpoolLive.closeJoinedNotice(home, giverName);
        // her ride view shows whose car she is in (a busy phone may take longer than the notice's quiet time)
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains(giverName), "the ride giver on her ride view");
        giver.put("/apiserver/rest/QRRiderRide/status", Map.of("id", giverRide, "userId", giver.userId, "status", "Started"));
        // she checks in once her phone shows that the ride giver has started
        AppRun.waitFor(() -> CarpoolLive.rideView(home).getViewModel().isRiderStarted(), "the ride giver's start on the phone");
        // a moment later, once the app has settled, as a user would: a fetch of her ride that the join or the start
        // caused merges the servers' status into the cached ride, and one answered after the check-in would put the
        // older status back
        long pauseEnd = System.currentTimeMillis() + 5_000;
        // The wait ends when the app has settled or after five seconds, whichever comes first, so
        // a busy app cannot hold the test indefinitely.
        AppRun.waitFor(() -> AppRun.settled() || System.currentTimeMillis() > pauseEnd, "a moment before the check-in");
        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        // The check-in is confirmed from the servers' record of her passenger ride, read by the
        // ride giver's phone, not from the cached ride.
        AppRun.waitFor(() -> "Started".equals(CarpoolLive.passengerRideOf(giver, mine.getId()).get("status").asText()), "checked in");
        return mine;
    }

    /** The user taps a list's row once the list shows it. */
    private static void tapRow(View list, String title) {
        // The failure message lists the texts from when waitFor was called, since the string is
        // built before the wait starts.
        AppRun.waitFor(() -> AppRun.texts(list).contains(title), "a row " + title + " in " + AppRun.texts(list));
        // The row is tapped by its title once it is shown, so a title that appears twice is
        // handled by whatever OnHome.tap picks.
        OnHome.tap(list, title);
    }
}
