package com.syvitia.quickride.androidapp.account;

import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.carpoolUser;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.me;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.money;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerCancellationFragment;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment;
import com.syvitia.quickride.androidapp.account.transaction.ViewTransactionFragment;
import com.syvitia.quickride.androidapp.account.transfer.PendingDuesDisplayFragment;
import com.syvitia.quickride.androidapp.myrides.MyCarPoolRidesFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.myrides.MyRidesCompletedRVAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.taxi.TaxiJobsTest;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripJobsTest;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.TripInsuranceFragment;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Money jobs that follow a ride's bill, from the start against the server stand-in: what a charge
 * leaves unpaid becomes a pending due the user pays from the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBillsJobsTest {

    /**
     * An empty account can't pay a taxi's cancellation fee: the fee is a pending due, which the
     * user pays from the wallet's "pay for ride"; Paytm answers not available until its side pays.
     */
    @Test
    public void aFeeTheAccountCantCoverIsADuePaidFromTheWallet() {
        QuickRideHomeActivity home = carpoolUser("9703700001", "Gita Menon");
        cancelTaxiAfterTheDriverSetOut(home);
        OnHome.tab(home, R.id.carPoolHomePageFragment);
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.tap(wallet.rechargeFragment.getView().findViewById(R.id.pay_for_ride_lyt));
        PendingDuesDisplayFragment dues = TaxiJobsTest.screen(home, PendingDuesDisplayFragment.class);
        AppRun.waitFor(() -> AppRun.texts(dues.getView()).contains("PAY ₹15"), "the fee as a due");
        AppRun.tap(dues.getView().findViewById(R.id.pay_now_button));
        AppRun.waitFor(() -> "Paytm payment is not available".equals(ShadowToast.getTextOfLatestToast()), "the gateway's answer");
        assertEquals(15, money().pendingOrders(me()).values().iterator().next(), 0);

        money().gatewayPaid(money().pendingOrders(me()).keySet().iterator().next());
        AppRun.back(home);
        QuickRideWalletFragment again = openWallet(home);
        AppRun.tap(again.rechargeFragment.getView().findViewById(R.id.pay_for_ride_lyt));
        AppRun.waitFor(() -> home.getString(R.string.no_pending_dues).equals(ShadowToast.getTextOfLatestToast()), "no dues left");
    }

    /** The user books a taxi and cancels it once the driver is on the way (a fee of 15); back on the carpool home. */
    static long cancelTaxiAfterTheDriverSetOut(QuickRideHomeActivity home) {
        TaxiLiveRideFragment live = TaxiJobsTest.book(home, TaxiJobsTest.toBooking(home));
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        TaxiArea driver = AppRun.server().area(TaxiArea.class);
        TaxiArea.Driver[] allotted = new TaxiArea.Driver[1];
        TaxiJobsTest.push(() -> allotted[0] = driver.allotDriver(trip));
        TaxiJobsTest.push(() -> driver.driverEnRoute(trip));
        AppRun.waitFor(() -> TaxiJobsTest.find(live.getView(), allotted[0].name) != null, "the driver on the way");
        TaxiJobsTest.tapRow(TaxiJobsTest.find(live.getView(), "Cancel Ride"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.waitFor(() -> TaxiJobsTest.find(sheet, home.getString(R.string.cancellation_charge_apply, "15.00")) != null, "the cancellation charge");
        AppRun.tap(TaxiJobsTest.find(sheet, home.getString(R.string.taxi_cancellation_reason_waiting_time_long)));
        AppRun.tap(sheet.findViewById(R.id.cancel_ride_tv));
        AppRun.waitFor(() -> TaxiTripCache.getInstance().getActiveTaxiRidePassengers().isEmpty(), "the cancellation");
        return trip;
    }

    /**
     * A fee the account covers is taken from it: the statement lists it, its row opens the
     * trip's cancellation report, and the user has a month's report mailed.
     */
    @Test
    public void theStatementsFeeRowOpensTheCancellationAndAMonthsReportIsMailed() {
        QuickRideHomeActivity home = carpoolUser("9703700003", "Arjun Pillai");
        MoneyJobsTest.recharge(openWallet(home), R.id.points100);
        money().gatewayPaid(money().pendingOrders(me()).keySet().iterator().next());
        cancelTaxiAfterTheDriverSetOut(home);
        assertEquals(85, money().account(me()).getBalance(), 0);

        OnHome.tab(home, R.id.carPoolHomePageFragment);
        MoneyJobsTest.fromHistory(openWallet(home), R.id.menu_item_viewtransactions);
        ViewTransactionFragment statement = TaxiJobsTest.screen(home, ViewTransactionFragment.class);
        RecyclerView rows = statement.getView().findViewById(R.id.account_statement_list);
        AppRun.waitFor(() -> rows.getChildCount() == 2, "the recharge and the fee");
        View fee = AppRun.texts(rows.getChildAt(0)).toString().contains("Cancellation fee") ? rows.getChildAt(0) : rows.getChildAt(1);
        AppRun.tap(fee.findViewById(R.id.trans_value));
        TaxiRidePassengerCancellationFragment report = TaxiJobsTest.screen(home, TaxiRidePassengerCancellationFragment.class);
        AppRun.waitFor(() -> TaxiJobsTest.find(report.getView(), home.getString(R.string.cancellation_amount, "15")) != null, "the cancellation report");

        AppRun.back(home);
        TaxiJobsTest.screen(home, ViewTransactionFragment.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.monthly_reports));
        MonthlyReportFragment monthly = TaxiJobsTest.screen(home, MonthlyReportFragment.class);
        RecyclerView months = monthly.getView().findViewById(R.id.rv_month_report);
        AppRun.waitFor(() -> months.getChildCount() == 3, "the months");
        AppRun.tap(months.getChildAt(2));
        AppRun.waitFor(() -> new java.util.ArrayList<>(money().mails).stream().anyMatch(m -> m.startsWith(me() + " reimbursement report")), "the report mailed");
    }

    /**
     * The user pays a started taxi trip from the wallet's 500; once the driver ends it, the
     * statement's row of the fare opens the trip's report (its taxi invoice).
     */
    @Test
    public void theStatementsTaxiFareRowOpensTheTripReport() {
        QuickRideHomeActivity home = carpoolUser("9703700011", "Lakshmi Rao");
        MoneyJobsTest.recharge(openWallet(home), R.id.points500);
        money().gatewayPaid(money().pendingOrders(me()).keySet().iterator().next());
        AppRun.back(home);
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.waitFor(() -> ((TextView) wallet.rechargeFragment.getView().findViewById(R.id.qr_balance)).getText().toString().startsWith("500"), "the 500 points on the wallet");
        TaxiJobsTest.book(home, TaxiJobsTest.toBooking(home));
        long trip = TaxiTripJobsTest.started();
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).payView.binding.payNowButton.isShown(), "Pay now on the started trip");
        AppRun.tap(TaxiJobsTest.live(home).payView.binding.payNowButton);
        AppRun.waitFor(() -> money().account(me()).getBalance() == 354, "the fare of 146 taken from the wallet");
        // the driver ends it on the booked route's 6.5 km, so the fare paid is the whole fare (a longer
        // trip leaves more due, and the app asks for a rating only once nothing is)
        TaxiJobsTest.push(() -> AppRun.server().area(TaxiArea.class).completeTrip(trip, 6.5));
        TaxiJobsTest.screen(home, TaxiRidePassengerTripReportFragment.class);
        // the app asks the user to rate it: later
        AppRun.waitFor(() -> AppRun.texts(AppRun.frontWindow()).contains(home.getString(R.string.will_do_later)), "the rating request");
        AppRun.tapText(AppRun.frontWindow(), home.getString(R.string.will_do_later));

        OnHome.tab(home, R.id.carPoolHomePageFragment);
        MoneyJobsTest.fromHistory(openWallet(home), R.id.menu_item_viewtransactions);
        RecyclerView rows = TaxiJobsTest.screen(home, ViewTransactionFragment.class).getView().findViewById(R.id.account_statement_list);
        AppRun.waitFor(() -> rows.getChildCount() == 2, "the recharge and the fare");
        View fare = AppRun.texts(rows.getChildAt(0)).toString().contains("Taxi trip") ? rows.getChildAt(0) : rows.getChildAt(1);
        AppRun.tap(fare.findViewById(R.id.trans_value));
        TaxiRidePassengerTripReportFragment report = TaxiJobsTest.screen(home, TaxiRidePassengerTripReportFragment.class);
        AppRun.waitFor(() -> report.taxiRideInvoice != null, "the trip's invoice");
        assertEquals(String.valueOf(trip), report.taxiRideInvoice.getRefId());
    }

    /**
     * A ride taker pays a carpool ride from the account; the statement's row of it opens the trip
     * report, whose "need help" asks the ride giver for 20 points back; the ride giver's app gives
     * them (the refund of the bill's invoice) and they are back in the taker's account.
     */
    @Test
    public void aRefundAskedFromTheTripReportIsGivenBackByTheRideGiver() {
        String fs = "/financialserver/rest";
        SecondPhone giver = SecondPhone.signUp("9733700021", "Ramesh Gowda");
        long giverRide = CarpoolScreens.offerRide(giver, "KA01RF3371", 2, 15, "Yelahanka", "Kengeri");
        UserTripReportFragment report = paidRideToItsReport(CarpoolScreens.signUpToCarpoolHome("9733700022", "Divya Shetty"), giver, "Ramesh Gowda", giverRide, "Yelahanka", "Kengeri");
        QuickRideHomeActivity home = (QuickRideHomeActivity) report.getActivity();
        double paid = money().account(me()).getBalance();
        // Her bill, opened from the statement, is her trip: her pickup and drop and the fare she paid.
        TextView pickup = report.getView().findViewById(R.id.from_location), drop = report.getView().findViewById(R.id.to_location);
        AppRun.waitFor(() -> AppRun.settled() && pickup.getText().toString().contains("Yelahanka") && drop.getText().toString().contains("Kengeri"), "her pickup and drop");
        assertEquals(100 - paid, Double.parseDouble(((TextView) report.getView().findViewById(R.id.ride_points)).getText().toString()), 0.01);
        AppRun.tap(report.getView().findViewById(R.id.button_need_help));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.need_refund) != null, "the help sheet");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.tap(sheet.findViewById(R.id.need_refund));
        AppRun.tap(sheet.findViewById(R.id.raise_refund_btn));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.amount_et) != null, "the amount to ask for");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) ask.findViewById(R.id.amount_et)).setText("20");
        AppRun.tap(ask.findViewById(R.id.positive_button));

        // The ride giver's app reads the open request and gives the points back for its invoice.
        JsonNode[] open = new JsonNode[1];
        AppRun.waitFor(() -> (open[0] = giver.get(fs + "/QRRefund/refundRequests/open", Map.of("userId", giver.userId)).get("openRefundsInfo")).size() == 1, "the request at the ride giver");
        giver.post(fs + "/QRRefund/transactions/refund", Map.of("invoiceId", open[0].get(0).get("invoiceId").asLong(), "id", 0, "value", 20,
                "accountId", giver.userId, "riderRideId", giverRide));
        AppRun.waitFor(() -> money().account(me()).getBalance() == paid + 20, "the 20 points back in the taker's account");

        // From the report's menu the taker has the ride's bill mailed.
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.iv_past_transactions));
        AppRun.tapMenuItem(R.id.menu_item_send_by_mail);
        AppRun.waitFor(() -> new java.util.ArrayList<>(money().mails).stream().anyMatch(m -> m.startsWith(me() + " passenger bill ") && m.endsWith(" " + (100 - paid))), "the bill of the fare paid mailed");
    }

    /** A ride taker opens her paid ride's trip report from the statement; back takes her to the statement again. */
    @Test
    public void backOnTheTripReportReturnsToTheStatement() {
        SecondPhone giver = SecondPhone.signUp("9733700031", "Suresh Naik");
        long giverRide = CarpoolScreens.offerRide(giver, "KA01SN3372", 2, 15, "Yelahanka", "Kengeri");
        UserTripReportFragment report = paidRideToItsReport(CarpoolScreens.signUpToCarpoolHome("9733700032", "Meena Iyer"), giver, "Suresh Naik", giverRide, "Yelahanka", "Kengeri");
        QuickRideHomeActivity home = (QuickRideHomeActivity) report.getActivity();
        AppRun.waitFor(AppRun::settled, "the report loaded");
        AppRun.back(home);
        TaxiJobsTest.screen(home, ViewTransactionFragment.class);
    }

    /**
     * A ride taker turns trip insurance on in her ride preferences (account, settings, ride); the
     * ride she takes costs its fare and 2 insurance points, her trip report shows them, and its
     * menu offers to claim the insurance.
     */
    @Test
    public void tripInsuranceTurnedOnAddsItsPointsToTheRideAndItsClaimToTheReport() {
        SecondPhone giver = SecondPhone.signUp("9773700041", "Mohan Das");
        long giverRide = CarpoolScreens.offerRide(giver, "KA02MD3774", 2, 15, "Banashankari", "Rajajinagar");
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9773700042", "Farah Khan").getActivity();
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.tap(OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        OnHome.tap(OnHome.showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Ride");
        AppRun.tap(OnHome.showing(home, R.id.ridePreferencesFragment, RidePreferencesFragment.class).findViewById(R.id.add_or_update_nominee));
        AppRun.tap(OnHome.showing(home, R.id.tripInsuranceFragment, TripInsuranceFragment.class).findViewById(R.id.trip_insurance_switch));
        AppRun.back(home);
        View preferences = OnHome.showing(home, R.id.ridePreferencesFragment, RidePreferencesFragment.class);
        AppRun.waitFor(() -> AppRun.settled() && "Yes".equals(((TextView) preferences.findViewById(R.id.trip_insurance_status)).getText().toString()), "trip insurance on");
        while (!(OnHome.fragment(home) instanceof CarPoolHomePageFragment)) {
            AppRun.back(home);
        }

        UserTripReportFragment report = paidRideToItsReport(CarpoolScreens.await(home, CarPoolHomePageFragment.class), giver, "Mohan Das", giverRide, "Banashankari", "Rajajinagar");
        AppRun.waitFor(() -> report.getView().findViewById(R.id.insurance_layout).isShown()
                && "2".equals(((TextView) report.getView().findViewById(R.id.insurance_points_info)).getText().toString()), "the 2 insurance points on the bill");
        JsonNode bill = giver.get("/apiserver/rest/QRRiderRide/rideBillingDetails/all", Map.of("id", giverRide)).get(0);
        assertEquals(bill.get("rideFare").asDouble() + 2, 100 - money().account(me()).getBalance(), 0.001);
        AppRun.waitFor(AppRun::settled, "the report loaded");
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.iv_past_transactions));
        // the menu shown offers the claim
        assertTrue(AppRun.texts(AppRun.frontWindow()).contains(home.getString(R.string.claim_insurance)));
    }

    /**
     * A ride taker with 100 points takes a ride from Hebbal to Whitefield, which the ride giver
     * ends, and asks for three more rides. She signs in on this phone and archives the ride from
     * her rides (it leaves the phone); her statement's row of it opens its trip report: the servers
     * give her ride, and the report shows what it saved, 0.24 kg of CO2 and 0.1 l of petrol a km of
     * her shared distance.
     */
    @Test
    public void anArchivedRidesReportShowsWhatTheRideSaved() {
        SecondPhone giver = SecondPhone.signUp("9743700051", "Vikram Shetty");
        long giverRide = CarpoolScreens.offerRide(giver, "KA04VS3745", 2, 15, "Hebbal", "Whitefield");
        SecondPhone taker = SecondPhone.signUp("9743700052", "Lakshmi Nair");
        taker.post(MoneyRequestJobsTest.FS + "/QRPaymentResponse/initiate/paytm/order", Map.of("ORDER_ID", "LN-9743700052", "TXN_AMOUNT", 100, "userId", taker.userId));
        money().gatewayPaid("LN-9743700052");
        long takerRide = CarpoolLive.passengerRide(taker, "Hebbal, Bengaluru, Karnataka", 13.0358, 77.5970, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500);
        taker.put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", Map.of("id", giverRide, "passengerRideId", takerRide, "userId", taker.userId, "rideType", "Passenger"));
        giver.put("/apiserver/rest/QRRiderRide/status", Map.of("id", giverRide, "userId", giver.userId, "status", "Started"));
        CarpoolLive.checkIn(taker, takerRide, giverRide);
        giver.put("/apiserver/rest/QRRiderRide/complete", Map.of("id", giverRide));
        double shared = CarpoolLive.passengerRideOf(taker, takerRide).get("overLappingDistance").asDouble();
        // three more asked for (her rides' "view all" shows beyond two)
        for (int i = 0; i < 3; i++) CarpoolLive.passengerRide(taker, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500, "Hebbal, Bengaluru, Karnataka", 13.0358, 77.5970);

        QuickRideHomeActivity home = AppRun.signIn(taker.phone);
        AppRun.tap(OnHome.showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(OnHome.showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        View viewAll = CarpoolScreens.await(home, CarPoolHomePageFragment.class).getView().findViewById(R.id.view_all_upcoming);
        AppRun.waitFor(() -> viewAll.isShown() && MyClosedRidesCache.getClosedRidesCacheInstance(home).getPassengerRide(takerRide) != null, "view all of the upcoming rides, her past ones loaded");
        AppRun.tap(viewAll);
        RecyclerView recent = CarpoolScreens.await(home, MyCarPoolRidesFragment.class).getView().findViewById(R.id.rv_recent_ride);
        AppRun.waitFor(() -> recent.isShown() && recent.getChildCount() > 0 && AppRun.texts(recent).contains("Whitefield, Bengaluru, Karnataka") && AppRun.settled(), "the completed ride among the recent ones");
        AppRun.tap(((MyRidesCompletedRVAdapter.ViewHolder) recent.getChildViewHolder(recent.getChildAt(0))).moreButton);
        CarpoolScreens.tapMenuItem(home.getString(R.string.archive));
        AppRun.waitFor(() -> !recent.isShown() && AppRun.settled(), "the ride archived");

        MoneyJobsTest.fromHistory(openWallet(home), R.id.menu_item_viewtransactions);
        RecyclerView rows = TaxiJobsTest.screen(home, ViewTransactionFragment.class).getView().findViewById(R.id.account_statement_list);
        AppRun.waitFor(() -> rows.getChildCount() == 2, "the recharge and the ride");
        View ride = AppRun.texts(rows.getChildAt(0)).toString().contains("Ride with") ? rows.getChildAt(0) : rows.getChildAt(1);
        AppRun.tap(ride.findViewById(R.id.trans_value));
        View report = TaxiJobsTest.screen(home, UserTripReportFragment.class).getView();
        String saved = "Reduced " + Math.round(shared * 2.4) / 10.0 + " Kg CO2 & Saved " + Math.round(shared) / 10.0 + " L fuel";
        AppRun.waitFor(() -> report.findViewById(R.id.rl_eco_leaf).isShown()
                && saved.equals(((TextView) report.findViewById(R.id.contribution_summary)).getText().toString()), saved);
    }

    /**
     * On the carpool home the user asks to join the ride giver's ride between the places; the ride
     * giver takes her, she adds 100 points, and the ride giver starts the ride, checks her in and
     * ends it; her statement's row of the ride opens its trip report.
     */
    static UserTripReportFragment paidRideToItsReport(CarPoolHomePageFragment carpool, SecondPhone giver, String giverName, long giverRide, String from, String to) {
        String rc = "/rideconnectivityserver/rest";
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(carpool, R.string.find_pool_small, from, to);
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        CarpoolScreens.tapText(CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class).getView(), "  " + home.getString(R.string.join_ride) + "  ");
        JsonNode[] invites = new JsonNode[1];
        AppRun.waitFor(() -> (invites[0] = giver.get(rc + "/QRRideInvite/riderInvitations/utc", Map.of("id", giverRide))).size() == 1, "the request at the ride giver's ride");
        long mine = invites[0].get(0).get("passengerRideId").asLong();
        // The ride giver takes the taker, starts the ride, checks the taker in and ends the ride.
        CarpoolLive.awaitEvents(me());
        CarpoolLive.settle();
        giver.put(rc + "/QRRideconn/joinrides/utc", Map.of("id", giverRide, "userId", giver.userId, "passengerRideId", mine,
                "passengerId", me(), "Invitation_id", invites[0].get(0).get("id").asLong()));
        CarpoolLive.closeJoinedNotice(home, giverName);
        // The taker adds 100 points to pay the ride with.
        MoneyJobsTest.recharge(openWallet(home), R.id.points100);
        money().gatewayPaid(money().pendingOrders(me()).keySet().iterator().next());
        giver.put("/apiserver/rest/QRRiderRide/status", Map.of("id", giverRide, "status", "Started"));
        giver.put("/apiserver/rest/QRPassengerRide/status", Map.of("id", mine, "riderRideId", giverRide, "userId", me(), "status", "Started", "updateByRider", true));
        giver.put("/apiserver/rest/QRRiderRide/complete", Map.of("id", giverRide));

        MoneyJobsTest.fromHistory(openWallet(home), R.id.menu_item_viewtransactions);
        RecyclerView rows = TaxiJobsTest.screen(home, ViewTransactionFragment.class).getView().findViewById(R.id.account_statement_list);
        AppRun.waitFor(() -> rows.getChildCount() == 2, "the recharge and the ride");
        View ride = AppRun.texts(rows.getChildAt(0)).toString().contains("Ride with") ? rows.getChildAt(0) : rows.getChildAt(1);
        AppRun.tap(ride.findViewById(R.id.trans_value));
        return TaxiJobsTest.screen(home, UserTripReportFragment.class);
    }
}
