/*
 * Defines a shift at a hub as a Lombok bean that Jackson reads while ignoring unknown fields: its
 * name, start and end times in milliseconds, required driver counts for each weekday, status and
 * audit fields.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.shift;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverShiftConfig implements Serializable {

    private static final long serialVersionUID = 387700036175034391L;

    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    private long id;
    private String shiftName;
    private long shiftStartTimeMs;
    private long shiftEndTimeMs;
    /**
     * A single required count kept beside the seven per-day counts below; it is marked deprecated,
     * so new code should read the day fields.
     */
    @Deprecated
    private int requiredDriverCount;
    private int requiredDriversMon;
    private int requiredDriversTue;
    private int requiredDriversWed;
    private int requiredDriversThu;
    private int requiredDriversFri;
    private int requiredDriversSat;
    private int requiredDriversSun;
    private String status;
    private String updatedBy;
    private int hubId;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
