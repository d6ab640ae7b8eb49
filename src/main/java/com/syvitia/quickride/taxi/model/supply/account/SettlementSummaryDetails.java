/*
 * Groups settlement line items into four category lists, each with its own total, along with the
 * ride count, the TDS total and the payouts involved.
 */
package com.syvitia.quickride.taxi.model.supply.account;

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
public class SettlementSummaryDetails implements Serializable {

    private static final long serialVersionUID = 4791121099408093616L;

    private List<SettlementSummary> rideEarnings;

    private List<SettlementSummary> rewards;

    private List<SettlementSummary> deductions;

    private List<SettlementSummary> refundCredited;

    /**
     * These totals are plain fields and are not computed from the lists here, so whoever fills
     * this object must keep each total matching its list.
     */
    private double rideEarningAmount;

    private double rewardsAmount;

    private double deductionAmount;

    private double refundCreditedAmount;

    private long noOfRides;

    private double totalTDSAmount;

    private List<SupplyPayout> settlementDetails;

    private String recentSettledDescription;
}
