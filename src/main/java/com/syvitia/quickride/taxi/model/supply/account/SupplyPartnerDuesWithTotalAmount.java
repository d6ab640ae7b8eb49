/*
 * Carries a partner's penalty list with three amounts: due, hidden due and total. The class
 * computes none of them, so totalDueAmount is not derived here from dueAmount and hiddenDueAmount.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDuesWithTotalAmount implements Serializable {

    private static final long serialVersionUID = -6782266458239585098L;

    private List<SupplyPartnerPenalty> supplyPartnerPenaltyList;
    private double dueAmount;
    private double hiddenDueAmount;
    private double totalDueAmount;
}
