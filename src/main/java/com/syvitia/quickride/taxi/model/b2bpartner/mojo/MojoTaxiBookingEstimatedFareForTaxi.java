/*
 * Pairs one taxi type with its list of fare entries; the estimated-fare response holds a list of
 * these objects.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.syvitia.quickride.taxi.model.b2bpartner.FareForB2BPartnersAdditionalData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MojoTaxiBookingEstimatedFareForTaxi implements Serializable {

    private String taxiType;
    private List<FareForB2BPartnersAdditionalData> fares;

}
