/*
 * Holds one user's ride-sharing statistics (friends made, rides shared by role, cars off the road,
 * CO2, distance, fuel points, money saved, category) and offers static helpers that work out some
 * of these values. The helpers are pure functions of their arguments: a category from a point
 * total, CO2 from a distance, and the amount saved by the user and for others from a fee, a
 * distance and redeemed points. Instance accessors only store values; Jackson ignores the static
 * overloads and skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideSharingCommunityContribution {

	private long userId;
	private int newFriendsMade;
	/**
	 * The ride and car counts are stored as long even though the full constructor takes them as
	 * int and widens them.
	 */
	private long numberOfRidesShared;
	private long numberOfRidesSharedAsRider;
	private long numberOfRidesSharedAsPassenger;
	private long numberOfCarsRemovedFromRoad;
	private float co2Reduced;
	private double totalDistanceShared;
	private int fuelPointsEarned;
	private int fuelPointsRedeemed;
	private int amountSaved;
	private int amountSavedForOthers;
	private String category;
	/**
	 * Not set by either constructor; stays null until setCustomerType is called.
	 */
	private String customerType;

	public static final String USER_CATEGORY_BRONZE = "BRONZE";
	public static final String USER_CATEGORY_SILVER = "SILVER";
	public static final String USER_CATEGORY_GOLD = "GOLD";
	public static final String USER_CATEGORY_DIAMOND = "DIAMOND";
	public static final String USER_CATEGORY_PLATINUM = "PLATINUM";

	/**
	 * Checks the thresholds from highest to lowest, so the first one met wins: 500 gives PLATINUM,
	 * 499 gives DIAMOND, 100 gives GOLD, 50 gives SILVER, and 49, 0 or any negative total gives
	 * null; BRONZE is never returned here.
	 */
	public static String getCategory(long totalPoints) {
		if (totalPoints >= 500)
			return USER_CATEGORY_PLATINUM;
		if (totalPoints >= 300)
			return USER_CATEGORY_DIAMOND;
		if (totalPoints >= 100)
			return USER_CATEGORY_GOLD;
		if (totalPoints >= 50)
			return USER_CATEGORY_SILVER;
		return null;
	}
	
	public RideSharingCommunityContribution() {
		
	}
	
	/**
	 * The int counts are widened to long; customerType is left null.
	 */
	public RideSharingCommunityContribution(
			long userId, String category, int newFriendsMade,
			int numberOfRidesShared, int numberOfRidesSharedAsRider,
			int numberOfRidesSharedAsPassenger, int numberOfCarsRemovedFromRoad,
			float co2Reduced, double totalDistanceShared, int fuelPointsEarned, int fuelPointsRedeemed,
			int amountSaved, int amountSavedForOthers) {
		super();
		this.userId = userId;
		this.category = category;
		this.newFriendsMade = newFriendsMade;
		this.numberOfRidesShared = numberOfRidesShared;
		this.numberOfRidesSharedAsRider = numberOfRidesSharedAsRider;
		this.numberOfRidesSharedAsPassenger = numberOfRidesSharedAsPassenger;
		this.numberOfCarsRemovedFromRoad = numberOfCarsRemovedFromRoad;
		this.co2Reduced = co2Reduced;
		this.totalDistanceShared = totalDistanceShared;
		this.fuelPointsEarned = fuelPointsEarned;
		this.fuelPointsRedeemed = fuelPointsRedeemed;
		this.amountSaved = amountSaved;
		this.amountSavedForOthers = amountSavedForOthers;
	}

	/**
	 * Multiplies distance by 0.24 and narrows the result to float, e.g. 100 gives 24.0 and 12.5
	 * gives 3.0; a negative distance gives a negative result.
	 */
	public static float getCo2Reduced(double distance) {
		// An exact 0 returns before any multiplication; any other value, including a negative one,
		// goes through the formula.
		if(distance == 0)
		{
			return 0;
		}
		return (float) (distance*.24);
	}
	public int getAmountSaved() {
		return amountSaved;
	}
	public int getAmountSavedForOthers() {
		return amountSavedForOthers;
	}
	public String getCategory() {
		return category;
	}
	public float getCo2Reduced() {
		return co2Reduced;
	}

	public String getCustomerType() {
		return customerType;
	}	
	public int getFuelPointsEarned() {
		return fuelPointsEarned;
	}
	public int getFuelPointsRedeemed() {
		return fuelPointsRedeemed;
	}
	public int getNewFriendsMade() {
		return newFriendsMade;
	}
	public long getNumberOfCarsRemovedFromRoad() {
		return numberOfCarsRemovedFromRoad;
	}
	public long getNumberOfRidesShared() {
		return numberOfRidesShared;
	}
	public long getNumberOfRidesSharedAsPassenger() {
		return numberOfRidesSharedAsPassenger;
	}
	public long getNumberOfRidesSharedAsRider() {
		return numberOfRidesSharedAsRider;
	}
	public double getTotalDistanceShared() {
		return totalDistanceShared;
	}
	public long getUserId() {
		return userId;
	}
	public void setAmountSaved(int amountSaved) {
		this.amountSaved = amountSaved;
	}
	public void setAmountSavedForOthers(int amountSavedForOthers) {
		this.amountSavedForOthers = amountSavedForOthers;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCo2Reduced(float co2Reduced) {
		this.co2Reduced = co2Reduced;
	}
	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}
	public void setFuelPointsEarned(int fuelPointsEarned) {
		this.fuelPointsEarned = fuelPointsEarned;
	}
	public void setFuelPointsRedeemed(int fuelPointsRedeemed) {
		this.fuelPointsRedeemed = fuelPointsRedeemed;
	}
	public void setNewFriendsMade(int newFriendsMade) {
		this.newFriendsMade = newFriendsMade;
	}
	public void setNumberOfCarsRemovedFromRoad(long numberOfCarsRemovedFromRoad) {
		this.numberOfCarsRemovedFromRoad = numberOfCarsRemovedFromRoad;
	}
	public void setNumberOfRidesShared(long numberOfRidesShared) {
		this.numberOfRidesShared = numberOfRidesShared;
	}
	public void setNumberOfRidesSharedAsPassenger(
			long numberOfRidesSharedAsPassenger) {
		this.numberOfRidesSharedAsPassenger = numberOfRidesSharedAsPassenger;
	}
	public void setNumberOfRidesSharedAsRider(long numberOfRidesSharedAsRider) {
		this.numberOfRidesSharedAsRider = numberOfRidesSharedAsRider;
	}
	public void setTotalDistanceShared(double totalDistanceShared) {
		this.totalDistanceShared = totalDistanceShared;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	/**
	 * Works out the saving as (fee * redeemed points) - distance + amountSaved, e.g. fee 2, 10
	 * points, distance 5, amount 30 gives 20 - 5 + 30 = 45; the int cast cuts off the fraction
	 * toward zero, so 45.9 gives 45 and -0.5 gives 0.
	 */
	public static int getAmountSaved(double carbonSaveFeeKm, double totalDistanceSaved,
			double amountSaved, int fuelPointsRedeemed) {
		// With a zero fee the redeemed points are not used at all: amountSaved 50.0 and distance
		// 10.0 give 40.
		if(carbonSaveFeeKm==0){
			return (int)(amountSaved-totalDistanceSaved);
		}
		return (int) (((carbonSaveFeeKm*fuelPointsRedeemed)-totalDistanceSaved)+amountSaved);
	}
	
	/**
	 * Gives (fee * redeemed points) - distance with the fraction cut off, e.g. 2 * 10 - 5 = 15; a
	 * zero fee returns 0, and a distance larger than the fee product gives a negative amount.
	 */
	public static int getAmountSavedForOthers(double carbonSaveFeeKm, double totalDistanceSaved,
			 int fuelPointsRedeemed) {
		if(carbonSaveFeeKm==0){
			return 0;
		}
		return (int) ((carbonSaveFeeKm*fuelPointsRedeemed)-totalDistanceSaved);
	}
	
}
