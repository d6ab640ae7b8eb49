/*
 * Declares getType for match options; the two constants give the type strings for taxi and ride.
 */
package com.syvitia.quickride.domain.model;

public interface MatchedOption {
	public static final String TYPE_TAXI = "Taxi";
	public static final String TYPE_RIDE = "Ride";
	public String getType();
}
