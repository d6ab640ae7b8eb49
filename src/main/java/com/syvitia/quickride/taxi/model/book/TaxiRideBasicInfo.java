package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Represents basic information about taxi ride / trip.
 */

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideBasicInfo implements Serializable {

    /**
     * Keep this id fixed while the fields stay compatible. Java serialization rejects a stream
     * written under a different id. Unknown JSON properties are ignored, so adding fields here
     * does not break older JSON readers.
     */
    private static final long serialVersionUID = -8000127154252998348L;

    /**
     * user's id
     */
    private long userId;

    /**
     * Group Id of the taxi ride.
     */
    private long taxiGroupId;

    /**
     * Start time of the ride in milliseconds
     */
    private long startTimeMs;

    /**
     * End time of the ride in milliseconds
     */
    private long endTimeMs;

    /**
     * Actual start time of the ride in milliseconds
     */
    private long actualStartTimeMs;

    /**
     * Actual end time of the ride in milliseconds
     */
    private long actualEndTimeMs;

    /**
     * Status of the ride.
     */
    private String status;

    /**
     *  Ride status for the driver.
     */
    private String driverStatus;

    /**
     * Creation timestamp of this entity in milliseconds
     */
    private long creationTimeMs;

    /**
     * Modified timestamp of this entity in milliseconds
     */
    private long modifiedTimeMs;
}
