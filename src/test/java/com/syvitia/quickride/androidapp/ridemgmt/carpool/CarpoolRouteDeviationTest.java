package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationConfirmFragment;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * Job 7 (live ride), route change: a ride giver offers a ride and starts it two kilometres off its
 * way; once her ride view shows the ride started her car moves on (her phone gets a new fix) and the
 * app asks whether she takes another way. She confirms: the servers keep the ride's new route
 * through where she is. Or she doesn't answer: the ride keeps its route and the app asks no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolRouteDeviationTest {

    @Test
    public void rideGiverOffHerRouteConfirmsTheNewRoute() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9755900001", "Geetha Rao", "KA02GR5901");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        Device.setLocation(13.0150, 77.5350); // two kilometres west of the ride's way
        CarpoolLive.offerRide(carpool, "Rajajinagar", "Malleshwaram");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone other = SecondPhone.signUp("9755900002", "Arun Rao");
        JsonNode before = other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId()));

        RouteDeviationConfirmFragment ask = startAndMoveOn(home, 13.0150, 77.5352);
        AppRun.tap(ask.getView().findViewById(R.id.route_deviation_confirm_cardview));

        AppRun.waitFor(() -> other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).get("routeId").asLong() != before.get("routeId").asLong(), "the new route at the servers");
        JsonNode after = other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId()));
        assertNotEquals(before.get("routePathPolyline").asText(), after.get("routePathPolyline").asText());
        CarpoolScreens.await(home, RideViewFragment.class);
        AppRun.waitFor(() -> after.get("routePathPolyline").asText().equals(MyActiveRidesCache.getRidesCacheInstance().getRiderRide(ride.getId()).getRoutePathPolyline()), "the new route on the phone");
        assertEquals("Started", after.get("status").asText());
    }

    /** She lets the question's ten seconds run out: that counts as "same route"; the next fix off the way asks nothing. */
    @Test
    public void rideGiverWhoDoesNotAnswerKeepsHerRouteAndIsNotAskedAgain() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9755900011", "Kavya Shetty", "KA05KS5911");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        Device.setLocation(12.9880, 77.7250); // two kilometres north of the ride's way
        CarpoolLive.offerRide(carpool, "Whitefield", "Marathahalli");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone other = SecondPhone.signUp("9755900012", "Ramesh Shetty");
        JsonNode before = other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId()));

        startAndMoveOn(home, 12.9880, 77.7252);
        AppRun.waitFor(() -> !(CarpoolScreens.current(home) instanceof RouteDeviationConfirmFragment), "the question gone after ten seconds");
        CarpoolLive.rideView(home);

        moveOnAfter(3, 12.9880, 77.7258); // some sixty metres on: far enough for the servers to be told
        AppRun.waitFor(() -> at(other, ride, 77.7258) && AppRun.settled(), "the new place at the servers");
        AppRun.waitFor(AppRun::settled, "the app to take the place in");
        assertFalse(CarpoolScreens.current(home) instanceof RouteDeviationConfirmFragment);
        JsonNode after = other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId()));
        assertEquals(before.get("routeId").asLong(), after.get("routeId").asLong());
        assertEquals(before.get("routePathPolyline").asText(), after.get("routePathPolyline").asText());
    }

    /**
     * She slides to start; when the ride view shows the ride started her car is some twenty metres
     * further on, and on: the app asks about the route (it may ask already on the fix it had at the start).
     * The invitation screen that the new ride's view opens over itself once it has counted the
     * matching ride takers (it may be only now) she leaves with back.
     */
    private static RouteDeviationConfirmFragment startAndMoveOn(QuickRideHomeActivity home, double lat, double lng) {
        CarpoolLive.slideAction(CarpoolLive.rideView(home));
        AppRun.waitFor(() -> {
            if (CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment) CarpoolScreens.leaveInvite(home);
            return CarpoolScreens.current(home) instanceof RouteDeviationConfirmFragment
                    || CarpoolScreens.current(home) instanceof RideViewFragment && AppRun.texts(CarpoolScreens.current(home).getView()).contains(home.getString(R.string.ride_status_started));
        }, "the ride started");
        // her car goes on: a fix some metres on every two seconds, until the app asks (a fix that comes
        // while another screen is over the ride view, or before the view has the ride started, asks nothing)
        long[] next = {System.currentTimeMillis() + 1000};
        int[] fixes = {0};
        AppRun.waitFor(() -> {
            if (CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment) CarpoolScreens.leaveInvite(home);
            if (CarpoolScreens.current(home) instanceof RouteDeviationConfirmFragment) return CarpoolScreens.current(home).getView() != null;
            if (CarpoolScreens.current(home) instanceof RideViewFragment && System.currentTimeMillis() > next[0]) {
                Device.setLocation(lat, lng + 0.00002 * fixes[0]++);
                next[0] = System.currentTimeMillis() + 2000;
            }
            return false;
        }, "the question about her route");
        return (RouteDeviationConfirmFragment) CarpoolScreens.current(home);
    }

    /** Some seconds later the car has moved on to the place. */
    private static void moveOnAfter(int seconds, double lat, double lng) {
        long later = System.currentTimeMillis() + seconds * 1000L;
        AppRun.waitFor(() -> System.currentTimeMillis() > later, "the moment");
        Device.setLocation(lat, lng);
    }

    /** The ride giver's last place at the servers is at the longitude, as the ride taker's app reads it. */
    private static boolean at(SecondPhone other, RiderRide ride, double lng) {
        JsonNode location = other.get("/ridelocationserver/rest/QRRideLocation/riderLocation", Map.of("riderRideId", ride.getId()));
        return location != null && Math.abs(location.path("longitude").asDouble() - lng) < 1e-6;
    }
}
