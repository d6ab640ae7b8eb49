/*
 * Pairs a workDayMs timestamp with a list of DriverPastWorkLog entries in a Lombok bean that
 * Jackson deserializes while ignoring unknown fields.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.shift;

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
public class QrDriverAttendance implements Serializable {

    private static final long serialVersionUID = -5493225309542237188L;

    private long workDayMs;
    private List<DriverPastWorkLog> driverPastWorkLogs;
}
