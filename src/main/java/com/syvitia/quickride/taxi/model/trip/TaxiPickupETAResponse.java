package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * It will have the eta response for the assigned driver to reach the pickup location.
 * Additional flag has been provided to indicate if the assigned driver currently has an inprogress trip.
 * */
@Getter @Setter @ToString
@AllArgsConstructor @NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiPickupETAResponse implements Serializable
{
    private static final long serialVersionUID = 8773804367830007020L;

    /**
     * Stays null when never set, since no default ETA is created.
     */
    private ETAResponse etaResponse;
    /**
     * Defaults to false when absent from the JSON, so a missing flag reads as no in-progress trip.
     */
    private boolean hasInProgressTrip;
}
