/*
 * Groups a TaxiTrip, a SupplyPartnerCompleteProfile and a TaxiTripLocationDetails in one
 * serializable value. @Data generates the accessors, equals, hashCode and toString, and Jackson
 * ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.taxi.model.supply.SupplyPartnerCompleteProfile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripBackupDriverDetails implements Serializable {

    private static final long serialVersionUID = -7680980413170482455L;
    private TaxiTrip taxiTrip;
    private SupplyPartnerCompleteProfile supplyPartnerCompleteProfile;
    private TaxiTripLocationDetails taxiTripLocationDetails;
}
