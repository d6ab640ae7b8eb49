/*
 * Pairs a ride's start time with the ride object and prints both for logging. The ride is typed as
 * Object, so any ride model fits and callers must cast it.
 */
package com.syvitia.quickride.androidapp.myrides;

import java.util.Date;

public class MyRide {

    public final Object ride;
    public final Date startTime;

    public MyRide(Date startTime, Object ride) {
        this.startTime = startTime;
        this.ride = ride;
    }

    public Object getRide() {
        return ride;
    }

    public Date getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return "MyRide{" +
                "startTime=" + startTime +
                ", ride=" + ride +
                '}';
    }
}
