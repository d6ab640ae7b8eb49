/*
 * Holds one peak-hour surcharge rule as a Lombok-generated bean that Jackson fills while ignoring
 * unknown JSON properties. The rule is scoped by city, trip type and vehicle class, with start and
 * end times held as int minutes, applicable days as a single string, and a percentage.
 */
package com.syvitia.quickride.taxi.model.updatefare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString

public class PeakHourBasedConfigDTO implements Serializable {
	private static final long serialVersionUID = 2809333322662224782L;
	public static final String FIELD_PEAK_HOUR_PERCENT = "peakHourPercent";
	public static final String FIELD_CITY_ID = "cityId";
	public static final String FIELD_TRIP_TYPE = "tripType";
	public static final String FIELD_VEHICLE_CLASS = "vehicleClass";
	/**
	 * Despite the suffix in its name, this constant holds the name of the minutes-based
	 * startTimeInMins field, and the next constant does the same for endTimeInMins.
	 */
	public static final String FIELD_START_TIME_IN_MS = "startTimeInMins";
	public static final String FIELD_END_TIME_IN_MS = "endTimeInMins";
	public static final String FIELD_APPLICABLE_DAYS = "applicableDays";
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_ID = "id";
	private int id;
	private String b2bPartnerCode;
	private String cityId;
	private String tripType;
	private String vehicleClass;
	private int startTimeInMins;
	private int endTimeInMins;
	private String applicableDays;
    private String description;
    private double peakHourPercent;
	private long creationDateMs;
	private long modifiedDateMs;
}
