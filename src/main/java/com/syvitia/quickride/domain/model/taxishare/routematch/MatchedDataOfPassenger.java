/*
 * Serializable record of one passenger's match to a taxi route, holding pickup and drop points,
 * distances, times and ride duration, with Lombok accessors; Jackson skips unknown JSON
 * properties.
 */
package com.syvitia.quickride.domain.model.taxishare.routematch;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * Data which holds matched information of a passenger with taxi route
 */
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedDataOfPassenger implements Serializable {

    /**
     * Kept fixed so serialized instances still read back after field changes; altering it makes
     * older serialized forms fail to load.
     */
    private static final long serialVersionUID = 5722430027816030735L;
    private long userId;
    private long passengerRideId;
    private LatLng pickUpPoint;
    private LatLng dropPoint;
    private double finalDistance;
    private double distanceFromStartToPickUp;
    private double distanceFromStartToDrop;
    private double passengerDistance;
    private Date pickUpTime;
    private Date dropTime;
    private Date passengerRideStartTime;
    private double passengerRideDuration;

    @Override
    public String toString() {
        // Lists only the ids, final distance and pickup and drop times; the points and other
        // distances are left out.
        return "MatchedDataOfPassenger [userId=" + userId + ", passengerRideId=" + passengerRideId + ", finalDistance="
                + finalDistance + ", pickUpTime=" + pickUpTime + ", dropTime=" + dropTime + "]";
    }
}
