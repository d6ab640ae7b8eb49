package com.syvitia.quickride.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteResponse;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ride connectivity server (test scope): invitations between a ride giver's and a
 * ride taker's rides (stored, status New, then Read, Accepted, Rejected or Cancelled), joining a
 * passenger ride to a rider ride (participant added, pickup and drop set, seats taken) and what the
 * other user gets of it over userMsg (the notification, the invitation's and the rides' status).
 */
class CarpoolInvites {

    private final CarpoolArea area;
    final Map<Long, RideInvite> invites = new ConcurrentHashMap<>();

    CarpoolInvites(CarpoolArea area) {
        this.area = area;
    }

    void register(StandInServer server) {
        String rc = CarpoolArea.RC;
        server.route("PUT", rc + "/QRRideconn/invite/passengers/multiple", r -> invite(r, true));
        server.route("PUT", rc + "/QRRideconn/invite/riders/multiple", r -> invite(r, false));
        server.route("GET", rc + "/QRRideInvite/riderInvitations/utc", r -> invitationsOf(r.longParam("id"), true));
        server.route("GET", rc + "/QRRideInvite/passengerInvitations/utc", r -> invitationsOf(r.longParam("id"), false));
        server.route("GET", rc + "/QRRideInvite/rideinvite/id", r -> invite(r.longParam("Invitation_id", r.longParam("id", 0))));
        server.route("PUT", rc + "/QRRideInvite/updateStatus", this::updateStatus);
        server.route("PUT", rc + "/QRRideconn/joinrides/utc", this::join);
        server.route("PUT", rc + "/QRRideconn/invite/rider/reject", r -> reject(r, true));
        server.route("PUT", rc + "/QRRideconn/invite/passenger/reject", r -> reject(r, false));
    }

    RideInvite invite(long id) {
        RideInvite invite = invites.get(id);
        if (invite == null) throw new ApiError(400, 1401, "Invitation not found");
        return invite;
    }

    /** The ride giver invites ride takers (byRider) or a ride taker asks ride givers: one invitation each. */
    private Object invite(Request r, boolean byRider) throws Exception {
        List<RideInviteResponse> answers = new ArrayList<>();
        for (JsonNode user : StandInServer.MAPPER.readTree(r.required("MatchedUser"))) {
            RideInviteResponse answer = new RideInviteResponse();
            long otherUser = user.path("userid").asLong(), otherRide = user.path("rideid").asLong();
            answer.setInvitedUserId(otherUser);
            try {
                RiderRide rider = area.riderRide(byRider ? r.longParam("id") : otherRide);
                PassengerRide passenger = area.passengerRide(byRider ? otherRide : r.longParam("passengerRideId"));
                answer.setRideInvite(newInvite(rider, passenger, byRider));
            } catch (ApiError e) {
                com.syvitia.quickride.result.Error error = new com.syvitia.quickride.result.Error();
                error.setErrorCode(e.errorCode);
                error.setUserMsg(e.userMsg);
                answer.setError(error);
            }
            answers.add(answer);
        }
        return answers;
    }

    RideInvite newInvite(RiderRide rider, PassengerRide passenger, boolean byRider) {
        if (!CarpoolArea.active(rider) || !"Requested".equals(passenger.getStatus())) {
            throw new ApiError(400, 1402, "The ride is no longer open to invitations");
        }
        if (rider.getAvailableSeats() < passenger.getNoOfSeats()) throw new ApiError(400, 1403, "No seats left in the ride");
        for (RideInvite old : invites.values()) {
            if (old.getRideId() == rider.getId() && old.getPassengerRideId() == passenger.getId() && open(old)) return old;
        }
        MatchedUser m = area.matcher.match(rider, passenger, new MatchedPassenger(), true);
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
        invite.setRideType(byRider ? "Rider" : "Passenger");
        Ride from = byRider ? rider : passenger;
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
        invites.put(invite.getId(), invite);
        long to = byRider ? passenger.getUserId() : rider.getUserId();
        area.server.events().toUser(to, notification(byRider ? "RM_PASSENGER_INVITATION" : "RM_RIDER_INVITATION",
                "Ride invitation", from.getUserName() + " invited you to share a ride", invite.getId(), "Invite", invite));
        return invite;
    }

    static boolean open(RideInvite invite) {
        String s = invite.getInvitationStatus();
        return "New".equals(s) || "Received".equals(s) || "Read".equals(s) || "Pending".equals(s);
    }

