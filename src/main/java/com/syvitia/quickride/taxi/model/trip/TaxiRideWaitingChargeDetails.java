/*
 * Serializable record of a taxi passenger's waiting-charge details, with Lombok generating
 * getters, setters and toString, and Jackson skipping unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideWaitingChargeDetails implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = -1036752100845964692L;

    private long id;
    private long taxiRidePassengerId;
    private long originalPlannedStartTimeMs;
    private long rescheduledStartTimeMs;
    private long boardedTimeMs;
    private long partnerId;
    private long driverReachedPickupTimeMs;
    private long waitingTimerStartTimeMs;
    private long waitingTimerEndTimeMs;
    private int waitingTimeInMins;
    private String remarks;

    private long creationTimeMs; //time at which the record was created
    private long modifiedTimeMs; //time at which the record was modified

}
