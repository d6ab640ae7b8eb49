/*
 * Describes one driver near a point: name, contact number, image URI, ETA to pickup, charging
 * percent and planned logout time. @Data also generates equals and hashCode over all these fields.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NearbyDriverInfo implements Serializable
{
    private static final long serialVersionUID = 8836333638955481148L;

    private long partnerId;
    private String name;
    /**
     * Held as a long, so any leading zero in an incoming number string is lost.
     */
    private long mobileNo;
    private String imageUri;
    private ETAResponse etaToPickup;
    private int chargingPercent;
    private long plannedLogoutTimeMs;
}
