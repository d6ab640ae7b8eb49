/*
 * Holds a list of SupplyPartnerCoinsWalletTransaction entries and an int offset; no equals or
 * hashCode is generated, so two instances are equal only when they are the same object.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyWalletCoinTransactionDetails implements Serializable {

    private static final long serialVersionUID = -8396351686019537552L;
    private List<SupplyPartnerCoinsWalletTransaction> supplyWalletTransactionsList;
    private int offset;
}
