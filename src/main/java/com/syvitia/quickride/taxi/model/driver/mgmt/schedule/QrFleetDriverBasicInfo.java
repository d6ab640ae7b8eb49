/*
 * Holds a driver's profile, shift, suspension, home location and hub fields as a flat bean that
 * Jackson can read. QrDriverScheduleOfPartner attaches it to that partner's per-day schedules.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.schedule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrFleetDriverBasicInfo implements Serializable {
    private static final long serialVersionUID = -2352563794801166154L;
    private long partnerId;
    private String name;
    private long mobileNo;
    private String engagementStatus;
    private String regNo;
    /**
     * The shift appears in several fields: shiftName, shiftId, shiftTimeMs, driverShiftName and
     * the start and end times. The class keeps no link between them.
     */
    private String shiftName;
    private long shiftId;
    private long shiftTimeMs;
    private String driverShiftName;
    private String status;
    private String availabilityStatus;
    private long suspendedDateMs;
    private String suspendedReason;
    private long shiftStartTime;
    private long shiftEndTime;
    private double homeLat;
    private double homeLng;
    private String homeArea;
    private String homeAddress;
    /**
     * This is a String, whereas QrDriverSchedule.weekOff is a boolean.
     */
    private String weekOff;
    private int hubId;
    private String hubName;
}