    /** The invitations of a rider ride (both ways), or of a passenger ride. */
    private Object invitationsOf(long rideId, boolean riderRide) {
        List<RideInvite> list = new ArrayList<>();
        for (RideInvite invite : invites.values()) {
            if ((riderRide ? invite.getRideId() : invite.getPassengerRideId()) == rideId) list.add(invite);
        }
        return list;
    }

    private Object updateStatus(Request r) {
        RideInvite invite = invite(r.longParam("Invitation_id"));
        String status = r.required("Invitation_status");
        if (!open(invite) && !"Cancelled".equals(status)) return invite;
        invite.setInvitationStatus(status);
        invite.setLastUpdatedTime(new Date());
        publishStatus(invite);
        return invite;
    }

    /** The invitation's new status reaches both users (invsts). */
    void publishStatus(RideInvite invite) {
        RideInviteStatus status = new RideInviteStatus(invite.getId(), invite.getInvitationStatus(), invite.getRideId(),
                invite.getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
        status.setMsgObjType("invsts");
        area.server.events().toUser(invite.getRiderId(), status);
        area.server.events().toUser(invite.getPassengerId(), status);
    }

    /** Closes the open invitations of a rider ride and/or a passenger ride (0: any). */
    void closeInvitesOf(long riderRideId, long passengerRideId) {
        for (RideInvite invite : invites.values()) {
            boolean of = (riderRideId == 0 || invite.getRideId() == riderRideId) && (passengerRideId == 0 || invite.getPassengerRideId() == passengerRideId);
            if (of && open(invite)) {
                invite.setInvitationStatus("Cancelled");
                publishStatus(invite);
            }
        }
    }

    /**
     * Joins the passenger ride to the rider ride at the agreed pickup and drop: the passenger ride
     * gets its ride giver, pickup, drop, distance, points and status Scheduled, the seats are taken,
     * the invitation is Accepted and both users hear of it.
     */
    private Object join(Request r) {
        RiderRide rider = area.riderRide(r.longParam("id"));
        PassengerRide ride = area.passengerRide(r.longParam("passengerRideId"));
        long inviteId = r.longParam("Invitation_id", 0);
        RideInvite invite = inviteId > 0 ? invites.get(inviteId) : null;
        if (invite != null && !open(invite)) throw new ApiError(400, 1404, "This invitation is " + invite.getInvitationStatus());
        if (!CarpoolArea.active(rider)) throw new ApiError(400, 1405, "The ride is " + rider.getStatus());
        if (ride.getRideId() == rider.getId()) throw new ApiError(400, 1406, "Already joined this ride");
        if (!"Requested".equals(ride.getStatus())) throw new ApiError(400, 1407, "The ride taker has joined another ride");
        if (rider.getAvailableSeats() < ride.getNoOfSeats()) throw new ApiError(400, 1403, "No seats left in the ride");
        if (invite == null) invite = newInvite(rider, ride, true);
        ride.setRideId(rider.getId());
        ride.setRiderId(rider.getUserId());
        ride.setRiderName(rider.getUserName());
        placeOnRoute(rider, ride);
        ride.setPickupAddress(CarpoolArea.orElse(r.param("pickupAddress"), invite.getPickupAddress()));
        ride.setDropAddress(CarpoolArea.orElse(r.param("dropAddress"), invite.getDropAddress()));
        ride.setJoinedTime(new Date());
        ride.setStatus("Scheduled");
        ride.setLastUpdateTime(new Date());
        area.refreshSeats(rider);
        invite.setInvitationStatus("Accepted");
        invite.setInvitationActionTime(new Date());
        invite.setLastUpdatedTime(new Date());
        publishStatus(invite);
        closeOtherInvites(ride, invite);
        area.server.events().toUser(rider.getUserId(), area.statusOf(rider, ride));
        area.server.events().toUser(ride.getUserId(), area.statusOf(rider, ride));
        area.server.events().toUser(ride.getUserId(), entity(ride, "psgrinst"));
        area.server.events().toUser(rider.getUserId(), entity(rider, "riderinst"));
        // the side that did not make the call is told who joined (the fields its handlers read)
        long caller = area.server.area(AccountArea.class).callerId(r);
        if (caller != rider.getUserId()) area.server.events().toUser(rider.getUserId(), notification("RM_PASSENGER_JOIN_RIDE_RIDER", "Ride taker joined",
                ride.getUserName() + " joined your ride", rider.getId(), "Rider", joined(rider, ride, "Rider")));
        if (caller != ride.getUserId()) area.server.events().toUser(ride.getUserId(), notification("RM_PASSENGER_JOIN_RIDE_PASSENGER", "Ride confirmed",
                "You joined " + rider.getUserName() + "'s ride", ride.getId(), "Passenger", joined(rider, ride, "Passenger")));
        return invite;
    }

    /** What a "ride joined" notification carries, as text: the ride giver's ride, the ride taker and their ride, whose side is told. */
    private static Map<String, String> joined(RiderRide rider, PassengerRide ride, String rideType) {
        return new LinkedHashMap<>(Map.of("id", String.valueOf(rider.getId()), "passengerid", String.valueOf(ride.getUserId()),
                "passengerRideId", String.valueOf(ride.getId()), "rideType", rideType));
    }

    /** The passenger ride's pickup, drop, their times, shared distance and points on the ride giver's route. */
    void placeOnRoute(RiderRide rider, PassengerRide ride) {
        MatchedUser m = area.matcher.match(rider, ride, new MatchedPassenger(), true);
        ride.setPickupAddress(ride.getStartAddress());
        ride.setPickupLatitude(m.getPickupLocationLatitude());
        ride.setPickupLongitude(m.getPickupLocationLongitude());
        ride.setPickupTime(m.getPickupTime());
        ride.setPkTime(m.getPkTime());
        ride.setDropAddress(ride.getEndAddress());
        ride.setDropLatitude(m.getDropLocationLatitude());
        ride.setDropLongitude(m.getDropLocationLongitude());
        ride.setDropTime(m.getDropTime());
        ride.setDpTime(m.getDpTime());
        ride.setOverLappingDistance(m.getDistance());
        ride.setPoints(m.getPoints());
        ride.setPickupAndDropRoutePolyline(CarpoolGeo.encode(CarpoolGeo.between(CarpoolGeo.decode(rider.getRoutePathPolyline()),
                m.getPickupPointDistanceFromRiderStart(), rider.getDistance() - m.getDropPointDistanceFromRiderEnd())));
    }

    private void closeOtherInvites(PassengerRide ride, RideInvite accepted) {
        for (RideInvite other : invites.values()) {
            if (other != accepted && other.getPassengerRideId() == ride.getId() && open(other)) {
                other.setInvitationStatus("JoinedOtherRide");
                publishStatus(other);
            }
        }
    }

    /** The ride giver declines a ride taker's request (byRider) or the ride taker declines an invitation. */
    private Object reject(Request r, boolean byRider) {
        RideInvite invite = invite(r.longParam("Invitation_id"));
        if (!open(invite)) throw new ApiError(400, 1404, "This invitation is " + invite.getInvitationStatus());
        invite.setInvitationStatus("Rejected");
        invite.setCancellationReason(r.param("rejectReason"));
        invite.setInvitationActionTime(new Date());
        invite.setLastUpdatedTime(new Date());
        publishStatus(invite);
        long to = byRider ? invite.getPassengerId() : invite.getRiderId();
        area.server.events().toUser(to, notification(byRider ? "RM_RIDER_REJECTED_PASSENGER_INVITATION" : "RM_PASSENGER_REJECTED_RIDER_INVITATION",
                "Invitation declined", CarpoolArea.orElse(r.param("rejectReason"), "Your invitation was declined"), invite.getId(), "Invite", invite));
        return invite;
    }

    // ---- messages ----

    /** A model object as a userMsg message entity of the type. */
    static Map<String, Object> entity(Object model, String msgObjType) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = StandInServer.MAPPER.convertValue(model, LinkedHashMap.class);
        map.put("msgObjType", msgObjType);
        map.put("uniqueID", String.valueOf(System.nanoTime()));
        return map;
    }

    /** A user notification (noti) of the type, carrying the object it is about as JSON. */
    static Map<String, Object> notification(String type, String title, String description, long groupValue, String groupName, Object about) {
        Map<String, Object> n = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        n.put("msgObjType", "noti");
        n.put("uniqueID", String.valueOf(System.nanoTime()));
        n.put("id", (int) (now % 1_000_000));
        n.put("uniqueId", now);
        n.put("type", type);
        n.put("title", title);
        n.put("description", description);
        n.put("priority", 2);
        n.put("time", now);
        n.put("expiry", now + 24 * 3600_000L);
        n.put("expiryTime", now + 24 * 3600_000L);
        n.put("groupName", groupName);
        n.put("groupValue", String.valueOf(groupValue));
        n.put("msgClassName", about.getClass().getName());
        try {
            n.put("msgObjectJson", StandInServer.MAPPER.writeValueAsString(about));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        n.put("isActionRequired", type.endsWith("INVITATION"));
        return n;
    }
}
