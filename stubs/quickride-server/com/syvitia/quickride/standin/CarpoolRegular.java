/*
 * Registers on the given server the HTTP routes for recurring rides, and keeps rider and passenger
 * rides in two id-keyed concurrent maps. Creating or updating a ride goes through fill. It
 * requires both ends and at least one weekday time, read as the first four characters in hhmm
 * form. It also builds a route or measures the route it is given, and sets the dates. Rider rides
 * also take vehicle details, and their seats are reduced by those already taken by joined
 * passengers. Matching turns both regular rides into one-time rides at the first shared weekday's
 * times and passes them to the area's matcher. For searches, it then checks each shared weekday's
 * pickup against the passenger's time window; invitations and placement on join or update call
 * match with joinedOnly true instead. Joining, unjoining and cancelling keep the rider's available
 * seats and passenger count in step, and notify the users through the server's events.
 */
package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the recurring (regular) carpool rides (test scope): a ride on chosen weekdays at a
 * time of day between two dates. Rides are stored; matches are rides of the other role that share
 * a weekday and a date, whose times of day lie within the time window and whose routes match as
 * one-time rides do; invitations and joins link a regular passenger ride to a regular rider ride.
 * The weekday times go out as the text "hh:mm:ss a" that the app's model reads.
 */
class CarpoolRegular {

    static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    private final CarpoolArea area;
    final Map<Long, RegularRiderRide> riders = new ConcurrentHashMap<>();
    final Map<Long, RegularPassengerRide> passengers = new ConcurrentHashMap<>();

    CarpoolRegular(CarpoolArea area) {
        this.area = area;
    }

    void register(StandInServer server) {
        String api = CarpoolArea.API, rm = CarpoolArea.RM + "/Regularroutematcher", rc = CarpoolArea.RC + "/QRRegularrideconn";
        server.route("POST", api + "/QRRegularRiderRide/utc", r -> out(createRider(r)));
        server.route("POST", api + "/QRRegularPassengerRide/utc", r -> out(createPassenger(r)));
        server.route("GET", api + "/QRRegularRiderRide", r -> out(rider(r.longParam("id"))));
        server.route("GET", api + "/QRRegularPassengerRide", r -> out(passenger(r.longParam("id"))));
        server.route("PUT", api + "/QRRegularRiderRide/update/utc", r -> out(updateRider(r)));
        server.route("PUT", api + "/QRRegularPassengerRide/update/utc", r -> out(updatePassenger(r)));
        server.route("PUT", api + "/QRRegularRiderRide/status", r -> out(status(rider(r.longParam("id")), r.required("status"))));
        server.route("PUT", api + "/QRRegularPassengerRide/status", r -> out(status(passenger(r.longParam("id")), r.required("status"))));
        server.route("DELETE", api + "/QRRegularRiderRide", r -> out(cancelRider(rider(r.longParam("id")))));
        server.route("DELETE", api + "/QRRegularPassengerRide", r -> out(cancelPassenger(passenger(r.longParam("id")))));
        server.route("GET", api + "/QRRegularPassengerRide/passengers", r -> joinedPassengers(rider(r.longParam("riderRideId"))));
        server.route("GET", api + "/QRRegularPassengerRide/passenger", r -> joinedPassenger(rider(r.longParam("riderRideId")), r.longParam("userId")));
        server.route("GET", api + "/QRRegularRiderRide/riderinfo", r ->
                out(match(rider(r.longParam("id")), passenger(r.longParam("passengerRideId")), new MatchedRegularRider(), true)));
        server.route("GET", rm + "/passengers/multiPickupDrop", r -> matchingPassengers(rider(r.longParam("id"))));
        server.route("GET", rm + "/rides/multiPickupDrop", r -> matchingRiders(passenger(r.longParam("id"))));
        server.route("GET", rm + "/matchedrider/withPickupDrop", r ->
                out(match(rider(r.longParam("riderRideId")), passenger(r.longParam("passengerRideId")), new MatchedRegularRider(), true)));
        server.route("GET", rm + "/matchedpassenger/withPickupDrop", r ->
                out(match(rider(r.longParam("riderRideId")), passenger(r.longParam("passengerRideId")), new MatchedRegularPassenger(), true)));
        server.route("PUT", rc + "/invite/passenger/utc", r -> invite(r, true));
        server.route("PUT", rc + "/invite/rider/utc", r -> invite(r, false));
        server.route("PUT", rc + "/joinrides/utc", this::join);
        server.route("PUT", rc + "/invite/rider/reject", r -> reject(r, true));
        server.route("PUT", rc + "/invite/passenger/reject", r -> reject(r, false));
    }

