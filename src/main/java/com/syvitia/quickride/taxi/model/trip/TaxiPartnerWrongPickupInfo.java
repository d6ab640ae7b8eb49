/*
 * Carries two flags on where a driver is heading after a pickup change: toward the new pickup or
 * toward the cancelled one. Both default to false, and nothing here stops both being true.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiPartnerWrongPickupInfo implements Serializable {
    private static final long serialVersionUID = 2625778871150123957L;

    private boolean driverMovingTowardsNewPickup;
    private boolean driverMovingTowardsCancelledPickup;
}
