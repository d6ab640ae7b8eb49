/*
 * Reports a vehicle's place in a hub queue: the hub, vehicle, status, queue type, its queue number
 * and the total count.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.hub.queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleQueueDetails implements Serializable {
    private static final long serialVersionUID = 7410053455486699453L;

    String hubName;

    String vehicleId;

    String status;

    /**
     * Both counters are ints that default to 0 when not set, so a 0 can mean the value was never
     * filled.
     */
    int queueNumber;

    int totalQueueNumber;

    String queueType;
}
