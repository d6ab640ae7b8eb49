/*
 * Wraps a list of partner coin wallet transactions together with an int offset and a long total
 * count, with Jackson ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.coins;

import com.syvitia.quickride.taxi.model.supply.account.SupplyPartnerCoinsWalletTransaction;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerCoinsHistory implements Serializable {

    private static final long serialVersionUID = 7631434515715729380L;

    private List<SupplyPartnerCoinsWalletTransaction> supplyWalletTransactionsList;
    /**
     * offset is an int while totalCount is a long, so totals can exceed the int range.
     */
    private int offset;
    private long totalCount;
}
