/*
 * Carries a list of supply wallet transactions with an offset, as a serializable bean that Jackson
 * can fill. It has no generated equals, so instances compare by identity rather than by contents.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecentSupplyWalletTransactions implements Serializable {
    private static final long serialVersionUID = -8396351686019537552L;
    private List<SupplyWalletTransaction> supplyWalletTransactionsList;
    private int offset;
}
