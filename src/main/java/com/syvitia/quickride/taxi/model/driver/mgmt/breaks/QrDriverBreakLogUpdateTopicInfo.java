/*
 * Carries a partner's break update: status, source reference, planned and actual start, whether to
 * validate trips, and a charging log; Lombok generates accessors, equals, hashCode and both
 * constructors.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.breaks;

import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleChargingLog;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverBreakLogUpdateTopicInfo implements Serializable {
    private static final long serialVersionUID = 263969312819219475L;
    /**
     * Declared order is the all-args constructor's parameter order.
     */
    private long partnerId;
    private String sourceRefId;
    private String status;
    private long startTime;
    private long actualStartTime;
    /**
     * Primitive flag, so it reads false when absent from JSON.
     */
    private boolean validateTrips;
    private VehicleChargingLog vehicleChargingLog;
}
