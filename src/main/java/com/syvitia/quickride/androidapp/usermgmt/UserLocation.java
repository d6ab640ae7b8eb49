/*
 * Holds one location sample for a user: latitude, longitude, bearing and the time taken, in public
 * fields with matching getters and setters.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import java.util.Date;

/**
 * <code>UserLocation</code> captures user location
 */
public class UserLocation {

    public long userId;
    public double latitude;
    public double longitude;
    public float bearing;
    /**
     * The Date is stored by reference in both the constructor and the setter, so changing the
     * caller's Date also changes this sample's time.
     */
    public Date locationTime;

    public UserLocation() {

    }

    public UserLocation(long userId, double latitude, double longitude, float bearing,
            Date locationTime) {
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.locationTime = locationTime;
    }

    public float getBearing() {
        return bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public Date getLocationTime() {
        return locationTime;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The primitive field is boxed on return, so this never returns null.
     */
    public Long getUserId() {
        return userId;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationTime(Date locationTime) {
        this.locationTime = locationTime;
    }

    public void setLongitude(double longitutde) {
        this.longitude = longitutde;
    }

    /**
     * Unboxing on assignment means passing null throws a NullPointerException.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
