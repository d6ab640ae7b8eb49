/*
 * Carries a list of vehicle wallet transactions with an offset, as a serializable bean that
 * Jackson fills while skipping unknown properties. Lombok generates the accessors and an equality
 * check over both fields.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecentVehicleWalletTransactions implements Serializable {

    private static final long serialVersionUID = 6369079232226217949L;

    private List<SupplyVehicleWalletTransaction> supplyVehicleWalletTransactionList;
    private int offset;
}
