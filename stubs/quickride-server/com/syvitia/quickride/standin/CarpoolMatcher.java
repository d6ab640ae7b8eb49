package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the route matcher (test scope): a passenger ride matches a rider ride when the ride
 * giver's route passes near the passenger's start and then near the end, the ride giver reaches the
 * pickup within the time window of the passenger's start, and there are seats. Pickup and drop are
 * the nearest points on the ride giver's route; their times follow from the route's speed; points
 * are the shared distance times the fare per km times the seats.
 */
class CarpoolMatcher {

    /** How far (km) a pickup or drop may lie from the passenger's own points, unless the preferences say otherwise. */
    static final double MAX_WALK_KM = 1.0;
    /** How far (minutes) the pickup may be from the passenger's start time, unless the preferences say otherwise. */
    static final int TIME_WINDOW_MIN = 60;
    /** Shorter shared stretches are no match. */
    static final double MIN_SHARED_KM = 0.5;

    private final CarpoolArea area;

    CarpoolMatcher(CarpoolArea area) {
        this.area = area;
    }

    void register(StandInServer server) {
        String rm = CarpoolArea.RM + "/QRRoutematcher";
        // All matches come in one bucket, numbered 1 (the last); a next-bucket request gets them all
        // too. The app offers "Load more" only for a bucket above 1, and its matches list drops that
        // row on any scroll that brings it into view (PaginationScrollListener keeps it only while
        // the first visible row is one of the list's last two, and it sits above the three rows that
        // always end the list): a user could not reach a next bucket.
        server.route("POST", rm + "/passengersWithOldMatches/buckets", r -> passengers(r));
        server.route("POST", rm + "/passengersWithOldMatches/nextbucket", r -> passengers(r));
        server.route("POST", rm + "/passengersWithOldMatches/utc", r -> passengers(r).getMatchedPassengers());
        server.route("POST", rm + "/ridesWithOldMatches/utc/buckets", r -> riders(r));
        server.route("POST", rm + "/ridesWithOldMatches/utc/nextbucket", r -> riders(r));
        server.route("POST", rm + "/ridesWithOldMatches/utc", r -> riders(r).getMatchedRiders());
        server.route("GET", rm + "/matchedpassenger/withPickupDrop", r -> one(r, false));
        server.route("GET", rm + "/matchedrider/withPickupDrop", r -> one(r, true));
    }

    /** The rider ride the request names, or (not stored yet) the one it describes. */
    private RiderRide riderOf(Request r) throws Exception {
        long id = r.longParam("id", 0);
        if (id > 0 && area.riderRides.containsKey(id)) return area.riderRides.get(id);
        RiderRide ride = new RiderRide();
        describe(ride, r);
        ride.setAvailableSeats((short) r.longParam("noOfSeats", 1));
        ride.setCapacity(ride.getAvailableSeats());
        float fare = Float.parseFloat(CarpoolArea.orElse(r.param("farePerKm"), "0"));
        ride.setFarePerKm(fare > 0 ? fare : CarpoolArea.DEFAULT_FARE_PER_KM);
        ride.setVehicleType(r.param("vehicleType"));
        return ride;
    }

    private PassengerRide passengerOf(Request r) throws Exception {
        long id = r.longParam("id", 0);
        if (id > 0 && area.passengerRides.containsKey(id)) return area.passengerRides.get(id);
        PassengerRide ride = new PassengerRide();
        describe(ride, r);
        ride.setNoOfSeats((int) r.longParam("noOfSeats", 1));
        return ride;
    }

    private void describe(Ride ride, Request r) throws Exception {
        ride.setUserId(r.longParam("userId", 0));
        ride.setStartLatitude(r.doubleParam("startLatitude"));
        ride.setStartLongitude(r.doubleParam("startLongitude"));
        ride.setEndLatitude(r.doubleParam("endLatitude"));
        ride.setEndLongitude(r.doubleParam("endLongitude"));
        String json = r.param("route");
        RideRoute route = json == null ? null : StandInServer.MAPPER.readValue(json, RideRoute.class);
        if (route == null || route.getOverviewPolyline() == null) {
            route = area.newRoute(ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(), null);
        }
        ride.setRoutePathPolyline(route.getOverviewPolyline());
        ride.setDistance(route.getDistance() > 0 ? route.getDistance() : CarpoolGeo.length(CarpoolGeo.decode(route.getOverviewPolyline())));
        CarpoolArea.setTimes(ride, CarpoolArea.utc(r.required("startTime")), route);
    }

