/*
 * Serializable bean pairing a RentalTaxiRideStopPoint with an actual travelled distance; Lombok
 * adds accessors but no constructor, so only the default no-argument one exists.
 */
package com.syvitia.quickride.taxi.model.book.rental;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RentalTaxiRideDetails implements Serializable {

    private static final long serialVersionUID = -1866124610017221653L;
    private RentalTaxiRideStopPoint rentalTaxiRideStopPoint;
    private double actualTravelledDistance;
}
