/*
 * Aggregates a settled total, its payouts and ride and referral counts for the range from
 * startDateMs to endDateMs; unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyPartnerSettlements implements Serializable {

    private static final long serialVersionUID = 2207372664474518655L;
    private double totalSettledAmount;
    /**
     * This list stays null unless it is set or present in the JSON, and nothing here derives
     * totalSettledAmount from it.
     */
    private List<SupplyPayout> supplyPayouts;

    private long startDateMs;
    private long endDateMs;
    private long noOfRides;
    private long noOfReferrals;
    private double totalTDSAmount;
    private int noOfReferralBonus;
}
