/*
 * Serializable link of a ride id to a point and a time, with Lombok accessors and toString;
 * Jackson skips unknown properties.
 */
package com.syvitia.quickride.domain.model.taxishare.routematch;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * This class represents matching point and its associated details
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class UserMatchingPointData implements Serializable {
    private static final long serialVersionUID = 5419819501832468557L;
    private long rideId;
    private LatLng point;
    private Date time;

    public UserMatchingPointData(long rideId, LatLng point, Date time) {
        this.rideId = rideId;
        this.point = point;
        this.time = time;
    }

    /**
     * Lets Jackson create an instance and fill it through the setters; until then rideId is zero
     * and point and time are null.
     */
    public UserMatchingPointData() {
    }
}
