/*
 * Records one hand-over of a vehicle: who held it before and after, with names, roles, contact
 * numbers and states on each side, plus location, status, remarks and creation and modification
 * timestamps.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleOwnershipTransfer implements Serializable {

    private static final long serialVersionUID = 5772239506942902401L;

    private long id;

    private String vehicleId;

    private long transferTimeMS;

    private String fromOwnerId;

    private String fromOwnerName;

    private long fromOwnerContactNo;

    private String fromOwnerRole;

    private String fromState;

    private String toOwnerId;

    private String toOwnerName;

    private long toOwnerContactNo;

    private String toOwnerRole;

    private String toState;

    /**
     * The transfer location and the current location are kept as separate coordinate pairs; as
     * primitive doubles each defaults to 0.0 when the JSON omits it.
     */
    private double transferLocLat;

    private double transferLocLng;

    private String status;

    private String remarks;

    private double currentLat;

    private double currentLng;

    private String hubName;

    private String serviceStationName;

    private long creationTimeMs;

    private long modifiedTimeMs;
}
