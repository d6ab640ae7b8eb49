/*
 * Carries, for one city id, a decrease value and an increase value for each of six trip kinds,
 * plus a status string. The object is a Serializable bean that Jackson can fill from JSON. Its
 * getters and setters only read and write the fields, with no checks. Nothing here applies or
 * compares the bounds; the class only carries them between callers.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so payloads with extra
 * fields still load.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class AmplifyFareConfig implements Serializable{

	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 6420854687959807054L;

	/**
	 * Candidate values for status; status is a free String, so nothing in this class limits it to
	 * these two constants.
	 */
	public static final String STATUS_ACTIVE = "Active";
	public static final String STATUS_IN_ACTIVE = "InActive";
	
	/**
	 * Key of the city these bounds belong to; not validated and null until set.
	 */
	private String  cityId;

	/**
	 * Every bound below is a double that stays 0.0 when absent from the JSON. No range or sign
	 * check is made, so a negative value, or a decrease larger than the matching increase, is
	 * stored as given.
	 */
	private double maxPercentFareDecreaseA2C; // airport To City
	
	private double maxPercentFareIncreaseA2C; // airport To City
	
	private double maxPercentFareDecreaseC2A; // City To airport
	
	private double maxPercentFareIncreaseC2A; // City To airport
	
	private double maxPercentFareDecreaseC2C; // City To City
	
	private double maxPercentFareIncreaseC2C; // City To City
	
	/**
	 * The outstation and rental bounds use the same decrease and increase pairing as the
	 * route-based pairs above.
	 */
	private double maxPercentFareDecreaseOutstationOneway;
	
	private double maxPercentFareIncreaseOutstationOneway;
	
	private double maxPercentFareDecreaseOutstationRoundTrip;
	
	private double maxPercentFareIncreaseOutstationRoundTrip;
	
	private double maxPercentFareDecreaseRental;
	
	private double maxPercentFareIncreaseRental;
	
	private String status;

	/**
	 * No defaults are substituted on read, so an unset bound comes back as 0.0 and an unset id or
	 * status as null.
	 */
	public String getCityId() {
		return cityId;
	}

	public double getMaxPercentFareDecreaseA2C() {
		return maxPercentFareDecreaseA2C;
	}

	public double getMaxPercentFareDecreaseC2A() {
		return maxPercentFareDecreaseC2A;
	}

	public double getMaxPercentFareDecreaseC2C() {
		return maxPercentFareDecreaseC2C;
	}

	public double getMaxPercentFareDecreaseOutstationOneway() {
		return maxPercentFareDecreaseOutstationOneway;
	}

	public double getMaxPercentFareDecreaseOutstationRoundTrip() {
		return maxPercentFareDecreaseOutstationRoundTrip;
	}

	public double getMaxPercentFareDecreaseRental() {
		return maxPercentFareDecreaseRental;
	}

	public double getMaxPercentFareIncreaseA2C() {
		return maxPercentFareIncreaseA2C;
	}

	public double getMaxPercentFareIncreaseC2A() {
		return maxPercentFareIncreaseC2A;
	}

	public double getMaxPercentFareIncreaseC2C() {
		return maxPercentFareIncreaseC2C;
	}

	public double getMaxPercentFareIncreaseOutstationOneway() {
		return maxPercentFareIncreaseOutstationOneway;
	}

	public double getMaxPercentFareIncreaseOutstationRoundTrip() {
		return maxPercentFareIncreaseOutstationRoundTrip;
	}

	public double getMaxPercentFareIncreaseRental() {
		return maxPercentFareIncreaseRental;
	}

	public String getStatus() {
		return status;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setMaxPercentFareDecreaseA2C(double maxPercentFareDecreaseA2C) {
		this.maxPercentFareDecreaseA2C = maxPercentFareDecreaseA2C;
	}

	public void setMaxPercentFareDecreaseC2A(double maxPercentFareDecreaseC2A) {
		this.maxPercentFareDecreaseC2A = maxPercentFareDecreaseC2A;
	}

	public void setMaxPercentFareDecreaseC2C(double maxPercentFareDecreaseC2C) {
		this.maxPercentFareDecreaseC2C = maxPercentFareDecreaseC2C;
	}

	public void setMaxPercentFareDecreaseOutstationOneway(double maxPercentFareDecreaseOutstationOneway) {
		this.maxPercentFareDecreaseOutstationOneway = maxPercentFareDecreaseOutstationOneway;
	}

	public void setMaxPercentFareDecreaseOutstationRoundTrip(double maxPercentFareDecreaseOutstationRoundTrip) {
		this.maxPercentFareDecreaseOutstationRoundTrip = maxPercentFareDecreaseOutstationRoundTrip;
	}

	public void setMaxPercentFareDecreaseRental(double maxPercentFareDecreaseRental) {
		this.maxPercentFareDecreaseRental = maxPercentFareDecreaseRental;
	}

	public void setMaxPercentFareIncreaseA2C(double maxPercentFareIncreaseA2C) {
		this.maxPercentFareIncreaseA2C = maxPercentFareIncreaseA2C;
	}

	public void setMaxPercentFareIncreaseC2A(double maxPercentFareIncreaseC2A) {
		this.maxPercentFareIncreaseC2A = maxPercentFareIncreaseC2A;
	}

	public void setMaxPercentFareIncreaseC2C(double maxPercentFareIncreaseC2C) {
		this.maxPercentFareIncreaseC2C = maxPercentFareIncreaseC2C;
	}

	public void setMaxPercentFareIncreaseOutstationOneway(double maxPercentFareIncreaseOutstationOneway) {
		this.maxPercentFareIncreaseOutstationOneway = maxPercentFareIncreaseOutstationOneway;
	}

	public void setMaxPercentFareIncreaseOutstationRoundTrip(double maxPercentFareIncreaseOutstationRoundTrip) {
		this.maxPercentFareIncreaseOutstationRoundTrip = maxPercentFareIncreaseOutstationRoundTrip;
	}

	public void setMaxPercentFareIncreaseRental(double maxPercentFareIncreaseRental) {
		this.maxPercentFareIncreaseRental = maxPercentFareIncreaseRental;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Builds a debug string from every field through the getters, listing each decrease next to
	 * its increase, so a subclass that overrides a getter changes this output too.
	 */
	@Override
	public String toString() {
		return "AmplifyFareConfig(cityId=" + this.getCityId() + ", maxPercentFareDecreaseA2C="
				+ this.getMaxPercentFareDecreaseA2C() + ", maxPercentFareIncreaseA2C=" + this.getMaxPercentFareIncreaseA2C()
				+ ", maxPercentFareDecreaseC2A=" + this.getMaxPercentFareDecreaseC2A() + ", maxPercentFareIncreaseC2A="
				+ this.getMaxPercentFareIncreaseC2A() + ", maxPercentFareDecreaseC2C=" + this.getMaxPercentFareDecreaseC2C()
				+ ", maxPercentFareIncreaseC2C=" + this.getMaxPercentFareIncreaseC2C()
				+ ", maxPercentFareDecreaseOutstationOneway=" + this.getMaxPercentFareDecreaseOutstationOneway()
				+ ", maxPercentFareIncreaseOutstationOneway=" + this.getMaxPercentFareIncreaseOutstationOneway()
				+ ", maxPercentFareDecreaseOutstationRoundTrip=" + this.getMaxPercentFareDecreaseOutstationRoundTrip()
				+ ", maxPercentFareIncreaseOutstationRoundTrip=" + this.getMaxPercentFareIncreaseOutstationRoundTrip()
				+ ", maxPercentFareDecreaseRental=" + this.getMaxPercentFareDecreaseRental()
				+ ", maxPercentFareIncreaseRental=" + this.getMaxPercentFareIncreaseRental() + ", status=" + this.getStatus()
				+ ")";
	}
	
}
