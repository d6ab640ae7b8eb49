/*
 * Holds ride counts per status, bounded by a from and to time, in a serializable bean that Jackson
 * reads while skipping unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaxiRideCountsBasedOnStatus implements Serializable {
    private static final long serialVersionUID = -4094664907772131184L;
    /**
     * Lombok derives the accessor and JSON key from this exact spelling, so renaming the field
     * changes the serialized name.
     */
    private long noOfRidestoBeStarted;
    private long noOfRidesCreated;
    private long noOfRidesCancelled;
    private long noOfRidesCompleted;
    private long noOfOpenRides;
    private long fromTimeMs;
    private long toTimeMs;
}
