/*
 * Describes one charging record. It repeats the request's identifying fields and adds duration,
 * location, charging type, the charge percent and DTE at start and end, and the charge
 * accumulated.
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
public class VehicleChargingTelematicsResponse implements Serializable {

    private static final long serialVersionUID = -70990839444664992L;
    private String vehicleId;
    private String deviceVendorCode;
    private String deviceId;
    private long startTime;
    private long endTime;
    private int duration;
    private double latitude;
    private double longitude;
    private String chargingType;
    /**
     * Start and end values are stored separately; nothing here derives one from the other or
     * checks their order.
     */
    private int startChargePercent;
    private int endChargePercent;
    private int startDte;
    private int endDte;
    private int chargeAccumulated;
}
