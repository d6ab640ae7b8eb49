/*
 * Carries the details of a trip task: start and end points as an address plus coordinates,
 * distance, trip type, and the customer and business-order parties it serves.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class TripTaskMetaData extends VehicleTaskMetaData {
    private static final long serialVersionUID = -4462228742236555163L;
    private long taxiGroupId;
    private String startAddress;
    /**
     * Primitive fields default to 0 or 0.0 when they are missing from the JSON, so a missing
     * coordinate reads as 0.0.
     */
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private double distance;
    private String tripType;

    private long b2bUserId;
    private String b2bOrderId;

    private long customerId;
    private String customerName;
}
