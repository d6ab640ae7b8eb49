/*
 * Carries a driver's shift assignment as a Lombok bean that Jackson reads while ignoring unknown
 * fields: partner, named shift and hub, start and end times in milliseconds, week-off days and
 * status. The sample JSON shows weekOff as a comma-separated day list such as MON,WED.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.shift;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/*
    sample
    {
        "partnerId": 2,
        "shiftName": "runner",
        "shiftId": 1,
        "hubId": 1,
        "hubName": "Kempegowda International Airport, old airport rd",
        "shiftStartTimeMs": 1627969969544,
        "shiftEndTimeMs": 1627990106795,
        "weekOff": "MON,WED",
        "status": "ACTIVE",
        "creationTimeMs": 1627894081422,
        "modifiedTimeMs": 1627894081422
    }
 */

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverShift implements Serializable {
    private static final long serialVersionUID = -1203908426741417502L;

    /**
     * Values expected in status, which is stored as a free String and not checked against these.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    private long partnerId;
    private String shiftName;
    private long shiftId;
    private int hubId;
    private String hubName;
    private long shiftStartTimeMs;
    private long shiftEndTimeMs;
    private String weekOff;
    private String status;
    private String updatedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
