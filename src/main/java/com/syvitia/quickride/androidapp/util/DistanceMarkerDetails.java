/*
 * Holds the texts for one route (duration, distance and toll count, each as a ready-made string)
 * together with the map coordinate they belong to and whether that route is the selected one. The
 * fields are public and also have getters and setters, so both ways read and write the same
 * values.
 */
package com.syvitia.quickride.androidapp.util;

import com.google.android.gms.maps.model.LatLng;

public class DistanceMarkerDetails {
    public DistanceMarkerDetails(String duration, String distance,String noOfTolls, LatLng distanceLatLng,boolean isSelectedRoute) {
        this.duration = duration;
        this.distance = distance;
        this.noOfTolls= noOfTolls;
        this.distanceLatLng = distanceLatLng;
        this.isSelectedRoute = isSelectedRoute;
    }

    public String duration;
    public String distance;
    public String noOfTolls;
    public LatLng distanceLatLng;
    /**
     * Its setter is named setIsSelectedRoute.
     */
    public boolean isSelectedRoute;

    public String getDistance() {
        return distance;
    }

    public LatLng getDistanceLatLng() {
        return distanceLatLng;
    }

    public String getDuration() {
        return duration;
    }

    public String getNoOfTolls() {
        return noOfTolls;
    }

    public boolean isSelectedRoute() {
        return isSelectedRoute;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceLatLng(LatLng distanceLatLng) {
        this.distanceLatLng = distanceLatLng;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setNoOfTolls(String noOfTolls) {
        this.noOfTolls = noOfTolls;
    }

    public void setIsSelectedRoute(boolean selectedRoute) {
        isSelectedRoute = selectedRoute;
    }
}
