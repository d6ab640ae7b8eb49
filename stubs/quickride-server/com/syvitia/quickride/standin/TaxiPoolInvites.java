package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the taxi pool's invitations to carpool ride takers (test scope): a shared taxi's
 * probable passengers include the open carpool ride takers near its pickup and drop; an invitation
 * to one carries the taxi's shared fare and reaches the taker as NOT_TAXI_INVITE; the taker's side
 * reads the taxi group as it would be with them in it (matchedTaxi, validate) and joins it by
 * booking with the group's id, which accepts the invitation and tells the group. The ride taker's
 * ride view offers the best of those taxis on its way (taxi/group/match).
 */
class TaxiPoolInvites {
    private final TaxiArea area;

    TaxiPoolInvites(TaxiArea area) {
        this.area = area;
    }

    void register(StandInServer server) {
        server.route("GET", TaxiArea.MATCH + "/taxi/group/match/findProbablePassengers", r -> probablePassengers(area.passenger(r, "taxiRidePassengerId")));
        server.route("PUT", TaxiArea.DEMAND + "/taxiride/invite", r -> invite(r.json("taxiInvite", TaxiRideInvite.class)));
        server.route("GET", TaxiArea.MATCH + "/taxi/group/match/matchedTaxi", r -> {
            PassengerRide ride = carpool().passengerRide(r.longParam("passengerRideId"));
            return matchedGroup(area.group(r.longParam("taxiGroupId")), ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(), ride.getNoOfSeats());
        });
        server.route("POST", TaxiArea.MATCH + "/taxi/group/match", r -> bestGroup(r.longParam("userId"), r.longParam("startTime"), r.doubleParam("startLat"),
                r.doubleParam("startLng"), r.doubleParam("endLat"), r.doubleParam("endLng"), (int) r.longParam("noOfSeats", 1)));
        server.route("POST", TaxiArea.MATCH + "/taxi/group/match/validate", r -> matchedGroup(area.group(r.longParam("taxiGroupId")),
                r.doubleParam("startLat"), r.doubleParam("startLng"), r.doubleParam("endLat"), r.doubleParam("endLng"), (int) r.longParam("noOfSeats", 1)));
    }

    CarpoolArea carpool() {
        return area.server.area(CarpoolArea.class);
    }

    /** The shared taxis' other passengers, then the open carpool ride takers on the same way. */
    List<MatchingTaxiPassenger> probablePassengers(TaxiRidePassenger mine) {
        List<MatchingTaxiPassenger> found = area.pool.probablePassengers(mine);
        for (PassengerRide p : carpool().passengerRides.values()) {
            if (p.getUserId() == mine.getUserId() || !"Requested".equals(p.getStatus())
                    || !near(mine, p.getStartLatitude(), p.getStartLongitude(), p.getEndLatitude(), p.getEndLongitude())) continue;
            MatchingTaxiPassenger m = new MatchingTaxiPassenger();
            m.setUserid(p.getUserId());
            m.setRideid(p.getId());
            m.setName(p.getUserName());
            m.setUserRole("Passenger");
            m.setStartDate(p.getStartTime());
            m.setFromLocationAddress(p.getStartAddress());
            m.setFromLocationLatitude(p.getStartLatitude());
            m.setFromLocationLongitude(p.getStartLongitude());
            m.setToLocationAddress(p.getEndAddress());
            m.setToLocationLatitude(p.getEndLatitude());
            m.setToLocationLongitude(p.getEndLongitude());
            m.setPickupLocationAddress(p.getStartAddress());
            m.setPickupLocationLatitude(p.getStartLatitude());
            m.setPickupLocationLongitude(p.getStartLongitude());
            m.setDropLocationAddress(p.getEndAddress());
            m.setDropLocationLatitude(p.getEndLatitude());
            m.setDropLocationLongitude(p.getEndLongitude());
            m.setDistance(p.getDistance());
            m.setPkTime(p.getStartTime() == null ? mine.getPickupTimeMs() : p.getStartTime().getTime());
            m.setRequiredSeats(Math.max(1, p.getNoOfSeats()));
            m.setTaxiRouteId(mine.getRouteId());
            m.setTaxiRoutePolyline(mine.getRoutePolyline());
            m.setMaxPoints(mine.getMaxFare());
            m.setMinPoints(sharedFare(mine));
            found.add(TaxiPool.asSeen(area.server, m, mine));
        }
        return found;
    }

