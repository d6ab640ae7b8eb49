package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the taxi pool part of the taxi servers (test scope): other users' open shared taxi
 * bookings whose pickup and drop lie near the caller's (within 2 km each) are its probable
 * passengers (with their profile and the taxi's detour to take them); invitations to them are
 * stored (status New, then Read, Rejected or Cancelled; the invited user hears of a cancel).
 */
class TaxiPool {
    static final double NEAR_KM = 2;

    private final TaxiArea area;
    final Map<String, TaxiRideInvite> invites = new ConcurrentHashMap<>();

    TaxiPool(TaxiArea area) {
        this.area = area;
    }

    void register(StandInServer server) {
        server.route("GET", TaxiArea.MATCH + "/taxi/group/match/findProbablePassengers", r -> probablePassengers(area.passenger(r, "taxiRidePassengerId")));
        server.route("PUT", TaxiArea.DEMAND + "/taxiride/invite", r -> invite(r.json("taxiInvite", TaxiRideInvite.class)));
        server.route("GET", TaxiArea.DEMAND + "/taxiride/invite", r -> invite(r.required("inviteId")));
        server.route("POST", TaxiArea.DEMAND + "/taxiride/invite/cancel", r -> cancel(r.required("inviteId")));
        server.route("POST", TaxiArea.DEMAND + "/taxiride/invite/reject", r -> setStatus(r.required("inviteId"), "Rejected"));
        server.route("PUT", TaxiArea.DEMAND + "/taxiride/invite/updateStatus", r -> setStatus(r.required("inviteId"), r.required("invitationStatus")));
    }

    List<MatchingTaxiPassenger> probablePassengers(TaxiRidePassenger mine) {
        List<MatchingTaxiPassenger> found = new ArrayList<>();
        for (TaxiRidePassenger p : area.passengers.values()) {
            if (p.getUserId() == mine.getUserId() || p.getTaxiGroupId() == mine.getTaxiGroupId() || TaxiArea.closed(p)
                    || "Exclusive".equalsIgnoreCase(p.getShareType())
                    || CarpoolGeo.km(p.getStartLat(), p.getStartLng(), mine.getStartLat(), mine.getStartLng()) > NEAR_KM
                    || CarpoolGeo.km(p.getEndLat(), p.getEndLng(), mine.getEndLat(), mine.getEndLng()) > NEAR_KM) continue;
            MatchingTaxiPassenger m = new MatchingTaxiPassenger();
            m.setUserid(p.getUserId());
            m.setRideid(p.getId());
            m.setPassengerTaxiRideId(p.getId());
            m.setName(p.getUserName());
            m.setUserRole("Passenger");
            m.setStartDate(new Date(p.getStartTimeMs()));
            m.setFromLocationAddress(p.getStartAddress());
            m.setFromLocationLatitude(p.getStartLat());
            m.setFromLocationLongitude(p.getStartLng());
            m.setToLocationAddress(p.getEndAddress());
            m.setToLocationLatitude(p.getEndLat());
            m.setToLocationLongitude(p.getEndLng());
            m.setPickupLocationAddress(p.getStartAddress());
            m.setPickupLocationLatitude(p.getStartLat());
            m.setPickupLocationLongitude(p.getStartLng());
            m.setDropLocationAddress(p.getEndAddress());
            m.setDropLocationLatitude(p.getEndLat());
            m.setDropLocationLongitude(p.getEndLng());
            m.setDistance(p.getDistance());
            m.setPkTime(p.getPickupTimeMs());
            m.setRequiredSeats(p.getNoOfSeats());
            m.setTaxiRouteId(p.getRouteId());
            m.setTaxiRoutePolyline(p.getRoutePolyline());
            m.setMaxPoints(p.getMaxFare());
            m.setMinPoints(p.getMaxFare());
            found.add(asSeen(area.server, m, mine));
        }
        return found;
    }

    /**
     * A match as the taxi's user sees it: its user's profile (verification, rating, calls) and the
     * taxi's detour to take them, km from the taxi's start to their pickup and from their drop to
     * the taxi's end.
     */
    static MatchingTaxiPassenger asSeen(StandInServer server, MatchingTaxiPassenger m, TaxiRidePassenger taxi) {
        UserBasicInfo info = server.area(SocialArea.class).basicInfo(m.getUserid());
        m.setGender(info.getGender());
        m.setImageURI(info.getImageURI());
        m.setCompanyName(info.getCompanyName());
        m.setRating(info.getRating());
        m.setNoOfReviews(info.getNoOfReviews());
        m.setCallSupport(info.getCallSupport());
        m.setProfileVerificationData(info.getProfileVerificationData() != null ? info.getProfileVerificationData()
                : new ProfileVerificationData(m.getUserid(), false, false, false, false, false, 0, 0, 0));
        m.setDeviation(Math.round(100 * (CarpoolGeo.km(taxi.getStartLat(), taxi.getStartLng(), m.getPickupLocationLatitude(), m.getPickupLocationLongitude())
                + CarpoolGeo.km(m.getDropLocationLatitude(), m.getDropLocationLongitude(), taxi.getEndLat(), taxi.getEndLng()))) / 100.0);
        return m;
    }

    TaxiRideInvite invite(TaxiRideInvite invite) {
        TaxiRidePassenger invited = area.passengers.get(invite.getInvitedRideId());
        if (invited == null || TaxiArea.closed(invited)) throw new ApiError(400, 1101, "The ride you invited is no longer open");
        invite.setId(String.valueOf(area.server.nextId()));
        invite.setStatus("New");
        invite.setInvitedUserName(invited.getUserName());
        TaxiRidePassenger inviting = area.passengers.get(invite.getInvitingRideId());
        if (inviting != null) invite.setInvitingUserName(inviting.getUserName());
        invites.put(invite.getId(), invite);
        return invite;
    }

    TaxiRideInvite invite(String id) {
        TaxiRideInvite invite = invites.get(id);
        if (invite == null) throw new ApiError(404, 1102, "No such invitation");
        return invite;
    }

    TaxiRideInvite setStatus(String id, String status) {
        TaxiRideInvite invite = invite(id);
        invite.setStatus(status);
        return invite;
    }

    /** The inviting user takes the invitation back: it is Cancelled, and its invited user is told (taxiInvite). */
    TaxiRideInvite cancel(String id) {
        TaxiRideInvite invite = setStatus(id, "Cancelled");
        invite.setMsgObjType("taxiInvite");
        area.server.events().toUser(invite.getInvitedUserId(), invite);
        return invite;
    }

    /** The invitations a ride sent or got that are still open. */
    List<TaxiRideInvite> openInvitesOf(long rideId) {
        List<TaxiRideInvite> open = new ArrayList<>();
        for (TaxiRideInvite i : invites.values()) {
            if ((i.getInvitingRideId() == rideId || i.getInvitedRideId() == rideId)
                    && !"Cancelled".equals(i.getStatus()) && !"Rejected".equals(i.getStatus())) open.add(i);
        }
        return open;
    }
}
