/*
 * A serializable snapshot of one partner: identity and mobile number, assigned vehicle and class,
 * schedule, work log, two sets of ride statistics, and a total work-minute count.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.taxi.model.driver.mgmt.schedule.QrDriverSchedule;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverLogoutApprovedDriverDetails implements Serializable {

    private static final long serialVersionUID = -806189526622981409L;

    private long partnerId;
    private String name;
    /**
     * Because this is held as a long, leading zeros or a plus sign in a number are not kept.
     */
    private long mobileNo;
    private String vehicleId;
    private String vehicleRegNo;
    private String vehicleClass;
    private QrDriverSchedule qrDriverSchedule;
    private DriverWorkLog driverWorkLog;
    private PartnerRideStats partnerRideStats;
    /**
     * This has the same PartnerRideStats type as the field above, and only the field name tells
     * the two apart.
     */
    private PartnerRideStats partnerRideStatsForDummyRide;
    private int totalWorkMins;
}
