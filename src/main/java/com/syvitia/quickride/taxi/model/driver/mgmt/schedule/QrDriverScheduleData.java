/*
 * Bundles one QrDriverSchedule with a list of DriverPastWorkLog entries so a single object carries
 * both. QrDriverScheduleDetailsList wraps it under a workDayMs.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.schedule;

import com.syvitia.quickride.taxi.model.driver.mgmt.shift.DriverPastWorkLog;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverScheduleData implements Serializable {
    private static final long serialVersionUID = 741143594007034727L;
    /**
     * This list is null, not empty, until it is set.
     */
    private List<DriverPastWorkLog> driverPastWorkLogList;
    private QrDriverSchedule qrDriverSchedule;
}
