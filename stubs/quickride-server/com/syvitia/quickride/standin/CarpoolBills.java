package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

/**
 * The bill of a completed passenger ride (test scope): the shared distance at the ride giver's fare
 * per km for each seat, paid by the ride taker to the ride giver (the money part moves the points).
 * A ride taker who turned trip insurance on (ride preferences) also pays the configured insurance
 * points of a ride. The bill names the ride taker's ride (refId) and the ride giver's (sourceRefId),
 * as the app's trip report, refunds and claims read them.
 */
final class CarpoolBills {

    private CarpoolBills() {
    }

    static RideBillingDetails bill(CarpoolArea area, RiderRide rider, PassengerRide ride) {
        RideBillingDetails bill = new RideBillingDetails();
        double fare = CarpoolMatcher.points(ride.getOverLappingDistance(), rider.getFarePerKm(), ride.getNoOfSeats());
        bill.setRideInvoiceNo(area.server.nextId());
        bill.setFromUserId(ride.getUserId());
        bill.setFromUserName(ride.getUserName());
        bill.setToUserId(rider.getUserId());
        bill.setToUserName(rider.getUserName());
        bill.setRefId(String.valueOf(ride.getId()));
        bill.setSourceRefId(String.valueOf(rider.getId()));
        bill.setRideFare(fare);
        bill.setRideTakerTotalAmount(fare);
        bill.setRideGiverNetAmount(fare);
        bill.setStatus("Completed");
        bill.setType("Passenger");
        bill.setStartLocation(ride.getPickupAddress());
        bill.setEndLocation(ride.getDropAddress());
        bill.setStartTimeMs(ride.getPkTime());
        bill.setEndTimeMs(ride.getDpTime());
        bill.setActualStartTimeMs(ride.getActualStartTime() == null ? ride.getPkTime() : ride.getActualStartTime().getTime());
        bill.setActualEndTimeMs(System.currentTimeMillis());
        bill.setDistance(ride.getOverLappingDistance());
        bill.setUnitFare(rider.getFarePerKm());
        bill.setNoOfSeats(ride.getNoOfSeats());
        bill.setPaymentType(ride.getPymtType());
        RidePreferences preferences = CarpoolPreferences.RIDE.get(ride.getUserId());
        if (preferences != null && preferences.getRideInsuranceEnabled()) bill.setInsurancePoints(MoneyBills.RIDE_INSURANCE_POINTS);
        ride.setPoints(fare);
        return bill;
    }
}
