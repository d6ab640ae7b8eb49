/*
 * Settings for one referral level: how many referrals reach it, the bonuses paid at each
 * milestone, a per-ride commission with its validity in days, and a list of benefit texts.
 */
package com.syvitia.quickride.domain.model.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferralLevelConfig {
	
	/**
	 * Stored as a byte, so a level must fit in -128 to 127.
	 */
	private byte level;
    private int minReferrals;
    /**
     * These bonuses are boxed Floats, so each can be null (not set) as well as zero.
     */
    private Float bonusOnReachingLevel;
    private Float bonusOnVerification;
    private Float bonusOnFirstRide;
    private double perRideCommissionPercent;
    private int perRideCommissionValidityInDays;
    /**
     * Package-private, but the class-level Lombok annotations still generate its public getter and
     * setter.
     */
    List<String> referralBenefits ;
}
