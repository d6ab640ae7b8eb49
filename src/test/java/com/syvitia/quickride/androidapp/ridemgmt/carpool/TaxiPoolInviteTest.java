package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.push;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.standin.StandInServer;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Taxi pool with a carpool ride taker: a user who holds a shared taxi from Hebbal to Majestic finds
 * the ride taker who looks for a ride on the same way among the taxi's probable passengers and
 * invites them; the taker's phone shows the invitation, the taker views the taxi and joins it, and
 * both are then passengers of the one taxi group. A taker's ride view offers the shared taxi on
 * its way.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiPoolInviteTest {
    static final String DEMAND = "/taxidemandserver/rest", MATCH = "/taxiroutematchserver/rest";

    @Test
    public void aRideTakerInvitedToASharedTaxiJoinsItsGroup() {
        SecondPhone taxiUser = SecondPhone.signUp("9743600001", "Neha Kulkarni");
        Invited invited = viewInvitation(taxiUser, "9743600002");
        QuickRideHomeActivity home = invited.home;
        JsonNode taxi = invited.taxi;
        MatchedTaxiRideGroupDetailViewFragment taxiPool = CarpoolScreens.await(home, MatchedTaxiRideGroupDetailViewFragment.class);
        // the taxi's sharer and the shared fare, as the servers computed it for the taker
        AppRun.waitFor(() -> AppRun.texts(taxiPool.getView()).containsAll(List.of("Neha Kulkarni", "₹133", "Accept")), "the taxi that invites");
        CarpoolScreens.tapText(taxiPool.getView(), "Accept");
        TaxiLiveRideFragment live = CarpoolScreens.await(home, TaxiLiveRideFragment.class);
        // the taxi's members, the user swiping along them: the user and the one who invited
        RecyclerView members = live.getView().findViewById(R.id.recyclerView_taxi_joined_member);
        AppRun.waitFor(() -> {
            if (AppRun.texts(members).contains("Neha")) return true;
            members.scrollBy(members.getWidth() / 2, 0);
            return false;
        }, "the taxi's other passenger among its members");
        assertEquals(taxi.get("taxiGroupId").asLong(), TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getTaxiGroupId());
        JsonNode inviters = taxiUser.get(DEMAND + "/taxi/booking/taxiRidePassenger/details", Map.of("taxiRidePassengerId", taxi.get("id").asLong(), "userId", taxiUser.userId));
        assertEquals(2, inviters.get("taxiRideGroup").get("noOfPassengers").asInt());
        assertEquals("Arjun Bhat", inviters.get("otherPassengersInfo").get(0).get("userName").asText());
    }

    @Test
    public void aRideTakerRejectsTheInvitationToASharedTaxi() {
        SecondPhone taxiUser = SecondPhone.signUp("9743600003", "Neha Kulkarni");
        Invited invited = viewInvitation(taxiUser, "9743600004");
        MatchedTaxiRideGroupDetailViewFragment taxiPool = CarpoolScreens.await(invited.home, MatchedTaxiRideGroupDetailViewFragment.class);
        AppRun.waitFor(() -> AppRun.texts(taxiPool.getView()).containsAll(List.of("Neha Kulkarni", "Reject")), "the taxi that invites");
        CarpoolScreens.tapText(taxiPool.getView(), "Reject");
        // back on the taker's ride; the one who invited reads the invitation rejected
        CarpoolScreens.await(invited.home, RideViewFragment.class);
        assertEquals("Rejected", taxiUser.get(DEMAND + "/taxiride/invite", Map.of("inviteId", invited.invite.get("id").asText())).get("status").asText());
    }

    /** The ride taker's phone, the taker's shared taxi and the invitation to it. */
    static final class Invited {
        QuickRideHomeActivity home;
        JsonNode taxi, invite;
    }

    /**
     * A ride taker (Arjun Bhat, this number) looks for a ride from Hebbal to Majestic; the taxi user
     * books a shared taxi on that way, invites the taker among its probable passengers, and the
     * taker views the invitation from their notifications.
     */
    static Invited viewInvitation(SecondPhone taxiUser, String takerNumber) {
        Invited found = new Invited();
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome(takerNumber, "Arjun Bhat"),
                R.string.find_pool_small, "Hebbal", "Majestic");
        QuickRideHomeActivity home = found.home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        AppRun.waitFor(() -> !MyActiveRidesCache.getRidesCacheInstance().getActivePassengerRides().isEmpty(), "the ride taker's ride");
        PassengerRide mine = MyActiveRidesCache.getRidesCacheInstance().getActivePassengerRides().values().iterator().next();
        // The ride view settles: it opens the search for ride givers once its first matches are in.
        long settled = SystemClock.uptimeMillis() + 5_000;
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment || SystemClock.uptimeMillis() > settled, "the settled ride view");

        JsonNode taxi = found.taxi = bookSharedTaxi(taxiUser, "Neha Kulkarni", "Hebbal", "Majestic");
        JsonNode invited = null;
        for (JsonNode m : taxiUser.get(MATCH + "/taxi/group/match/findProbablePassengers", Map.of("taxiRidePassengerId", taxi.get("id").asLong()))) {
            if (m.get("rideid").asLong() == mine.getId()) invited = m;
        }
        ObjectNode invite = StandInServer.MAPPER.createObjectNode();
        invite.put("taxiRideGroupId", taxi.get("taxiGroupId").asLong());
        invite.put("invitingUserId", taxiUser.userId);
        invite.put("invitingRideId", taxi.get("id").asLong());
        invite.put("invitingRideType", "Taxi");
        invite.put("invitedUserId", invited.get("userid").asLong());
        invite.put("invitedRideId", mine.getId());
        invite.put("invitedRideType", "Passenger");
        invite.put("fromLat", invited.get("pickupLocationLatitude").asDouble());
        invite.put("fromLng", invited.get("pickupLocationLongitude").asDouble());
        invite.put("toLat", invited.get("dropLocationLatitude").asDouble());
        invite.put("toLng", invited.get("dropLocationLongitude").asDouble());
        invite.put("pickupTimeMs", invited.get("pkTime").asLong());
        invite.put("noOfSeats", 1);
        push(() -> found.invite = taxiUser.put(DEMAND + "/taxiride/invite", Map.of("taxiInvite", invite.toString())));
        // the taker opens their notifications: the invitation, to accept or to view
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        View notifications = OnHome.showing(home, R.id.notificationsFragment, NotificationsFragment.class);
        AppRun.waitFor(() -> AppRun.texts(notifications).contains("Neha Kulkarni invited you to share a taxi to Kempegowda Bus Station, Bengaluru, Karnataka"), "the invitation");
        CarpoolScreens.tapText(notifications, "View");
        return found;
    }

    /** A ride taker's ride view offers the shared taxi on the ride's way: the one who shares it and the taxi's fare. */
    @Test
    public void theRideTakersRideViewOffersTheSharedTaxiOnItsWay() {
        bookSharedTaxi(SecondPhone.signUp("9764900001", "Pooja Shenoy"), "Pooja Shenoy", "Yelahanka", "Hebbal");
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9764900002", "Manoj Hegde"),
                R.string.find_pool_small, "Yelahanka", "Hebbal");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        // the sharer's shared sedan from Yelahanka to Hebbal: 50 + 7.4 km x 9 + 23 min x 0.5, with 5% GST
        AppRun.waitFor(() -> {
            // the ride view as it is now (the app builds it anew as the ride changes); the search for
            // ride givers it opens when other runs' givers match: the user goes back to the ride view
            if (CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment) AppRun.back(home);
            View view = CarpoolScreens.current(home) instanceof RideViewFragment ? CarpoolScreens.current(home).getView() : null;
            View card = view == null ? null : view.findViewById(R.id.taxipool_best_match_card_view);
            return card != null && card.isShown() && AppRun.texts(card).containsAll(List.of("Join the taxi with Pooja Shenoy", "₹135"));
        }, "the shared taxi on the ride view");
    }

    /** The other user's shared taxi between two named places, booked over the endpoints the app calls; the trip. */
    static JsonNode bookSharedTaxi(SecondPhone phone, String name, String from, String to) {
        Map<String, Object> start = CarpoolScreens.place(phone, from, "start"), end = CarpoolScreens.place(phone, to, "end");
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("userId", phone.userId);
        trip.put("startAddress", start.get("startAddress"));
        trip.put("startLat", start.get("startLatitude"));
        trip.put("startLng", start.get("startLongitude"));
        trip.put("endAddress", end.get("endAddress"));
        trip.put("endLat", end.get("endLatitude"));
        trip.put("endLng", end.get("endLongitude"));
        trip.put("startTime", System.currentTimeMillis() + 20 * 60_000L);
        for (JsonNode f : phone.get(DEMAND + "/taxi/fare", trip).findParents("shareType")) {
            if ("AnySharing".equals(f.get("shareType").asText())) trip.put("fixedFareId", f.get("fixedFareId").asText());
        }
        trip.put("createdBy", name);
        return phone.post(DEMAND + "/taxi/booking", trip).get("taxiRidePassenger");
    }
}
