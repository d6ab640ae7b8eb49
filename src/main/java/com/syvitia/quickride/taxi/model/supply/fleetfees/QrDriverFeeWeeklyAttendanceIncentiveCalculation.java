/*
 * Records a week's working days against the required minimum, expected versus actual login
 * minutes, and the weekly attendance incentive amount, as a Lombok data object that tolerates
 * unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeWeeklyAttendanceIncentiveCalculation implements Serializable {
    private static final long serialVersionUID = 2215004358438093030L;
    private int noOfWorkingDays;
    private int minNoOfWorkingDays;
    private int expectedLoginTimeInMinutes;
    private int actualLoginTimeInMinutes;
    private int weeklyAttendanceIncentiveAmount;
}
