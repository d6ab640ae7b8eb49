/*
 * Holds two Google API key strings as an entity, filled either by the two-argument constructor or
 * by the setters after the empty one.
 */
package com.syvitia.quickride.domain.model;

public class GoogleAPIConfiguration extends QuickRideEntity{
	private static final long serialVersionUID = -2885266615313803312L;
	private String googlePremiumKey;
	private String googlePlacesKey;
	
	public GoogleAPIConfiguration(){}
	/**
	 * Argument order is premium key then places key; both are stored as given, including null.
	 */
	public GoogleAPIConfiguration(String googlePremiumKey,String googlePlacesKey){
		this.googlePremiumKey=googlePremiumKey;
		this.googlePlacesKey = googlePlacesKey;
	}
	public String getGooglePlacesKey() {
		return googlePlacesKey;
	}
	public String getGooglePremiumKey() {
		return googlePremiumKey;
	}
	public void setGooglePlacesKey(String googlePlacesKey) {
		this.googlePlacesKey = googlePlacesKey;
	}
	public void setGooglePremiumKey(String googlePremiumKey) {
		this.googlePremiumKey = googlePremiumKey;
	}
	
}
