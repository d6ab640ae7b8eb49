/*
 * Stores one supply partner's settings: which trip types they accept, their home location, app
 * language, messaging opt-in, a tax applicability tag and the vehicle categories enabled for
 * booking. The FIELD_ constants give property names as strings so that single settings can be
 * addressed by name. The fields themselves are plain bean state, read and written through getters
 * and setters with no validation. Defaults set at construction decide what a partner gets when a
 * payload or caller leaves a setting out.
 */
package com.syvitia.quickride.taxi.model.supply.preferences;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerPreferences implements Serializable 
{
	private static final long serialVersionUID = 7293990205951925563L;
	
	/**
	 * Each FIELD_ string here equals the name of its matching private field and property, so a
	 * renamed field needs its constant renamed with it to stay in step.
	 */
	public static final String FIELD_OUTSTATION_TRIP_ENABLED = "outstationTripEnabled";
	public static final String FIELD_RENTAL_TRIP_ENABLED = "rentalTripEnabled";
	public static final String FIELD_EXTERNAL_PARTNER_TRIP_ENABLED = "externalPartnerTripEnabled";
	public static final String FIELD_HOME_ADDRESS = "homeAddress";
	public static final String FIELD_HOME_LATITUDE = "homeLat";
	public static final String FIELD_HOME_LONGITUDE = "homeLng";
	public static final String FIELD_APP_LANGUAGE = "appLanguage";
	public static final String FIELD_WHATSAPP_COMMUNICATION_ENABLED = "whatsappCommunicationEnabled";
	public static final String FIELD_TDS_APPLICABILITY = "tdsApplicability";
	/**
	 * These are candidate values for tdsApplicability. The field is a free String, so nothing in
	 * this class limits it to these two.
	 */
	public static final String TDS_APPLICABLE = "tdsApplicable";
	public static final String TDS_NOT_APPLICABLE = "tdsNotApplicable";
	/**
	 * Despite the FIELD_ prefix, this is a value, not a property name. appLanguage is not
	 * initialised to it and stays null until set.
	 */
	public static final String FIELD_DEFAULT_APP_LANGUAGE = "English";
	/**
	 * These are location-type tags, and no field of this class stores them.
	 */
	public static final String LOCATION_TYPE_HOME = "HOME";
	public static final String LOCATION_TYPE_CURRENT = "CURRENT";
	
	/**
	 * These are property-name constants for the vehicle-category booking flags, each equal to its
	 * field's name.
	 */
	public static final String FIELD_ENABLE_HATCHBACK_BOOKING = "enableHatchBackBooking";
	public static final String FIELD_ENABLE_SUV_LUXURY_BOOKING = "enableSuvLuxuryBooking";
	public static final String FIELD_ENABLE_SEDAN_BOOKING = "enableSedanBooking";
	public static final String FIELD_ENABLE_SUV_BOOKING = "enableSUVBooking";
	
	private long partnerId;
	/**
	 * Outstation and rental trips start enabled, so a new instance, or one bound from JSON that
	 * omits these keys, opts the partner in. The external-partner and category booking flags start
	 * false instead.
	 */
	private boolean outstationTripEnabled = true;
	private boolean rentalTripEnabled = true;
	private boolean externalPartnerTripEnabled;
	private String homeAddress;
	private String homeArea;
	private String homeCity;
	/**
	 * Home coordinates default to 0.0, so a missing home location reads as latitude 0, longitude 0
	 * rather than as absent.
	 */
	private double homeLat;
	private double homeLng;
	private String appLanguage;
	/**
	 * This is set explicitly to false, the same as the Java default, so messaging stays off unless
	 * a setter or payload turns it on.
	 */
	private boolean whatsappCommunicationEnabled = false;
	/**
	 * Meant to hold a tag such as TDS_APPLICABLE or TDS_NOT_APPLICABLE, and null until set.
	 */
	private String tdsApplicability;
	private boolean enableHatchBackBooking;
	private boolean enableSedanBooking;
	/**
	 * The sedan electric flag starts false like the other category flags and has getters and
	 * setters of its own.
	 */
	private boolean enableSedanElectricBooking;
	private boolean enableSUVBooking;
	private boolean enableSuvLuxuryBooking;

	public String getAppLanguage() {
		return appLanguage;
	}
	public String getHomeAddress() {
		return homeAddress;
	}
	public String getHomeArea() {
		return homeArea;
	}
	public String getHomeCity() {
		return homeCity;
	}
	public double getHomeLat() {
		return homeLat;
	}
	public double getHomeLng() {
		return homeLng;
	}
	public long getPartnerId() {
		return partnerId;
	}
	public String getTdsApplicability() {
		return tdsApplicability;
	}
	public boolean isEnableHatchBackBooking() {
		return enableHatchBackBooking;
	}
	public boolean isEnableSUVBooking() {
		return enableSUVBooking;
	}
	public boolean isEnableSedanBooking() {
		return enableSedanBooking;
	}
	public boolean isEnableSedanElectricBooking() {
		return enableSedanElectricBooking;
	}
	public boolean isEnableSuvLuxuryBooking() {
		return enableSuvLuxuryBooking;
	}
	public boolean isExternalPartnerTripEnabled() {
		return externalPartnerTripEnabled;
	}
	public boolean isOutstationTripEnabled() {
		return outstationTripEnabled;
	}
	public boolean isRentalTripEnabled() {
		return rentalTripEnabled;
	}
	public boolean isWhatsappCommunicationEnabled() {
		return whatsappCommunicationEnabled;
	}
	public void setAppLanguage(String appLanguage) {
		this.appLanguage = appLanguage;
	}
	public void setEnableHatchBackBooking(boolean enableHatchBackBooking) {
		this.enableHatchBackBooking = enableHatchBackBooking;
	}
	public void setEnableSUVBooking(boolean enableSUVBooking) {
		this.enableSUVBooking = enableSUVBooking;
	}
	public void setEnableSedanBooking(boolean enableSedanBooking) {
		this.enableSedanBooking = enableSedanBooking;
	}
	public void setEnableSedanElectricBooking(boolean enableSedanElectricBooking) {
		this.enableSedanElectricBooking = enableSedanElectricBooking;
	}

	public void setEnableSuvLuxuryBooking(boolean enableSuvLuxuryBooking) {
		this.enableSuvLuxuryBooking = enableSuvLuxuryBooking;
	}
	public void setExternalPartnerTripEnabled(boolean externalPartnerTripEnabled) {
		this.externalPartnerTripEnabled = externalPartnerTripEnabled;
	}
	public void setHomeAddress(String homeAddress) {
		this.homeAddress = homeAddress;
	}
	public void setHomeArea(String homeArea) {
		this.homeArea = homeArea;
	}
	public void setHomeCity(String homeCity) {
		this.homeCity = homeCity;
	}
	public void setHomeLat(double homeLat) {
		this.homeLat = homeLat;
	}
	public void setHomeLng(double homeLng) {
		this.homeLng = homeLng;
	}
	public void setOutstationTripEnabled(boolean outstationTripEnabled) {
		this.outstationTripEnabled = outstationTripEnabled;
	}
	public void setPartnerId(long partnerId) {
		this.partnerId = partnerId;
	}
	public void setRentalTripEnabled(boolean rentalTripEnabled) {
		this.rentalTripEnabled = rentalTripEnabled;
	}
	public void setTdsApplicability(String tdsApplicability) {
		this.tdsApplicability = tdsApplicability;
	}
	public void setWhatsappCommunicationEnabled(boolean whatsappCommunicationEnabled) {
		this.whatsappCommunicationEnabled = whatsappCommunicationEnabled;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, including home area and city. Null strings
		// appear as "null", and booleans show their current values, so defaults are visible.
		return "SupplyPartnerPreferences(partnerId=" + this.getPartnerId() + ", outstationTripEnabled=" + this.isOutstationTripEnabled() + ", rentalTripEnabled=" + this.isRentalTripEnabled() + ", externalPartnerTripEnabled=" + this.isExternalPartnerTripEnabled() + ", homeAddress=" + this.getHomeAddress() + ", homeArea=" + this.getHomeArea() + ", homeCity=" + this.getHomeCity() + ", homeLat=" + this.getHomeLat() + ", homeLng=" + this.getHomeLng() + ", appLanguage=" + this.getAppLanguage() + ", whatsappCommunicationEnabled=" + this.isWhatsappCommunicationEnabled() + ", tdsApplicability=" + this.getTdsApplicability() + ", enableHatchBackBooking=" + this.isEnableHatchBackBooking() + ", enableSedanBooking=" + this.isEnableSedanBooking() + ", enableSedanElectricBooking=" + this.isEnableSedanElectricBooking() + ", enableSUVBooking=" + this.isEnableSUVBooking() + ", enableSuvLuxuryBooking=" + this.isEnableSuvLuxuryBooking() + ")";
	}
	
	
	
}
