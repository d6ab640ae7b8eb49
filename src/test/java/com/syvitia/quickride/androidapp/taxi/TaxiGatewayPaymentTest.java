package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;
import com.syvitia.quickride.standin.MoneyArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/**
 * Paying a started taxi trip through a payment gateway, from the app's start: the user picks "pay by
 * other modes" among the payment methods, the gateway's page (not here) never confirms, the user
 * leaves it and is told the payment failed; the trip's payment link stays unpaid (only the
 * gateway, MoneyArea.gatewayPaid, would pay it) and the trip's fare stays due.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TaxiGatewayPaymentTest {

    @Test
    public void aTripPaidThroughTheGatewayStaysUnpaid() {
        QuickRideHomeActivity home = AppRun.signUp("9743600011", "Sunil Gowda");
        TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pick(home, R.id.iv_from_location, "Indiranagar");
        TaxiJobsTest.pick(home, R.id.iv_to_location, "Jayanagar");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(() -> taxis.getChildCount() > 0, "the taxis and fares");
        TaxiLiveRideFragment live = TaxiJobsTest.book(home, booking);
        TaxiTripJobsTest.started();
        View pay = live.payView.binding.getRoot();
        AppRun.waitFor(() -> AppRun.texts(pay).containsAll(List.of("₹210", "Quick ride wallet")), "the fare due on the started trip");

        // the payment methods: the trip is to be paid through the gateway ("pay by other modes")
        pay.findViewById(R.id.stack_151).performClick();
        Dialog methods = ShadowDialog.getLatestDialog();
        AppRun.waitFor(() -> find(methods.getWindow().getDecorView(), "Pay by other modes") != null, "the payment methods");
        methods.findViewById(R.id.pay_other_modes).findViewById(R.id.payment_category_rl).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QRWebViewReadHtmlContent, "the gateway's page");
        // the gateway never confirms: the user leaves its page and cancels the transaction
        ShadowDialog.getLatestDialog().onBackPressed();
        TaxiPoolJobTest.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes button"));
        AppRun.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "An unexpected error has occurred; Please try again after sometime") != null,
                "the failed payment");

        MoneyArea money = AppRun.server().area(MoneyArea.class);
        assertTrue(money.pendingOrders(Long.parseLong(SessionManager.getInstance().getUserId())).containsValue(210.0));
        assertFalse(live.payView.binding.paidView.isShown());
    }
}
