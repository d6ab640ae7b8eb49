package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.relay.RelayMatch;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the route matcher's relay rides (test scope).
 * A relay takes a ride taker in two rides of which neither goes the whole way: the first ride
 * giver's route passes near the taker's start and then where the second's route comes
 * nearest it (the change point), the second's route passes there and then near the taker's end,
 * and the second reaches the change point after the first drops the taker there, within the time
 * window. Each leg is matched as a ride of its own.
 */
final class CarpoolRelay {

    private final CarpoolArea area;

    CarpoolRelay(CarpoolArea area) {
        this.area = area;
    }

    void register(StandInServer server) {
        server.route("GET", CarpoolArea.RM + "/QRRoutematcher/relayRide/passenger", r -> relays(area.passengerRide(r.longParam("passengerRideId"))));
    }

    /** The relays of the taker's ride: each first leg with the second legs that go on from where it drops the taker. */
    List<RelayMatch> relays(PassengerRide p) {
        List<RelayMatch> found = new ArrayList<>();
        List<RiderRide> riders = new ArrayList<>();
        for (RiderRide rider : area.riderRides.values()) {
            if (rider.getUserId() == p.getUserId() || !CarpoolArea.active(rider)) continue;
            if (area.matcher.match(rider, p, new MatchedRider()) == null) riders.add(rider); // one that takes the taker the whole way is no leg
        }
        for (RiderRide first : riders) {
            List<double[]> a = CarpoolGeo.decode(first.getRoutePathPolyline());
            if (a.size() < 2) continue;
            double[] pick = CarpoolGeo.nearest(a, p.getStartLatitude(), p.getStartLongitude());
            if (pick[1] > CarpoolMatcher.MAX_WALK_KM) continue;
            for (RiderRide second : riders) {
                if (second == first || second.getUserId() == first.getUserId()) continue;
                MatchedRider[] legs = relay(p, first, a, pick[0], second);
                if (legs == null) continue;
                RelayMatch same = null;
                for (RelayMatch relay : found) {
                    MatchedRider leg1 = relay.getFirstLegMatch();
                    if (leg1.getRideid() == first.getId() && leg1.getDropLocationLatitude() == legs[0].getDropLocationLatitude()
                            && leg1.getDropLocationLongitude() == legs[0].getDropLocationLongitude()) same = relay;
                }
                if (same == null) {
                    same = new RelayMatch();
                    same.setFirstLegMatch(legs[0]);
                    same.setSecondLegMatches(new ArrayList<>());
                    found.add(same);
                }
                same.getSecondLegMatches().add(legs[1]);
            }
        }
        return found;
    }

    /**
     * The two legs of the rides, changing where the second's route comes nearest the first's after
     * the pickup; null when they make no relay.
     */
    private MatchedRider[] relay(PassengerRide p, RiderRide first, List<double[]> a, double pickAlong, RiderRide second) {
        List<double[]> b = CarpoolGeo.decode(second.getRoutePathPolyline());
        if (b.size() < 2) return null;
        double[] drop = CarpoolGeo.nearest(b, p.getEndLatitude(), p.getEndLongitude());
        if (drop[1] > CarpoolMatcher.MAX_WALK_KM) return null;
        double[] change = null;
        double along = 0;
        for (int i = 1; i < a.size(); i++) {
            along += CarpoolGeo.km(a.get(i - 1)[0], a.get(i - 1)[1], a.get(i)[0], a.get(i)[1]);
            if (along < pickAlong + CarpoolMatcher.MIN_SHARED_KM) continue;
            double[] onB = CarpoolGeo.nearest(b, a.get(i)[0], a.get(i)[1]);
            if (onB[0] + CarpoolMatcher.MIN_SHARED_KM <= drop[0] && onB[1] <= CarpoolMatcher.MAX_WALK_KM && (change == null || onB[1] < change[1])) change = onB;
        }
        if (change == null) return null;
        MatchedRider leg1 = (MatchedRider) area.matcher.match(first, leg(p, p.getStartLatitude(), p.getStartLongitude(), change[2], change[3], p.getStartTime()), new MatchedRider());
        if (leg1 == null) return null;
        MatchedRider leg2 = (MatchedRider) area.matcher.match(second, leg(p, change[2], change[3], p.getEndLatitude(), p.getEndLongitude(), leg1.getDropTime()), new MatchedRider());
        if (leg2 == null) return null;
        long wait = (leg2.getPkTime() - leg1.getDpTime()) / 60_000L;
        if (wait < 0 || wait > CarpoolMatcher.TIME_WINDOW_MIN) return null;
        String midAddress = "Near " + nearestPlace(change[2], change[3]).getAddress();
        leg1.setDropLocationAddress(midAddress);
        leg2.setPickupLocationAddress(midAddress);
        return new MatchedRider[]{leg1, leg2};
    }

    /** The taker's ride between two of its points, from the time given. */
    private static PassengerRide leg(PassengerRide p, double fromLat, double fromLng, double toLat, double toLng, Date start) {
        PassengerRide leg = new PassengerRide();
        leg.setId(p.getId());
        leg.setUserId(p.getUserId());
        leg.setNoOfSeats(p.getNoOfSeats());
        leg.setStartLatitude(fromLat);
        leg.setStartLongitude(fromLng);
        leg.setEndLatitude(toLat);
        leg.setEndLongitude(toLng);
        leg.setStartAddress(p.getStartAddress());
        leg.setEndAddress(p.getEndAddress());
        leg.setStartTime(start);
        leg.setDistance(CarpoolArea.round(CarpoolGeo.km(fromLat, fromLng, toLat, toLng)));
        return leg;
    }

    private Location nearestPlace(double lat, double lng) {
        Location nearest = area.places.get(0);
        for (Location place : area.places) {
            if (CarpoolGeo.km(lat, lng, place.getLatitude(), place.getLongitude()) < CarpoolGeo.km(lat, lng, nearest.getLatitude(), nearest.getLongitude())) nearest = place;
        }
        return nearest;
    }
}
