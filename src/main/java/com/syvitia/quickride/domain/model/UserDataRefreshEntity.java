/*
 * A message naming a user and the kind of that user's data to refresh. The sender puts one of the
 * string constants below into refreshEntityType, and the receiver compares the value against them.
 * Lombok adds the no-argument constructor for deserialization, and the two-argument constructor
 * sets both fields in one step.
 */
package com.syvitia.quickride.domain.model;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class UserDataRefreshEntity extends QuickRideMessageEntity
{
	/**
	 * The 128-character initial capacity covers the usual output without resizing, and only the
	 * two fields are printed.
	 */
	@Override
	public String toString() {
		return new StringBuffer(128).append("userId[").append(userId).append("], refreshEntityType[").
				append(refreshEntityType).append("]").toString();
	}

	private static final long serialVersionUID = 2898417734974911278L;
	/**
	 * Receivers match on these values, not on the constant names. Some names and values differ,
	 * such as linkedwallet holding "linkedWallet", ride_pass holding "ridepass" and
	 * userOnTimeCompliance holding "userOnTimeComp".
	 */
	public static final String user = "user";
	public static final String userprofile = "userprofile";
	public static final String userGroup = "userGroup";
	public static final String vehicle = "vehicle";
	public static final String userPreferredRoute = "userPreferredRoute";
	public static final String userStatistics = "userStatistics";
	public static final String userPreferredMatchPercentage = "userPreferredMatchPercentage";
	public static final String emailVerificationInitiatedData = "emailVerificationInitiatedData";
	public static final String securityPreferences = "securityPreferences";
	public static final String smsPreferences = "smsPreferences";
	public static final String emailPreferences = "emailPreferences";
	public static final String ridePreferences = "ridePreferences";
	public static final String notificationSettings = "notificationSettings";
	public static final String whatsAppMessagePreferences = "whatsAppMessagePreferences";
	public static final String linkedwallet = "linkedWallet";
	public static final String userCategory = "userCategory";
	public static final String profileVerificationData = "profileVerificationData";
	public static final String userCouponCode = "userCouponCode";
	public static final String ride_pass = "ridepass";
	public static final String favPartners = "favPartners";
	public static final String blockedUser = "blockedUser";
	public static final String vacation = "vacation";
	public static final String userOnTimeCompliance = "userOnTimeComp";

	/**
	 * A primitive long, so it reads 0 until it is set.
	 */
	private long userId;
	private String refreshEntityType;
	/**
	 * @return the refreshEntityType
	 */
	public String getRefreshEntityType() {
		return refreshEntityType;
	}
	/**
	 * @return the userId
	 */
	public long getUserId()
	{
		return userId;
	}

	/**
	 * @param refreshEntityType the refreshEntityType to set
	 */
	public void setRefreshEntityType(String refreshEntityType)
	{
		this.refreshEntityType = refreshEntityType;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	/**
	 * Performs no check that refreshEntityType is one of the constants above.
	 */
	public UserDataRefreshEntity(long userId, String refreshEntityType) {
		this.userId = userId;
		this.refreshEntityType = refreshEntityType;
	}
}
