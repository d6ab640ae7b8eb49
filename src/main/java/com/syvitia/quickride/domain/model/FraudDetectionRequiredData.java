/*
 * Carries a snapshot of a user's redemption, recharge, spending and earning figures as a plain
 * serializable bean that is read and written only through its accessors. Jackson fills it from
 * JSON, and Java serialization can carry it too. No method computes or checks anything, so every
 * figure is exactly what the producer set. Amounts are doubles and counts are longs, while one
 * list and one nested request object can be null.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so a producer can send
 * extra fields without breaking readers of this class.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class FraudDetectionRequiredData implements Serializable{
	/**
	 * Kept fixed so serialized forms stay readable as fields change; altering it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -5537447338718135242L;
	/**
	 * Every double, long and boolean field starts at 0 or false, so a property missing from the
	 * JSON reads the same as a real zero, and callers cannot tell the two apart here.
	 */
	private double amountRedeemedInLastOneDay;
	private double earnedAmountByUserAfterLastRedemption;
	/**
	 * Starts null when the producer sends none; toString prints it through its own toString, or as
	 * null.
	 */
	private RedemptionRequest lastProcessedRequest;
	/**
	 * Held by reference: the setter stores the given list and the getter returns that same list,
	 * so changes a caller makes to it show up in this object. It starts null, not empty.
	 */
	private List<Long> nOfRedemptionsWithDifferentContactNoInLastOneDay;
	/**
	 * Count fields are longs for fixed windows (one day, one month) and totals; nothing here keeps
	 * them consistent with each other or with the amount fields.
	 */
	private long noOfRechargeRedemtionsInLastMonth;
	private long noOfRedemptionsInLastOneDay;
	private long noOfSuccessfulRedemptions;
	/**
	 * Figures named after the last redemption and those named as totals are set independently; no
	 * code derives one from the other.
	 */
	private double promotionalPointsEarnedAfterLastRedemption;
	private double rechargedAmountFromJoinedUsersAfterLastRedemption;
	private double spentAmountOrTransferedAmountAfterLastRedemption;
	private double totalAmountSpentOrDebitFromQuickShare;
	private double totalEarnedAmount;
	private double totalRechargedAmount;
	private double totalRechargedAmountFromJoinedUsers;
	private double totalRedeemCancel;
	private double totalReedemedAmount;
	private double totalSpentAmount;
	private double totalTransferCreditAmountInLastTwoDays;
	private boolean userAlreadyRedeemedUsingThisNumber;
	public double getAmountRedeemedInLastOneDay() {
		return amountRedeemedInLastOneDay;
	}
	public double getEarnedAmountByUserAfterLastRedemption() {
		return earnedAmountByUserAfterLastRedemption;
	}
	public RedemptionRequest getLastProcessedRequest() {
		return lastProcessedRequest;
	}
	public long getNoOfRechargeRedemtionsInLastMonth() {
		return noOfRechargeRedemtionsInLastMonth;
	}
	public long getNoOfRedemptionsInLastOneDay() {
		return noOfRedemptionsInLastOneDay;
	}
	public long getNoOfSuccessfulRedemptions() {
		return noOfSuccessfulRedemptions;
	}
	public double getPromotionalPointsEarnedAfterLastRedemption() {
		return promotionalPointsEarnedAfterLastRedemption;
	}
	public double getRechargedAmountFromJoinedUsersAfterLastRedemption() {
		return rechargedAmountFromJoinedUsersAfterLastRedemption;
	}
	public double getSpentAmountOrTransferedAmountAfterLastRedemption() {
		return spentAmountOrTransferedAmountAfterLastRedemption;
	}
	public double getTotalAmountSpentOrDebitFromQuickShare() {
		return totalAmountSpentOrDebitFromQuickShare;
	}
	public double getTotalEarnedAmount() {
		return totalEarnedAmount;
	}
	public double getTotalRechargedAmount() {
		return totalRechargedAmount;
	}
	public double getTotalRechargedAmountFromJoinedUsers() {
		return totalRechargedAmountFromJoinedUsers;
	}
	public double getTotalRedeemCancel() {
		return totalRedeemCancel;
	}
	public double getTotalReedemedAmount() {
		return totalReedemedAmount;
	}
	public double getTotalSpentAmount() {
		return totalSpentAmount;
	}
	public double getTotalTransferCreditAmountInLastTwoDays() {
		return totalTransferCreditAmountInLastTwoDays;
	}
	/**
	 * The lower-case n after get keeps the Jackson property name equal to the field name; renaming
	 * this getter or its setter to the usual capitalised form can change the JSON name Jackson
	 * derives.
	 */
	public List<Long> getnOfRedemptionsWithDifferentContactNoInLastOneDay() {
		return nOfRedemptionsWithDifferentContactNoInLastOneDay;
	}
	public boolean isUserAlreadyRedeemedUsingThisNumber() {
		return userAlreadyRedeemedUsingThisNumber;
	}
	public void setAmountRedeemedInLastOneDay(double amountRedeemedInLastOneDay) {
		this.amountRedeemedInLastOneDay = amountRedeemedInLastOneDay;
	}
	public void setEarnedAmountByUserAfterLastRedemption(
			double earnedAmountByUserAfterLastRedemption) {
		this.earnedAmountByUserAfterLastRedemption = earnedAmountByUserAfterLastRedemption;
	}
	public void setLastProcessedRequest(RedemptionRequest lastProcessedRequest) {
		this.lastProcessedRequest = lastProcessedRequest;
	}
	public void setNoOfRechargeRedemtionsInLastMonth(
			long noOfRechargeRedemtionsInLastMonth) {
		this.noOfRechargeRedemtionsInLastMonth = noOfRechargeRedemtionsInLastMonth;
	}
	public void setNoOfRedemptionsInLastOneDay(long noOfRedemptionsInLastOneDay) {
		this.noOfRedemptionsInLastOneDay = noOfRedemptionsInLastOneDay;
	}
	public void setNoOfSuccessfulRedemptions(long noOfSuccessfulRedemptions) {
		this.noOfSuccessfulRedemptions = noOfSuccessfulRedemptions;
	}
	public void setPromotionalPointsEarnedAfterLastRedemption(
			double promotionalPointsEarnedAfterLastRedemption) {
		this.promotionalPointsEarnedAfterLastRedemption = promotionalPointsEarnedAfterLastRedemption;
	}
	public void setRechargedAmountFromJoinedUsersAfterLastRedemption(
			double rechargedAmountFromJoinedUsersAfterLastRedemption) {
		this.rechargedAmountFromJoinedUsersAfterLastRedemption = rechargedAmountFromJoinedUsersAfterLastRedemption;
	}
	public void setSpentAmountOrTransferedAmountAfterLastRedemption(
			double spentAmountOrTransferedAmountAfterLastRedemption) {
		this.spentAmountOrTransferedAmountAfterLastRedemption = spentAmountOrTransferedAmountAfterLastRedemption;
	}
	public void setTotalAmountSpentOrDebitFromQuickShare(
			double totalAmountSpentOrDebitFromQuickShare) {
		this.totalAmountSpentOrDebitFromQuickShare = totalAmountSpentOrDebitFromQuickShare;
	}
	public void setTotalEarnedAmount(double totalEarnedAmount) {
		this.totalEarnedAmount = totalEarnedAmount;
	}
	public void setTotalRechargedAmount(double totalRechargedAmount) {
		this.totalRechargedAmount = totalRechargedAmount;
	}
	public void setTotalRechargedAmountFromJoinedUsers(
			double totalRechargedAmountFromJoinedUsers) {
		this.totalRechargedAmountFromJoinedUsers = totalRechargedAmountFromJoinedUsers;
	}
	public void setTotalRedeemCancel(double totalRedeemCancel) {
		this.totalRedeemCancel = totalRedeemCancel;
	}
	public void setTotalReedemedAmount(double totalReedemedAmount) {
		this.totalReedemedAmount = totalReedemedAmount;
	}
	public void setTotalSpentAmount(double totalSpentAmount) {
		this.totalSpentAmount = totalSpentAmount;
	}
	public void setTotalTransferCreditAmountInLastTwoDays(
			double totalTransferCreditAmountInLastTwoDays) {
		this.totalTransferCreditAmountInLastTwoDays = totalTransferCreditAmountInLastTwoDays;
	}
	public void setUserAlreadyRedeemedUsingThisNumber(
			boolean userAlreadyRedeemedUsingThisNumber) {
		this.userAlreadyRedeemedUsingThisNumber = userAlreadyRedeemedUsingThisNumber;
	}
	/**
	 * Stores the caller's list as is, without copying, so later edits by the caller still reach
	 * this object.
	 */
	public void setnOfRedemptionsWithDifferentContactNoInLastOneDay(
			List<Long> nOfRedemptionsWithDifferentContactNoInLastOneDay) {
		this.nOfRedemptionsWithDifferentContactNoInLastOneDay = nOfRedemptionsWithDifferentContactNoInLastOneDay;
	}
	@Override
	public String toString() {
		// Prints every field except totalAmountSpentOrDebitFromQuickShare, in an order that
		// differs from the declaration order; the list and the nested request print through their
		// own toString, and null prints as null.
		return "FraudDetectionRequiredData [amountRedeemedInLastOneDay="
				+ amountRedeemedInLastOneDay + ", noOfRedemptionsInLastOneDay="
				+ noOfRedemptionsInLastOneDay + ", noOfSuccessfulRedemptions="
				+ noOfSuccessfulRedemptions + ", userAlreadyRedeemedUsingThisNumber="
				+ userAlreadyRedeemedUsingThisNumber
				+", nOfRedemptionsWithDifferentContactNoInLastOneDay="+nOfRedemptionsWithDifferentContactNoInLastOneDay
				+ ", noOfRechargeRedemtionsInLastMonth="
				+ noOfRechargeRedemtionsInLastMonth
				+ ", totalTransferCreditAmountInLastTwoDays="
				+ totalTransferCreditAmountInLastTwoDays
				+", lastProcessedRequest="+lastProcessedRequest
				+ ", promotionalPointsEarnedAfterLastRedemption="+promotionalPointsEarnedAfterLastRedemption
				+ ", spentAmountOrTransferedAmountAfterLastRedemption="+spentAmountOrTransferedAmountAfterLastRedemption
				+ ", totalRechargedAmount="+totalRechargedAmount
				+ ", totalRedeemCancel=" +totalRedeemCancel
				+ ", totalSpentAmount=" + totalSpentAmount
				+ ", totalEarnedAmount="+totalEarnedAmount
				+ ", totalReedemedAmount="+totalReedemedAmount
				+ ", rechargedAmountFromJoinedUsersAfterLastRedemption="+rechargedAmountFromJoinedUsersAfterLastRedemption
				+ ", totalRechargedAmountFromJoinedUsers=" +totalRechargedAmountFromJoinedUsers
				+ ", earnedAmountByUserAfterLastRedemption="+earnedAmountByUserAfterLastRedemption+"]";
	}
	
	
}
