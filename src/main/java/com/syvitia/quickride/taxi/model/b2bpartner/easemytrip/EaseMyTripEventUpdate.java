/*
 * Carries one trip event as JSON: its type, booking and order references, date and time as
 * strings, and a nested coordinates object.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.easemytrip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EaseMyTripEventUpdate implements Serializable {
	
	/**
	 * Values the type field can be compared against, one per event kind; the allotted kind uses
	 * the cab detail update string.
	 */
	public static final String TRIP_START_EVENT_TYPE = "tripstart";
	public static final String ARRIVED_EVENT_TYPE = "arrived";
	public static final String TRIP_END_EVENT_TYPE = "tripend";
	public static final String TRIP_CANCEL_EVENT_TYPE = "tripcancel";
	public static final String NO_SHOW_EVENT_TYPE = "noshow";
	public static final String ALLOTTED_EVENT_TYPE = "cabdetailupdate";

	private String type;
	private String bookingId;
	private String orderRefId;
	private String date;
	private String time;
	private EaseMyTripEventUpdateCoordinates coordinates;
}
