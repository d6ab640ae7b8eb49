/*
 * Reports whether the area is serviceable, the trip type, and a fare list for each taxi type.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MojoTaxiBookingEstimatedFareResponse implements Serializable {

    /**
     * Stays false when the JSON omits this property.
     */
    private boolean serviceableArea = false;
    private String tripType;
    private List<MojoTaxiBookingEstimatedFareForTaxi> fareForTaxis;
}
