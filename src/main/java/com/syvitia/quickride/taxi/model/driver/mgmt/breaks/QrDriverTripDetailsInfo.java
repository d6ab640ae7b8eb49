/*
 * Records where and when a trip ended, with its id, as a Lombok data class Jackson reads ignoring
 * unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.breaks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor

@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverTripDetailsInfo implements Serializable {
    private static final long serialVersionUID = -2103225879792694711L;
    /**
     * Primitive fields default to 0, so a missing end point reads as 0, 0.
     */
    private long tripEndTime;
    private double tripEndLat;
    private double tripEndLng;
    private String tripId;
}
