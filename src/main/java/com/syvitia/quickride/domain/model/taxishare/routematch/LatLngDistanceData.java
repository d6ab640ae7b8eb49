/*
 * Mutable holder pairing a distance with a common point and the matching point it relates to;
 * Lombok supplies accessors, a no-arg constructor and toString.
 */
package com.syvitia.quickride.domain.model.taxishare.routematch;

import com.syvitia.quickride.domain.model.LatLng;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Class representing the distance between a point and existing route point
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
public class LatLngDistanceData {
    private double distance;
    private LatLng commonPoint;
    private UserMatchingPointData currentPoint;

    /**
     * Stores the arguments as given, without checks, so null points are kept.
     */
    public LatLngDistanceData(double distance, LatLng commonPoint, UserMatchingPointData currentPoint) {
        this.distance = distance;
        this.commonPoint = commonPoint;
        this.currentPoint = currentPoint;
    }

}
