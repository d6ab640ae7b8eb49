/*
 * Serializable note keyed to a taxi ride group by taxiRideGroupId, holding the note text, a
 * noteType, who added it, and creation and modification times in milliseconds. Lombok supplies
 * getters, setters and toString, and Jackson skips unknown JSON properties. Because equals is not
 * overridden, two notes are equal only when they are the same object.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideNotes implements Serializable {


	private static final long serialVersionUID = 8030173168815374371L;

	/**
	 * Constant strings defined alongside the fields; no field is checked against them.
	 */
	public static final String UPDATED_BY_SYSTEM = "System";
	
    public static final String NOTE_TYPE_START_ADDRESS_AND_LATLNG_MISMATCH = "StartAddressAndLatLngMisMatch";
    public static final String NOTE_TYPE_START_ADDRESS_AND_LATLNG_MATCH = "StartAddressAndLatLngMatch";
    public static final String NOTE_TYPE_END_ADDRESS_AND_LATLNG_MISMATCH = "EndAddressAndLatLngMisMatch";
    public static final String NOTE_TYPE_END_ADDRESS_AND_LATLNG_MATCH = "EndAddressAndLatLngMatch";
    public static final String NOTE_TYPE_TAXI_ALLOTTED_EVENT_FAILED = "TaxiAllottedEventFailed";
    public static final String NOTE_TYPE_ONLY_SPECIAL_VEHICLE_TYPE_TO_BE_ASSIGNED = "OnlySpecialVehicleTypeToBeAssigned";
    public static final String NOTE_TYPE_TOLL_EXCLUDED_IN_FARE = "TollNotIncludedInFare";
    public static final String NOTE_TYPE_INFO = "Info";

    private long id;
    private long taxiRideGroupId;
    private String notes;
    private String noteType;
    private String addedBy;
    private long creationTimeInMs;
    private long modifiedTimeInMs;

}
