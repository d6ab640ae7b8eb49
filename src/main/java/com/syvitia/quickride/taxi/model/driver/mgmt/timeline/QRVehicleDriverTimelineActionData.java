/*
 * Gathers optional detail fields for a timeline action in one Lombok-generated mutable bean that
 * Jackson reads while ignoring unknown properties. The fields cover trips, charging, servicing,
 * fleet assignment and maintenance tasks. Fields unrelated to a given action stay at their
 * defaults: null for Strings and 0 for numbers.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.timeline;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QRVehicleDriverTimelineActionData implements Serializable {

    private static final long serialVersionUID = -4668452956011907762L;

    private long partnerId;
    private String partnerName;
    private String driverContactNo;
    private long taxiGroupId;
    private long startTimeMs;
    private long endTimeMs;
    private String startAddress;
    private double startLatitude;

    private double startLongitude;
    private String endAddress;
    private double endLatitude;
    private double endLongitude;

    private double distance;

    private double fare;
    private long stationId;

    private long fleetMgrId;
    private String fleetMgrName;

    private long operatorId;
    private String operatorName;

    /**
     * Battery, range and meter readings are whole ints, so fractional values are not kept.
     */
    private int currentBatteryPercentage;
    private int currentDistanceToEmpty;
    private int currentMeterReading;

    private long actualChargingStartTimeMs;

    private String vehicleServiceType;
    private long actualServiceStartTimeMs;

    private String vehicleRegNo;
    private String cancelledBy;
    private String allocationType;
    private long plannedLogoutTimeMs;

    private String taskType;
    private long taskId;
    private String serviceStationAdvisorName;
    /**
     * Advisor and executive contact numbers are longs, unlike the String driverContactNo, so
     * leading zeros or symbols in a number cannot be held.
     */
    private long serviceStationAdvisorNo;
    private String vehicleMgmtExecutiveName;
    private long vehicleMgmtExecutiveNo;

}
