/*
 * Couples one recent location record with a distance value; Lombok generates accessors, equals,
 * hashCode, toString and both constructors.
 */
package com.syvitia.quickride.taxi.model.supply.location.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@Data
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleLocationWithDistance implements Serializable{
    private static final long serialVersionUID = 8502488611718597663L;

    private SupplyVehicleRecentLocationInfo vehicleRecentLocationInfo;
    private double distance;

    /**
     * Lombok's equals uses this hand-written check. The nested record has no equals override, so
     * it compares by identity.
     */
    public boolean canEqual(Object o) {
        return o instanceof VehicleLocationWithDistance;
    }
}
