/*
 * Serializable bean with a taxi group id, a partner id, a hub name, start and end coordinates, and
 * a passenger status kept as a plain string; unknown JSON keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class UnassignDriverInitiationRequiredData implements Serializable {

    private static final long serialVersionUID = 3695809522162456698L;
    private long taxiGroupId;
    private long partnerId;
    private String hubName;
    private double startLat;
    private double startLng;
    private double endLat;
    private double endLng;
    private String taxiRidePassengerStatus;
    /**
     * A mutable java.util.Date, and the Lombok getter and setter pass the same instance in and
     * out.
     */
    private Date pickUpReachedTime;
}
