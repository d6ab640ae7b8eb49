/*
 * Holds three distances for a matched stretch of route, set once through the constructor in
 * argument order. Lombok generates a getter and setter for each field, and the class extends
 * QuickRideEntity.
 */
package com.syvitia.quickride.util.routematch;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class MatchedDistance extends QuickRideEntity {

    private static final long serialVersionUID = -2464106231364337666L;
    double totalMatchedDistance;
    double distanceFromStartToPickUp;
    double distanceFromStartToDrop;

    public MatchedDistance(double totalMatchedDistance, double distanceFromStartToPickUp, double distanceFromStartToDrop) {
        this.totalMatchedDistance = totalMatchedDistance;
        this.distanceFromStartToPickUp = distanceFromStartToPickUp;
        this.distanceFromStartToDrop = distanceFromStartToDrop;
    }
}
