/*
 * Carries a user's redeemable points, redemption preferences and registered fuel cards, moved to
 * and from JSON through plain getters and setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class EncashInformation {

	private double redeemablePoints;
	private String preferredRedemptionType;
	private String preferredFuelCompany;
	private boolean encashingFirstTime;
	private List<FuelCardRegistration> fuelCardRegistrations;
	
	public EncashInformation(){}
	
	/**
	 * Takes whole points and widens them to the double field; the preference strings and the card
	 * list stay null until set.
	 */
	public EncashInformation(int redeemablePoints,boolean encashingFirstTime){
		this.redeemablePoints = redeemablePoints;
		this.encashingFirstTime = encashingFirstTime;
	}
	
	public boolean getEncashingFirstTime() {
		return encashingFirstTime;
	}
	
	public List<FuelCardRegistration> getFuelCardRegistrations() {
		return fuelCardRegistrations;
	}
	
	public String getPreferredFuelCompany() {
		return preferredFuelCompany;
	}
	
	public String getPreferredRedemptionType() {
		return preferredRedemptionType;
	}

	public double getRedeemablePoints() {
		return redeemablePoints;
	}

	public void setEncashingFirstTime(boolean encashingFirstTime) {
		this.encashingFirstTime = encashingFirstTime;
	}
	
	/**
	 * Stores the caller's list reference as given, so later changes to that list show through
	 * getFuelCardRegistrations.
	 */
	public void setFuelCardRegistrations(List<FuelCardRegistration> fuelCardRegistrations) {
		this.fuelCardRegistrations = fuelCardRegistrations;
	}
	
	public void setPreferredFuelCompany(String preferredFuelCompany) {
		this.preferredFuelCompany = preferredFuelCompany;
	}
	
	public void setPreferredRedemptionType(String preferredRedemptionType) {
		this.preferredRedemptionType = preferredRedemptionType;
	}

	public void setRedeemablePoints(double redeemablePoints) {
		this.redeemablePoints = redeemablePoints;
	}
	
}
