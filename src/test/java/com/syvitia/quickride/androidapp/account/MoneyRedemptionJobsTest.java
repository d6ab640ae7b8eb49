package com.syvitia.quickride.androidapp.account;

import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.carpoolUser;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.me;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.money;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.account.encash.ViewRedemptionFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationsFragment;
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

import java.util.Map;

/** Encashing points to the user's UPI id and the past redemptions; a ride giver declining or giving a refund asked for. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRedemptionJobsTest {

    /**
     * The user asks for 100 recharged points by UPI: the first time the app asks for the UPI id and
     * saves it, the second time the points go out for review; past redemptions list the request.
     */
    @Test
    public void pointsEncashedToUpiShowInPastRedemptions() {
        QuickRideHomeActivity home = carpoolUser("9773900001", "Meera Joshi");
        MoneyJobsTest.recharge(openWallet(home), R.id.points100);
        money().gatewayPaid(money().pendingOrders(me()).keySet().iterator().next());
        AppRun.back(home);

        encashByUpi(home);
        View[] next = {null};
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (next[0] = TaxiJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.next))) != null
                && next[0].hasOnClickListeners(), "the UPI id sheet");
        // The id field above the button.
        ((EditText) ((android.view.ViewGroup) next[0].getParent()).getChildAt(0)).setText("meera.joshi@okbank");
        AppRun.tap(next[0]);
        // Once the id is saved the app leaves the wallet.
        AppRun.waitFor(() -> !(home.getCurrentDestination() instanceof QuickRideWalletFragment), "the UPI id saved");

        QuickRideWalletFragment wallet = encashByUpi(home);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null, "the gateway charges to confirm");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        AppRun.waitFor(() -> money().account(me()).getBalance() == 0 && AppRun.settled(), "the points out");
        assertEquals("Encashed through UPI_TRANSFER", money().transactions(me()).get(0).getDescription());
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.description) != null, "the redemption's message");
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.encash_success_message_changed), ((android.widget.TextView) done.findViewById(R.id.description)).getText().toString());
        AppRun.tap(done.findViewById(R.id.neg_button));

        MoneyJobsTest.fromHistory(wallet, R.id.menu_item_past_redemptions);
        ViewRedemptionFragment past = TaxiJobsTest.screen(home, ViewRedemptionFragment.class);
        RecyclerView rows = past.getView().findViewById(R.id.account_statement_list);
        AppRun.waitFor(() -> rows.getChildCount() == 1, "the redemption listed");
        assertTrue(AppRun.texts(rows.getChildAt(0)).containsAll(java.util.List.of(home.getString(R.string.redemption_review), "100")));
    }

    /** From the wallet's history menu the user picks the monthly report and a month: the report is mailed. */
    @Test
    public void aMonthsReportFromTheWalletIsMailed() {
        QuickRideHomeActivity home = carpoolUser("9774900005", "Nandini Rao");
        MoneyJobsTest.fromHistory(openWallet(home), R.id.menu_item_past_month_transaction);
        RecyclerView months = TaxiJobsTest.screen(home, com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment.class).getView().findViewById(R.id.rv_month_report);
        AppRun.waitFor(() -> months.getChildCount() == 3, "the months");
        AppRun.tap(months.getChildAt(0));
        AppRun.waitFor(() -> new java.util.ArrayList<>(money().mails).stream().anyMatch(m -> m.startsWith(me() + " reimbursement report")), "the report mailed");
    }

    /** A ride giver's phone after a completed ride, and the taker (on another phone) who asked for 10 points of it back. */
    private record RefundAsked(QuickRideHomeActivity home, SecondPhone taker, RiderRide ride) {}

    /**
     * The ride giver offers a ride between the places (each test its own pair), a taker joins, is
     * picked up on the OTP and taken to the end; then the taker asks for 10 points back. The ride
     * view is looked up each time: the app builds it anew as the ride changes.
     */
    private static RefundAsked refundAsked(String phone, String name, String registration, String takerPhone, String takerName,
            String from, double fromLat, double fromLng, String to, double toLat, double toLng) {
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolLive.rideGiverToCarpoolHome(phone, name, registration).getActivity();
        CarpoolLive.offerRide(CarpoolScreens.await(home, CarPoolHomePageFragment.class), from, to);
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone taker = SecondPhone.signUp(takerPhone, takerName);
        long takerRide = CarpoolLive.passengerRide(taker, from + ", Bengaluru, Karnataka", fromLat, fromLng, to + ", Bengaluru, Karnataka", toLat, toLng);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(taker, takerRide, ride);
        String first = takerName.split(" ")[0];
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains(first), "the taker among the co-riders");
        CarpoolLive.closeJoinedNotice(home, takerName); // the sheet telling who joined
        // A moment later, as a user would, she starts: the app's fetches of the ride that the join
        // caused merge the servers' status into the cached ride, and one answered after the start
        // would put the older status back.
        long pauseEnd = System.currentTimeMillis() + 5_000;
        AppRun.waitFor(() -> AppRun.settled() || System.currentTimeMillis() > pauseEnd, "a moment before the start");
        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).containsAll(java.util.List.of(home.getString(R.string.ride_status_started), home.getString(R.string.pickup_passenger_view_word))), "the started ride's pickup");
        String otp = taker.get("/apiserver/rest/QRUser/withPickupOtp", Map.of("phone", taker.userId)).get("pickupOTP").asText();
        CarpoolScreens.tapText(CarpoolLive.rideView(home).getView(), home.getString(R.string.pickup_passenger_view_word));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.otp_text_1) != null, "the pickup OTP");
        View otpDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] digits = {R.id.otp_text_1, R.id.otp_text_2, R.id.otp_text_3, R.id.otp_text_4};
        for (int i = 0; i < 4; i++) ((EditText) otpDialog.findViewById(digits[i])).setText(otp.substring(i, i + 1));
        if (otpDialog.isShown()) AppRun.tap(otpDialog.findViewById(R.id.pickedup_button)); // (the fourth digit submits it)
        AppRun.waitFor(() -> "Started".equals(CarpoolLive.passengerRideOf(taker, takerRide).get("status").asText()), "the taker checked in");
        // The ride giver slides to end the ride, and slides again if the ride view was being built anew meanwhile.
        for (int slide = 0; slide < 3 && !(home.getCurrentDestination() instanceof UserTripReportFragment); slide++) {
            if (home.getCurrentDestination() instanceof RideViewFragment) CarpoolLive.slideAction(CarpoolLive.rideView(home));
            long moment = System.currentTimeMillis() + 5_000;
            AppRun.waitFor(() -> home.getCurrentDestination() instanceof UserTripReportFragment || System.currentTimeMillis() > moment, "the trip report");
        }
        AppRun.waitFor(() -> AppRun.texts(TaxiJobsTest.screen(home, UserTripReportFragment.class).getView()).contains(takerName), "the bill in the trip report");

        // The taker asks once the ride giver's app has taken in the ride's end.
        long askEnd = System.currentTimeMillis() + 5_000;
        AppRun.waitFor(() -> AppRun.settled() || System.currentTimeMillis() > askEnd, "a moment after the end");
        taker.put(MoneyRequestJobsTest.FS + "/QRRefund/refund", Map.of("passengerRideId", takerRide, "value", 10, "reason", "Dropped before " + to));
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        TaxiJobsTest.screen(home, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        AppRun.waitFor(() -> TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), "Decline") != null, "the request on the notifications screen");
        return new RefundAsked(home, taker, ride);
    }

    /** The ride giver taps the request's action (the label's box) on the notifications screen. */
    private static void act(QuickRideHomeActivity home, String action) {
        AppRun.tap((View) TaxiJobsTest.find(TaxiJobsTest.screen(home, NotificationsFragment.class).getView(), action).getParent());
    }

    /** The ride giver declines a refund asked of a completed ride, with a reason; the taker is told. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRefundAskedOfTheRideGiverIsDeclined() {
        RefundAsked asked = refundAsked("9774900001", "Farhan Ali", "KA05MN7491", "9774900002", "Pooja Hegde",
                "Kengeri", 12.9081, 77.4857, "Jayanagar", 12.9250, 77.5938);
        act(asked.home(), "Decline");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rejectReason_editText) != null, "the reason to give");
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.rejectReason_editText)).setText("The whole ride was shared");
        AppRun.tap(reason.findViewById(R.id.submitButton));
        long taker = asked.taker().userId;
        AppRun.waitFor(() -> AppRun.server().events().published.stream().anyMatch(m -> m.startsWith("userMsg/" + taker + " ")
                && m.contains("REFUND_REQUEST_REJECT") && m.contains("The whole ride was shared")), "the taker told of the decline");
        assertEquals(0, asked.taker().get(MoneyRequestJobsTest.FS + "/QRRefund/refundRequests/open", Map.of("userId", asked.ride().getUserId())).get("openRefundsInfo").size());
    }

    /** The ride giver gives back the 10 points a taker asked for: they move from the giver's earned points to the taker's account. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRefundAskedOfTheRideGiverIsGiven() {
        RefundAsked asked = refundAsked("9774900003", "Salma Khan", "KA05MN7493", "9774900004", "Ravi Teja",
                "Jayanagar", 12.9250, 77.5938, "Kengeri", 12.9081, 77.4857);
        long giver = asked.ride().getUserId(), taker = asked.taker().userId;
        double earned = money().account(giver).getEarnedPoints(), balance = money().account(taker).getBalance();
        act(asked.home(), "Refund");
        AppRun.waitFor(() -> money().account(taker).getBalance() == balance + 10 && AppRun.settled(), "the 10 points back in the taker's account");
        assertEquals(earned - 10, money().account(giver).getEarnedPoints(), 1e-9);
        assertEquals("Refund from Salma Khan", money().transactions(taker).get(0).getDescription());
    }

    /** From the wallet's earned page the user picks UPI and asks for 100 points. */
    private static QuickRideWalletFragment encashByUpi(QuickRideHomeActivity home) {
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.tap(((TabLayout) wallet.getView().findViewById(R.id.tabs)).getTabAt(1).view);
        AppRun.waitFor(() -> wallet.encashFragment.getView() != null && wallet.encashFragment.userAccountInfo != null
                && wallet.encashFragment.userAccountInfo.getPurchasedPoints() == 100, "the earned page with the balance");
        RecyclerView methods = wallet.encashFragment.getView().findViewById(R.id.rv_redemption);
        View[] upi = {null};
        AppRun.waitFor(() -> {
            for (int i = 0; i < methods.getChildCount(); i++) {
                if (AppRun.texts(methods.getChildAt(i)).contains(home.getString(R.string.upi_transfer))) upi[0] = methods.getChildAt(i);
            }
            if (upi[0] == null) methods.scrollBy(0, -methods.getHeight() / 2);
            return upi[0] != null;
        }, "UPI among the methods");
        AppRun.tap(upi[0].findViewById(R.id.rl_base));
        ((EditText) wallet.encashFragment.getView().findViewById(R.id.et_redeem_points)).setText("100");
        AppRun.tap(wallet.encashFragment.getView().findViewById(R.id.b_encash));
        return wallet;
    }
}
