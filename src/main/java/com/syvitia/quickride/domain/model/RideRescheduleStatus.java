/*
 * Message entity that reports a ride's rescheduling: the ride and user, a status text, the ride
 * type, and the old and new schedule times. Pickup and drop times are not in the constructor and
 * stay null until their setters are called. Jackson can build it through the empty constructor and
 * setters and skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideRescheduleStatus extends QuickRideMessageEntity{

    /**
     * Fixed version for Java serialization; changing it stops earlier serialized messages from
     * being read back.
     */
    private static final long serialVersionUID = 8585431136018130965L;

    private long rideId;

    private long userId;

    private String userName;

    /**
     * Free text; no set of allowed values is checked here.
     */
    private String status;

    private String rideType;

    private Date scheduleTime;

    /**
     * Separate from scheduleTime so that both the old time and the new time travel together in one
     * message.
     */
    private Date rescheduleTime;

    private Date pickupTime;

    private Date dropTime;

    public RideRescheduleStatus()
    {

    }

    /**
     * Sets every field except pickupTime and dropTime; userName goes through its setter, which
     * only assigns, so the result is the same as assigning it directly.
     */
    public RideRescheduleStatus(long rideId, long userId, String userName, String status, String rideType, Date scheduleTime, Date rescheduleTime)
    {
          this.rideId = rideId;
          this.userId = userId;
          this.setUserName(userName);
          this.status = status;
          this.rideType = rideType;
          this.scheduleTime = scheduleTime;
          this.rescheduleTime = rescheduleTime;
    }

    public Date getDropTime() {
        return dropTime;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public Date getRescheduleTime() {
        return rescheduleTime;
    }

    public long getRideId() {
        return rideId;
    }

    public String getRideType() {
        return rideType;
    }

    public Date getScheduleTime() {
        return scheduleTime;
    }

    public String getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDropTime(Date dropTime) {
        this.dropTime = dropTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setRescheduleTime(Date rescheduleTime) {
        this.rescheduleTime = rescheduleTime;
    }

    public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setScheduleTime(Date scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
