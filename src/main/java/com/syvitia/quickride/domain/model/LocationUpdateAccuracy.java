/*
 * Holds the field name for a location-update accuracy setting and its three integer levels, from 0
 * for off to 2 for high accuracy.
 */
package com.syvitia.quickride.domain.model;

/**
 * Define Accuracy of location updates<br>
 */
public class LocationUpdateAccuracy
{
	public static final String FLD_LOCATION_UPDATES_ACCURACY = "locationUpdateAccuracy";

	public static final int LOCATION_UPDATES_OFF = 0;
	public static final int LOCATION_UPDATES_BALANCED_POWER_USAGE = 1; 
	public static final int LOCATION_UPDATES_HIGH_ACCURACY = 2;
}
