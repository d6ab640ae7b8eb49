/*
 * Carries a taxi group's planned and actual route polylines and trip distances, plus start and end
 * coordinates. It is serializable and ignores unknown JSON fields.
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
public class SupplyPayoutExtraInfo implements Serializable {
    private static final long serialVersionUID = 2524646081049705047L;

    private long taxiGroupId;

    private String plannedRoutePolyLine;
    private String actualRoutePolyLine;

    private double plannedTripDistance;
    /**
     * A primitive double, so a missing actual distance reads as 0.0, the same as a zero-length
     * trip.
     */
    private double actualTripDistance;

    private double startLat;
    private double startLng;

    private double endLat;
    private double endLng;


}
