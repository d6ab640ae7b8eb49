/*
 * Pairs a vehicle class with two special-location pricing records, one for the lower threshold and
 * one for the higher. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialLocationPricingConfigForVehicleClass implements Serializable {

    private static final long serialVersionUID = -8846047434790930832L;

    private String vehicleClass;

    private SpecialLocationPricingConfig lowerThresholdSpecialLocationPricingConfig;

    private SpecialLocationPricingConfig higherThresholdSpecialLocationPricingConfig;

    /**
     * Lombok's generated equals calls canEqual on the other object. Because this method is
     * declared here, Lombok does not generate its own, and any subclass instance passes this
     * check.
     */
    public boolean canEqual(Object o) {
        return o instanceof SpecialLocationPricingConfigForVehicleClass;
    }

}
