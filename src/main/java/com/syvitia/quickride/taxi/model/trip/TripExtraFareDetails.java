/*
 * Carries a trip's extra charges (tolls, interstate taxes, parking, additional and night charges)
 * as independent doubles with Lombok accessors, and Jackson ignores unknown JSON properties when
 * reading it.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Class represents extra fare details of a trip
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TripExtraFareDetails implements Serializable {
    private static final long serialVersionUID = -3791653031187346349L;

    private double tollFare;
    private double interstateTaxes;
    private double parkingCharges;
    private double additionalFares;
    private double nightCharges;

}
