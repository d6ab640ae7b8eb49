/*
 * Carries per-trip payout details for a taxi group and booking. It keeps start and end
 * coordinates, the planned distance and route polyline, and the travelled path with its actual
 * distance.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)

public class SupplyPayoutAdditionalInfo implements Serializable {

    private static final long serialVersionUID = 8452278369057272911L;

    private long taxiGroupId;
    private String taxiBookingId;

    /**
     * Coordinates are unchecked doubles and stay 0.0 when unset.
     */
    private double startLat;
    private double startLng;

    private double endLat;
    private double endLng;

    private double plannedDistance;
    private String routePolyline;

    /**
     * The travelled path and actual distance sit beside the planned pair, so the two can be
     * compared.
     */
    private String travelledPath;
    private double actualDistance;

}
