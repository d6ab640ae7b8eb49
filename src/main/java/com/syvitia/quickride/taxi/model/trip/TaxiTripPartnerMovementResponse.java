package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Every time partner updates his location, calculating how far partner's movement in current coordinates and time to reach pickup coordinates of all passengers
 * will be done.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripPartnerMovementResponse implements Serializable {

    private static final long serialVersionUID = -2666389944635833284L;

    private long taxiGroupId;
    private String tripId;
    private long partnerId;
    /**
     * This holds one movement per passenger pickup. It stays null when the payload omits it, so
     * check for null before iterating.
     */
    private List<TaxiTripPartnerMovement> taxiTripPartnerMovements;
}
