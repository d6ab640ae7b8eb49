/*
 * Response payload carrying revenue split by sedan and SUV, with separate figures for external
 * trips; JSON binding ignores unknown fields and Lombok generates accessors and equality.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleCategoryRevenueResponse implements Serializable {

    private static final long serialVersionUID = -2908935556597945984L;

    private double sedanRevenueAmount;
    private double suvRevenueAmount;
    private double totalRevenueAmount;
    private double externalTripSedanRevenueAmount;
    private double externalTripSuvRevenueAmount;

    public boolean canEqual(Object o) {
        return o instanceof VehicleCategoryRevenueResponse;
    }
}
