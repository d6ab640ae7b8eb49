/*
 * Bundles pickup figures for an allocation: an extra charge, an extra distance beside the original
 * pickup distance, an ETA in minutes, the partner's recent location and a pickup route id.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ExtraChargesInfoForAllocation implements Serializable {
    private static final long serialVersionUID = 1424872378275659968L;

    private double extraPickUpCharges;
    private double extraPickUpDistance;
    private double originalPickUpDistance;
    private int etaInMins;
    private PartnerRecentLocationInfo partnerRecentLocationInfo;
    /**
     * Primitive long, so it reads 0 when never set.
     */
    private long pickupRouteId;
}
