/*
 * Carries a regular taxi ride's status for one user, with trip type and seat count, as a message
 * entity. Fields are set through the six-argument constructor or the hand-written setters and read
 * through matching getters; unknown JSON properties are dropped on deserialization.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRegularRideStatus extends QuickRideMessageEntity implements Cloneable {

    private static final long serialVersionUID = -5224641329044166759L;

    private long          regularTaxiRideId;
    private long          userId;
    private String        userName;
    private String        status;
    private String        tripType;
    private int           noOfSeats;


    /**
     * Arguments map one-to-one onto fields in declaration order; status and tripType are stored as
     * given, with no check against any set of values.
     */
    public TaxiRegularRideStatus(long regularTaxiRideId, long userId, String userName, String status,String tripType,int noOfSeats) {
        this.regularTaxiRideId = regularTaxiRideId;
        this.userId            = userId;
        this.userName          = userName;
        this.status            = status;
        this.tripType          = tripType;
        this.noOfSeats         = noOfSeats;
    }

    /**
     * Leaves every field at its Java default (0 or null) so a deserializer can create the object
     * and then fill it through the setters.
     */
    public TaxiRegularRideStatus(){}

    public int getNoOfSeats() {
        return noOfSeats;
    }

    public long getRegularTaxiRideId() {
        return regularTaxiRideId;
    }

    public String getStatus() {
        return status;
    }

    public String getTripType() {
        return tripType;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setNoOfSeats(int noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public void setRegularTaxiRideId(long regularTaxiRideId) {
        this.regularTaxiRideId = regularTaxiRideId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
