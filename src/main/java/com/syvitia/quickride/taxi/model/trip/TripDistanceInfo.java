/*
 * Holds the odometer readings and photo URIs recorded at the start and end of one trip, keyed by
 * trip and customer id, with creation and modification times in milliseconds. Lombok generates its
 * accessors and toString, and Jackson ignores unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Class represents trip start and end odometer readings captured for any taxi trip
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TripDistanceInfo implements Serializable {
    private static final long serialVersionUID = 3838824718823421441L;

    /**
     * The first four constants spell the exact names of the odometer fields below, so renaming a
     * field needs its constant updated.
     */
    public static final String FIELD_START_ODOMETER_READING = "startOdometerReading";
    public static final String FIELD_START_ODOMETER_IMAGE_URI = "startOdometerImageUri";
    public static final String FIELD_END_ODOMETER_READING = "endOdometerReading";
    public static final String FIELD_END_ODOMETER_IMAGE_URI = "endOdometerImageUri";
    public static final String FIELD_UPDATE_ODOMETER_READING = "updateOdometerReading";

    private String tripId;
    private long customerId;
    private int startOdometerReading;
    private String startOdometerImageUri;
    private int endOdometerReading;
    private String endOdometerImageUri;
    private long creationDateMs;
    private long modifiedDateMs;
}