    RegularRiderRide rider(long id) {
        RegularRiderRide ride = riders.get(id);
        if (ride == null) throw new ApiError(400, 1207, "Ride not found");
        return ride;
    }

    RegularPassengerRide passenger(long id) {
        RegularPassengerRide ride = passengers.get(id);
        if (ride == null) throw new ApiError(400, 1207, "Ride not found");
        return ride;
    }

    // ---- rides ----

    /** Places, route, first start, dates and weekday times of the request (times in UTC, as the *utc endpoints take them). */
    private void fill(RegularRide ride, Request r) throws Exception {
        if (ride.getId() == 0) {
            ride.setId(area.server.nextId());
            ride.setUserId(r.longParam("userId"));
            ride.setUserName(CarpoolUsers.name(area.server, ride.getUserId()));
            ride.setRideCreationTime(new Date());
        }
        ride.setStartAddress(r.param("startAddress"));
        ride.setStartLatitude(r.doubleParam("startLatitude"));
        ride.setStartLongitude(r.doubleParam("startLongitude"));
        ride.setEndAddress(r.param("endAddress"));
        ride.setEndLatitude(r.doubleParam("endLatitude"));
        ride.setEndLongitude(r.doubleParam("endLongitude"));
        if (ride.getStartLatitude() == 0 && ride.getStartLongitude() == 0 || ride.getEndLatitude() == 0 && ride.getEndLongitude() == 0) {
            throw new ApiError(400, 1227, "Choose where the regular ride starts and ends");
        }
        String json = r.param("route");
        RideRoute route = json == null || json.equals("null") ? null : StandInServer.MAPPER.readValue(json, RideRoute.class);
        if (route == null || route.getOverviewPolyline() == null) {
            route = area.newRoute(ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(), null);
        } else if (route.getDistance() <= 0) {
            route.setDistance(CarpoolArea.round(CarpoolGeo.length(CarpoolGeo.decode(route.getOverviewPolyline()))));
        }
        ride.setRouteId(route.getRouteId());
        ride.setRoutePathPolyline(route.getOverviewPolyline());
        ride.setDistance(route.getDistance());
        ride.setDuration(CarpoolGeo.minutes(route.getDistance()));
        Date start = CarpoolArea.utc(r.required("startTime"));
        ride.setStartTime(start);
        ride.setStTime(start.getTime());
        ride.setExpectedEndTime(new Date(start.getTime() + ride.getDuration() * 60_000L));
        ride.setFromDate(r.param("fromDate") == null ? start : CarpoolArea.utc(r.param("fromDate")));
        ride.setToDate(r.param("toDate") == null ? null : CarpoolArea.utc(r.param("toDate")));
        Time[] days = new Time[7];
        boolean any = false;
        for (int d = 0; d < 7; d++) {
            String hhmm = r.param(DAYS[d]);
            if (hhmm == null || hhmm.isEmpty()) continue;
            days[d] = new Time((Integer.parseInt(hhmm.substring(0, 2)) * 60L + Integer.parseInt(hhmm.substring(2, 4))) * 60_000L);
            any = true;
        }
        if (!any) throw new ApiError(400, 1226, "Choose at least one day for the regular ride");
        setDays(ride, days);
        ride.setDateType(r.param("dateType"));
        ride.setAllowRideMatchToJoinedGroups(Boolean.parseBoolean(r.param("joinedGroupRestriction")));
        ride.setShowMeToJoinedGroups(Boolean.parseBoolean(r.param("showMeToJoinedGroups")));
        ride.setLastUpdateTime(new Date());
    }

    private RegularRiderRide createRider(Request r) throws Exception {
        RegularRiderRide ride = new RegularRiderRide();
        fill(ride, r);
        vehicle(ride, r);
        ride.setStatus("Scheduled");
        riders.put(ride.getId(), ride);
        RiderRide instance = area.riderRides.get(r.longParam("riderRideId", 0));
        if (instance != null && instance.getUserId() == ride.getUserId()) instance.setRegularRideId(ride.getId());
        return ride;
    }

