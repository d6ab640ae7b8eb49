package com.syvitia.quickride.domain.model.taxishare.routematch;

import com.syvitia.quickride.domain.model.LatLng;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Distance between two route points and matching points between them
 */
@Setter
@Getter
public class LatLngDistanceOfPoints {
    private double distance;
    private LatLng commonPoint;
    private List<UserMatchingPointData> pointsSequence;

    /**
     * The no-arg constructor leaves distance at 0.0 and both references null until the setters are
     * called.
     */
    public LatLngDistanceOfPoints() {}

    /**
     * @param distance distance between two route points
     * @param commonPoint Matched point between two route points
     * @param pointsSequence matching points between two route points
     */
    public LatLngDistanceOfPoints(double distance, LatLng commonPoint, List<UserMatchingPointData> pointsSequence) {
        this.distance = distance;
        this.commonPoint = commonPoint;
        // The list reference is kept, not copied, so later changes the caller makes to the list
        // are seen here.
        this.pointsSequence = pointsSequence;
    }

    @Override
    public String toString() {
        return "LatLngDistanceOfPoints [distance=" + distance + ", commonPoint=" + commonPoint + ", pointsSequence="
                + pointsSequence + "]";
    }

}
