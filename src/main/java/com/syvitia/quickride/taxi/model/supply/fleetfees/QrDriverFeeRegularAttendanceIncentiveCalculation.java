/*
 * Holds worked days, the required minimum of worked days and the regular attendance incentive
 * amount as a Lombok data object.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeRegularAttendanceIncentiveCalculation implements Serializable {

    private static final long serialVersionUID = -8049163469449842805L;
    int noOfWorkingDays;
    int minNoOfWorkingDays;
    int regularAttendanceIncentiveAmount;
}
