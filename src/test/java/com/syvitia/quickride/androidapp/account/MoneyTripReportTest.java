package com.syvitia.quickride.androidapp.account;

import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.money;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.taxi.TaxiJobsTest;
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
 * Job 8 (trip bills and cancellation reports): a ride taker leaves the ride giver's ride shortly
 * before its start, which costs a compensation paid to the ride giver; the ride giver takes the
 * other ride taker to the end, and the trip report lists the one who left beside the bill; the ride
 * giver has it mailed. A compensation paid is given back from the ride giver's statement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneyTripReportTest {

    @Test
    public void aLateLeaverCompensatesTheGiverAndIsInTheTripReport() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9733700001", "Kavya Rao", "KA05EF3370");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Hebbal", "Bellandur");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone anil = SecondPhone.signUp("9733700002", "Anil Kumar");
        SecondPhone meena = SecondPhone.signUp("9733700003", "Meena Iyer");
        long anilRide = CarpoolLive.passengerRide(anil, "Hebbal, Bengaluru, Karnataka", 13.0358, 77.5970, "Bellandur, Bengaluru, Karnataka", 12.9304, 77.6784);
        long meenaRide = CarpoolLive.passengerRide(meena, "Hebbal, Bengaluru, Karnataka", 13.0358, 77.5970, "Bellandur, Bengaluru, Karnataka", 12.9304, 77.6784);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(anil, anilRide, ride);
        CarpoolLive.join(meena, meenaRide, ride);
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains("Meena"), "Meena among the co-riders");
        CarpoolLive.closeJoinedNotice(home, "Meena Iyer"); // the sheets telling who joined
        anil.put("/apiserver/rest/QRPassengerRide/cancelRide", Map.of("id", anilRide, "cancelReason", "Plan changed"));
        // A moment later she starts: the fetches of her ride that the joins and the cancel caused
        // merge the servers' status into the cached ride, and one answered after the start would
        // put the older status back.
        long pauseEnd = System.currentTimeMillis() + 5_000;
        AppRun.waitFor(() -> AppRun.settled() || System.currentTimeMillis() > pauseEnd, "a moment before the start");

        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).containsAll(List.of(home.getString(R.string.ride_status_started), home.getString(R.string.pickup_passenger_view_word)))
                && !CarpoolLive.rideView(home).getViewModel().getRideDetailInfo().getOfflineData(), "the started ride's pickup");
        String otp = meena.get("/apiserver/rest/QRUser/withPickupOtp", Map.of("phone", meena.userId)).get("pickupOTP").asText();
        View pickup = TaxiJobsTest.find(CarpoolLive.rideView(home).getView(), home.getString(R.string.pickup_passenger_view_word));
        while (!pickup.isClickable()) pickup = (View) pickup.getParent();
        AppRun.tap(pickup);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.otp_text_1) != null, "the pickup OTP");
        View otpDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] digits = {R.id.otp_text_1, R.id.otp_text_2, R.id.otp_text_3, R.id.otp_text_4};
        for (int i = 0; i < 4; i++) ((EditText) otpDialog.findViewById(digits[i])).setText(otp.substring(i, i + 1));
        if (otpDialog.isShown()) AppRun.tap(otpDialog.findViewById(R.id.pickedup_button)); // (the fourth digit submits it)
        AppRun.waitFor(() -> "Started".equals(CarpoolLive.passengerRideOf(meena, meenaRide).get("status").asText()), "Meena checked in");
        // The ride giver slides to end the ride, and slides again if the ride view was being built anew meanwhile.
        for (int slide = 0; slide < 3 && !(home.getCurrentDestination() instanceof UserTripReportFragment); slide++) {
            if (home.getCurrentDestination() instanceof RideViewFragment) CarpoolLive.slideAction(CarpoolLive.rideView(home));
            long moment = System.currentTimeMillis() + 5_000;
            AppRun.waitFor(() -> home.getCurrentDestination() instanceof UserTripReportFragment || System.currentTimeMillis() > moment, "the trip report");
        }
        UserTripReportFragment report = TaxiJobsTest.screen(home, UserTripReportFragment.class);
        AppRun.waitFor(() -> AppRun.texts(report.getView()).containsAll(List.of("Meena Iyer", "Anil Kumar", home.getString(R.string.un_joined))),
                "Anil's cancellation beside Meena's bill");
        // Meena's 51 points and Anil's compensation of 10 (he has no points: a due of his)
        assertEquals(61, money().account(ride.getUserId()).getEarnedPoints(), 0);

        // From the report's menu the ride giver has the trip report mailed.
        AppRun.tap(report.getView().findViewById(R.id.iv_menu));
        AppRun.tapMenuItem(R.id.menu_item_send_by_mail);
        AppRun.waitFor(() -> new java.util.ArrayList<>(money().mails).stream().anyMatch(m -> m.startsWith(ride.getUserId() + " rider report ") && m.contains("Hebbal")), "the trip report mailed");
    }

    /**
     * A ride taker with 100 points leaves the ride giver's ride shortly before its start and pays
     * the compensation; the ride giver's statement lists it, and its refund link gives it back.
     */
    @Test
    public void aRideGiverGivesACompensationBackFromTheStatement() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9733700004", "Suresh Bhat", "KA05EF3374");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Malleshwaram", "Koramangala");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone uma = SecondPhone.signUp("9733700005", "Uma Devi");
        uma.post(MoneyRequestJobsTest.FS + "/QRPaymentResponse/initiate/paytm/order", Map.of("ORDER_ID", "UMA-9733700005", "TXN_AMOUNT", 100, "userId", uma.userId));
        money().gatewayPaid("UMA-9733700005");
        long umaRide = CarpoolLive.passengerRide(uma, "Malleshwaram, Bengaluru, Karnataka", 13.0031, 77.5643, "Koramangala, Bengaluru, Karnataka", 12.9352, 77.6245);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(uma, umaRide, ride);
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains("Uma"), "Uma among the co-riders");
        CarpoolLive.closeJoinedNotice(home, "Uma Devi"); // the sheet telling who joined
        uma.put("/apiserver/rest/QRPassengerRide/cancelRide", Map.of("id", umaRide, "cancelReason", "Plan changed"));
        double fee = 100 - money().account(uma.userId).getBalance();
        assertEquals(fee, money().account(ride.getUserId()).getEarnedPoints(), 0);
        long moment = System.currentTimeMillis() + 5_000;
        AppRun.waitFor(() -> AppRun.settled() || System.currentTimeMillis() > moment, "the ride giver's app told");

        MoneyJobsTest.fromHistory(MoneyJobsTest.openWallet(home), R.id.menu_item_viewtransactions);
        androidx.recyclerview.widget.RecyclerView rows = TaxiJobsTest.screen(home, com.syvitia.quickride.androidapp.account.transaction.ViewTransactionFragment.class)
                .getView().findViewById(R.id.account_statement_list);
        AppRun.waitFor(() -> rows.getChildCount() == 1 && AppRun.texts(rows.getChildAt(0)).contains("Compensation for a cancelled ride"), "the compensation in the statement");
        AppRun.tap(rows.getChildAt(0).findViewById(R.id.refundLink));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null, "the refund's confirmation");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        AppRun.waitFor(() -> money().account(uma.userId).getBalance() == 100 && AppRun.settled(), "the compensation back in Uma's account");
        assertEquals(0, money().account(ride.getUserId()).getEarnedPoints(), 0);
    }
}
