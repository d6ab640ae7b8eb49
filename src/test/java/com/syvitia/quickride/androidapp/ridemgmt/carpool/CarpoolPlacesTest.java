package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 1 (pick places): on the carpool home a ride giver picks where the ride starts and ends
 * through the place search (the stand-in's autocomplete over its place list); the offer form opens
 * with both places, their points as the route repository knows them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolPlacesTest {

    @Test
    public void placesPickedOnTheCarpoolHomeOpenTheOfferForm() {
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9800000021", "Meena Iyer");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolScreens.tapText(carpool.getView(), home.getString(R.string.offer_pool_small));
        AppRun.tap(carpool.getView().findViewById(R.id.iv_from_location));
        CarpoolScreens.pickPlace(home, "Koramangala");
        AppRun.tap(CarpoolScreens.await(home, CarPoolHomePageFragment.class).getView().findViewById(R.id.iv_to_location));
        CarpoolScreens.pickPlace(home, "Whitefield");

        FindRideAndOfferRideFragment form = CarpoolScreens.await(home, FindRideAndOfferRideFragment.class);
        assertEquals("Rider", form.getArguments().getString("rideType"));
        Location from = (Location) form.getArguments().getSerializable("startLocation");
        Location to = (Location) form.getArguments().getSerializable("endLocation");
        assertEquals("Koramangala, Bengaluru, Karnataka", from.getAddress());
        assertEquals(12.9352, from.getLatitude(), 1e-6);
        assertEquals("Whitefield, Bengaluru, Karnataka", to.getAddress());
        assertEquals(77.7500, to.getLongitude(), 1e-6);
    }
}
