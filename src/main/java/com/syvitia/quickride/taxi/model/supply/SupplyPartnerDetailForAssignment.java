/*
 * Flat, serializable holder of a partner's id, vehicle type, and registered and most recent city
 * with coordinates. @Data generates accessors, equals, hashCode and toString over all eight
 * fields.
 */
package com.syvitia.quickride.taxi.model.supply;

import lombok.Data;

import java.io.Serializable;

@Data
public class SupplyPartnerDetailForAssignment implements Serializable{

    private static final long serialVersionUID = 7545393453485398859L;

    private long partnerId;

    private String registeredCity;

    private String recentCity;

    private String vehicleType;

    private double registeredLat;

    private double registeredLng;

    private double recentLat;

    private double recentLng;
}
