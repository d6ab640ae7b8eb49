/*
 * Holds one past work record for a partner as a mutable bean: Lombok generates getters, setters
 * and toString, and Jackson skips unknown JSON properties when reading it. Besides login and
 * logout times and several status strings, it nests ride stats, vehicle usage logs and break logs,
 * so serializing one record carries all three with it.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.shift;

import com.syvitia.quickride.taxi.model.driver.mgmt.PartnerRideStats;
import com.syvitia.quickride.taxi.model.driver.mgmt.breaks.QrDriverBreakLog;
import com.syvitia.quickride.taxi.model.driver.mgmt.vehicle.VehicleUsageLog;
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
public class DriverPastWorkLog implements Serializable {
    private static final long serialVersionUID = -2906492938498097937L;

    /**
     * Known values for the type field, which is a plain String, so nothing here rejects other
     * values.
     */
    public static final String TYPE_WORKDAY = "WORKDAY";
    public static final String TYPE_LEAVE = "LEAVE";
    public static final String TYPE_WEEKOFF = "WEEKOFF";

    private long id;

    private long partnerId;

    private String vehicleId;

    private String vehicleRegNo;

    private long loginTimeMs;

    private long logoutTimeMs;

    private int workingTime;

    private String type;

    private String leaveStatus;

    private String workLogStatus;

    private String updatedBy;

    private String weekOff;

    private long workDayMs;

    private String remarks;

    private int idleTimeMins;

    private int waitingTimeMins;

    private double deviatedDistance;

    private PartnerRideStats partnerRideStats;
    private List<VehicleUsageLog> vehicleUsageLogList;
    private List<QrDriverBreakLog> qrDriverBreakLogList;
}
