package com.syvitia.quickride.domain.model;

import java.util.Date;

/**
 * What a ride or a favourite route tells about itself when it is matched against a possible
 * co-rider: its route, times and seats. Rides, regular rides and favourite routes implement it.
 */
public interface ProbableCoRiderBasicInfo {

    long getId();

    long getUserId();

    String getUserName();

    String getRideType();

    String getStatus();

    String getStartAddress();

    double getStartLatitude();

    double getStartLongitude();

    String getEndAddress();

    double getEndLatitude();

    double getEndLongitude();

    double getDistance();

    long getRouteId();

    String getRoutePathPolyline();

    String getWaypoints();

    Date getStartTime();

    Date getExpectedEndTime();

    Date getActualStartTime();

    Date getRideCreationTime();

    int getDurationOfRide();

    short getCapacity();

    short getAvailableSeats();

    int getNoOfSeats();

    float getFarePerKm();

    double getCumOverlapDist();

    boolean getAllowRideMatchToJoinedGroups();

    boolean getShowMeToJoinedGroups();

    long getRideAssuredIncentiveId();

    String getRideNotes();
}
