/*
 * Carries summary fields of one taxi trip, read from JSON with unknown properties skipped. Lombok
 * supplies the no-arg constructor, getters, setters and toString but no equals or hashCode, so
 * instances compare by identity.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripInfoDetails implements Serializable {

    private static final long serialVersionUID = 6898250269883007085L;

    private String id;
    private long taxiGroupId;
    private long operatorId;
    private String status;
    private String assignmentType;
    private String driverType;
    /**
     * These times are millisecond longs that stay 0 when the JSON omits them.
     */
    private long creationTimeMs;
    private long actualStartTimeMs;
    private long startTimeMs;
    private long cancelledTimeMs;
    private long actualEndTimeMs;
    private long driverReachedPickUpTimeMs;
    private long actualStartTimeToPickupMs;

}
