package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Jobs 2 and 3 from the carpool home: a ride giver offers a ride (the servers store it with the
 * car added at onboarding and the route between the places; the app opens its ride view and the
 * search for ride takers); a ride taker finds a ride and is shown the ride giver whose route
 * passes both places, with the points the shared distance costs at that giver's fare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolOfferFindTest {

    @Test
    public void anOfferedRideIsStoredWithTheCarAndOpensItsRideView() {
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9703500101", "Ravi Rao", "KA05MX2211"),
                R.string.offer_pool_small, "MG Road", "Marathahalli");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));

        AppRun.waitFor(() -> CarpoolScreens.inBackStack(home, RideViewFragment.class), "the ride view of the new ride");
        RiderRide ride = MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRides().values().iterator().next();
        assertEquals("Scheduled", ride.getStatus());
        assertEquals("MG Road, Bengaluru, Karnataka", ride.getStartAddress());
        assertEquals("KA05MX2211", ride.getVehicleNumber());
        assertEquals(10.62, ride.getDistance(), 0.001);
    }

    @Test
    public void aFoundRideShowsTheMatchingRideGiverAndThePoints() {
        SecondPhone giver = SecondPhone.signUp("9703500102", "Asha Menon");
        CarpoolScreens.offerRide(giver, "KA01XY1111", 4, 10, "HSR Layout", "Electronic City");
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9703500103", "Tara Nair"),
                R.string.find_pool_small, "HSR Layout", "Electronic City");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));

        MatchedUserRideDetailViewFragment match = CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class);
        assertTrue(CarpoolScreens.inBackStack(home, RideViewFragment.class));
        PassengerRide ride = MyActiveRidesCache.getRidesCacheInstance().getActivePassengerRides().values().iterator().next();
        assertEquals("Requested", ride.getStatus());
        assertEquals(0, ride.getRideId());
        List<String> shown = AppRun.texts(match.getView());
        // the shared HSR Layout - Electronic City route at 4 points a km
        assertTrue(shown.toString(), shown.contains("Asha Menon") && shown.contains("30") && shown.contains("KA01XY1111"));
    }
}
