/*
 * Serializable, JSON-bound holder of one shift's login data: shift id, hub id, start and end
 * times, a working time in minutes and a work-day value. Every field is a primitive with plain
 * accessors, Lombok generates toString, and unknown JSON properties are ignored on read.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverShiftLoginDetails implements Serializable {
    /**
     * Fixed serial version id; instances serialized under a different id fail to deserialize.
     */
    private static final long serialVersionUID = 7493256999578182113L;

    /**
     * All fields are primitives, so an unset or absent value reads as 0 rather than null, and
     * callers cannot tell a missing value from a real zero.
     */
    private int shiftWorkingTimeInMins;
    private long shiftId;
    private long shiftStartTime;
    private long shiftEndTime;
    private long workDayMs;
    private int hubId;

    public int getHubId() {
        return hubId;
    }

    public long getShiftEndTime() {
        return shiftEndTime;
    }

    public long getShiftId() {
        return shiftId;
    }

    public long getShiftStartTime() {
        return shiftStartTime;
    }

    public int getShiftWorkingTimeInMins() {
        return shiftWorkingTimeInMins;
    }

    public long getWorkDayMs() {
        return workDayMs;
    }

    public void setHubId(int hubId) {
        this.hubId = hubId;
    }

    public void setShiftEndTime(long shiftEndTime) {
        this.shiftEndTime = shiftEndTime;
    }

    public void setShiftId(long shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftStartTime(long shiftStartTime) {
        this.shiftStartTime = shiftStartTime;
    }

    public void setShiftWorkingTimeInMins(int shiftWorkingTimeInMins) {
        this.shiftWorkingTimeInMins = shiftWorkingTimeInMins;
    }

    public void setWorkDayMs(long workDayMs) {
        this.workDayMs = workDayMs;
    }

}
