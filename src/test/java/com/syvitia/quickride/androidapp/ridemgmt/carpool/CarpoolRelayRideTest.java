package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 4 (relay rides): a ride taker going Hebbal - Indiranagar has one ride giver going the whole
 * way, fewer than the app wants, so it also asks for relays: two ride givers, Hebbal - MG Road and
 * then MG Road - Indiranagar a little after the first arrives, take the taker in two legs, changing
 * at MG Road; the list of matches shows that relay beside the direct ride.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolRelayRideTest {

    @Test
    public void twoRidesChangingAtMgRoadShowAsARelay() {
        CarpoolScreens.offerRide(SecondPhone.signUp("9743500041", "Direct Dev"), "KA52DR4341", 4, 10, "Hebbal", "Indiranagar");
        CarpoolScreens.offerRide(SecondPhone.signUp("9743500042", "First Leg Fatima"), "KA52FL4342", 4, 5, "Hebbal", "MG Road");
        // the first leg's 6.7 km take 13 minutes: the second ride giver leaves MG Road at 22
        CarpoolScreens.offerRide(SecondPhone.signUp("9743500043", "Second Leg Sam"), "KA52SL4343", 4, 22, "MG Road", "Indiranagar");
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9743500044", "Rekha Joshi"),
                R.string.find_pool_small, "Hebbal", "Indiranagar");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class);
        AppRun.back(home);
        InviteUsersAndGroupsFragment list = CarpoolScreens.await(home, InviteUsersAndGroupsFragment.class);

        AppRun.waitFor(() -> list.matchedUsersFragment != null && !list.matchedUsersFragment.relayRideMatches.isEmpty(), "the relay among the matches");
        RelayRideMatch relay = list.matchedUsersFragment.relayRideMatches.get(0);
        assertEquals("First Leg Fatima", relay.getFirstLegMatch().getName());
        assertEquals("Second Leg Sam", relay.getSecondLegMatch().getName());
        assertTrue(relay.getMidLocationAddress(), relay.getMidLocationAddress().contains("MG Road"));
        AppRun.waitFor(() -> AppRun.texts(list.getView()).contains("Direct Dev"), "the direct ride in the list");
    }
}
