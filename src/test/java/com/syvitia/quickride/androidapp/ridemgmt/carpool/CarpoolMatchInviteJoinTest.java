package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * Jobs 5 and 6 with two users: a ride taker asks a matching ride giver to take them (the servers
 * store the invitation, New, for the giver's ride); the ride giver, on another phone, accepts it
 * by joining the taker's ride to theirs, and what the servers publish of it brings the taker's
 * ride to Scheduled in the giver's ride on the taker's phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CarpoolMatchInviteJoinTest {

    private static final String RC = "/rideconnectivityserver/rest";

    @Test
    public void aRequestedRideGiverAcceptsAndTheTakersRideIsJoined() {
        SecondPhone giver = SecondPhone.signUp("9703500201", "Asha Menon");
        long giverRide = CarpoolScreens.offerRide(giver, "KA01XY2222", 4, 15);
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9703500202", "Tara Nair"),
                R.string.find_pool_small, "Koramangala", "Whitefield");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        form.getView().findViewById(R.id.btn_ride_create).performClick();
        CarpoolScreens.tapText(CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class).getView(), "  " + home.getString(R.string.join_ride) + "  ");

        JsonNode[] invites = new JsonNode[1];
        AppRun.waitFor(() -> (invites[0] = giver.get(RC + "/QRRideInvite/riderInvitations/utc", Map.of("id", giverRide))).size() == 1, "the request at the ride giver's ride");
        JsonNode invite = invites[0].get(0);
        assertEquals("New", invite.get("invitationStatus").asText());
        PassengerRide mine = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(invite.get("passengerRideId").asLong());
        giver.put(RC + "/QRRideconn/joinrides/utc", Map.of("id", giverRide, "userId", giver.userId, "passengerRideId", mine.getId(),
                "passengerId", mine.getUserId(), "Invitation_id", invite.get("id").asLong()));

        AppRun.waitFor(() -> "Scheduled".equals(MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getStatus()), "the joined ride on the taker's phone");
        assertEquals(giverRide, MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getRideId());
    }
}
