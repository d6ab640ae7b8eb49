/*
 * Two tests cancel a ride giver's ride from the ride view's reasons dialog. In the first, a ride
 * taker on a SecondPhone has joined. The test picks a listed reason, gets past any wave-off note,
 * and checks four things: the cancellation report, the rider ride status "Cancelled", the
 * passenger ride back at "Requested", and an RM_RIDE_CANCELLED event carrying the reason. The
 * second test has no taker. It picks "Other", is refused while the box is empty, then types a
 * reason and expects CarpoolArea to record it for the ride.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.UserCancellationReportFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.standin.CarpoolArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Job 8 (cancel with a reason): a ride giver whose ride a ride taker joined (second phone) cancels
 * it from the ride view, picking a reason among those the app offers. The servers cancel the ride,
 * the ride taker's ride is open to other rides again and the ride taker hears of it
 * (RM_RIDE_CANCELLED); the app shows the cancellation report.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolCancelTest {

    @Test
    public void joinedRideCancelledWithAReason() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9713500041", "Kavya Shet", "KA04EF9012");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Bellandur", "Hebbal");
        // The cached active ride gives the ride and user ids used in the server checks below.
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone arjun = SecondPhone.signUp("9713500042", "Arjun Das");
        long arjunRide = CarpoolLive.passengerRide(arjun, "Bellandur, Bengaluru, Karnataka", 12.9304, 77.6784, "Hebbal, Bengaluru, Karnataka", 13.0358, 77.5970);
        // The events connection must be up before the join, or the join's news could miss the
        // giver's app.
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(arjun, arjunRide, ride);
        // The joined sheet sits in front of the ride view, so it is closed before any tap there.
        CarpoolLive.closeJoinedSheet();
        AppRun.waitFor(() -> AppRun.texts(CarpoolScreens.await(home, RideViewFragment.class).getView()).contains("Arjun"), "Arjun among the co-riders");

        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView(), "Cancel ride");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Sorry! My Plans Changed"), "the reasons to cancel");
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Reason and Cancel are tapped in the same dialog view, in that order, so the cancel
        // carries the chosen reason.
        CarpoolScreens.tapText(reasons, "Sorry! My Plans Changed");
        CarpoolScreens.tapText(reasons, "Cancel");

        // Where the cancel costs the co-rider, the app first tells of the wave-off; "Got it" goes on to the report.
        AppRun.waitFor(() -> {
            // On each poll the wave-off note is tapped away if it shows. The wait ends once the
            // report is current, so runs with and without the note both pass.
            android.app.Dialog note = ShadowDialog.getLatestDialog();
            View gotIt = note != null && note.isShowing() ? note.findViewById(com.syvitia.quickride.R.id.got_it_button) : null;
            if (gotIt != null) AppRun.tap(gotIt);
            return CarpoolScreens.current(home) instanceof UserCancellationReportFragment;
        }, "the cancellation report");
        UserCancellationReportFragment report = CarpoolScreens.await(home, UserCancellationReportFragment.class);
        assertTrue(AppRun.texts(report.getView()).contains("Ride Cancelled"));
        assertEquals("Cancelled", arjun.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).get("status").asText());
        // "Requested" shows that the taker's ride is unmatched again after the cancel.
        assertEquals("Requested", CarpoolLive.passengerRideOf(arjun, arjunRide).get("status").asText());
        // The space after the id keeps a different user id that starts with the same digits from
        // matching; for example, "userMsg/12 " does not match a message for user 123.
        assertTrue(AppRun.server().events().published.stream()
                .anyMatch(m -> m.contains("userMsg/" + arjun.userId + " ") && m.contains("RM_RIDE_CANCELLED") && m.contains("Sorry! My Plans Changed")));
    }

    /** The reason "Other" opens its text box: empty, the cancel is refused with the app's message; with a text, the ride is cancelled with that text. */
    @Test
    public void otherReasonCancelsWithTheTypedText() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9713500061", "Nisha Rao", "KA04EF9061");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Bellandur", "Hebbal");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();

        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView(), "Cancel ride");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Other"), "the reasons to cancel");
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CarpoolScreens.tapText(reasons, "Other");
        // The text box is found in the same reasons dialog, which stays open through both Cancel
        // taps.
        EditText reason = reasons.findViewById(com.syvitia.quickride.R.id.write_reason);
        AppRun.waitFor(reason::isShown, "the box for the reason");
        CarpoolScreens.tapText(reasons, "Cancel");
        // getError returns a CharSequence, and String.valueOf turns it into text the assertion can
        // compare with the resource string.
        assertEquals(home.getString(com.syvitia.quickride.R.string.please_provide_a_reason), String.valueOf(reason.getError()));

        reason.setText("Stuck at the office");
        CarpoolScreens.tapText(reasons, "Cancel");
        CarpoolArea servers = AppRun.server().area(CarpoolArea.class);
        // Cancelling goes to the servers asynchronously, so the test waits until a reason is
        // recorded before checking its text.
        AppRun.waitFor(() -> servers.cancelReasonOf(ride.getId()) != null, "the servers cancelling the ride");
        assertEquals("Stuck at the office", servers.cancelReasonOf(ride.getId()));
    }
}