    private void vehicle(RegularRiderRide ride, Request r) {
        CarpoolUsers.Vehicle vehicle = CarpoolUsers.vehicle(area.server, ride.getUserId());
        ride.setVehicleNumber(CarpoolArea.orElse(r.param("vehicleNumber"), vehicle.number));
        ride.setVehicleModel(CarpoolArea.orElse(r.param("vehicleModel"), vehicle.model));
        ride.setVehicleType(CarpoolArea.orElse(r.param("vehicleType"), vehicle.type));
        ride.setVehicleMakeAndCategory(r.param("vehicleMakeAndCategory"));
        ride.setAdditionalFacilities(r.param("additionalFacilities"));
        short seats = (short) r.longParam("availableSeats", vehicle.capacity);
        ride.setAvailableSeats((short) ((seats > 0 ? seats : vehicle.capacity) - taken(ride)));
        float fare = Float.parseFloat(CarpoolArea.orElse(r.param("farePerKm"), "0"));
        ride.setFarePerKm(fare > 0 ? fare : vehicle.farePerKm);
        ride.setRiderHasHelmet(Boolean.parseBoolean(r.param("riderHasHelmet")));
    }

    private RegularPassengerRide createPassenger(Request r) throws Exception {
        RegularPassengerRide ride = new RegularPassengerRide();
        fill(ride, r);
        ride.setNoOfSeats((int) r.longParam("noOfSeats", 1));
        ride.setStatus("Requested");
        passengers.put(ride.getId(), ride);
        PassengerRide instance = area.passengerRides.get(r.longParam("passengerRideId", 0));
        if (instance != null && instance.getUserId() == ride.getUserId()) instance.setRegularRideId(ride.getId());
        return ride;
    }

    private RegularRiderRide updateRider(Request r) throws Exception {
        RegularRiderRide ride = rider(r.longParam("id"));
        if (!CarpoolArea.active(ride)) throw new ApiError(400, 1224, "Ride can't be changed now");
        int seats = (int) r.longParam("availableSeats", ride.getAvailableSeats() + taken(ride));
        if (seats < taken(ride)) throw new ApiError(400, 1225, "The ride already has " + taken(ride) + " seats taken");
        fill(ride, r);
        vehicle(ride, r);
        for (RegularPassengerRide p : joined(ride)) {
            place(ride, p);
            area.server.events().toUser(p.getUserId(), CarpoolInvites.notification("NOT_TYPE_RM_RIDE_RESCHEDULED", "Regular ride changed",
                    ride.getUserName() + " changed the regular ride", p.getId(), "RegularPassenger", out(p)));
        }
        return ride;
    }

    private RegularPassengerRide updatePassenger(Request r) throws Exception {
        RegularPassengerRide ride = passenger(r.longParam("id"));
        if (!CarpoolArea.active(ride)) throw new ApiError(400, 1224, "Ride can't be changed now");
        fill(ride, r);
        if (ride.getRegularRiderRideId() > 0) place(rider(ride.getRegularRiderRideId()), ride);
        return ride;
    }

    /** Suspended or Scheduled again; a cancelled ride stays cancelled. */
    private RegularRide status(RegularRide ride, String status) {
        if (!CarpoolArea.active(ride)) throw new ApiError(400, 1221, "Ride is already " + ride.getStatus());
        ride.setStatus(status);
        if ("Suspended".equals(status)) ride.setSuspendedTime(new Date());
        else ride.setLastActivatedTime(new Date());
        ride.setLastUpdateTime(new Date());
        return ride;
    }

    private Object cancelRider(RegularRiderRide ride) {
        for (RegularPassengerRide p : joined(ride)) {
            unjoin(ride, p);
            area.server.events().toUser(p.getUserId(), CarpoolInvites.notification("RM_REGULAR_RIDE_CANCELLED", "Regular ride cancelled",
                    ride.getUserName() + " cancelled the regular ride", p.getId(), "RegularPassenger", out(p)));
        }
        area.invites.closeInvitesOf(ride.getId(), 0);
        ride.setStatus("Cancelled");
        return ride;
    }

