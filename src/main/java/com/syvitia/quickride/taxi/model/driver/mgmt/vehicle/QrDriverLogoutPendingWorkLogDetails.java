/*
 * Bundles the work-log details of a driver awaiting logout: the ride's drop point and ETA, the
 * driver's position, the wait time, the distance to the logout hub, the final fare and nested
 * PartnerRideStats.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vehicle;

import com.syvitia.quickride.taxi.model.driver.mgmt.PartnerRideStats;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverLogoutPendingWorkLogDetails implements Serializable {
    private static final long serialVersionUID = 1657981503707965817L;
    private long workLogId;
    private long rideId;
    /**
     * Coordinates are plain doubles that are not range-checked here.
     */
    private double endLat;
    private double endLng;
    private String endAddress;
    private long rideDropEta;
    private double partnerLat;
    private double partnerLng;
    private long waitingTimeMsForLogout;
    private double distanceFromDropToLogoutHub;
    private double totalCustomerFinalFare;
    /**
     * This stays null when the JSON has no such property.
     */
    private PartnerRideStats partnerRideStats;
}
