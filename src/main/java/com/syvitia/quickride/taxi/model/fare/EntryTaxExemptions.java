/*
 * Holds one entry-tax exemption rule as a Jackson-readable Serializable bean with plain accessors.
 * The rule has a toll name, a registration state name, a flag for vehicles registered in the same
 * state, and a tax amount.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class EntryTaxExemptions implements Serializable{
	
	/**
	 * No serialVersionUID is declared, so the JVM derives one from the class structure, and
	 * changes to the class alter that id.
	 */
	private String tollName;
	private String registrationStateName;
	/**
	 * The boolean getter is named isApplyForSameStateRegVehicle, so Jackson exposes it as the
	 * property applyForSameStateRegVehicle.
	 */
	private boolean applyForSameStateRegVehicle;
	private double tax;
	
	public String getRegistrationStateName() {
		return registrationStateName;
	}
	public double getTax() {
		return tax;
	}
	public String getTollName() {
		return tollName;
	}
	public boolean isApplyForSameStateRegVehicle() {
		return applyForSameStateRegVehicle;
	}
	public void setApplyForSameStateRegVehicle(boolean applyForSameStateRegVehicle) {
		this.applyForSameStateRegVehicle = applyForSameStateRegVehicle;
	}
	public void setRegistrationStateName(String registrationStateName) {
		this.registrationStateName = registrationStateName;
	}
	public void setTax(double tax) {
		this.tax = tax;
	}
	public void setTollName(String tollName) {
		this.tollName = tollName;
	}
	@Override
	public String toString() {
		return "EntryTaxExemptions(tollName=" + this.getTollName() + ", registrationStateName=" + this.getRegistrationStateName()
				+ ", applyForSameStateRegVehicle=" + this.isApplyForSameStateRegVehicle() + ", tax=" + this.getTax() + ")";
	}
}
