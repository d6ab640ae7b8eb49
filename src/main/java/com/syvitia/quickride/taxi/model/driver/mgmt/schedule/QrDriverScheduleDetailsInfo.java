/*
 * Pairs a workDayMs with one QrDriverSchedule. This is flatter than QrDriverScheduleDetailsList,
 * which holds QrDriverScheduleData, including past work logs, instead.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.schedule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * domain object for tracking DriverSchedule on a given work day
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverScheduleDetailsInfo implements Serializable {
    private static final long serialVersionUID = 382167746708158189L;
    private long workDayMs;
    private QrDriverSchedule qrDriverSchedule;
}
