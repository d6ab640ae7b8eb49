package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (test scope) for the users' rides as the social part of the servers sees them: the
 * co-travellers of a user, those the user shared a completed carpool ride with (as ride giver or
 * ride taker).
 */
class SocialRides {
    private final SocialArea social;

    SocialRides(SocialArea social) {
        this.social = social;
    }

    void register(StandInServer s) {
        s.route("GET", SocialArea.API + "/QRRide/cotravellers", r -> coTravellers(SocialArea.userOf(r)));
    }

    /** The user's ride partners from completed rides, one contact each. */
    List<Contact> coTravellers(long userId) {
        CarpoolArea carpool = social.server().area(CarpoolArea.class);
        Map<Long, Contact> partners = new LinkedHashMap<>();
        for (PassengerRide p : carpool.passengerRides.values()) {
            if (!Ride.RIDE_STATUS_COMPLETED.equals(p.getStatus())) continue;
            RiderRide rider = carpool.riderRides.get(p.getRideId());
            if (rider == null) continue;
            if (p.getUserId() == userId) partners.put(rider.getUserId(), contact(userId, rider.getUserId(), true));
            else if (rider.getUserId() == userId) partners.put(p.getUserId(), contact(userId, p.getUserId(), false));
        }
        return new ArrayList<>(partners.values());
    }

    private Contact contact(long userId, long partnerId, boolean partnerGaveTheRide) {
        UserProfile profile = social.users.profile(partnerId);
        Contact c = new Contact(userId, String.valueOf(partnerId), profile.getUserName(), profile.getGender(), Contact.RIDE_PARTNER,
                profile.getImageURI(), null, true, social.users.user(partnerId).getContactNo());
        c.setContactStatus(Contact.RIDE_COMPLETED_RIDE_PARTNER);
        c.setDefaultRole(partnerGaveTheRide ? "Rider" : "Passenger");
        return c;
    }
}
