package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * What the users of a live carpool ride do (test helper): the ride giver's onboarding with a car on
 * the phone's screens, and a ride taker's second phone (the REST calls its app makes).
 */
public final class CarpoolLive {

    private CarpoolLive() {
    }

    /**
     * A new user signs up as a ride giver: in the onboarding picks "ride giver", types the car's
     * registration in the vehicle sheet, skips the commute, photo and verification, agrees to the
     * pledge and picks carpool: the carpool home.
     */
    public static CarPoolHomePageFragment rideGiverToCarpoolHome(String phone, String name, String registration) {
        QuickRideHomeActivity home = AppRun.signUp(phone, name);
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingPreferenceFragment.class).getView().findViewById(R.id.rl_ride_giver));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the vehicle sheet");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.car_registration_name_editText)).setText(registration);
        AppRun.tap(sheet.findViewById(R.id.continue_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingRideCreationFragment.class).getView().findViewById(R.id.skip_button));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView() != sheet && ShadowDialog.getLatestDialog().isShowing(), "the skip warning");
        CarpoolScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.skip));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingAddProfilePictureFragment.class).getView().findViewById(R.id.skip_textview));
        AppRun.tap(CarpoolScreens.await(home, VerifyProfileFragment.class).getView().findViewById(R.id.skip_button));
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        return CarpoolScreens.await(home, CarPoolHomePageFragment.class);
    }

    /**
     * On the carpool home the ride giver picks where the ride starts and ends and offers it from
     * the offer form: the ride view of the new ride.
     */
    public static com.syvitia.quickride.androidapp.rideview.RideViewFragment offerRide(CarPoolHomePageFragment carpool, String from, String to) {
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolScreens.tapText(carpool.getView(), home.getString(R.string.offer_pool_small));
        AppRun.tap(carpool.getView().findViewById(R.id.iv_from_location));
        CarpoolScreens.pickPlace(home, from);
        AppRun.tap(CarpoolScreens.await(home, CarPoolHomePageFragment.class).getView().findViewById(R.id.iv_to_location));
        CarpoolScreens.pickPlace(home, to);
        com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment form = CarpoolScreens.await(home, com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment.class);
        AppRun.waitFor(() -> form.selectedRouteId != 0, "the route to " + to + " drawn");
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment
                || CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.rideview.RideViewFragment, "the new ride's view");
        // with no ride takers matching yet the ride view opens the invitation screen over it: the user goes back to the ride
        if (!(CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.rideview.RideViewFragment)) CarpoolScreens.leaveInvite(home);
        return CarpoolScreens.await(home, com.syvitia.quickride.androidapp.rideview.RideViewFragment.class);
    }

    /**
     * The ride view the phone shows now (the app may build it anew while the ride changes); the
     * invitation screen it opens over itself the user leaves with back.
     */
    public static com.syvitia.quickride.androidapp.rideview.RideViewFragment rideView(QuickRideHomeActivity home) {
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.rideview.RideViewFragment
                || CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment, "the ride view");
        if (!(CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.rideview.RideViewFragment)) CarpoolScreens.leaveInvite(home);
        return CarpoolScreens.await(home, com.syvitia.quickride.androidapp.rideview.RideViewFragment.class);
    }

    /** The user slides the ride view's action button (start, check in, end, check out) to its end. */
    public static void slideAction(com.syvitia.quickride.androidapp.rideview.RideViewFragment view) {
        View button = view.getView().findViewById(R.id.ride_view_action_slide_button);
        AppRun.waitFor(button::isShown, "the ride's action button");
        int width = Math.max(button.getWidth(), 320);
        float y = button.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int x = 60; x < width; x += 40) {
            button.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + x, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + width, android.view.MotionEvent.ACTION_UP, width - 5, y, 0));
        AppRun.idle();
    }

    /**
     * Once the app has the new ride taker's details it tells the ride giver in a sheet over the
     * ride view that the taker joined (it may come before or after the ride view lists the taker):
     * she closes it with back once it is in front, before she goes on (and before she leaves the
     * invitation screen the ride view may open, which back would leave only after the sheet).
     */
    public static void closeJoinedSheet() {
        android.app.Dialog[] joined = new android.app.Dialog[1];
        AppRun.waitFor(() -> (joined[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog
                && d.isShowing() && d.getWindow().getDecorView() == AppRun.frontWindow()).findFirst().orElse(null)) != null, "the sheet telling that the ride taker joined, in front");
        AppRun.back(activityOf(joined[0].getContext()));
        AppRun.waitFor(() -> !joined[0].isShowing(), "the joined sheet closed");
    }

    private static android.app.Activity activityOf(android.content.Context context) {
        while (!(context instanceof android.app.Activity)) context = ((android.content.ContextWrapper) context).getBaseContext();
        return (android.app.Activity) context;
    }

    /**
     * A moment's pause (at most 5 s) until the app is done with what reached it: the app merges
     * each fetched ride into its cached one, so a fetch answered before another phone's action
     * but handled after it would put the older ride back.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 5_000;
        AppRun.waitFor(() -> AppRun.settled() || System.currentTimeMillis() > end, "a moment for the app to settle");
    }

    /**
     * The phone of the side that did not make the join tells its user who joined: in the "ride
     * joined" sheet and/or the full-screen alert, which may come a moment apart. She closes what
     * shows until nothing more comes for 2 s (or, where none came, for 15 s); answers the texts she read there.
     */
    public static java.util.List<String> closeJoinedNotice(QuickRideHomeActivity home, String name) {
        java.util.List<String> read = new java.util.ArrayList<>();
        long[] quietUntil = {System.currentTimeMillis() + 15_000};
        AppRun.waitFor(() -> {
            java.util.List<android.app.Dialog> sheets = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog && d.isShowing()).collect(java.util.stream.Collectors.toList());
            boolean alert = CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
            if (sheets.isEmpty() && !alert) return System.currentTimeMillis() > quietUntil[0];
            sheets.forEach(d -> read.addAll(AppRun.texts(d.getWindow().getDecorView())));
            if (alert) read.addAll(AppRun.texts(CarpoolScreens.current(home).getView()));
            if (!AppRun.settled() || !read.toString().contains(name)) return false;
            // she closes what is in front first: a sheet with back, the alert with its button
            View front = AppRun.frontWindow();
            if (sheets.stream().anyMatch(d -> d.getWindow().getDecorView() == front)) AppRun.back(home);
            else if (alert) AppRun.tap(CarpoolScreens.current(home).getView().findViewById(R.id.got_it));
            quietUntil[0] = System.currentTimeMillis() + 2_000;
            return false;
        }, "the news that " + name + " joined, closed");
        return read;
    }

    /** The ride taker's app joins the ride giver's ride (the ride giver takes ride takers without asking). */
    public static void join(SecondPhone taker, long passengerRideId, RiderRide ride) {
        settle();
        Map<String, Object> join = new LinkedHashMap<>();
        join.put("id", ride.getId());
        join.put("passengerRideId", passengerRideId);
        join.put("userId", taker.userId);
        join.put("rideType", "Passenger");
        taker.put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", join);
    }

    /** The ride taker's app asks for a ride in 10 minutes between the places; answers the ride's id. */
    public static long passengerRide(SecondPhone taker, String from, double fromLat, double fromLng, String to, double toLat, double toLng) {
        SimpleDateFormat utc = new SimpleDateFormat("ddMMyyyyHHmm", Locale.ROOT);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> ride = new LinkedHashMap<>();
        ride.put("userId", taker.userId);
        ride.put("startAddress", from);
        ride.put("startLatitude", fromLat);
        ride.put("startLongitude", fromLng);
        ride.put("endAddress", to);
        ride.put("endLatitude", toLat);
        ride.put("endLongitude", toLng);
        ride.put("startTime", utc.format(new Date(System.currentTimeMillis() + 10 * 60_000)));
        ride.put("noOfSeats", 1);
        return taker.post("/apiserver/rest/QRPassengerRide/utc", ride).get("id").asLong();
    }

    /** The ride taker's app asks the ride giver's ride to take it (a ride invitation to the ride giver). */
    public static void askToJoin(SecondPhone taker, long passengerRideId, RiderRide ride) {
        Map<String, Object> ask = new LinkedHashMap<>();
        ask.put("passengerRideId", passengerRideId);
        ask.put("MatchedUser", "[{\"userid\":" + ride.getUserId() + ",\"rideid\":" + ride.getId() + "}]");
        taker.put("/rideconnectivityserver/rest/QRRideconn/invite/riders/multiple", ask);
    }

    /** The ride taker checks in on its own phone (no OTP: the ride taker is in the car). */
    public static void checkIn(SecondPhone taker, long passengerRideId, long riderRideId) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("id", passengerRideId);
        status.put("riderRideId", riderRideId);
        status.put("userId", taker.userId);
        status.put("status", "Started");
        status.put("updateByRider", false);
        taker.put("/apiserver/rest/QRPassengerRide/status", status);
    }

    /** The passenger ride as the ride taker's app reads it. */
    public static JsonNode passengerRideOf(SecondPhone taker, long passengerRideId) {
        return taker.get("/apiserver/rest/QRPassengerRide", Map.of("id", passengerRideId));
    }

    /** The invitation of the passenger ride as the ride taker's app reads it. */
    public static String inviteStatus(SecondPhone taker, long passengerRideId) {
        return taker.get("/rideconnectivityserver/rest/QRRideInvite/passengerInvitations/utc", Map.of("id", passengerRideId)).get(0).get("invitationStatus").asText();
    }

    /**
     * Waits until the app is connected to the servers' events (it connects once its user has an
     * active ride) and has subscribed to its user's messages: what another user does after that
     * reaches it.
     */
    public static void awaitEvents(long userId) {
        AppRun.waitFor(() -> AppRun.server().events().connectedClients().contains(String.valueOf(userId)), "the app's events connection");
        AppRun.waitFor(() -> {
            com.syvitia.quickride.androidapp.event.RideMgmtEventServiceProxy events = com.syvitia.quickride.androidapp.event.EventServiceProxyFactory.rideMgmtEventServiceProxy;
            return events != null && events.primarySubscriptionQueue.isEmpty()
                    && events.topicListeners.keySet().stream().anyMatch(topic -> String.valueOf(topic).endsWith("userMsg/" + userId));
        }, "the app's subscription to its messages");
        long subscribed = System.currentTimeMillis() + 1000;
        AppRun.waitFor(() -> System.currentTimeMillis() > subscribed, "the subscription at the servers");
    }
}