    private Object cancelPassenger(RegularPassengerRide ride) {
        if (ride.getRegularRiderRideId() > 0) {
            RegularRiderRide rider = rider(ride.getRegularRiderRideId());
            unjoin(rider, ride);
            area.server.events().toUser(rider.getUserId(), CarpoolInvites.notification("RM_REGULAR_PASSENGER_UNJOIN", "Ride taker left",
                    ride.getUserName() + " left the regular ride", rider.getId(), "RegularRider", out(rider)));
        }
        area.invites.closeInvitesOf(0, ride.getId());
        ride.setStatus("Cancelled");
        return ride;
    }

    private void unjoin(RegularRiderRide rider, RegularPassengerRide ride) {
        ride.setRegularRiderRideId(0);
        ride.setRiderId(0);
        ride.setRiderName(null);
        ride.setPoints(0);
        ride.setStatus("Requested");
        rider.setAvailableSeats((short) (rider.getAvailableSeats() + ride.getNoOfSeats()));
        rider.setNoOfPassengers(joined(rider).size());
    }

    List<RegularPassengerRide> joined(RegularRiderRide rider) {
        List<RegularPassengerRide> list = new ArrayList<>();
        for (RegularPassengerRide p : passengers.values()) {
            if (p.getRegularRiderRideId() == rider.getId() && CarpoolArea.active(p)) list.add(p);
        }
        return list;
    }

    private int taken(RegularRiderRide rider) {
        return rider.getId() == 0 ? 0 : joined(rider).stream().mapToInt(RegularPassengerRide::getNoOfSeats).sum();
    }

    private List<Object> joinedPassengers(RegularRiderRide rider) {
        List<Object> list = new ArrayList<>();
        for (RegularPassengerRide p : joined(rider)) list.add(out(match(rider, p, new MatchedRegularPassenger(), true)));
        return list;
    }

    private Object joinedPassenger(RegularRiderRide rider, long userId) {
        for (RegularPassengerRide p : joined(rider)) {
            if (p.getUserId() == userId) return out(match(rider, p, new MatchedRegularPassenger(), true));
        }
        throw new ApiError(400, 1210, "Not a participant of this ride");
    }

    // ---- matching ----

    private List<Object> matchingPassengers(RegularRiderRide rider) {
        List<Object> list = new ArrayList<>();
        for (RegularPassengerRide p : passengers.values()) {
            if (p.getUserId() == rider.getUserId() || !"Requested".equals(p.getStatus())) continue;
            MatchedUser m = match(rider, p, new MatchedRegularPassenger(), false);
            if (m != null) list.add(out(m));
        }
        return list;
    }

    private List<Object> matchingRiders(RegularPassengerRide passenger) {
        List<Object> list = new ArrayList<>();
        for (RegularRiderRide rider : riders.values()) {
            if (rider.getUserId() == passenger.getUserId() || !"Scheduled".equals(rider.getStatus())) continue;
            MatchedUser m = match(rider, passenger, new MatchedRegularRider(), false);
            if (m != null) list.add(out(m));
        }
        return list;
    }

    /**
     * The regular rides as a match: they must share a weekday within their dates, and on each
     * shared weekday the ride giver's pickup must fall within the time window; the route match is
     * that of one-time rides at the first shared weekday's times.
     */
    MatchedRegularUser match(RegularRiderRide rider, RegularPassengerRide passenger, MatchedRegularUser into, boolean joinedOnly) {
        Time[] rd = days(rider), pd = days(passenger), shared = new Time[7];
        int first = -1;
        for (int d = 0; d < 7; d++) {
            if (rd[d] == null || pd[d] == null) continue;
            shared[d] = into instanceof MatchedRegularRider ? rd[d] : pd[d];
            if (first < 0) first = d;
        }
        boolean datesMeet = (rider.getToDate() == null || passenger.getFromDate() == null || !passenger.getFromDate().after(rider.getToDate()))
                && (passenger.getToDate() == null || rider.getFromDate() == null || !rider.getFromDate().after(passenger.getToDate()));
        if (!joinedOnly && (first < 0 || !datesMeet)) return null;
        if (first < 0) first = firstDay(rd);
        RiderRide r = new RiderRide();
        copy(rider, r, rd[first]);
        r.setAvailableSeats(rider.getAvailableSeats());
        r.setFarePerKm(rider.getFarePerKm());
        r.setVehicleType(rider.getVehicleType());
        PassengerRide p = new PassengerRide();
        copy(passenger, p, pd[first] != null ? pd[first] : rd[first]);
        p.setNoOfSeats(passenger.getNoOfSeats());
        MatchedUser m = area.matcher.match(r, p, into, joinedOnly);
        if (m == null) return null;
        if (!joinedOnly) {
            int window = CarpoolPreferences.of(area.server, passenger.getUserId()).timeWindowMin;
            long pickupOffset = m.getPkTime() - r.getStartTime().getTime();
            for (int d = 0; d < 7; d++) {
                if (shared[d] != null && Math.abs(rd[d].getTime() + pickupOffset - pd[d].getTime()) > window * 60_000L) return null;
            }
        }
        setDays(into, shared);
        into.setUserRole(into instanceof MatchedRegularRider ? "RegularRider" : "RegularPassenger");
        into.setMatchedFromDate(later(rider.getFromDate(), passenger.getFromDate()));
        into.setMatchedToDate(rider.getToDate() == null ? passenger.getToDate() : passenger.getToDate() == null ? rider.getToDate()
                : rider.getToDate().before(passenger.getToDate()) ? rider.getToDate() : passenger.getToDate());
        if (into instanceof MatchedRegularRider) {
            MatchedRegularRider mr = (MatchedRegularRider) into;
            mr.setModel(rider.getVehicleModel());
            mr.setVehicleNumber(rider.getVehicleNumber());
            mr.setVehicleType(rider.getVehicleType());
            mr.setVehicleMakeAndCategory(rider.getVehicleMakeAndCategory());
            mr.setFare(rider.getFarePerKm());
            mr.setCapacity(rider.getAvailableSeats() + taken(rider));
            mr.setRiderHasHelmet(rider.getRiderHasHelmet());
        }
        return into;
    }

