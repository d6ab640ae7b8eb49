package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

/**
 * Movement which is calculated when partner location is updated
 * For eg. Partner location is updated to the taxi server. Then we take this data and calculating ETA to travel to pickup, time to travel to pickup etc
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripPartnerMovement implements Serializable {

    private static final long serialVersionUID = -2189881599423013673L;

    private double lat;
    private double lng;
    private double distanceToPickup;
    private long timeToPickup; //In seconds
    private long updateTime;    //Updated time in ms
    private double distanceMoved;
}
