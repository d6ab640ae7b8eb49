/*
 * Per-partner counterpart of the city allocation settings, with the same trip types, route
 * categories, switches, status and timestamps but no vehicle classes.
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
public class QrFleetDriverAllocationConfig implements Serializable {

    private static final long serialVersionUID = -5994807411958422372L;

    private long partnerId;

    private String supportedTripTypes;

    private String supportedRouteCategories;

    private String status;

    /**
     * These primitives default to false when JSON omits them.
     */
    private boolean enableAutoTripAssignment;

    private boolean enableSendingTripOffers;

    private long    creationTimeMs;

    private long    modifiedTimeMs;
}
