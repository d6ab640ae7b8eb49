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
        CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl).performClick();
        CarpoolScreens.await(home, OnBoardingPreferenceFragment.class).getView().findViewById(R.id.rl_ride_giver).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the vehicle sheet");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.car_registration_name_editText)).setText(registration);
        sheet.findViewById(R.id.continue_button).performClick();
        CarpoolScreens.await(home, OnBoardingRideCreationFragment.class).getView().findViewById(R.id.skip_button).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView() != sheet && ShadowDialog.getLatestDialog().isShowing(), "the skip warning");
        CarpoolScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.skip));
        CarpoolScreens.await(home, OnBoardingAddProfilePictureFragment.class).getView().findViewById(R.id.skip_textview).performClick();
        CarpoolScreens.await(home, VerifyProfileFragment.class).getView().findViewById(R.id.skip_button).performClick();
        CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button).performClick();
        CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl).performClick();
        return CarpoolScreens.await(home, CarPoolHomePageFragment.class);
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
     * active ride) and has had time to subscribe: what another user does after that reaches it.
     */
    public static void awaitEvents(long userId) {
        AppRun.waitFor(() -> AppRun.server().events().connectedClients().contains(String.valueOf(userId)), "the app's events connection");
        long subscribed = System.currentTimeMillis() + 1500;
        AppRun.waitFor(() -> System.currentTimeMillis() > subscribed, "its subscription");
    }
}
