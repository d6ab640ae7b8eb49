/*
 * Per-city fleet allocation settings: the supported trip types, route categories and vehicle
 * classes, switches for automatic trip assignment and trip offers, a status, and timestamps.
 */
package com.syvitia.quickride.taxi.model.fleet.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrFleetAllocationConfig implements Serializable {

    private static final long serialVersionUID        = 3060792823778832877L;

    public static final String STATUS_ACTIVE    = "Active";

    public static final String STATUS_IN_ACTIVE = "InActive";

    private String cityId;

    /**
     * Each supported set is held as one string, and this class enforces no format for it.
     */
    private String supportedTripTypes;

    private String supportedRouteCategories;

    private String supportedVehicleClasses;

    /**
     * Meant to hold STATUS_ACTIVE or STATUS_IN_ACTIVE, but any string is accepted.
     */
    private String status;

    private boolean enableAutoTripAssignment;

    private boolean enableSendingTripOffers;

    private long    creationTimeMs;

    private long    modifiedTimeMs;

}
