/*
 * Value type for one ride's group id, start coordinates and start time in milliseconds; @Data
 * generates accessors, equals and hashCode over all four fields.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NearbyTaxiRide implements Serializable{
    private static final long serialVersionUID = 3218157860468105486L;
    private long groupId;
    private double startLatitude;
    private double startLongitude;
    private long startTimeInMs;

    /**
     * Needed because declaring the four-argument constructor removes the implicit one that Jackson
     * uses by default.
     */
    public NearbyTaxiRide(){

    }
    public NearbyTaxiRide(long groupId, double startLatitude, double startLongitude, long startTimeInMs){
        this.groupId = groupId;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.startTimeInMs = startTimeInMs;
    }
}
