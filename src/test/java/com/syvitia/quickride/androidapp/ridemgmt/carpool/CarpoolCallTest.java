/*
 * Walks a ride taker's call to her ride giver through the call charge sheet in two ways. The first
 * goes through the app's screens: ride view, options popup, Call. The second calls CallUtils
 * directly. In each test a SecondPhone signs up and offers the giver's ride over REST. Tapping the
 * sheet's call button must start a dialing intent, and the call must appear in the SocialArea call
 * logs of AppRun.server(). The second test also checks the ride id the log is filed under.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A ride taker calls her ride giver from her ride view, through a virtual number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolCallTest {

    /**
     * A ride taker without call credits, joined to a ride Hebbal→Jayanagar, picks Call on her ride
     * giver: the charge sheet tells her the call's price, and its call button dials the
     * virtual number the servers assigned; the servers log the call.
     */
    @Test
    public void aRideTakerCallsHerRideGiverThroughAVirtualNumber() {
        Application app = RuntimeEnvironment.getApplication();
        // Android needs CALL_PHONE before an ACTION_CALL intent can go out, so it is granted
        // before anything else.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9752100011", "Divya Rao");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        SecondPhone giver = SecondPhone.signUp("9752100012", "Suresh Iyer");
        long giverRide = CarpoolScreens.offerRide(giver, "KA01SI2100", 4, 15, "Hebbal", "Jayanagar");
        // The joined passenger ride gives the caller's user id, which is checked in the virtual
        // number request and the call log.
        PassengerRide mine = CarpoolTakerJobsTest.joined(home, giver, giverRide, "Hebbal", "Jayanagar");
        // The joined notices cover the ride view, so they are closed before anything on it is
        // tapped.
        CarpoolLive.closeJoinedNotice(home, "Suresh Iyer");

        // The ride view is fetched again on each poll because the app may rebuild it while the
        // ride changes.
        AppRun.waitFor(() -> AppRun.texts(CarpoolScreens.await(home, RideViewFragment.class).getView().findViewById(R.id.rider_details)).contains("Suresh Iyer"), "the ride giver on the ride view");
        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView().findViewById(R.id.rider_details), "Suresh Iyer");
        ListView options = CarpoolUnjoinTest.popupList("Call");
        AppRun.tapRow(options, "Call");
        // The wait looks for call_btn as well, so any other dialog that shows is not taken for the
        // charge sheet.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.call_btn) != null, "the call charge sheet");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the price the servers' configuration sets for a call (2 points)
        assertTrue(AppRun.texts(sheet).toString(), AppRun.texts(sheet).contains("Call for up to 2 points"));
        AppRun.tap(sheet.findViewById(R.id.call_btn));

        // A one-slot array lets the lambda keep the intent it polled. getNextStartedActivity takes
        // each intent off the queue, so non-tel intents are passed over until a tel one comes.
        Intent[] call = new Intent[1];
        AppRun.waitFor(() -> (call[0] = shadowOf(app).getNextStartedActivity()) != null && "tel".equals(call[0].getScheme()), "the call");
        assertEquals(Intent.ACTION_CALL, call[0].getAction());
        // The test asks for the pair's virtual number itself. The assertion below therefore holds
        // only if the servers give the same number for the same caller and receiver.
        String virtual = giver.put("/usercontactserver/rest/QRNumberMasking/assignVirtualNumberUsingUserId",
                java.util.Map.of("callerId", mine.getUserId(), "recieverId", giver.userId)).get("virtualNo").asText();
        assertEquals("tel:" + virtual, call[0].getDataString());
        // The log can arrive after the intent, so it is polled and matched on both the caller's
        // and the giver's ids.
        AppRun.waitFor(() -> AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class).callLogs.stream()
                .anyMatch(c -> c.getFromUserId() == mine.getUserId() && c.getToUserId() == giver.userId), "the call logged at the servers");
    }

    /**
     * A ride taker without call credits calls a ride giver from the matches of her ride, as the
     * matches' call does: the charge sheet's call is logged at the servers under the giver's ride.
     */
    @Test
    public void aCallFromTheMatchesIsLoggedUnderTheGiversRide() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9752100021", "Lavanya Menon");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        SecondPhone giver = SecondPhone.signUp("9752100022", "Rahul Bhat");
        long giverRide = CarpoolScreens.offerRide(giver, "KA01RB2100", 4, 15, "Hebbal", "Jayanagar");
        // Nothing goes through the screens here, so the test only waits for the home to settle
        // before calling.
        AppRun.waitFor(AppRun::settled, "the home settled");

        // The last argument is the giver's ride id; the final assertion expects it back as the
        // log's refId.
        com.syvitia.quickride.androidapp.util.CallUtils.getInstance().makeCallToCoRider(String.valueOf(giver.userId), home,
                String.valueOf(giver.userId), String.valueOf(giverRide));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.call_btn) != null, "the call charge sheet");
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.call_btn));
        AppRun.waitFor(() -> AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class).callLogs.stream()
                .anyMatch(c -> c.getToUserId() == giver.userId), "the call logged at the servers");
        // orElseThrow cannot fail here, because the wait above already saw a log to the giver.
        assertEquals(String.valueOf(giverRide), AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class).callLogs.stream()
                .filter(c -> c.getToUserId() == giver.userId).findFirst().orElseThrow().getRefId());
    }
}
