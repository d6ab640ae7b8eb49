/*
 * Describes one kind of hub queue by its type, display name and status. It also defines the four
 * queue-type strings that queueType fields elsewhere can be compared against.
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
public class QrFleetVehicleQueueConfig implements Serializable {
    private static final long serialVersionUID = 900926522165793317L;

    /**
     * Comparisons must match exact case and spelling, for example "ChargeQueue" and not
     * "chargeQueue".
     */
    public static final String QUEUE_TYPE_VEHICLE_READY_QUEUE = "VehicleReadyQueue";
    public static final String QUEUE_TYPE_DRIVER_READY_QUEUE = "DriverReadyQueue";
    public static final String QUEUE_TYPE_CHARGE_QUEUE = "ChargeQueue";
    public static final String QUEUE_TYPE_VEHICLE_BREAK_DOWN_QUEUE = "VehicleBreakDownQueue";

    String queueType;

    String name;

    String status;
}