    /** A one-time ride view of a regular ride on the epoch's first day at the given time of day. */
    private static void copy(RegularRide from, Ride to, Time at) {
        to.setId(from.getId());
        to.setUserId(from.getUserId());
        to.setUserName(from.getUserName());
        to.setStartAddress(from.getStartAddress());
        to.setStartLatitude(from.getStartLatitude());
        to.setStartLongitude(from.getStartLongitude());
        to.setEndAddress(from.getEndAddress());
        to.setEndLatitude(from.getEndLatitude());
        to.setEndLongitude(from.getEndLongitude());
        to.setRouteId(from.getRouteId());
        to.setRoutePathPolyline(from.getRoutePathPolyline());
        to.setDistance(from.getDistance());
        to.setStartTime(new Date(at.getTime()));
        to.setStTime(at.getTime());
        to.setRideNotes(from.getRideNotes());
        to.setRideCreationTime(from.getRideCreationTime());
    }

    private static int firstDay(Time[] days) {
        for (int d = 0; d < 7; d++) if (days[d] != null) return d;
        return 0;
    }

    private static Date later(Date a, Date b) {
        return a == null ? b : b == null || a.after(b) ? a : b;
    }

    // ---- invitations and joins ----

    private Object invite(Request r, boolean byRider) {
        RegularRiderRide rider = rider(r.longParam("id"));
        RegularPassengerRide passenger = passenger(r.longParam("passengerRideId"));
        if (!CarpoolArea.active(rider) || !"Requested".equals(passenger.getStatus())) {
            throw new ApiError(400, 1402, "The ride is no longer open to invitations");
        }
        if (rider.getAvailableSeats() < passenger.getNoOfSeats()) throw new ApiError(400, 1403, "No seats left in the ride");
        for (RideInvite old : area.invites.invites.values()) {
            if (old.getRideId() == rider.getId() && old.getPassengerRideId() == passenger.getId() && CarpoolInvites.open(old)) return old;
        }
        MatchedRegularUser m = match(rider, passenger, new MatchedRegularPassenger(), true);
        RideInvite invite = new RideInvite();
        invite.setId(area.server.nextId());
        invite.setRideId(rider.getId());
        invite.setRiderId(rider.getUserId());
        invite.setPassengerId(passenger.getUserId());
        invite.setPassengerRideId(passenger.getId());
        invite.setPickupAddress(passenger.getStartAddress());
        invite.setPickupLatitude(m.getPickupLocationLatitude());
        invite.setPickupLongitude(m.getPickupLocationLongitude());
        invite.setPickupTime(m.getPickupTime());
        invite.setPkTime(m.getPkTime());
        invite.setDropAddress(passenger.getEndAddress());
        invite.setDropLatitude(m.getDropLocationLatitude());
        invite.setDropLongitude(m.getDropLocationLongitude());
        invite.setDropTime(m.getDropTime());
        invite.setDpTime(m.getDpTime());
        invite.setMatchedDistance(m.getDistance());
        invite.setPoints(m.getPoints());
        invite.setRiderPoints(m.getPoints());
        invite.setMatchPercentageOnRiderRoute(m.getMatchPercentageOnMatchingUserRoute());
        invite.setMatchPercentageOnPassengerRoute(m.getMatchPercentage());
        invite.setMatchedTime(new Date());
        invite.setInvitationStatus("New");
        invite.setRideStatus(rider.getStatus());
        invite.setRideType(byRider ? "RegularRider" : "RegularPassenger");
        RegularRide from = byRider ? rider : passenger;
        invite.setInvitingUserId(from.getUserId());
        invite.setInvitingUserName(from.getUserName());
        invite.setInvitingUserGender(CarpoolUsers.gender(area.server, from.getUserId()));
        invite.setNoOfSeats(passenger.getNoOfSeats());
        invite.setFromLoc(passenger.getStartAddress());
        invite.setToLoc(passenger.getEndAddress());
        invite.setStartTime(passenger.getStartTime());
        invite.setStTime(passenger.getStartTime().getTime());
        invite.setInvitationTime(new Date());
        invite.setLastUpdatedTime(new Date());
        area.invites.invites.put(invite.getId(), invite);
        area.server.events().toUser(byRider ? passenger.getUserId() : rider.getUserId(),
                CarpoolInvites.notification(byRider ? "RM_PASSENGER_INVITATION" : "RM_RIDER_INVITATION", "Regular ride invitation",
                        from.getUserName() + " invited you to share a regular ride", invite.getId(), "Invite", invite));
        return invite;
    }

