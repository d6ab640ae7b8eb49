/*
 * Groups one partner's data: a QrFleetDriverBasicInfo plus a list of per-day
 * QrDriverScheduleDetailsList entries, each of which reaches a QrDriverSchedule through
 * QrDriverScheduleData.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.schedule;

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
public class QrDriverScheduleOfPartner implements Serializable {
    private static final long serialVersionUID = -4401478780988012124L;
    /**
     * The same id also appears in qrFleetDriverBasicInfo.partnerId, and nothing here keeps the two
     * equal.
     */
    private long partnerId;
    private QrFleetDriverBasicInfo qrFleetDriverBasicInfo;
    private List<QrDriverScheduleDetailsList> qrDriverScheduleDetailsList;
}
