/*
 * Holds one user's profile and ride figures as a mutable bean. All ten fields can be filled at
 * once through the full constructor, or one by one through the setters after the no-argument
 * constructor. Each getter returns the stored value unchanged, and nothing is checked or derived,
 * so counts, dates and the map are exactly what the caller supplied.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;
import java.util.Map;

public class LazyPayUserInfo extends QuickRideEntity {

	/**
	 * Fixed serial version; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4874168677374087654L;
	private long userId;
	private String name;
	private String emailForCommunication;
	private String companyName;
	/**
	 * Favourite locations keyed by a string; the map reference is stored as given, so a caller
	 * that keeps and edits its map changes this object too.
	 */
	private Map<String, UserFavouriteLocation> userFavLocations; 
	private String phoneModal;
	/**
	 * Ride counts as passenger and as rider; an unset count is 0, which looks the same as a real
	 * zero.
	 */
	private long noofridesaspassenger;
	private long noofridesasrider;
	private Date firstTxnTime;
	private boolean emailVerified;

	public LazyPayUserInfo(){}
	/**
	 * Sets every field in one step after super() runs the parent's no-argument constructor.
	 */
	public LazyPayUserInfo(long userId, String name, String emailForCommunication, String companyName,
			Map<String, UserFavouriteLocation> userFavLocations, String phoneModal, long noofridesaspassenger,
			long noofridesasrider, Date firstTxnTime, boolean emailVerified) {
		super();
		this.userId = userId;
		this.name = name;
		this.emailForCommunication = emailForCommunication;
		this.companyName = companyName;
		this.userFavLocations = userFavLocations;
		this.phoneModal = phoneModal;
		this.noofridesaspassenger = noofridesaspassenger;
		this.noofridesasrider = noofridesasrider;
		this.firstTxnTime = firstTxnTime;
		this.emailVerified = emailVerified;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getEmailForCommunication() {
		return emailForCommunication;
	}
	public Date getFirstTxnTime() {
		return firstTxnTime;
	}
	public String getName() {
		return name;
	}
	public long getNoofridesaspassenger() {
		return noofridesaspassenger;
	}
	public long getNoofridesasrider() {
		return noofridesasrider;
	}
	public String getPhoneModal() {
		return phoneModal;
	}
	public Map<String, UserFavouriteLocation> getUserFavLocations() {
		return userFavLocations;
	}
	public long getUserId() {
		return userId;
	}
	public boolean isEmailVerified() {
		return emailVerified;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setEmailForCommunication(String emailForCommunication) {
		this.emailForCommunication = emailForCommunication;
	}
	public void setEmailVerified(boolean emailVerified) {
		this.emailVerified = emailVerified;
	}
	public void setFirstTxnTime(Date firstTxnTime) {
		this.firstTxnTime = firstTxnTime;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNoofridesaspassenger(long noofridesaspassenger) {
		this.noofridesaspassenger = noofridesaspassenger;
	}
	public void setNoofridesasrider(long noofridesasrider) {
		this.noofridesasrider = noofridesasrider;
	}
	public void setPhoneModal(String phoneModal) {
		this.phoneModal = phoneModal;
	}
	public void setUserFavLocations(Map<String, UserFavouriteLocation> userFavLocations) {
		this.userFavLocations = userFavLocations;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	/**
	 * The map and date print through their own toString, so a null map or date shows as "null"
	 * rather than failing.
	 */
	@Override
	public String toString() {
		return "LazyPayUserPaymentInfo [userId=" + userId + ", name=" + name + ", emailForCommunication="
				+ emailForCommunication + ", companyName=" + companyName + ", userFavLocations=" + userFavLocations
				+ ", phoneModal=" + phoneModal + ", noofridesaspassenger=" + noofridesaspassenger + ", noofridesasrider="
				+ noofridesasrider + ", firstTxnTime=" + firstTxnTime + ", emailVerified=" + emailVerified + "]";
	}



}
