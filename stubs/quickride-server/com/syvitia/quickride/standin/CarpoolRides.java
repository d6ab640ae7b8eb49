package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.RiderRide;

/**
 * Stand-in for the API server's part of a ride giver's changes to an offered ride (test scope):
 * freezing a ride (no more ride takers join it; the route matcher leaves it out) and unfreezing it.
 * The ride giver's app hears of the new state (freezeridest), as its other screens keep the ride.
 */
final class CarpoolRides {

    private CarpoolRides() {
    }

    static void register(CarpoolArea carpool, StandInServer server) {
        server.route("PUT", CarpoolArea.API + "/QRRiderRide/freezeRide", r -> {
            RiderRide ride = carpool.riderRide(r.longParam("id"));
            if (!CarpoolArea.active(ride) || "Started".equals(ride.getStatus())) throw new ApiError(400, 1226, "Ride can't be frozen now");
            ride.setFreezeRide(Boolean.parseBoolean(r.required("freezeRide")));
            server.events().toUser(ride.getUserId(), CarpoolInvites.entity(new FreezeRideStatus(ride.getId(), ride.getFreezeRide()), "freezeridest"));
            return ride;
        });
    }
}
