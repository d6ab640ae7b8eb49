/*
 * Pairs an int hubId with an int count. The hubId uses the same int type as QrDriverSchedule and
 * QrFleetDriverBasicInfo, unlike the long shiftId in QrDriverScheduleCount.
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
public class QrDriverScheduleHubCount implements Serializable {
    private static final long serialVersionUID = 7316726280185439396L;
    private int hubId;
    private int count;
}
