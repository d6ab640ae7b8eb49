/*
 * Represents a passenger matched to a ride, extending MatchedUser with the number of seats wanted
 * and a passenger taxi ride id. Its static helpers work on lists of matches: they split a list by
 * whether a ride id is set, and build display strings for names, counts and a first-ride HTML
 * notice. Instance helpers wrap the pickup and drop coordinates as LatLng and compute the
 * pickup-to-drop duration through DateUtils.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedPassenger extends MatchedUser {

    public static final String REQUIRED_SEATS = "requiredSeats";
    public static final String FLD_PASSENGER_ROUTE_ID = "passengerRouteId";

    private static final long serialVersionUID = 6816530336593295874L;

    /**
     * Defaults to one seat when the no-argument constructor or deserialization leaves it unset.
     */
    private int requiredSeats = 1;
    private long passengerTaxiRideId;

    /**
     * Always passes the role "Passenger" to MatchedUser, so callers cannot choose a role through
     * this constructor.
     */
    public MatchedPassenger(long userId, long rideId, String name, double fromLocationLatitude, double fromLocationLongitude, Date startDate, String fromLocationAddress, double toLocationLatitude, double toLocationLongitude, Date pickupTime, double pickupLatitude, double pickupLongitude, int requiredSeats, String pickupLocationAddress, String dropLocationAddress) {
        super(userId, rideId, "Passenger", name, fromLocationLatitude, fromLocationLongitude, startDate, fromLocationAddress, toLocationLatitude, toLocationLongitude, pickupTime, pickupLatitude, pickupLongitude, pickupLocationAddress, dropLocationAddress);
        this.requiredSeats = requiredSeats;
    }

    /**
     * Covariant override, so callers get a MatchedPassenger without casting; the copy comes from
     * MatchedUser's clone.
     */
    @Override
    public MatchedPassenger clone() throws CloneNotSupportedException {

        return (MatchedPassenger) super.clone();
    }

    public MatchedPassenger() {
        super();
        setUserRole("Passenger");
    }

    /**
     * A passenger counts as active when its ride id is non-zero. Matches go into a new list in
     * their input order, and the input list is not changed. A null list throws
     * NullPointerException from the loop.
     */
    public static List<MatchedPassenger> getActivePassengers(List<MatchedPassenger> passengersList) {
        List<MatchedPassenger> activePassengerList = new ArrayList<>(8);
        for (MatchedPassenger mp : passengersList) {
            if (mp.getRideid() != 0L) {
                activePassengerList.add(mp);
            }
        }
        return activePassengerList;
    }

    /**
     * Complement of getActivePassengers: keeps passengers whose ride id is exactly zero, so each
     * passenger lands in exactly one of the two lists.
     */
    public static List<MatchedPassenger> getInActivePassengers(List<MatchedPassenger> passengersList) {
        List<MatchedPassenger> inActivePassengerList = new ArrayList<>(8);
        for (MatchedPassenger mp : passengersList) {
            if (mp.getRideid() == 0L) {
                inActivePassengerList.add(mp);
            }
        }
        return inActivePassengerList;
    }

    /**
     * Looks at no more than the first ten passengers and returns the HTML notice as soon as one is
     * verified and has shared zero rides. For example, with twelve passengers where only the
     * eleventh qualifies, the result is the empty string.
     */
    public static String getFirstTimeUserDisclaimer(List<MatchedPassenger> passengersList){
        int count = 10;
        for(int i=0;i<passengersList.size() && i<count;i++){
            if(passengersList.get(i).getVerificationStatus() && passengersList.get(i).getTotalNoOfRideShared() == 0L){
                return "<p>Take <strong>first ride</strong>&nbsp;with <img src=\"https://images.example/static-images/dollar_new.png\" width=\"15\" height=\"15\" border=\"0\" > badged ride takers to stand a chance to earn 20 more points</p>";
            }
        }
        return "";
    }

    /**
     * Builds a new LatLng from the drop coordinates on each call.
     */
    public LatLng getDropPoint() {
        return new LatLng(this.getDropLocationLatitude(),this.getDropLocationLongitude());
    }


    public long getPassengerTaxiRideId() {
        return passengerTaxiRideId;
    }

    public LatLng getPickupPoint() {
        return new LatLng(this.getPickupLocationLatitude(),this.getPickupLocationLongitude());
    }

    public int getRequiredSeats() {
        return requiredSeats;
    }

    public void setPassengerTaxiRideId(long passengerTaxiRideId) {
        this.passengerTaxiRideId = passengerTaxiRideId;
    }

    public void setRequiredSeats(int requiredSeats) {
        this.requiredSeats = requiredSeats;
    }

    /**
     * Joins at most the first two names with ", " and adds a verb that fits the count. Names A and
     * B give "A, B are"; four passengers give "A, B and 2 more ride takers are"; one gives "A is".
     * An empty list makes the trim of the trailing separator use a negative end index, which
     * throws StringIndexOutOfBoundsException, so callers must pass at least one passenger.
     */
    public static String getPassengerNamesBasedOnCount(List<MatchedPassenger> passengerList) {
        String passengerNames = "";
        int SHOW_NUMBER_OF_RIDES = 2;
        for (int i = 0; i < SHOW_NUMBER_OF_RIDES && i < passengerList.size(); i++) {
            passengerNames = passengerNames + passengerList.get(i).getName() + ", ";
        }
        // drop the trailing ", "
        passengerNames = passengerNames.substring(0, passengerNames.length() - 2);
        if (passengerList.size() > SHOW_NUMBER_OF_RIDES)
            return passengerNames + " and " + (passengerList.size() - SHOW_NUMBER_OF_RIDES) + " more ride takers are";
        else if (passengerList.size() == 2)
            return passengerNames + " are";
        else
            return passengerNames + " is";
    }

    /**
     * Returns "1 ride taker" for one passenger, "N ride takers" for more, and an empty string for
     * an empty list.
     */
    public static String getCountString(List<MatchedPassenger> passengerList) {
        String passengerString = "";
        if (passengerList.size() == 1) {
            passengerString = passengerList.size() + " ride taker";
        } else if (passengerList.size() > 1) {
            passengerString = passengerList.size() + " ride takers";
        }
        return passengerString;
    }

    /**
     * Returns zero when either the drop time or the pickup time is missing. Otherwise it returns
     * the minute difference from DateUtils, called with the drop time first and the pickup time
     * second.
     */
    public int getDurationInMins() {
        int duration = 0;
        if (getDropTime() != null && getPickupTime() != null) {
            duration = DateUtils.calculateTimeDifferenceBetweenDatesInMinsInExact(getDropTime(), getPickupTime());
        }
        return duration;
    }
}
