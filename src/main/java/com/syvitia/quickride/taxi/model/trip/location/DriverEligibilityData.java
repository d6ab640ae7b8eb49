/*
 * Holds a driver's eligibility flag, queue type and completed trip id, read from JSON that may
 * carry extra properties.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown =true)
public class DriverEligibilityData {

    /**
     * Lombok drops the "is" prefix for this boolean, so the accessors are isDriverEligible and
     * setDriverEligible.
     */
    private boolean isDriverEligible;
    private String queueType;
    private String completedTripId;

    public DriverEligibilityData() {

    }
}