    private MatchedPassengersResultHolder passengers(Request r) throws Exception {
        RiderRide rider = riderOf(r);
        List<MatchedPassenger> found = new ArrayList<>();
        for (PassengerRide passenger : area.passengerRides.values()) {
            if (passenger.getUserId() == rider.getUserId() || !"Requested".equals(passenger.getStatus())) continue;
            MatchedPassenger m = (MatchedPassenger) match(rider, passenger, new MatchedPassenger());
            if (m != null) found.add(m);
        }
        found.sort(Comparator.comparingInt(MatchedUser::getMatchPercentage).reversed());
        int best = found.isEmpty() ? 0 : found.get(0).getMatchPercentageOnMatchingUserRoute();
        return new MatchedPassengersResultHolder(1, best, found);
    }

    private MatchedRidersResultHolder riders(Request r) throws Exception {
        PassengerRide passenger = passengerOf(r);
        List<MatchedRider> found = new ArrayList<>();
        for (RiderRide rider : area.riderRides.values()) {
            if (rider.getUserId() == passenger.getUserId() || !CarpoolArea.active(rider) || rider.getFreezeRide()) continue;
            MatchedRider m = (MatchedRider) match(rider, passenger, new MatchedRider());
            if (m != null) found.add(m);
        }
        found.sort(Comparator.comparingInt(MatchedUser::getMatchPercentage).reversed());
        int best = found.isEmpty() ? 0 : found.get(0).getMatchPercentageOnMatchingUserRoute();
        return new MatchedRidersResultHolder(1, best, found);
    }

    /** One matched user of a rider and a passenger ride, with pickup and drop, asked from either side. */
    private MatchedUser one(Request r, boolean riderSide) {
        RiderRide rider = area.riderRide(r.longParam("riderRideId"));
        PassengerRide passenger = area.passengerRide(r.longParam("passengerRideId"));
        MatchedUser m = riderSide ? match(rider, passenger, new MatchedRider(), true) : match(rider, passenger, new MatchedPassenger(), true);
        if (m == null) throw new ApiError(400, 1301, "These rides don't match");
        return m;
    }

    MatchedUser match(RiderRide rider, PassengerRide passenger, MatchedUser into) {
        return match(rider, passenger, into, false);
    }