    /** The regular passenger ride joins the regular rider ride on their shared weekdays: pickup, drop, points, seats. */
    private Object join(Request r) {
        RegularRiderRide rider = rider(r.longParam("id"));
        RegularPassengerRide ride = passenger(r.longParam("passengerRideId"));
        long inviteId = r.longParam("Invitation_id", 0);
        RideInvite invite = inviteId > 0 ? area.invites.invites.get(inviteId) : null;
        if (invite != null && !CarpoolInvites.open(invite)) throw new ApiError(400, 1404, "This invitation is " + invite.getInvitationStatus());
        if (!CarpoolArea.active(rider)) throw new ApiError(400, 1405, "The ride is " + rider.getStatus());
        if (!"Requested".equals(ride.getStatus())) throw new ApiError(400, 1407, "The ride taker has joined another ride");
        if (rider.getAvailableSeats() < ride.getNoOfSeats()) throw new ApiError(400, 1403, "No seats left in the ride");
        if (match(rider, ride, new MatchedRegularPassenger(), false) == null && invite == null) {
            throw new ApiError(400, 1301, "These rides don't match");
        }
        ride.setRegularRiderRideId(rider.getId());
        ride.setRiderId(rider.getUserId());
        ride.setRiderName(rider.getUserName());
        place(rider, ride);
        ride.setStatus("Scheduled");
        rider.setAvailableSeats((short) (rider.getAvailableSeats() - ride.getNoOfSeats()));
        rider.setNoOfPassengers(joined(rider).size());
        if (invite != null) {
            invite.setInvitationStatus("Accepted");
            invite.setInvitationActionTime(new Date());
            area.invites.publishStatus(invite);
        }
        area.server.events().toUser(rider.getUserId(), statusOf(rider, ride));
        area.server.events().toUser(ride.getUserId(), statusOf(rider, ride));
        area.server.events().toUser(rider.getUserId(), CarpoolInvites.notification("NOT_TYPE_RM_PASSENGER_JOIN_REGULAR_RIDE_RIDER", "Ride taker joined",
                ride.getUserName() + " joined your regular ride", rider.getId(), "RegularRider", out(rider)));
        area.server.events().toUser(ride.getUserId(), CarpoolInvites.notification("NOT_TYPE_RM_PASSENGER_JOIN_REGULAR_RIDE_PASSENGER", "Regular ride confirmed",
                "You joined " + rider.getUserName() + "'s regular ride", ride.getId(), "RegularPassenger", out(ride)));
        return invite != null ? invite : Boolean.TRUE;
    }

