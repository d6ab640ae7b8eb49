package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * Job 7 (live ride), route change: a ride giver offers a ride from Rajajinagar to Malleshwaram and
 * starts it two kilometres off its way (her phone tells the servers where she is); the ride view asks
 * whether she takes another way and she confirms: the servers keep the ride's new route through where
 * she is, and her phone holds it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CarpoolRouteDeviationTest {

    @Test
    public void rideGiverOffHerRouteConfirmsTheNewRoute() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9753900041", "Geetha Rao", "KA02GR3941");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        Device.setLocation(13.0150, 77.5350); // two kilometres west of the ride's way
        RideViewFragment view = CarpoolLive.offerRide(carpool, "Rajajinagar", "Malleshwaram");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone other = SecondPhone.signUp("9753900042", "Arun Rao");
        JsonNode before = other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId()));
        CarpoolLive.slideAction(view);
        AppRun.waitFor(() -> "Started".equals(MyActiveRidesCache.getRidesCacheInstance().getRiderRide(ride.getId()).getStatus()), "the ride started");

        RouteDeviationConfirmFragment ask = CarpoolScreens.await(home, RouteDeviationConfirmFragment.class);
        ask.getView().findViewById(R.id.route_deviation_confirm_cardview).performClick();

        AppRun.waitFor(() -> other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).get("routeId").asLong() != before.get("routeId").asLong(), "the new route at the servers");
        JsonNode after = other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId()));
        assertNotEquals(before.get("routePathPolyline").asText(), after.get("routePathPolyline").asText());
        CarpoolScreens.await(home, RideViewFragment.class);
        AppRun.waitFor(() -> after.get("routePathPolyline").asText().equals(MyActiveRidesCache.getRidesCacheInstance().getRiderRide(ride.getId()).getRoutePathPolyline()), "the new route on the phone");
        assertEquals("Started", after.get("status").asText());
    }
}
