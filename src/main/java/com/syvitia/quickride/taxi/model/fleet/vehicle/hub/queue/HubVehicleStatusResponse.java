/*
 * Reports a hub vehicle's status as the driver name, partner id, logout time, model and source
 * user role, read from JSON whose extra properties are ignored.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.hub.queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class HubVehicleStatusResponse implements Serializable {
    private static final long serialVersionUID = 6528289533105074011L;
    private String driverName;
    private long partnerId;
    private long logoutTime;
    private String model;
    private String srcUserRole;
}
