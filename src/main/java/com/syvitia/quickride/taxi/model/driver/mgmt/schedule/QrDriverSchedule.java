/*
 * Carries one partner's schedule entry for a work day as a mutable serializable bean. Lombok
 * supplies its accessors and toString, and Jackson ignores unknown properties when it reads JSON.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.schedule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * domain object for tracking DriverSchedule
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverSchedule implements Serializable {
    private static final long serialVersionUID = -4339777956190182073L;
    /**
     * These are shift label constants, but no field in this class is typed to hold them. The shift
     * itself is stored as the numeric shiftId.
     */
    public static final String SHIFT_1 = "SHIFT_1";
    public static final String SHIFT_2 = "SHIFT_2";
    public static final String NO_SHIFT = "NO_SHIFT";
    private long partnerId;
    private long workDayMs;
    private int hubId;
    private long shiftId;
    private long plannedLoginTimeMs;
    private long plannedLogoutTimeMs;
    private boolean weekOff;
    private String vacationStatus;
    private String updatedBy;
    private String vacationRemarks;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private double incentive;

}
