/*
 * Configuration record mapped by Jackson; unlike its neighbours it does not implement
 * Serializable.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyAvailabilityValidationConfig {

    private String b2bPartnerCode;
    private String routeCategory;
    private String vehicleClassesForSupplyAvailabilityCheck;
    private long creationTimeMs;
    private long modifiedTimeMs;

}
