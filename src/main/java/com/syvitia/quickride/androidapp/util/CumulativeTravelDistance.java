/*
 * Holds the three leg distances of a trip (start to pickup, pickup to drop, drop to end) and the
 * map polylines drawn for the pickup and drop legs. Callers fill it through the setters.
 */
package com.syvitia.quickride.androidapp.util;

import com.google.android.gms.maps.model.Polyline;

/**
 * Maintains the individual distance like (startLocation - pickUp, pickUp-dropLocation,dropLocation-endLocation)
 */
public class CumulativeTravelDistance {
    /**
     * -1 marks a leg that has not been measured yet, and any negative value is treated as not set.
     */
    public double startToPickupDistance = -1, pickupToDropDistance = -1, dropToEndDistance = -1;

    public Polyline pickUpPolyLine,dropPolyline;

    public double getDropToEndDistance() {
        return dropToEndDistance;
    }

    public void setDropToEndDistance(double dropToEndDistance) {
        this.dropToEndDistance = dropToEndDistance;
    }

    public double getPickupToDropDistance() {
        return pickupToDropDistance;
    }

    public void setPickupToDropDistance(double pickupToDropDistance) {
        this.pickupToDropDistance = pickupToDropDistance;
    }

    public double getStartToPickupDistance() {
        return startToPickupDistance;
    }

    public void setStartToPickupDistance(double startToPickupDistance) {
        this.startToPickupDistance = startToPickupDistance;
    }

    //call only after updating these distances
    public boolean isCumulativeDistanceRetrieved (){
        if((startToPickupDistance < 0)  ||
           (dropToEndDistance <0) ){
            return false;
        }else {
            return true;
        }
    }

    public Polyline getDropPolyline() {
        return dropPolyline;
    }

    public void setDropPolyline(Polyline dropPolyline) {
        this.dropPolyline = dropPolyline;
    }

    public Polyline getPickUpPolyLine() {
        return pickUpPolyLine;
    }

    public void setPickUpPolyLine(Polyline pickUpPolyLine) {
        this.pickUpPolyLine = pickUpPolyLine;
    }
}
