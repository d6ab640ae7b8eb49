/*
 * Holds configuration for marketing location tracking and support as plain fields with getters and
 * setters, without checks or conversions. The update window times are kept as strings, and the
 * thresholds and total amount as ints, in whatever units the code that fills them uses.
 */
package com.syvitia.quickride.domain.model;

public class MarketingAppConfig extends QuickRideEntity {

	private static final long serialVersionUID = 7651491716931995973L;

	/**
	 * The start and end of the window are not parsed or compared here, so an end before the start
	 * is accepted.
	 */
	private String locationUpdateStartingTime;
	private String locationUpdateEndingTime;
	/**
	 * The array is stored and returned by reference, so changes made through either the setter's
	 * argument or the getter's result show up in this object.
	 */
	private String[] marketingRegions;
	private int minThresholdTimeToGetLocation;
	private int thresholdTimeToTrackAndUpdateLocation;
	private String marketingSupportMail;
	private int totalAmount;

	public String getLocationUpdateEndingTime() {
		return locationUpdateEndingTime;
	}
	public String getLocationUpdateStartingTime() {
		return locationUpdateStartingTime;
	}
	public String[] getMarketingRegions() {
		return marketingRegions;
	}
	public String getMarketingSupportMail() {
		return marketingSupportMail;
	}
	public int getMinThresholdTimeToGetLocation() {
		return minThresholdTimeToGetLocation;
	}
	public int getThresholdTimeToTrackAndUpdateLocation() {
		return thresholdTimeToTrackAndUpdateLocation;
	}
	public int getTotalAmount() {
		return totalAmount;
	}
	public void setLocationUpdateEndingTime(String locationUpdateEndingTime) {
		this.locationUpdateEndingTime = locationUpdateEndingTime;
	}
	public void setLocationUpdateStartingTime(String locationUpdateStartingTime) {
		this.locationUpdateStartingTime = locationUpdateStartingTime;
	}
	public void setMarketingRegions(String[] marketingRegions) {
		this.marketingRegions = marketingRegions;
	}
	public void setMarketingSupportMail(String marketingSupportMail) {
		this.marketingSupportMail = marketingSupportMail;
	}
	public void setMinThresholdTimeToGetLocation(int minThresholdTimeToGetLocation) {
		this.minThresholdTimeToGetLocation = minThresholdTimeToGetLocation;
	}
	public void setThresholdTimeToTrackAndUpdateLocation(int thresholdTimeToTrackAndUpdateLocation) {
		this.thresholdTimeToTrackAndUpdateLocation = thresholdTimeToTrackAndUpdateLocation;
	}
	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}
}
