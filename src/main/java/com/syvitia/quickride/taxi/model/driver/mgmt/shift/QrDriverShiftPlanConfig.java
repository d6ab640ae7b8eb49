/*
 * Holds the required driver counts for each weekday for a shiftId at a hubId. It repeats the seven
 * per-day counts of QrDriverShiftConfig, but has no shift name, times or status.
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
public class QrDriverShiftPlanConfig implements Serializable {

    private static final long serialVersionUID = 1261524419388499797L;

    private long shiftId;

    private int hubId;

    private int requiredDriversMon;
    private int requiredDriversTue;
    private int requiredDriversWed;
    private int requiredDriversThu;
    private int requiredDriversFri;
    private int requiredDriversSat;
    private int requiredDriversSun;

    private String updatedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
