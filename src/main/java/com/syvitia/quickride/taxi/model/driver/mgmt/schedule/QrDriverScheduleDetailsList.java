/*
 * Forms one element of the per-day list in QrDriverScheduleOfPartner, keyed by workDayMs. It wraps
 * QrDriverScheduleData, which holds the schedule and the past work logs.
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
public class QrDriverScheduleDetailsList implements Serializable {
    private static final long serialVersionUID = -4350380328651889375L;
    private long workDayMs;
    private QrDriverScheduleData qrDriverScheduleData;
}
