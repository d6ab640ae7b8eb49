/*
 * Holds pickup and drop coordinates as strings, plus a pickup and a drop sequence order, with
 * unknown JSON properties ignored when reading.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class WayPointExtendedInfo {
    private String pickupLatitude;
    private String pickupLongitude;
    private String dropLatitude;
    private String dropLongitude;
    private int pickupSequenceOrder;
    private int dropSequenceOrder;
}