    /** The regular passenger ride's status on the regular rider ride (ridests), as both users get it. */
    private static RideStatus statusOf(RegularRiderRide rider, RegularPassengerRide ride) {
        RideStatus status = new RideStatus();
        status.setRideId(ride.getId());
        status.setUserId(ride.getUserId());
        status.setUserName(ride.getUserName());
        status.setRideType("RegularPassenger");
        status.setStatus(ride.getStatus());
        status.setJoinedRideId(rider.getId());
        status.setJoinedRideStatus(rider.getStatus());
        status.setJoinedRideType("RegularRider");
        status.setNoOfSeats(ride.getNoOfSeats());
        status.setMsgObjType("ridests");
        return status;
    }

    private void place(RegularRiderRide rider, RegularPassengerRide ride) {
        MatchedRegularUser m = match(rider, ride, new MatchedRegularPassenger(), true);
        ride.setPickupAddress(ride.getStartAddress());
        ride.setPickupLatitude(m.getPickupLocationLatitude());
        ride.setPickupLongitude(m.getPickupLocationLongitude());
        ride.setPickupTime(m.getPickupTime());
        ride.setDropAddress(ride.getEndAddress());
        ride.setDropLatitude(m.getDropLocationLatitude());
        ride.setDropLongitude(m.getDropLocationLongitude());
        ride.setDropTime(m.getDropTime());
        ride.setOverLappingDistance(m.getDistance());
        ride.setPoints(m.getPoints());
    }

    private Object reject(Request r, boolean byRider) {
        RideInvite invite = area.invites.invite(r.longParam("Invitation_id"));
        if (!CarpoolInvites.open(invite)) throw new ApiError(400, 1404, "This invitation is " + invite.getInvitationStatus());
        invite.setInvitationStatus("Rejected");
        invite.setCancellationReason(r.param("rejectReason"));
        invite.setInvitationActionTime(new Date());
        area.invites.publishStatus(invite);
        area.server.events().toUser(byRider ? invite.getPassengerId() : invite.getRiderId(), CarpoolInvites.notification(
                byRider ? "NOT_TYPE_RM_RIDER_REJECT_REGULAR_RIDE" : "NOT_TYPE_RM_PASSENGER_REJECT_REGULAR_RIDE", "Invitation declined",
                CarpoolArea.orElse(r.param("rejectReason"), "Your invitation was declined"), invite.getId(), "Invite", invite));
        return invite;
    }

    // ---- weekday times ----

    static Time[] days(Object ride) {
        if (ride instanceof RegularRide) {
            RegularRide r = (RegularRide) ride;
            return new Time[]{r.getSunday(), r.getMonday(), r.getTuesday(), r.getWednesday(), r.getThursday(), r.getFriday(), r.getSaturday()};
        }
        MatchedRegularUser m = (MatchedRegularUser) ride;
        return new Time[]{m.getSunday(), m.getMonday(), m.getTuesday(), m.getWednesday(), m.getThursday(), m.getFriday(), m.getSaturday()};
    }

    static void setDays(Object ride, Time[] d) {
        if (ride instanceof RegularRide) {
            RegularRide r = (RegularRide) ride;
            r.setSunday(d[0]); r.setMonday(d[1]); r.setTuesday(d[2]); r.setWednesday(d[3]); r.setThursday(d[4]); r.setFriday(d[5]); r.setSaturday(d[6]);
        } else {
            MatchedRegularUser m = (MatchedRegularUser) ride;
            m.setSunday(d[0]); m.setMonday(d[1]); m.setTuesday(d[2]); m.setWednesday(d[3]); m.setThursday(d[4]); m.setFriday(d[5]); m.setSaturday(d[6]);
        }
    }

    /**
     * The ride or matched user as the app reads it: weekday times as text in this machine's zone,
     * "hh:mm:ss a" for a ride (its model's pattern), "HH:mm:ss" for a matched user (read by Time.valueOf).
     */
    static Map<String, Object> out(Object ride) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = StandInServer.MAPPER.convertValue(ride, LinkedHashMap.class);
        Time[] days = days(ride);
        SimpleDateFormat format = new SimpleDateFormat(ride instanceof RegularRide ? "hh:mm:ss a" : "HH:mm:ss", Locale.ENGLISH);
        for (int d = 0; d < 7; d++) map.put(DAYS[d], days[d] == null ? null : format.format(days[d]));
        return map;
    }
}
