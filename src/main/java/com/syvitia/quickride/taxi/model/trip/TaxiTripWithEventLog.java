/*
 * Pairs one trip with its list of partner status events, so a single JSON-readable object can
 * carry both.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Trip with all event logs (TaxiRidePartnerStatus) provided to the rider
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripWithEventLog implements Serializable {

    private static final long serialVersionUID = 487819445077140982L;

    private TaxiTrip taxiTrip;
    /**
     * Lombok's setter stores the given list reference, and the list stays null until it is set.
     */
    private List<TaxiRidePartnerStatus> taxiRidePartnerStatuses;
}
