/*
 * Holds one shift's availability settings as a Lombok-generated mutable bean that Jackson reads
 * while ignoring unknown properties; values are stored as given, with no checks between the start
 * and end times.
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
public class QrDriverShiftStatusAvailability implements Serializable {

    private static final long serialVersionUID = 2706850295223070501L;

    private double incentive;
    private long id;
    private int hubId;
    private String shiftName;
    private long workDayMs;
    private long shiftStartTimeMs;
    private long shiftEndTimeMs;
    private String updatedBy;
}
