/*
 * Serializable, Jackson-readable record of task details: start and end addresses, distance, a
 * station id and name, and taxi trip and ride group ids.
 */
package com.syvitia.quickride.taxi.model.ev.telematics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleTelematicsTaskData implements Serializable {
    private static final long serialVersionUID = -4815461964226536684L;
    private String startAddress;
    private String endAddress;
    private double distance;
    private String stationId;
    private String stationName;
    private String taxiTripId;
    private long taxiRideGroupId;
}
