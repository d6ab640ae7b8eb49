/*
 * Serializable, cloneable fleet hub: a named point with a radius, a status, fast and slow charger
 * slot counts, driver login and logout permissions, a default-hub flag, timestamps and a distance
 * value.
 */
package com.syvitia.quickride.taxi.model.fleet.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrFleetHub implements Serializable, Cloneable {

	private static final long serialVersionUID = 2330509010062613501L;

	/**
	 * Default hub id and radius; the radius default is also what the clone fallback applies.
	 */
	public static final int DEFAULT_HUB_ID = 1;

	public static final String STATUS_ACTIVE = "Active";

	public static final String STATUS_IN_ACTIVE = "InActive";

	public static final double DEFAULT_RADIUS_FOR_QR_FLEET_HUB = 0.2;

	public static final String FIELD_HUB_NAME = "hubName";

	private int id;

	private String hubName;

	private double lat;

	private double lng;

	private double radius;

	private String status;

	private int fastChargerSlots;

	private int slowChargerSlots;

	private boolean allowDriverLogin;

	private boolean allowDriverLogout;

	private boolean defaultHub;

	private long creationTimeMs;

	private long modifiedTimeMs;

	private double distance;

	@Override
	public QrFleetHub clone() {
		// The class implements Cloneable, so super.clone succeeds and returns a shallow field
		// copy. Sharing the String fields is harmless because Strings are immutable.
		try {
			return (QrFleetHub) super.clone();
		} catch (CloneNotSupportedException e) {
			// This fallback builds the hub through the all-args constructor with the default
			// radius, and it sets the login, logout and default-hub flags to true instead of
			// copying them.
			return new QrFleetHub(id, hubName, lat, lng, DEFAULT_RADIUS_FOR_QR_FLEET_HUB, status, slowChargerSlots,
					fastChargerSlots, true, true, true, creationTimeMs, modifiedTimeMs, distance);
		}
	}
}
