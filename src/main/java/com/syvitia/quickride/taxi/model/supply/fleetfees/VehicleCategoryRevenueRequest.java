/*
 * Request payload naming a trip, a taxi group and a vehicle category, bound from JSON with unknown
 * fields ignored; Lombok supplies both constructors, accessors and equality.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleCategoryRevenueRequest implements Serializable {

    private static final long serialVersionUID = -2908935556597945984L;

    private  String tripId ;
    private long taxiGroupId;
    //sedan or suv
    private String vehicleCategory;

    public boolean canEqual(Object o) {
        return o instanceof VehicleCategoryRevenueRequest;
    }

}
