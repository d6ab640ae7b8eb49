/*
 * Records a taxi group's latest position, with vendor code, latitude, longitude, bearing and
 * update time in milliseconds. It converts that position to a RideParticipantLocation for code
 * that works with ride participants. Lombok supplies accessors and toString, and Jackson ignores
 * unknown fields.
 */
package com.syvitia.quickride.taxi.model.location;

import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideGroupLocationInfo implements Serializable
{
	private static final long serialVersionUID = 4760123653080969218L;

	private long taxiGroupId;

	private String vendorCode;

	private double latitude;

	private double longitude;

	private float bearing;

	private long updatedTime;

	public TaxiRideGroupLocationInfo(){}

	public TaxiRideGroupLocationInfo(long taxiGroupId, String vendorCode, double latitude, double longitude, float bearing,
		long updatedTime) {
		this.taxiGroupId = taxiGroupId;
		this.vendorCode = vendorCode;
		this.latitude = latitude;
		this.longitude = longitude;
		this.bearing = bearing;
		this.updatedTime = updatedTime;
	}

	/**
	 * Returns null for null input. Otherwise it passes the group id first, 0L, 0 and null for
	 * three other arguments, and a Date built from updatedTime. It then sets lastUpdateTimeMillis
	 * to that same updatedTime (1000 gives both 1000 ms) and tags the ride type "TaxiShare".
	 */
	public static RideParticipantLocation getRideParticipantLocation(TaxiRideGroupLocationInfo taxiRideGroupLocationInfo) {

		if (taxiRideGroupLocationInfo == null)
			return null;

		RideParticipantLocation rideParticipantLocation = new RideParticipantLocation(taxiRideGroupLocationInfo.getTaxiGroupId(),
				0L, taxiRideGroupLocationInfo.getLatitude(), taxiRideGroupLocationInfo.getLongitude(),
				taxiRideGroupLocationInfo.getBearing(), new Date(taxiRideGroupLocationInfo.getUpdatedTime()), 0, null);
		rideParticipantLocation.setLastUpdateTimeMillis(taxiRideGroupLocationInfo.getUpdatedTime());
		rideParticipantLocation.setRideType("TaxiShare");
		return rideParticipantLocation;
	}
}
