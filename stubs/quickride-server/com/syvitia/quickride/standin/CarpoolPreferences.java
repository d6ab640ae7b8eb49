package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.SecurityPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the user preference service's carpool part (test scope): the ride and security
 * preferences a user saved, and what the route matcher takes from them (time window, least match
 * percentage as ride giver and as ride taker, vehicle kind, same gender only).
 */
final class CarpoolPreferences {

    static final Map<Long, RidePreferences> RIDE = new ConcurrentHashMap<>();
    static final Map<Long, SecurityPreferences> SECURITY = new ConcurrentHashMap<>();

    int timeWindowMin = CarpoolMatcher.TIME_WINDOW_MIN;
    double maxWalkKm = CarpoolMatcher.MAX_WALK_KM;
    int minMatchAsRider, minMatchAsPassenger;
    String vehicle = "Both";
    boolean sameGenderOnly;
    private long userId;

    static void register(StandInServer server) {
        server.route("PUT", CarpoolArea.API + "/QrUserPreferences/RidePreferences/update", r -> {
            RidePreferences prefs = r.as(RidePreferences.class);
            prefs.setAllowRideMatchToJoinedGroups(Boolean.parseBoolean(r.param("joinedGroupRestriction")));
            RIDE.put(prefs.getUserId(), prefs);
            return prefs;
        });
        server.route("PUT", CarpoolArea.API + "/QrUserPreferences/SecurityPreferences/update", r -> {
            SecurityPreferences prefs = r.as(SecurityPreferences.class);
            SECURITY.put(prefs.getUserId(), prefs);
            return prefs;
        });
    }

    static CarpoolPreferences of(StandInServer server, long userId) {
        CarpoolPreferences p = new CarpoolPreferences();
        p.userId = userId;
        RidePreferences ride = RIDE.get(userId);
        if (ride != null) {
            if (ride.getRideMatchTimeThreshold() > 0) p.timeWindowMin = ride.getRideMatchTimeThreshold();
            p.minMatchAsRider = ride.getRideMatchPercentageAsRider();
            p.minMatchAsPassenger = ride.getRideMatchPercentageAsPassenger();
            if (ride.getPreferredVehicle() != null) p.vehicle = ride.getPreferredVehicle();
        }
        SecurityPreferences security = SECURITY.get(userId);
        p.sameGenderOnly = security != null && security.getShareRidesWithSameGenderUsersOnly();
        return p;
    }

    /** Who may call this user, as the app's code (SecurityPreferences.ALLOW_CALL_*): always until she saves another. */
    static String allowCallsFrom(long userId) {
        SecurityPreferences security = SECURITY.get(userId);
        return security == null || security.getAllowCallsFrom() == null ? SecurityPreferences.ALLOW_CALL_ALWAYS : security.getAllowCallsFrom();
    }

    /** Whether this user shares a ride with the other ride's user and (as ride taker) vehicle. */
    boolean accepts(StandInServer server, Ride other) {
        if (sameGenderOnly && !String.valueOf(CarpoolUsers.gender(server, userId)).equalsIgnoreCase(String.valueOf(CarpoolUsers.gender(server, other.getUserId())))) {
            return false;
        }
        if (other instanceof RiderRide && !"Both".equalsIgnoreCase(vehicle) && ((RiderRide) other).getVehicleType() != null) {
            return vehicle.equalsIgnoreCase(((RiderRide) other).getVehicleType());
        }
        return true;
    }
}
