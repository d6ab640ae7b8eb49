package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;
import com.syvitia.quickride.domain.model.RideContribution;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.syvitia.quickride.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for what the servers tell of a carpool ride beside the ride itself (test scope): a ride
 * taker's fare breakup (the points of the joined ride and what its bills paid), a ride's
 * contribution (the distance shared with ride takers, the petrol and CO2 that saved) and the path
 * the ride giver travelled (the locations the ride giver's app sent, in order).
 */
final class CarpoolRideInfo {

    private final CarpoolArea area;
    private final Map<Long, List<double[]>> travelled = new ConcurrentHashMap<>();

    CarpoolRideInfo(CarpoolArea area) {
        this.area = area;
    }

    void register(StandInServer server) {
        server.route("GET", CarpoolArea.API + "/QRPassengerRide/fareBreakup", r -> fareBreakup(area.passengerRide(r.longParam("id"))));
        server.route("GET", CarpoolArea.API + "/QRRide/rideContribution", r -> contribution(r.longParam("id")));
        server.route("GET", CarpoolArea.RL + "/QRRideLocation/ridePath", r -> CarpoolGeo.encode(travelled.getOrDefault(r.longParam("riderRideId"), List.of())));
    }

    /** A location the app sent: the ride giver's extends the travelled path of the ride. */
    void moved(RiderRide ride, RideParticipantLocation at) {
        if (ride != null && ride.getUserId() == at.getUserId()) {
            travelled.computeIfAbsent(ride.getId(), id -> new ArrayList<>()).add(new double[]{at.getLatitude(), at.getLongitude()});
        }
    }

    /** The taker's points in the joined ride and what its bills paid of them. */
    private PassengerRideFareBreakUp fareBreakup(PassengerRide ride) {
        PassengerRideFareBreakUp breakup = new PassengerRideFareBreakUp();
        breakup.setRideId(ride.getId());
        breakup.setTotalFare(ride.getPoints());
        List<RidePaymentDetails> payments = new ArrayList<>();
        double paid = 0;
        for (RideBillingDetails bill : area.bills.getOrDefault(ride.getRideId(), List.of())) {
            if (!String.valueOf(ride.getId()).equals(bill.getRefId())) continue;
            RidePaymentDetails payment = new RidePaymentDetails();
            payment.setRideId(String.valueOf(ride.getId()));
            payment.setUserId(ride.getUserId());
            payment.setAmount(bill.getRideTakerTotalAmount());
            payment.setStatus("Paid");
            payment.setTxnTimeMs(bill.getActualEndTimeMs());
            payments.add(payment);
            paid += bill.getRideTakerTotalAmount();
        }
        breakup.setPaidAmount(paid);
        breakup.setRidePaymentDetails(payments);
        return breakup;
    }

    /**
     * What a ride taker's completed ride saved, as the app reckons a taker's savings: the petrol
     * and CO2 of the shared distance (to 0.1) and a vehicle off the road for each seat.
     */
    static void saved(PassengerRide ride) {
        ride.setFuelSaved(NumberUtils.round(RideContribution.petrolSavedForDistance(ride.getOverLappingDistance()), 1));
        ride.setCo2Saved(NumberUtils.round(RideContribution.co2ReducedForDistance(ride.getOverLappingDistance()), 1));
        ride.setNoOfVehiclesTakenOffRoad(ride.getNoOfSeats());
    }

    /** The distance a ride (of a ride giver or a ride taker) shared, with the petrol and CO2 that saved. */
    private RideContribution contribution(long rideId) {
        double shared = 0;
        long userId;
        if (area.riderRides.containsKey(rideId)) {
            RiderRide ride = area.riderRides.get(rideId);
            userId = ride.getUserId();
            for (PassengerRide p : area.passengerRides.values()) {
                if (p.getRideId() == rideId && !"Cancelled".equals(p.getStatus())) shared += p.getOverLappingDistance();
            }
        } else {
            PassengerRide ride = area.passengerRide(rideId);
            userId = ride.getUserId();
            shared = ride.getRideId() > 0 ? ride.getOverLappingDistance() : 0;
        }
        RideContribution contribution = new RideContribution();
        contribution.setUserId(userId);
        contribution.setDistanceShared(CarpoolArea.round(shared));
        contribution.setPetrolSaved(RideContribution.petrolSavedForDistance(shared));
        contribution.setCo2Reduced(RideContribution.co2ReducedForDistance(shared));
        return contribution;
    }
}
