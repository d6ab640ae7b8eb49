/*
 * Holds the same referral totals and counts as DriverReferralDetails, keyed by referrerId but
 * without name or contact number; unknown JSON fields are ignored.
 */
package com.syvitia.quickride.taxi.model.supply.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerReferralDetails {
    private long referrerId;
    private double totalReferralAmount;
    private double totalFirstRideCompAmount;
    private int count;
    private int totalFirstRideCompCount;
}
