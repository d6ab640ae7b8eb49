/*
 * Tags a SupplyWalletTransaction with a vehicle id; @Data's equals, hashCode and toString use only
 * vehicleId, not the inherited fields.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SupplyVehicleWalletTransaction extends SupplyWalletTransaction {

    private static final long serialVersionUID = 4178469171613714991L;

    private String vehicleId;
}
