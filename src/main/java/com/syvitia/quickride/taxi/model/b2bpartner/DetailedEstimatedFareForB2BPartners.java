/*
 * Carries a partner fare estimate: a trip type, a start and end time, a list of fares and an
 * error. It is serializable and tolerates unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.syvitia.quickride.taxi.model.exception.error.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedEstimatedFareForB2BPartners implements Serializable {

    private static final long serialVersionUID = 4042255472974482162L;

    /**
     * The explicit false matches the primitive default.
     */
    private boolean serviceableArea = false;

    private String tripType;

    private long startTime;

    private long endTime;

    /**
     * Stays null when absent; no empty list is created.
     */
    private List<FareForB2BPartners> fare;

    private Error error;
    
}
