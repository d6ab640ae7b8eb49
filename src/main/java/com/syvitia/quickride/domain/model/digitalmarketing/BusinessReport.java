/*
 * Carries one set of business report figures as a Jackson-mapped bean: ride counts split by role
 * and vehicle, money totals, new-user statistics, and counts keyed by region, referral code or
 * company. Every member is a private field with a matching getter and setter. None of them derives
 * one value from another, so whoever fills the object decides which fields mean anything. A fresh
 * instance has zero in every numeric field and null in every String field.
 */
package com.syvitia.quickride.domain.model.digitalmarketing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so a
 * payload may carry more fields than this class declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BusinessReport
{
	private long passengerRidesCount;

	private long riderRidesCount;

	/**
	 * Not computed from passengerRidesCount and riderRidesCount; it holds whatever the caller
	 * sets. A report with 3 passenger and 4 rider rides still shows 0 here until setTotalRides is
	 * called.
	 */
	private long totalRides;

	private float redemptionAmount;

	private float rechargeAmount;

	private float amountTransacted;

	/**
	 * New-user and successful counts sit beside the bike, car and without-region splits, but
	 * nothing here checks that the splits add up to the totals. For example, riderPostedBikeRides
	 * 2 and riderPostedcarRides 5 can coexist with successfulPostedRides 0.
	 */
	private long newUsersPostedRides;
	private long successfulPostedRides;
	/**
	 * The explicit zero initialisers on this and the other WithoutRegion, bike and car fields give
	 * the same value Java already assigns to an unset long.
	 */
	private long riderPostedBikeRides = 0;
	private long riderPostedcarRides = 0;

	private long newUsersRequestedRides;
	private long successfulRequestedRides;
	private long riderPostedRidesWithoutRegion = 0;
	
	private long totalNewUsersCount;
	
	private long newRidersCompletedRides;
	private long riderCompletedBikeRides = 0;
	private long riderCompletedCarRides = 0;

	private long newPassengersCompletedRides;

	/**
	 * Set independently of successfulPostedRides and successfulPostedRidesWithoutRegion; no setter
	 * updates another field.
	 */
	private long totalPostedRides;
	private long successfulPostedRidesWithoutRegion = 0;

	private long totalRequestedRides;

	private long successfulRequestedRidesWithoutRegion = 0;
	
	private long passengerRequestedRidesWithoutRegion = 0;

	/**
	 * The fields below pair a key with its counts: companyCode with companyWiseRides and
	 * companyWiseUsersCount, regionName with regionWiseRides and regionWiseUsersCount, and
	 * referralCode with referralWiseRides and referralCodeWiseUsersCount. Nothing stops more than
	 * one key being set on the same instance.
	 */
	private String companyCode;

	/**
	 * Plain long with no sentinel; an unset id reads as 0.
	 */
	private long userId;

	private long regionWiseUsersCount;

	private String regionName;

	private String referralCode;

	private long referralCodeWiseUsersCount;

	private long regionWiseRides;

	private long referralWiseRides;
	
	private long companyWiseRides;

	private long companyWiseUsersCount;

	/**
	 * Getters return the stored field as is, and Jackson derives JSON property names from them by
	 * dropping get and lower-casing the next letter, so getAmountTransacted maps to
	 * amountTransacted.
	 */
	public float getAmountTransacted() {
		return amountTransacted;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public long getCompanyWiseRides() {
		return companyWiseRides;
	}

	public long getCompanyWiseUsersCount() {
		return companyWiseUsersCount;
	}

	public long getNewPassengersCompletedRides() {
		return newPassengersCompletedRides;
	}

	public long getNewRidersCompletedRides() {
		return newRidersCompletedRides;
	}

	public long getNewUsersPostedRides() {
		return newUsersPostedRides;
	}
	
	public long getNewUsersRequestedRides() {
		return newUsersRequestedRides;
	}
	public long getPassengerRequestedRidesWithoutRegion() {
		return passengerRequestedRidesWithoutRegion;
	}

	public long getPassengerRidesCount() {
		return passengerRidesCount;
	}

	public float getRechargeAmount() {
		return rechargeAmount;
	}

	public float getRedemptionAmount() {
		return redemptionAmount;
	}

	public String getReferralCode() {
		return referralCode;
	}

	public long getReferralCodeWiseUsersCount() {
		return referralCodeWiseUsersCount;
	}

	public long getReferralWiseRides() {
		return referralWiseRides;
	}

	public String getRegionName() {
		return regionName;
	}

	public long getRegionWiseRides() {
		return regionWiseRides;
	}

	public long getRegionWiseUsersCount() {
		return regionWiseUsersCount;
	}

	public long getRiderCompletedBikeRides() {
		return riderCompletedBikeRides;
	}

	public long getRiderCompletedCarRides() {
		return riderCompletedCarRides;
	}

	public long getRiderPostedBikeRides() {
		return riderPostedBikeRides;
	}

	public long getRiderPostedRidesWithoutRegion() {
		return riderPostedRidesWithoutRegion;
	}

	/**
	 * Maps to the property riderPostedcarRides with a lower-case c, unlike riderPostedBikeRides.
	 * Under Jackson's default case-sensitive matching, a key spelled riderPostedCarRides does not
	 * bind here, and with ignoreUnknown it is dropped without error.
	 */
	public long getRiderPostedcarRides() {
		return riderPostedcarRides;
	}

	public long getRiderRidesCount() {
		return riderRidesCount;
	}

	public long getSuccessfulPostedRides() {
		return successfulPostedRides;
	}

	public long getSuccessfulPostedRidesWithoutRegion() {
		return successfulPostedRidesWithoutRegion;
	}
	
	public long getSuccessfulRequestedRides() {
		return successfulRequestedRides;
	}
	
	public long getSuccessfulRequestedRidesWithoutRegion() {
		return successfulRequestedRidesWithoutRegion;
	}
	
	public long getTotalNewUsersCount() {
		return totalNewUsersCount;
	}

	public long getTotalPostedRides() {
		return totalPostedRides;
	}

	public long getTotalRequestedRides() {
		return totalRequestedRides;
	}

	public long getTotalRides() {
		return totalRides;
	}
	public long getUserId() {
		return userId;
	}

	/**
	 * Setters store the argument with no validation, so negative counts or amounts are kept as
	 * given.
	 */
	public void setAmountTransacted(float amountTransacted) {
		this.amountTransacted = amountTransacted;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCompanyWiseRides(long companyWiseRides) {
		this.companyWiseRides = companyWiseRides;
	}

	public void setCompanyWiseUsersCount(long companyWiseUsersCount) {
		this.companyWiseUsersCount = companyWiseUsersCount;
	}

	public void setNewPassengersCompletedRides(long newPassengersCompletedRides) {
		this.newPassengersCompletedRides = newPassengersCompletedRides;
	}

	public void setNewRidersCompletedRides(long newRidersCompletedRides) {
		this.newRidersCompletedRides = newRidersCompletedRides;
	}

	public void setNewUsersPostedRides(long newUsersPostedRides) {
		this.newUsersPostedRides = newUsersPostedRides;
	}
	public void setNewUsersRequestedRides(long newUsersRequestedRides) {
		this.newUsersRequestedRides = newUsersRequestedRides;
	}
	public void setPassengerRequestedRidesWithoutRegion(
			long passengerRequestedRidesWithoutRegion) {
		this.passengerRequestedRidesWithoutRegion = passengerRequestedRidesWithoutRegion;
	}

	public void setPassengerRidesCount(long passengerRidesCount) {
		this.passengerRidesCount = passengerRidesCount;
	}

	public void setRechargeAmount(float rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}

	public void setRedemptionAmount(float redemptionAmount) {
		this.redemptionAmount = redemptionAmount;
	}

	public void setReferralCode(String referralCode) {
		this.referralCode = referralCode;
	}

	public void setReferralCodeWiseUsersCount(long referralCodeWiseUsersCount) {
		this.referralCodeWiseUsersCount = referralCodeWiseUsersCount;
	}

	public void setReferralWiseRides(long referralWiseRides) {
		this.referralWiseRides = referralWiseRides;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public void setRegionWiseRides(long regionWiseRides) {
		this.regionWiseRides = regionWiseRides;
	}

	public void setRegionWiseUsersCount(long regionWiseUsersCount) {
		this.regionWiseUsersCount = regionWiseUsersCount;
	}

	public void setRiderCompletedBikeRides(long riderCompletedBikeRides) {
		this.riderCompletedBikeRides = riderCompletedBikeRides;
	}

	public void setRiderCompletedCarRides(long riderCompletedCarRides) {
		this.riderCompletedCarRides = riderCompletedCarRides;
	}

	public void setRiderPostedBikeRides(long riderPostedBikeRides) {
		this.riderPostedBikeRides = riderPostedBikeRides;
	}

	public void setRiderPostedRidesWithoutRegion(long riderPostedRidesWithoutRegion) {
		this.riderPostedRidesWithoutRegion = riderPostedRidesWithoutRegion;
	}

	public void setRiderPostedcarRides(long riderPostedcarRides) {
		this.riderPostedcarRides = riderPostedcarRides;
	}

	public void setRiderRidesCount(long riderRidesCount) {
		this.riderRidesCount = riderRidesCount;
	}

	public void setSuccessfulPostedRides(long successfulPostedRides) {
		this.successfulPostedRides = successfulPostedRides;
	}

	public void setSuccessfulPostedRidesWithoutRegion(long successfulPostedRidesWithoutRegion) {
		this.successfulPostedRidesWithoutRegion = successfulPostedRidesWithoutRegion;
	}

	public void setSuccessfulRequestedRides(long successfulRequestedRides) {
		this.successfulRequestedRides = successfulRequestedRides;
	}

	public void setSuccessfulRequestedRidesWithoutRegion(long successfulRequestedRidesWithoutRegion) {
		this.successfulRequestedRidesWithoutRegion = successfulRequestedRidesWithoutRegion;
	}

	public void setTotalNewUsersCount(long totalNewUsersCount) {
		this.totalNewUsersCount = totalNewUsersCount;
	}

	public void setTotalPostedRides(long totalPostedRides) {
		this.totalPostedRides = totalPostedRides;
	}

	public void setTotalRequestedRides(long totalRequestedRides) {
		this.totalRequestedRides = totalRequestedRides;
	}

	public void setTotalRides(long totalRides) {
		this.totalRides = totalRides;
	}

	/**
	 * Only the id is stored; no other field is looked up or reset when it changes.
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
