/*
 * Pairs a taxi ride group's operator details with a distance in kilometres in a serializable bean;
 * Jackson skips unknown properties and Lombok generates the accessors.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaxiRideGroupSortedDetailsForOperator implements Serializable  {
    private static final long serialVersionUID = 8245850958269376758L;
    private double distanceInKm;
    private TaxiRideGroupDetailsForOperator taxiRideGroupDetailsForOperator;
}
