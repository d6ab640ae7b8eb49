/*
 * Mutable per-referrer record of referral amounts and counts plus name and contact number; Lombok
 * adds getters, setters and toString, and unknown JSON fields are ignored.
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
public class DriverReferralDetails {
    private String referrerName;
    private long referrerId;
    private long referrerContactNo;
    private double totalReferralAmount;
    private double totalFirstRideCompAmount;
    private int count;
    private int totalFirstRideCompCount;
}
