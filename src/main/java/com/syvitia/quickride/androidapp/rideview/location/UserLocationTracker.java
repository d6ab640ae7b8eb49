/*
 * Keeps a rolling history of at most 50 of the user's recent locations. Each entry is stamped with
 * the session user id and the time it was added. Movement is judged from the oldest and newest
 * entries only.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import android.location.Location;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.UserLocation;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.Date;

public class UserLocationTracker {

    public ArrayList locations;
    public static final double MIN_DISTANCE_TO_CONSIDER_USER_IS_NEAR_BY = 200;//meters
    public UserLocationTracker(){
        locations = new ArrayList(5);
    }

    public synchronized void addUserLocation(Location location) {
        // The timestamp is the moment of recording, not the Location's own fix time.
        UserLocation userLocation = new UserLocation(Long.valueOf(SessionManager.getInstance().getUserId()),location.getLatitude(),location.getLongitude(),location.getBearing(),new Date());
        if(locations == null){
            locations = new ArrayList();
        }
        locations.add(userLocation);
        // Adding the 51st entry drops the oldest, so the list never holds more than 50 entries.
        if(locations.size()>50) locations.remove(0);
    }
    /**
     * Returns the newest entry, or null when nothing has been recorded yet.
     */
    public UserLocation getLatestLocationOfUser(){

        if(locations == null || locations.size() == 0){
            return null;
        }
        return (UserLocation)locations.get(locations.size()-1);
    }

    /**
     * Returns true when the average speed between the oldest and newest entries is at least 1.5.
     * For example, a getDistance result of 0.45 over 300 s gives 0.45*1000/300 = 1.5, which counts
     * as moving.
     */
    public synchronized boolean isUserMoving(){
        if(locations.size() < 2) return false;
        UserLocation prev = (UserLocation)locations.get(0);
        UserLocation next = (UserLocation)locations.get(locations.size()-1);

        // Integer division truncates the span to whole seconds.
        long totalTimeTakenInSeconds = (next.getLocationTime().getTime()-prev.getLocationTime().getTime())/1000;
        if(totalTimeTakenInSeconds<180) return false;//Average speed cannot be calculate is if times taken is less than 3 mins

        double distanceCovered = LocationUtils.getDistance(next.getLatitude(),next.getLongitude(),prev.getLatitude(),prev.getLongitude());
        double averageSpeedInMtsPerSec = distanceCovered*1000/totalTimeTakenInSeconds;
        return averageSpeedInMtsPerSec >= 1.5;//1.5 m/s = 5.4kmph

    }
}