    static boolean near(TaxiRidePassenger taxi, double startLat, double startLng, double endLat, double endLng) {
        return CarpoolGeo.km(taxi.getStartLat(), taxi.getStartLng(), startLat, startLng) <= TaxiPool.NEAR_KM
                && CarpoolGeo.km(taxi.getEndLat(), taxi.getEndLng(), endLat, endLng) <= TaxiPool.NEAR_KM;
    }

    /** What each of two passengers pays when the taxi's fare is shared. */
    static double sharedFare(TaxiRidePassenger taxi) {
        return Math.round(taxi.getMaxFare() / 2);
    }

    /**
     * A taxi passenger's invitation: to another taxi passenger as the pool keeps it; to a carpool
     * ride taker with the taxi's shared fare, sent to the taker as a notification to act on.
     */
    TaxiRideInvite invite(TaxiRideInvite invite) {
        if (!"Passenger".equals(invite.getInvitedRideType())) return area.pool.invite(invite);
        PassengerRide invited = carpool().passengerRides.get(invite.getInvitedRideId());
        TaxiRidePassenger inviting = area.passengers.get(invite.getInvitingRideId());
        if (invited == null || !"Requested".equals(invited.getStatus())) throw new ApiError(400, 1101, "The ride you invited is no longer open");
        if (inviting == null || TaxiArea.closed(inviting)) throw new ApiError(400, 1103, "Your taxi ride is no longer open");
        invite.setId(String.valueOf(area.server.nextId()));
        invite.setStatus("New");
        invite.setTaxiRideGroupId(inviting.getTaxiGroupId());
        invite.setInvitingUserName(inviting.getUserName());
        invite.setInvitedUserName(invited.getUserName());
        invite.setFixedFareRefId(inviting.getFixedFareRefId());
        invite.setMaxFare(inviting.getMaxFare());
        invite.setMinFare(sharedFare(inviting));
        area.pool.invites.put(invite.getId(), invite);

        UserNotification n = new UserNotification();
        n.setId((int) area.server.nextId());
        n.setUniqueId(area.server.nextId());
        n.setUniqueID(String.valueOf(n.getUniqueId()));
        n.setType("NOT_TAXI_INVITE");
        n.setTitle("Taxipool invite");
        n.setDescription(inviting.getUserName() + " invited you to share a taxi to " + inviting.getEndAddress());
        n.setPriority(1);
        n.setTime(new Date());
        n.setSendFrom(inviting.getUserId());
        n.setSendTo(String.valueOf(invited.getUserId()));
        n.setIsActionRequired(true);
        n.setGroupName("taxiRideInviteId");
        n.setGroupValue(invite.getId());
        n.setMsgClassName(TaxiRideInvite.class.getName());
        try {
            n.setMsgObjectJson(StandInServer.MAPPER.writeValueAsString(invite));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        n.setMsgObjType("noti");
        area.server.events().toUser(invited.getUserId(), n);
        return invite;
    }

    /**
     * The best shared taxi for a carpool ride taker: of the open shared taxis of others that leave
     * within an hour of the ride and could take the taker from this pickup to this drop, the one
     * with the least shared fare; none (an empty answer) when no taxi fits.
     */
    MatchedTaxiRideGroup bestGroup(long userId, long startTime, double startLat, double startLng, double endLat, double endLng, int seats) {
        MatchedTaxiRideGroup best = null;
        for (TaxiRideGroup g : area.groups.values()) {
            if ("Exclusive".equalsIgnoreCase(g.getShareType()) || Math.abs(g.getStartTimeMs() - startTime) > 60 * 60_000L) continue;
            MatchedTaxiRideGroup m = matchedGroup(g, startLat, startLng, endLat, endLng, seats);
            if (m.getJoinedPassengers().isEmpty() || m.getJoinedPassengers().stream().anyMatch(p -> p.getUserId() == userId)) continue;
            if (best == null || m.getMinPoints() < best.getMinPoints()) best = m;
        }
        return best;
    }

    /**
     * The taxi group as it would be with a new passenger from this pickup to this drop: its joined
     * passengers and the fares; without joined passengers when the group can't take them.
     */
    MatchedTaxiRideGroup matchedGroup(TaxiRideGroup g, double startLat, double startLng, double endLat, double endLng, int seats) {
        MatchedTaxiRideGroup m = new MatchedTaxiRideGroup();
        List<TaxiRidePassenger> joined = new ArrayList<>();
        for (TaxiRidePassenger p : area.passengers.values()) {
            if (p.getTaxiGroupId() == g.getId() && !TaxiArea.closed(p)) joined.add(p);
        }
        m.setJoinedPassengers(joined);
        m.setTaxiRideGroupId(g.getId());
        m.setShareType(g.getShareType());
        m.setStatus(g.getStatus());
        m.setCapacity((short) g.getCapacity());
        m.setAvailableSeats((short) g.getAvailableSeats());
        m.setNoOfPassengers((short) g.getNoOfPassengers());
        m.setStartTimeMs(g.getStartTimeMs());
        m.setEndTimeMs(g.getExpectedEndTimeMs());
        m.setStartAddress(g.getStartAddress());
        m.setStartLat(g.getStartLat());
        m.setStartLng(g.getStartLng());
        m.setEndAddress(g.getEndAddress());
        m.setEndLat(g.getEndLat());
        m.setEndLng(g.getEndLng());
        m.setPickupLat(startLat);
        m.setPickupLng(startLng);
        m.setPickupTimeMs(g.getStartTimeMs());
        m.setDropLat(endLat);
        m.setDropLng(endLng);
        m.setDistance(g.getDistance());
        m.setTotalDistance(g.getDistance());
        m.setRouteId(g.getRouteId());
        m.setRoutePolyline(g.getRoutePolyline());
        m.setFixedFareRefId(g.getFixedFareRefId());
        m.setPickupSequenceOrder(g.getNoOfPassengers() + 1);
        m.setDropSequenceOrder(g.getNoOfPassengers() + 1);
        if (joined.isEmpty() || g.getAvailableSeats() < seats || !TaxiRideGroup.BOOKING_STATUS_OPEN.equals(g.getBookingStatus())
                || !near(joined.get(0), startLat, startLng, endLat, endLng)) {
            m.setJoinedPassengers(new ArrayList<>());
            return m;
        }
        m.setDeviatedFromOriginalRoute(false);
        m.setMaxPoints(joined.get(0).getMaxFare());
        m.setMinPoints(sharedFare(joined.get(0)));
        return m;
    }

    /** The group's other open passengers, as a passenger's details name them. */
    List<TaxiRidePassengerBasicInfo> othersOf(TaxiRidePassenger p) {
        List<TaxiRidePassengerBasicInfo> others = new ArrayList<>();
        for (TaxiRidePassenger other : area.passengers.values()) {
            if (other.getTaxiGroupId() != p.getTaxiGroupId() || other.getId() == p.getId() || TaxiArea.closed(other)) continue;
            TaxiRidePassengerBasicInfo info = StandInServer.MAPPER.convertValue(other, TaxiRidePassengerBasicInfo.class);
            info.setFare(other.getMaxFare());
            others.add(info);
        }
        return others;
    }

    /** A booking that joined a group on an invitation: the invitation is accepted and the group's others hear of it. */
    void joined(TaxiRidePassenger p) {
        TaxiRideInvite invite = p.getRefInviteId() == null ? null : area.pool.invites.get(p.getRefInviteId());
        if (invite == null || invite.getTaxiRideGroupId() != p.getTaxiGroupId()) return;
        invite.setStatus("ACCEPTED");
        area.publishGroupStatus(area.groups.get(p.getTaxiGroupId()), null, null, null);
        for (TaxiRidePassenger other : area.passengers.values()) {
            if (other.getTaxiGroupId() == p.getTaxiGroupId() && other.getId() != p.getId() && !TaxiArea.closed(other)) area.publishPassengerStatus(other);
        }
    }
}
