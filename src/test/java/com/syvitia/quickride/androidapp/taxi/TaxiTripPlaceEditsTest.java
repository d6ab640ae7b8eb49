/*
 * End-to-end tests of changing a booked trip from its live screen: the drop, the pickup and the
 * payment method. Each test signs up, books through TaxiLiveTripEditsTest.booked, makes the change
 * through the app's screens, then waits until the test server's taxi area holds it before checking
 * the live screen. A lower fare from a new drop is taken at once, while a higher fare from a new
 * pickup waits on the user's confirmation. payment and places read bindings from the live fragment
 * current at each call.
 */
package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drop, the pickup and the way to pay of a booked taxi trip changed from its live trip, from the
 * app's start: the fare follows the new route.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiTripPlaceEditsTest {

    @Test
    public void theDropIsChangedFromTheLiveTripAndTheFareFollowsTheNewRoute() {
        QuickRideHomeActivity home = AppRun.signUp("9767900001", "Kavya Hegde");
        TaxiLiveTripEditsTest.booked(home, "Rajajinagar", "Kengeri");
        // The booked trip's id, read from the app's cache, is how the servers' copy is looked up
        // below.
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        // The booked fare of 294 is checked first so that the later 190 is seen as a change.
        AppRun.waitFor(() -> TaxiFareEditsTest.fareShown(home, "₹294") && places(home).toLocationEditIv.isShown() && AppRun.settled(), "the booked fare and the drop's edit");

        // the drop's row, another place from the search
        AppRun.tap(places(home).toLocationRl);
        LocationSelectionFragment search = screen(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText("Hebbal");
        RecyclerView list = search.getView().findViewById(R.id.locationList);
        // Results arrive after typing, so the row is awaited before it is tapped.
        AppRun.waitFor(() -> find(list, "Hebbal") != null, "Hebbal among the results");
        TaxiJobsTest.tapRow(find(list, "Hebbal"));

        // settled is also required so the app has finished handling the servers' answer before
        // values are read.
        AppRun.waitFor(() -> "Hebbal, Bengaluru, Karnataka".equals(TaxiTripJobsTest.driver().tripOf(trip).getEndAddress()) && AppRun.settled(), "the new drop on the servers");
        // the shorter route's fare, lower than the booked one: taken without asking
        TaxiRidePassenger kept = TaxiTripJobsTest.driver().tripOf(trip);
        // The new drop gives a 9.1 km route and a fare of 190, below the booked 294, so no sheet
        // asks the user.
        assertEquals(9.1, kept.getDistance(), 0);
        assertEquals(190.0, kept.getMaxFare(), 0);
        // The live trip is looked up again on each poll and must show both the new place and the
        // new fare.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && "Hebbal, Bengaluru, Karnataka".contentEquals(places(home).toLocation.getText())
                && TaxiFareEditsTest.fareShown(home, "₹190"), "the new drop and its fare on the live trip");
    }

    @Test
    public void aPickupFurtherAwayIsTakenOnceTheUserAcceptsTheHigherFare() {
        QuickRideHomeActivity home = AppRun.signUp("9767900002", "Suresh Gowda");
        TaxiLiveTripEditsTest.booked(home, "Banashankari", "Rajajinagar");
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        // Booked at 196; the new pickup must raise the fare before the sheet appears.
        AppRun.waitFor(() -> TaxiFareEditsTest.fareShown(home, "₹196") && places(home).editFromLocationIv.isShown() && AppRun.settled(), "the booked fare and the pickup's edit");

        AppRun.tap(places(home).fromLocationRl);
        LocationSelectionFragment search = screen(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText("Electronic City");
        RecyclerView list = search.getView().findViewById(R.id.locationList);
        AppRun.waitFor(() -> find(list, "Electronic City") != null, "Electronic City among the results");
        TaxiJobsTest.tapRow(find(list, "Electronic City"));

        // the longer route costs more: the sheet asks before the trip is changed
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_fare) != null, "the higher fare's sheet");
        assertEquals("480", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.new_fare)).getText().toString());
        // Until the fare is confirmed the servers keep the old pickup, so the change waits on the
        // user.
        assertEquals("Banashankari, Bengaluru, Karnataka", TaxiTripJobsTest.driver().tripOf(trip).getStartAddress());
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_fare));

        // the servers' change is whole once their answer is in (the place is set before the distance)
        AppRun.waitFor(() -> "Electronic City, Bengaluru, Karnataka".equals(TaxiTripJobsTest.driver().tripOf(trip).getStartAddress()) && AppRun.settled(), "the new pickup on the servers");
        TaxiRidePassenger kept = TaxiTripJobsTest.driver().tripOf(trip);
        // 25.9 km gives the 480 the sheet showed, above the booked 196.
        assertEquals(25.9, kept.getDistance(), 0);
        assertEquals(480.0, kept.getMaxFare(), 0);
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && "Electronic City, Bengaluru, Karnataka".contentEquals(places(home).fromLocation.getText())
                && TaxiFareEditsTest.fareShown(home, "₹480"), "the new pickup and its fare on the live trip");
    }

    @Test
    public void cashIsChosenToPayForTheBookedTripFromTheLiveTrip() {
        QuickRideHomeActivity home = AppRun.signUp("9767900003", "Meera Joshi");
        TaxiLiveTripEditsTest.booked(home, "Silk Board", "Jayanagar");
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        // booked to be paid online from the wallet
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && AppRun.texts(payment(home).getRoot()).contains("Online payment") && payment(home).changePaymentMethod.isShown() && AppRun.settled(), "the payment method's change");

        // the payment methods of an exclusive taxi offer cash
        AppRun.tap(payment(home).changePaymentMethod);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.syvitia.quickride.androidapp.linkedwallet.PaymentMethodBottomSheetDialog && ShadowDialog.getLatestDialog().isShowing(), "the payment methods");
        // Each payment category row sits in its own container, so the row is found within the cash
        // one.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cash_view).findViewById(R.id.payment_category_rl));

        // Both the mode and the type must become CASH on the servers.
        AppRun.waitFor(() -> "CASH".equals(TaxiTripJobsTest.driver().tripOf(trip).getPaymentMode()) && AppRun.settled(), "cash on the servers");
        assertEquals("CASH", TaxiTripJobsTest.driver().tripOf(trip).getPaymentType());
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && AppRun.texts(payment(home).getRoot()).contains("Pay by cash"), "cash on the live trip");
    }

    @Test
    public void aPaymentLinkChosenFromTheLiveTripOpensTheGatewayAndStaysUnpaid() {
        QuickRideHomeActivity home = AppRun.signUp("9768900001", "Farhan Qureshi");
        TaxiLiveTripEditsTest.booked(home, "Yelahanka", "Hebbal");
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && payment(home).changePaymentMethod.isShown() && AppRun.settled(), "the payment method's change");

        // "Pay by other modes" among the payment methods: the trip is to be paid through a payment link
        AppRun.tap(payment(home).changePaymentMethod);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.syvitia.quickride.androidapp.linkedwallet.PaymentMethodBottomSheetDialog && ShadowDialog.getLatestDialog().isShowing(), "the payment methods");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_other_modes).findViewById(R.id.payment_category_rl));

        // Other modes make the trip's payment type a payment link while its mode stays online.
        AppRun.waitFor(() -> "PAYMENT_LINK".equals(TaxiTripJobsTest.driver().tripOf(trip).getPaymentType()) && AppRun.settled(), "the payment link on the servers");
        assertEquals("ONLINE", TaxiTripJobsTest.driver().tripOf(trip).getPaymentMode());
        // the link's gateway page opens; the gateway is not here and never confirms: the user leaves it
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent, "the gateway's page");
        // The link asks for the trip's whole maximum fare.
        assertEquals(TaxiTripJobsTest.driver().tripOf(trip).getMaxFare(), TaxiTripJobsTest.driver().paymentLinkOf(trip).getAmount(), 0);
        // Going back from the gateway page asks for confirmation, and Yes leaves it.
        AppRun.back(home);
        TaxiPoolJobTest.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
        // With the payment never confirmed, the app shows an error and the servers' trip keeps no
        // advance fare.
        AppRun.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "An unexpected error has occurred; Please try again after sometime") != null, "the failed payment");
        assertEquals(0, TaxiTripJobsTest.driver().tripOf(trip).getAdvanceFare(), 0);
    }

    /**
     * Reads the payment view's binding from the live fragment current at the call, so callers see
     * the latest view.
     */
    static com.syvitia.quickride.databinding.TaxiLiveRidePaymentViewBinding payment(QuickRideHomeActivity home) {
        return TaxiJobsTest.live(home).contentView.paymentView.binding;
    }

    /**
     * Reads the trip's place rows from the live fragment's content view in the same way.
     */
    static com.syvitia.quickride.databinding.TaxiLocalTripDetailsViewBinding places(QuickRideHomeActivity home) {
        return TaxiJobsTest.live(home).contentView.binding.taxiLocalTripDetailsView;
    }
}
