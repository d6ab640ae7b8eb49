package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Jobs 5 and 6 with two users: a ride taker asks a matching ride giver to take them (the servers
 * store the invitation, New, for the giver's ride); the ride giver, on another phone, accepts it
 * by joining the taker's ride to theirs, and what the servers publish of it brings the taker's
 * ride to Scheduled in the giver's ride on the taker's phone. A request the other way round
 * reaches the ride giver's phone as it happens and is declined there (the taker's side reads the
 * invitation Rejected) or accepted there (the taker's ride is joined to the giver's, a seat taken).
 * A ride giver also invites a matching ride taker from her new ride's matches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolMatchInviteJoinTest {

    private static final String RC = "/rideconnectivityserver/rest";

    @Test
    public void aRequestedRideGiverAcceptsAndTheTakersRideIsJoined() {
        SecondPhone giver = SecondPhone.signUp("9703500201", "Asha Menon");
        long giverRide = CarpoolScreens.offerRide(giver, "KA01XY2222", 4, 15, "Electronic City", "HSR Layout");
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9703500202", "Tara Nair"),
                R.string.find_pool_small, "Electronic City", "HSR Layout");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        CarpoolScreens.tapText(CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class).getView(), "  " + home.getString(R.string.join_ride) + "  ");

        JsonNode[] invites = new JsonNode[1];
        AppRun.waitFor(() -> (invites[0] = giver.get(RC + "/QRRideInvite/riderInvitations/utc", Map.of("id", giverRide))).size() == 1, "the request at the ride giver's ride");
        JsonNode invite = invites[0].get(0);
        assertEquals("New", invite.get("invitationStatus").asText());
        PassengerRide mine = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(invite.get("passengerRideId").asLong());
        CarpoolLive.awaitEvents(mine.getUserId());
        CarpoolLive.settle();
        giver.put(RC + "/QRRideconn/joinrides/utc", Map.of("id", giverRide, "userId", giver.userId, "passengerRideId", mine.getId(),
                "passengerId", mine.getUserId(), "Invitation_id", invite.get("id").asLong()));

        AppRun.waitFor(() -> "Scheduled".equals(MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getStatus()), "the joined ride on the taker's phone");
        assertEquals(giverRide, MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getRideId());
        // The phone then fetches the joined ride: it names its ride giver and pickup.
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getRiderId() == giver.userId
                && MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getPickupTime() != null, "the joined ride's ride giver and pickup");
    }

    /**
     * The ride taker opens her request to a ride giver from her ride view and, from its status,
     * the ride giver's ride: its details offer her to join it.
     */
    @Test
    public void aRideTakerOpensTheRideGiverSheAskedFromHerRequestAndCanJoinHim() {
        SecondPhone giver = SecondPhone.signUp("9703500207", "Om Das");
        CarpoolScreens.offerRide(giver, "KA01RD2207", 4, 15, "Kempegowda International Airport", "Yelahanka");
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9703500208", "Gita Rao"),
                R.string.find_pool_small, "Kempegowda International Airport", "Yelahanka");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        CarpoolScreens.tapText(CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class).getView(), "  " + home.getString(R.string.join_ride) + "  ");

        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView().findViewById(R.id.recycler_ride_invitation)).contains("Om Das"), "her request on her ride view");
        CarpoolScreens.tapText(CarpoolLive.rideView(home).getView().findViewById(R.id.recycler_ride_invitation), "Om Das");
        InvitationStatusDialog[] status = new InvitationStatusDialog[1];
        AppRun.waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof InvitationStatusDialog && d.isShowing()
                && (status[0] = (InvitationStatusDialog) d).matchedUser != null), "her request's status with the ride giver's ride");
        AppRun.tap(status[0].findViewById(R.id.userInfo));
        // its join button reads Remind, as she has asked him already
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof MatchedUserRideDetailViewFragment
                && AppRun.texts(CarpoolScreens.current(home).getView().findViewById(R.id.b_matched_user_detail_vp_join)).contains(home.getString(R.string.remind)),
                "the ride giver's ride with its join button");
    }

    /** The taker's phone tells her who took her when the ride giver joins her to his ride (his call). */
    @Test
    public void aTakerJoinedByTheRideGiverIsToldWhoTookHer() {
        SecondPhone giver = SecondPhone.signUp("9757900041", "Mohan Das");
        long giverRide = CarpoolScreens.offerRide(giver, "KA01MD5941", 4, 15, "Silk Board", "Malleshwaram");
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9757900042", "Rekha Bhat").getActivity();
        PassengerRide mine = CarpoolTakerJobsTest.joined(home, giver, giverRide, "Silk Board", "Malleshwaram");
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment || org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog && d.isShowing()), "the news of who took her");
        assertTrue(CarpoolLive.closeJoinedNotice(home, "Mohan Das").toString().contains("Mohan Das"));
        assertEquals(giver.userId, MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getRiderId());
    }

    @Test
    public void aRequestReachingTheRideGiversPhoneIsDeclinedThere() {
        SecondPhone taker = SecondPhone.signUp("9703500204", "Tara Nair");
        CarpoolScreens.tap(requestReachingTheGiversPhone("9703500203", taker, "Tara Nair").getView().findViewById(R.id.decline));
        AppRun.waitFor(() -> "Rejected".equals(taker.get(RC + "/QRRideInvite/passengerInvitations/utc", Map.of("id", takerRide))
                .get(0).get("invitationStatus").asText()), "the declined request on the taker's side");
    }

    @Test
    public void aRequestReachingTheRideGiversPhoneIsAcceptedThere() {
        SecondPhone taker = SecondPhone.signUp("9703500206", "Uma Pillai");
        CarpoolScreens.tap(requestReachingTheGiversPhone("9703500205", taker, "Uma Pillai").getView().findViewById(R.id.accept));
        AppRun.waitFor(() -> "Scheduled".equals(taker.get("/apiserver/rest/QRPassengerRide", Map.of("id", takerRide)).get("status").asText()),
                "the taker's ride joined");
        RiderRide mine = MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRides().values().iterator().next();
        assertEquals(mine.getId(), taker.get("/apiserver/rest/QRPassengerRide", Map.of("id", takerRide)).get("rideId").asLong());
        // her phone holds the ride taker in the ride (the seats left follow the order in which its
        // pushes and fetches come back, so they are not what is looked at)
        AppRun.waitFor(() -> MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(mine.getId()) != null
                && MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(mine.getId()).getRideParticipant(taker.userId) != null, "the ride taker in the giver's ride");
    }

    /**
     * A ride giver offers a ride on this phone; its ride view counts the ride takers matching and
     * their list shows a ride taker (second phone) asking for a ride on her way; she invites her
     * from there: the taker's ride holds the giver's invitation, New.
     */
    @Test
    public void aRideGiverInvitesAMatchingTakerFromHerMatches() {
        SecondPhone taker = SecondPhone.signUp("9755900031", "Nisha Rao");
        long asked = CarpoolLive.passengerRide(taker, "Kengeri, Bengaluru, Karnataka", 12.9081, 77.4857, "Banashankari, Bengaluru, Karnataka", 12.9255, 77.5468);
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9755900032", "Vinay Gowda", "KA05VG5932"),
                R.string.offer_pool_small, "Kengeri", "Banashankari");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        // the ride view counts the ride takers matching; tapping the count opens them (the app may open them by itself)
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment || CarpoolScreens.current(home) instanceof RideViewFragment
                && AppRun.texts(CarpoolScreens.current(home).getView()).contains("Ride takers"), "the ride's matches count");
        if (CarpoolScreens.current(home) instanceof RideViewFragment) CarpoolScreens.tapText(CarpoolScreens.current(home).getView(), "Ride takers");
        android.view.View[] invite = new android.view.View[1];
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment
                && (invite[0] = inviteButtonOf(CarpoolScreens.current(home).getView(), "Nisha Rao")) != null, "Nisha Rao among the ride's matches");
        AppRun.tap(invite[0]);

        long giverRide = MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRides().keySet().iterator().next();
        JsonNode[] invites = new JsonNode[1];
        AppRun.waitFor(() -> (invites[0] = taker.get(RC + "/QRRideInvite/passengerInvitations/utc", Map.of("id", asked))).size() == 1, "the invitation at the taker's ride");
        assertEquals(giverRide, invites[0].get(0).get("rideId").asLong());
        assertEquals("New", invites[0].get(0).get("invitationStatus").asText());
    }

    /** Once the servers hold her invitation, its note shows over her matches, naming the ride taker. */
    @Test
    public void aRideGiverSeesHerInvitationSentNoted() {
        SecondPhone taker = SecondPhone.signUp("9755900041", "Leela Iyer");
        CarpoolLive.passengerRide(taker, "Rajajinagar, Bengaluru, Karnataka", 12.9901, 77.5525, "Kempegowda Bus Station, Bengaluru, Karnataka", 12.9774, 77.5713);
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9755900042", "Suresh Gowda", "KA05SG5942"),
                R.string.offer_pool_small, "Rajajinagar", "Majestic");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment || CarpoolScreens.current(home) instanceof RideViewFragment
                && AppRun.texts(CarpoolScreens.current(home).getView()).contains("Ride takers"), "the ride's matches count");
        if (CarpoolScreens.current(home) instanceof RideViewFragment) CarpoolScreens.tapText(CarpoolScreens.current(home).getView(), "Ride takers");
        android.view.View[] invite = new android.view.View[1];
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment
                && (invite[0] = inviteButtonOf(CarpoolScreens.current(home).getView(), "Leela Iyer")) != null, "Leela Iyer among the ride's matches");
        AppRun.tap(invite[0]);

        android.view.View note = ((InviteUsersAndGroupsFragment) CarpoolScreens.current(home)).matchedUsersFragment.getView().findViewById(R.id.invite_sent_layout);
        AppRun.waitFor(() -> AppRun.texts(note).contains(home.getString(R.string.ride_invite_sent, "Leela Iyer")), "the invitation sent note");
        // the note's fade-in (100 ms) has run
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(note.isShown());
        assertEquals(1f, note.getAlpha(), 0f);
    }

    /**
     * A ride giver opens a matching ride taker from her matches: the taker's pickup lies some way
     * along her route, and the screen reads how far from her start it is (km, one decimal).
     */
    @Test
    public void aRideGiverReadsHowFarFromHerStartTheTakersPickupLies() {
        SecondPhone taker = SecondPhone.signUp("9755900033", "Leela Iyer");
        CarpoolLive.passengerRide(taker, "Mathikere, Bengaluru, Karnataka", 13.01774, 77.5691, "Yelahanka, Bengaluru, Karnataka", 13.1007, 77.5963);
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9755900034", "Kavya Shenoy", "KA05KS5934"),
                R.string.offer_pool_small, "Malleshwaram", "Yelahanka");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment || CarpoolScreens.current(home) instanceof RideViewFragment
                && AppRun.texts(CarpoolScreens.current(home).getView()).contains("Ride takers"), "the ride's matches count");
        if (CarpoolScreens.current(home) instanceof RideViewFragment) CarpoolScreens.tapText(CarpoolScreens.current(home).getView(), "Ride takers");
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment
                && inviteButtonOf(CarpoolScreens.current(home).getView(), "Leela Iyer") != null, "Leela Iyer among the ride's matches");
        CarpoolScreens.tap(cardOf(CarpoolScreens.current(home).getView(), "Leela Iyer"));

        android.widget.TextView distance = CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class).getView().findViewById(R.id.tv_pickup_distance_takers);
        assertTrue(distance.getText().toString(), distance.getText().toString().trim().matches("\\d\\.\\d +KM"));
    }

    /**
     * A ride giver's invitation pops up on the ride taker's phone and she accepts it there: the
     * servers join her ride to the giver's, and her phone shows her ride Scheduled in it.
     */
    @Test
    public void aRideTakerAcceptsARideGiversInvitationOnHerPhone() {
        SecondPhone giver = SecondPhone.signUp("9756900012", "Arjun Hegde");
        HighAlertInvitationFragment invitation = invitationReachingTheTakersPhone("9756900011", giver, "Arjun Hegde", "Rajajinagar", "Electronic City");
        PassengerRide mine = MyActiveRidesCache.getRidesCacheInstance().getActivePassengerRides().values().iterator().next();
        QuickRideHomeActivity home = (QuickRideHomeActivity) invitation.getActivity();
        CarpoolScreens.tap(invitation.getView().findViewById(R.id.accept));

        AppRun.waitFor(() -> giverRide == CarpoolLive.passengerRideOf(giver, mine.getId()).get("rideId").asLong(), "her ride joined at the servers");
        AppRun.waitFor(() -> "Scheduled".equals(MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getStatus())
                && MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(mine.getId()).getRiderId() == giver.userId, "her ride joined on the phone");
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains("Arjun Hegde"), "the ride giver on her ride view");
    }

    /** She declines the invitation there: the servers mark it rejected and her ride stays open to other rides. */
    @Test
    public void aRideTakerDeclinesARideGiversInvitationOnHerPhone() {
        SecondPhone giver = SecondPhone.signUp("9756900022", "Kiran Shetty");
        HighAlertInvitationFragment invitation = invitationReachingTheTakersPhone("9756900021", giver, "Kiran Shetty", "Majestic", "Bellandur");
        PassengerRide mine = MyActiveRidesCache.getRidesCacheInstance().getActivePassengerRides().values().iterator().next();
        CarpoolScreens.tap(invitation.getView().findViewById(R.id.decline));

        AppRun.waitFor(() -> "Rejected".equals(CarpoolLive.inviteStatus(giver, mine.getId())), "the invitation rejected at the servers");
        assertEquals("Requested", CarpoolLive.passengerRideOf(giver, mine.getId()).get("status").asText());
    }

    /** The ride giver's ride the ride taker was invited to. */
    private long giverRide;

    /**
     * A ride taker asks for a ride on this phone between the places; a ride giver (second phone)
     * on her way offers a ride and invites her: the invitation's screen on the taker's phone.
     */
    private HighAlertInvitationFragment invitationReachingTheTakersPhone(String phone, SecondPhone giver, String giverName, String from, String to) {
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome(phone, "Sneha Kulkarni"), R.string.find_pool_small, from, to);
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        AppRun.waitFor(() -> CarpoolScreens.inBackStack(home, RideViewFragment.class), "the ride view of her ride");
        PassengerRide mine = MyActiveRidesCache.getRidesCacheInstance().getActivePassengerRides().values().iterator().next();
        CarpoolLive.awaitEvents(mine.getUserId());

        giverRide = CarpoolScreens.offerRide(giver, "KA03AH" + giver.phone.substring(6), 4, 20, from, to);
        giver.put(RC + "/QRRideconn/invite/passengers/multiple", Map.of("id", giverRide, "MatchedUser",
                "[{\"userid\":" + mine.getUserId() + ",\"rideid\":" + mine.getId() + "}]"));
        HighAlertInvitationFragment invitation = CarpoolScreens.await(home, HighAlertInvitationFragment.class);
        AppRun.waitFor(() -> AppRun.texts(invitation.getView()).contains(giverName), "the invitation of " + giverName);
        CarpoolLive.settle();
        return invitation;
    }

    /** The card of the list that names the user (the finger on the card, off its buttons; null: none). */
    private static android.view.View cardOf(android.view.View view, String name) {
        if (view instanceof android.widget.TextView && name.contentEquals(((android.widget.TextView) view).getText())) {
            while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView))
                view = view.getParent() instanceof android.view.View ? (android.view.View) view.getParent() : null;
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View card = cardOf(((android.view.ViewGroup) view).getChildAt(i), name);
                if (card != null) return card;
            }
        }
        return null;
    }

    /** The invite button of the shown match row that names the user (null: none shown). */
    private static android.view.View inviteButtonOf(android.view.View view, String name) {
        if (view instanceof android.widget.TextView && name.contentEquals(((android.widget.TextView) view).getText())) {
            for (android.view.ViewParent p = view.getParent(); p instanceof android.view.View; p = p.getParent()) {
                android.view.View button = ((android.view.View) p).findViewById(R.id.inviteButton);
                if (button != null) return button.isShown() ? button : null;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View button = inviteButtonOf(((android.view.ViewGroup) view).getChildAt(i), name);
                if (button != null) return button;
            }
        }
        return null;
    }

    /** The ride the taker asked with. */
    private long takerRide;

    /**
     * A ride giver (this phone, a car of 4 seats) offers a ride; a taker on a second phone finds
     * it among the matches of their own ride and asks to join: the request's screen on the
     * giver's phone.
     */
    private HighAlertInvitationFragment requestReachingTheGiversPhone(String phone, SecondPhone taker, String takerName) {
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome(phone, "Ravi Rao", "KA05MX" + phone.substring(6)),
                R.string.offer_pool_small, "Majestic", "Indiranagar");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        AppRun.waitFor(() -> CarpoolScreens.inBackStack(home, RideViewFragment.class), "the ride view of the new ride");
        // The ride view settles: it opens the search for ride takers once its first matches are in.
        long settled = SystemClock.uptimeMillis() + 5_000;
        AppRun.waitFor(() -> CarpoolScreens.current(home) instanceof InviteUsersAndGroupsFragment || SystemClock.uptimeMillis() > settled, "the settled ride view");

        Map<String, Object> ride = new LinkedHashMap<>(CarpoolScreens.place(taker, "Majestic", "start"));
        ride.putAll(CarpoolScreens.place(taker, "Indiranagar", "end"));
        ride.put("userId", taker.userId);
        ride.put("noOfSeats", 1);
        ride.put("startTime", CarpoolScreens.utcIn(10));
        takerRide = taker.post("/apiserver/rest/QRPassengerRide/utc", ride).get("id").asLong();
        ride.put("id", takerRide);
        long giverRide = MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRides().keySet().iterator().next();
        long giverId = MyActiveRidesCache.getRidesCacheInstance().getRiderRide(giverRide).getUserId();
        CarpoolLive.awaitEvents(giverId);
        // The taker asks to join the giver's ride (matches of other runs' rides may come first in the taker's list).
        taker.put(RC + "/QRRideconn/invite/riders/multiple", Map.of("passengerRideId", takerRide, "passengerId", taker.userId,
                "MatchedUser", "[{\"userid\":" + giverId + ",\"rideid\":" + giverRide + "}]"));

        HighAlertInvitationFragment request = CarpoolScreens.await(home, HighAlertInvitationFragment.class);
        AppRun.waitFor(() -> AppRun.texts(request.getView()).contains(takerName), "the request of " + takerName);
        // she reads it while the app is done with fetching her ride (before her accept's answer)
        CarpoolLive.settle();
        return request;
    }
}
