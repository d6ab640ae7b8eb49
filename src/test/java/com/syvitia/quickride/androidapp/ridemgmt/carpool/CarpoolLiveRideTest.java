package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Job 7 (live ride): a ride giver offers a ride on the phone and a ride taker joins it (second
 * phone). On the ride view the ride giver slides to start, picks the ride taker up with the pickup
 * OTP the ride taker's app shows, and slides to end the ride: the ride taker is checked out, the
 * ride completes and the bill is computed from the shared distance and the fare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolLiveRideTest {

    @Test
    public void rideStartedTakerPickedUpWithOtpRideEndedAndBilled() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9713500031", "Suresh Nair", "KA03CD5678");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Koramangala", "Whitefield");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone latha = SecondPhone.signUp("9713500032", "Latha Menon");
        long lathaRide = CarpoolLive.passengerRide(latha, "Koramangala, Bengaluru, Karnataka", 12.9352, 77.6245, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(latha, lathaRide, ride);
        CarpoolLive.closeJoinedSheet();
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains("Latha"), "Latha among the co-riders");

        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains(home.getString(R.string.ride_status_started))
                && !CarpoolLive.rideView(home).getViewModel().getRideDetailInfo().getOfflineData(), "the ride started");
        assertEquals("Started", latha.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).get("status").asText());

        String otp = latha.get("/apiserver/rest/QRUser/withPickupOtp", Map.of("phone", latha.userId)).get("pickupOTP").asText();
        CarpoolScreens.tapText(CarpoolLive.rideView(home).getView(), home.getString(R.string.pickup_passenger_view_word));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the pickup OTP");
        View otpDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] digits = {R.id.otp_text_1, R.id.otp_text_2, R.id.otp_text_3, R.id.otp_text_4};
        for (int i = 0; i < 4; i++) ((EditText) otpDialog.findViewById(digits[i])).setText(otp.substring(i, i + 1));
        // the dialog sends the code once its four digits are in, unless the user taps "picked up" first
        CarpoolLive.settle();
        if (ShadowDialog.getLatestDialog().isShowing()) AppRun.tap(otpDialog.findViewById(R.id.pickedup_button));
        AppRun.waitFor(() -> "Started".equals(CarpoolLive.passengerRideOf(latha, lathaRide).get("status").asText()), "Latha checked in");
        // the ride giver ends the ride once her phone has Latha in the car
        AppRun.waitFor(() -> "Started".equals(CarpoolLive.rideView(home).getViewModel().getRideDetailInfo().getRideParticipant(latha.userId).getStatus()), "Latha in the car on the phone");

        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        UserTripReportFragment report = CarpoolScreens.await(home, UserTripReportFragment.class);
        AppRun.waitFor(() -> AppRun.texts(report.getView()).contains(home.getString(R.string.points_earned, "49")), "the points earned in the trip report");
        // 14.13 km shared at the car's 3.5 points a km: 49 points, which Latha (no points yet) owes
        AppRun.waitFor(() -> AppRun.texts(report.getView()).containsAll(List.of("Ride completed successfully", "14 Kms", "Latha Menon", "Payment pending")), "the bill in the trip report");
        assertEquals("Completed", CarpoolLive.passengerRideOf(latha, lathaRide).get("status").asText());
        assertEquals("Completed", latha.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).get("status").asText());
    }

    /**
     * The ride giver ends the ride while one of two ride takers was never picked up: the app lists
     * her as not checked in, the ride giver leaves her unticked and confirms, and the app removes
     * her from the ride and then completes it with the other ride taker.
     */
    @Test
    public void rideEndedWithATakerNotPickedUpRemovesHerThenCompletes() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9713500033", "Vinod Rao", "KA03EF9012");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Koramangala", "Whitefield");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone anil = SecondPhone.signUp("9713500035", "Anil Kumar");
        long anilRide = CarpoolLive.passengerRide(anil, "Koramangala, Bengaluru, Karnataka", 12.9352, 77.6245, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500);
        SecondPhone meena = SecondPhone.signUp("9713500034", "Meena Iyer");
        long meenaRide = CarpoolLive.passengerRide(meena, "Koramangala, Bengaluru, Karnataka", 12.9352, 77.6245, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(anil, anilRide, ride);
        CarpoolLive.closeJoinedSheet();
        CarpoolLive.join(meena, meenaRide, ride);
        CarpoolLive.closeJoinedSheet();
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).containsAll(List.of("Anil", "Meena")), "Anil and Meena among the co-riders");
        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains(home.getString(R.string.ride_status_started))
                && !CarpoolLive.rideView(home).getViewModel().getRideDetailInfo().getOfflineData(), "the ride started");
        CarpoolLive.checkIn(anil, anilRide, ride.getId());
        AppRun.waitFor(() -> "Started".equals(CarpoolLive.rideView(home).getViewModel().getRideDetailInfo().getRideParticipant(anil.userId).getStatus()), "Anil in the car on the phone");

        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.not_checkIn_done_button) != null, "the ride takers not checked in");
        View notCheckedIn = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(notCheckedIn).contains("Meena Iyer"));
        CheckBox pickedUp = notCheckedIn.findViewById(R.id.passengerSelectedCheckBox);
        if (pickedUp.isChecked()) AppRun.tap(pickedUp);
        AppRun.tap(notCheckedIn.findViewById(R.id.not_checkIn_done_button));

        CarpoolScreens.await(home, UserTripReportFragment.class);
        assertEquals("Completed", anil.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).get("status").asText());
        assertEquals("Requested", CarpoolLive.passengerRideOf(meena, meenaRide).get("status").asText());
    }
}
