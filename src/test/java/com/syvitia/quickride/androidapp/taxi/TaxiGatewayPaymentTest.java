package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.standin.MoneyArea;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/**
 * Paying a started taxi trip through a payment gateway, from the app's start: the user picks "pay by
 * other modes" among the payment methods and the gateway's page opens. A gateway that never
 * confirms leaves the trip's payment link unpaid and its fare due (the user is told the payment
 * failed); a gateway that pays (MoneyArea.gatewayPaid, the gateway's side) returns its page to the
 * app, which then shows the trip paid.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiGatewayPaymentTest {

    @Test
    public void aTripPaidThroughTheGatewayStaysUnpaid() {
        QuickRideHomeActivity home = AppRun.signUp("9743600011", "Sunil Gowda");
        toTheGatewaysPage(home, "Indiranagar", "Jayanagar", "₹210");
        // the gateway never confirms: the user leaves its page and cancels the transaction
        AppRun.back(home);
        TaxiPoolJobTest.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
        AppRun.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "An unexpected error has occurred; Please try again after sometime") != null,
                "the failed payment");

        MoneyArea money = AppRun.server().area(MoneyArea.class);
        assertTrue(money.pendingOrders(Long.parseLong(SessionManager.getInstance().getUserId())).containsValue(210.0));
        assertFalse(TaxiJobsTest.live(home).payView.binding.paidView.isShown());
    }

    @Test
    public void aTripPaidAtTheGatewayShowsPaid() {
        QuickRideHomeActivity home = AppRun.signUp("9763600001", "Lakshmi Rao");
        toTheGatewaysPage(home, "Malleshwaram", "Kengeri", "₹337");
        QRWebViewReadHtmlContent page = (QRWebViewReadHtmlContent) ShadowDialog.getLatestDialog();
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        PaymentLinkData link = AppRun.server().area(TaxiArea.class).paymentLinkOf(trip);

        // the gateway takes the payment and sends its page back to the return address of the link
        // (Robolectric's WebView loads no page: the run plays the WebView, telling the app's web client of that load)
        TaxiJobsTest.push(() -> AppRun.server().area(MoneyArea.class).gatewayPaid(link.getId()));
        shadowOf(page.webView).getWebViewClient().onLoadResource(page.webView, link.getRedirectionUrl());
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).payView.binding.paidView.isShown(), "the trip shown paid");
        assertTrue(AppRun.server().area(MoneyArea.class).pendingOrders(Long.parseLong(SessionManager.getInstance().getUserId())).isEmpty());
    }

    /** Books a taxi between the places, the driver starts the trip, the user pays its fare by other modes: the gateway's page. */
    static void toTheGatewaysPage(QuickRideHomeActivity home, String from, String to, String fare) {
        TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pickupAway(home, from);
        TaxiJobsTest.pick(home, R.id.iv_to_location, to);
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(() -> taxis.getChildCount() > 0, "the taxis and fares");
        TaxiJobsTest.book(home, booking);
        TaxiTripJobsTest.started();
        // the live trip as it is now (the app may build it anew as the trip moves on)
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && AppRun.texts(TaxiJobsTest.live(home).payView.binding.getRoot()).containsAll(List.of(fare, home.getString(R.string.quick_ride_wallet))), "the fare due on the started trip");
        View pay = TaxiJobsTest.live(home).payView.binding.getRoot();

        // the payment methods: the trip is to be paid through the gateway ("pay by other modes")
        AppRun.tap(pay.findViewById(R.id.stack_151));
        Dialog methods = ShadowDialog.getLatestDialog();
        AppRun.waitFor(() -> find(methods.getWindow().getDecorView(), "Pay by other modes") != null, "the payment methods");
        AppRun.tap(methods.findViewById(R.id.pay_other_modes).findViewById(R.id.payment_category_rl));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QRWebViewReadHtmlContent, "the gateway's page");
    }
}
