/*
 * Groups a vehicle id with a list of SupplyWalletTransaction entries and an int offset; Lombok's
 * @Data supplies accessors, equals, hashCode and toString over these three fields.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleTransaction implements Serializable {

    private static final long serialVersionUID = 1152643215763819133L;

    private String vehicleId;
    private List<SupplyWalletTransaction> supplyWalletTransactionList;
    private int offset;

}