    /**
     * The match of the passenger's ride on the rider's route, filled into a MatchedRider (seen by
     * the passenger) or a MatchedPassenger (seen by the rider); null when the rides don't match.
     * A joined pair (joinedOnly) is matched at its agreed pickup and drop without the limits.
     */
    MatchedUser match(RiderRide rider, PassengerRide passenger, MatchedUser into, boolean joinedOnly) {
        List<double[]> path = CarpoolGeo.decode(rider.getRoutePathPolyline());
        if (path.size() < 2) return null;
        CarpoolPreferences prefs = CarpoolPreferences.of(area.server, passenger.getUserId());
        CarpoolPreferences riderPrefs = CarpoolPreferences.of(area.server, rider.getUserId());
        double[] pick = CarpoolGeo.nearest(path, passenger.getStartLatitude(), passenger.getStartLongitude());
        double[] drop = CarpoolGeo.nearest(path, passenger.getEndLatitude(), passenger.getEndLongitude());
        double shared = drop[0] - pick[0];
        long pickupTime = rider.getStartTime().getTime() + CarpoolGeo.minutes(pick[0]) * 60_000L;
        long dropTime = rider.getStartTime().getTime() + CarpoolGeo.minutes(drop[0]) * 60_000L;
        if (!joinedOnly) {
            double walk = Math.min(prefs.maxWalkKm, riderPrefs.maxWalkKm);
            if (pick[1] > walk || drop[1] > walk || shared < MIN_SHARED_KM) return null;
            if (Math.abs(pickupTime - passenger.getStartTime().getTime()) > prefs.timeWindowMin * 60_000L) return null;
            if (rider.getAvailableSeats() < passenger.getNoOfSeats()) return null;
            if (!prefs.accepts(area.server, rider) || !riderPrefs.accepts(area.server, passenger)) return null;
        }
        boolean seenByPassenger = into instanceof MatchedRider || into instanceof MatchedRegularRider;
        Ride other = seenByPassenger ? rider : passenger;
        into.setUserid(other.getUserId());
        into.setRideid(other.getId());
        into.setName(CarpoolUsers.name(area.server, other.getUserId()));
        into.setGender(CarpoolUsers.gender(area.server, other.getUserId()));
        into.setUserRole(seenByPassenger ? "Rider" : "Passenger");
        into.setStartDate(other.getStartTime());
        into.setStTime(other.getStartTime().getTime());
        into.setFromLocationAddress(other.getStartAddress());
        into.setFromLocationLatitude(other.getStartLatitude());
        into.setFromLocationLongitude(other.getStartLongitude());
        into.setToLocationAddress(other.getEndAddress());
        into.setToLocationLatitude(other.getEndLatitude());
        into.setToLocationLongitude(other.getEndLongitude());
        into.setPickupLocationLatitude(pick[2]);
        into.setPickupLocationLongitude(pick[3]);
        into.setPickupLocationAddress(passenger.getStartAddress());
        into.setDropLocationLatitude(drop[2]);
        into.setDropLocationLongitude(drop[3]);
        into.setDropLocationAddress(passenger.getEndAddress());
        into.setPickupTime(new Date(pickupTime));
        into.setPkTime(pickupTime);
        into.setDropTime(new Date(dropTime));
        into.setDpTime(dropTime);
        into.setPassengerReachTimeToPickup(new Date(pickupTime));
        into.setPsgReachToPk(pickupTime);
        into.setDistance(CarpoolArea.round(shared));
        into.setRideDistance(rider.getDistance());
        into.setPassengerDistance(passenger.getDistance());
        double points = points(shared, rider.getFarePerKm(), passenger.getNoOfSeats());
        into.setPoints(points);
        into.setRiderPoints(points);
        into.setPsgrPoints(points);
        double passengerKm = passenger.getDistance() > 0 ? passenger.getDistance() : shared;
        into.setMatchPercentage((int) Math.min(100, Math.round(shared / passengerKm * 100)));
        into.setMatchPercentageOnMatchingUserRoute((int) Math.min(100, Math.round(shared / Math.max(rider.getDistance(), shared) * 100)));
        if (!joinedOnly && (into.getMatchPercentage() < prefs.minMatchAsPassenger
                || into.getMatchPercentageOnMatchingUserRoute() < riderPrefs.minMatchAsRider)) return null;
        into.setPickupPointDistanceFromPassengerStart(CarpoolArea.round(pick[1]));
        into.setDropPointDistanceFromPassengerEnd(CarpoolArea.round(drop[1]));
        into.setPickupPointDistanceFromRiderStart(CarpoolArea.round(pick[0]));
        into.setDropPointDistanceFromRiderEnd(CarpoolArea.round(rider.getDistance() - drop[0]));
        into.setRoutePolyline(seenByPassenger ? rider.getRoutePathPolyline() : passenger.getRoutePathPolyline());
        into.setRouteId(other.getRouteId());
        into.setRideNotes(other.getRideNotes());
        into.setEnableChatAndCall(true);
        into.setCallSupport(CarpoolPreferences.allowCallsFrom(other.getUserId()));
        into.setRideCreatedTime(other.getRideCreationTime());
        if (into instanceof MatchedRider) {
            MatchedRider m = (MatchedRider) into;
            m.setModel(rider.getVehicleModel());
            m.setVehicleNumber(rider.getVehicleNumber());
            m.setVehicleType(rider.getVehicleType());
            m.setVehicleMakeAndCategory(rider.getVehicleMakeAndCategory());
            m.setFare(rider.getFarePerKm());
            m.setAvailableSeats(rider.getAvailableSeats());
            m.setCapacity(rider.getCapacity());
            m.setRideStatus(rider.getStatus());
            m.setRiderHasHelmet(rider.getRiderHasHelmet());
        } else if (into instanceof MatchedPassenger) {
            ((MatchedPassenger) into).setRequiredSeats(passenger.getNoOfSeats());
        }
        return into;
    }

    /** Points for the shared km at the fare per km, for each seat, rounded to whole points. */
    static double points(double sharedKm, float farePerKm, int seats) {
        return Math.round(sharedKm * (farePerKm > 0 ? farePerKm : CarpoolArea.DEFAULT_FARE_PER_KM) * Math.max(1, seats));
    }
}
