/*
 * Holds a passenger match in the MatchedUserOld layout and converts it into a MatchedPassenger.
 * The MatchedUserOld constructor takes a distance and a rating where MatchedPassenger takes pickup
 * coordinates. The static converter builds a new MatchedPassenger and copies fields one by one
 * through getter and setter pairs. Like MatchedPassenger, it defaults to one required seat.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class MatchedPassengerOld extends MatchedUserOld {
   
    public static final String REQUIRED_SEATS = "requiredSeats";
    public static final String FLD_PASSENGER_ROUTE_ID = "passengerRouteId";

    private static final long serialVersionUID = 6816530336593295874L;

    private int requiredSeats = 1;

    /**
     * Copies each field through a getter and setter pair into a new MatchedPassenger and leaves
     * the source unchanged. The role is copied from the source, replacing the "Passenger" value
     * set by the new object's constructor. passengerTaxiRideId is never set, so it stays zero on
     * the result. A field added to either type is carried over only if a matching line is added
     * here. A null argument throws NullPointerException at the first getter.
     */
    public static MatchedPassenger getMatchedPassengerObject(MatchedPassengerOld matchedPassenger) {
        MatchedPassenger matchedPassengerNew=new MatchedPassenger();

        matchedPassengerNew.setUserid(matchedPassenger.getUserid());
        matchedPassengerNew.setRideid(matchedPassenger.getRideid());
        matchedPassengerNew.setName(matchedPassenger.getName());
        matchedPassengerNew.setImageURI(matchedPassenger.getImageURI());
        matchedPassengerNew.setUserRole(matchedPassenger.getUserRole());
        matchedPassengerNew.setGender(matchedPassenger.getGender());
        matchedPassengerNew.setRating(matchedPassenger.getRating());
        matchedPassengerNew.setStartDate(matchedPassenger.getStartDate());
        matchedPassengerNew.setFromLocationAddress(matchedPassenger.getFromLocationAddress());
        matchedPassengerNew.setFromLocationLatitude(matchedPassenger.getFromLocationLatitude());
        matchedPassengerNew.setFromLocationLongitude(matchedPassenger.getFromLocationLongitude());
        matchedPassengerNew.setToLocationAddress(matchedPassenger.getToLocationAddress());
        matchedPassengerNew.setToLocationLatitude(matchedPassenger.getToLocationLatitude());
        matchedPassengerNew.setToLocationLongitude(matchedPassenger.getToLocationLongitude());
        matchedPassengerNew.setPickupLocationAddress(matchedPassenger.getPickupLocationAddress());
        matchedPassengerNew.setPickupLocationLatitude(matchedPassenger.getPickupLocationLatitude());
        matchedPassengerNew.setPickupLocationLongitude(matchedPassenger.getPickupLocationLongitude());
        matchedPassengerNew.setPickupTime(matchedPassenger.getPickupTime());
        matchedPassengerNew.setDropLocationAddress(matchedPassenger.getDropLocationAddress());
        matchedPassengerNew.setSavePickupDrop(matchedPassenger.getSavePickupDrop());
        matchedPassengerNew.setDropLocationLatitude(matchedPassenger.getDropLocationLatitude());
        matchedPassengerNew.setDropLocationLongitude(matchedPassenger.getDropLocationLongitude());
        matchedPassengerNew.setPassengerReachTimeToPickup(matchedPassenger.getPassengerReachTimeToPickup());
        matchedPassengerNew.setDropTime(matchedPassenger.getDropTime());
        matchedPassengerNew.setDistance(matchedPassenger.getDistance());
        matchedPassengerNew.setPoints(matchedPassenger.getPoints());
        matchedPassengerNew.setMatchPercentage(matchedPassenger.getMatchPercentage());
        matchedPassengerNew.setRoutePolyline(matchedPassenger.getRoutePolyline());
        matchedPassengerNew.setNoOfReviews(matchedPassenger.getNoOfReviews());
        matchedPassengerNew.setCallSupport(matchedPassenger.getCallSupport());
        // Set to true for every converted passenger instead of copying the source's value.
        matchedPassengerNew.setEnableChatAndCall(true);
        matchedPassengerNew.setRideDistance(matchedPassenger.getRideDistance());
        matchedPassengerNew.setPrefPickupDropId(matchedPassenger.getPrefPickupDropId());
        matchedPassengerNew.setVerificationStatus(matchedPassenger.getVerificationStatus());
        matchedPassengerNew.setCompanyName(matchedPassenger.getCompanyName());
        matchedPassengerNew.setLastRideCreatedTime(matchedPassenger.getLastRideCreatedTime());
        matchedPassengerNew.setRouteId(matchedPassenger.getRouteId());
        matchedPassengerNew.setRideNotes(matchedPassenger.getRideNotes());
        matchedPassengerNew.setNewFare(matchedPassenger.getNewFare());
        matchedPassengerNew.setFareChange(matchedPassenger.getFareChange());
        matchedPassengerNew.setPickupLandmark(matchedPassenger.getPickupLandmark());
        matchedPassengerNew.setDropLandmark(matchedPassenger.getDropLandmark());
        matchedPassengerNew.setAdditionalPickupPoints(matchedPassenger.getAdditionalPickupPoints());
        matchedPassengerNew.setAdditionalDropPoints(matchedPassenger.getAdditionalDropPoints());
        matchedPassengerNew.setDistOnPsgrRoute(matchedPassenger.getDistOnPsgrRoute());
        matchedPassengerNew.setAllowFareChange(matchedPassenger.getAllowFareChange());
        matchedPassengerNew.setContactNo(matchedPassenger.getContactNo());
        // The seat count moves from the old type's own field to the new type's field.
        matchedPassengerNew.setRequiredSeats(matchedPassenger.getRequiredSeats());
        matchedPassengerNew.setLastResponseTime(matchedPassenger.getLastResponseTime());

        return matchedPassengerNew;
    }

    /**
     * Covariant override, so callers get a MatchedPassengerOld without casting.
     */
    @Override
    public MatchedPassengerOld clone() throws CloneNotSupportedException {

        return (MatchedPassengerOld) super.clone();
    }

    /**
     * The role is set after super(), so it replaces whatever MatchedUserOld's no-argument
     * constructor leaves.
     */
    public MatchedPassengerOld() {
        super();
        setUserRole("Passenger");
    }

    public MatchedPassengerOld(long userId, long rideId, String name, double fromLocationLatitude,
                               double fromLocationLongitude, Date startDate, String fromLocationAddress,
                               double toLocationLatitude, double toLocationLongitude, Date pickupTime,
                               double distance, int rating, int requiredSeats, String pickupLocationAddress, String dropLocationAddress)
    {
        // Passes distance and rating to MatchedUserOld together with the fixed role "Passenger";
        // requiredSeats is kept in this class.
        super(userId, rideId, "Passenger", name, fromLocationLatitude, fromLocationLongitude, startDate, fromLocationAddress,
                toLocationLatitude, toLocationLongitude, pickupTime, distance, rating, pickupLocationAddress, dropLocationAddress);

        this.requiredSeats = requiredSeats;
    }

    public int getRequiredSeats() {
        return requiredSeats;
    }

    public void setRequiredSeats(int requiredSeats) {
        this.requiredSeats = requiredSeats;
    }

}
