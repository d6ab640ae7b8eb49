/*
 * Records one driver shift on a vehicle, from login to logout: meter readings and times at each
 * end, the hubs involved, who performed each step, approval and status strings, and minute figures
 * such as workMins, breakInMins, idleTimeMins and waitingTimeMins. The class holds data only;
 * nothing here computes a figure or moves between statuses, so callers set each field through the
 * setters or the eight-argument constructor. The string constants name values for status,
 * driverStatus, loginBy, logoutBy and approvalStatus, but the setters accept any string. Jackson
 * builds instances through the no-argument constructor and setters, skipping unknown JSON
 * properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.taxi.model.driver.mgmt.vehicle.VehicleUsageLog;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

//This entity records the shift information - login and logout
@JsonIgnoreProperties(ignoreUnknown=true)
public class DriverWorkLog implements Serializable
{
    /**
     * Fixed so serialized instances stay readable while the class shape is compatible; changing it
     * makes previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6889339047960169293L;
    /**
     * STATUS_CANCELLED has the same text as DRIVER_STATUS_CANCELLED, and STATUS_OPEN the same as
     * APPROVAL_STATUS_OPEN, so a stored string alone does not show which constant produced it.
     */
    public static final String STATUS_LOGGED_IN = "LOGGED_IN";
    public static final String STATUS_LOGGED_OUT = "LOGGED_OUT";
    public static final String STATUS_CANCELLED = "CANCELLED";
    public static final String STATUS_OPEN = "OPEN";

    /**
     * These go with driverStatus, a field separate from status, so one record can hold a value
     * from each group at once.
     */
    public static final String DRIVER_STATUS_CANCELLED = "CANCELLED";
    public static final String DRIVER_STATUS_GOING_FOR_LOGOUT = "GOING_FOR_LOGOUT";
    public static final String DRIVER_STATUS_DUE_FOR_LOGOUT = "DUE_FOR_LOGOUT";
    public static final String DRIVER_STATUS_DUE_FOR_EXCHANGE = "DUE_FOR_EXCHANGE";
    public static final String DRIVER_STATUS_DUE_FOR_LOGIN = "DUE_FOR_LOGIN";
    public static final String STATUS_NOT_LOGGED_IN = "NOT_LOGGED_IN";


    /**
     * LOGIN_BY_SYSTEM and LOGOUT_BY_SYSTEM share their text, as do the two Driver constants, so
     * either can be compared with loginBy or logoutBy with the same result; String.equals is
     * case-sensitive.
     */
    public static final String LOGIN_BY_SYSTEM = "System";
    public static final String LOGIN_BY_DRIVER = "Driver";

    public static final String LOGOUT_BY_SYSTEM = "System";
    public static final String LOGOUT_BY_DRIVER = "Driver";

    public static final String APPROVAL_STATUS_OPEN = "OPEN";
    public static final String APPROVAL_STATUS_APPROVED = "APPROVED";
    public static final String APPROVAL_STATUS_REJECTED = "REJECTED";

    /**
     * Primitive, so a record shows id 0 when neither the constructor nor setId supplied one.
     */
    private long id;
    private long partnerId;
    private String vehicleId;
    private String vehicleClass;
    private long shiftId;

    /**
     * Meter readings are doubles here, while DriverWorkLogRequest carries currentMeterReading as
     * an int.
     */
    private double loginMeterReading;
    /**
     * Every time field in this class is a primitive long in milliseconds, so an unset time reads
     * as 0 rather than null.
     */
    private long loginTimeMs;

    private double logoutMeterReading;
    private long logoutTimeMs;

    /**
     * Stored apart from logoutTimeMs and plannedLogOutTimeMs; the class keeps these three logout
     * times independent and does not relate them.
     */
    private long driverLogoutTimeMs;
    /**
     * Set directly, not computed from the login and logout times: a login at 0 and a logout at
     * 3,600,000 ms leave workMins at whatever the caller set, not 60.
     */
    private int workMins;

    private int loginHub;
    private int logoutHub;
    private int exchangeHub;

    private String loginBy;
    /**
     * Jackson takes property names from the getters and setters, so JSON must use
     * fleetMrgIdAtLogin here and fleetMgrIdAtLogout for the logout field; renaming either accessor
     * changes the JSON name.
     */
    private long fleetMrgIdAtLogin;

    private String logoutBy;
    private long fleetMgrIdAtLogout;

    //Time when driver planned to logout
    private long plannedLogOutTimeMs;

    private String approvalStatus;
    /**
     * Supplied by the caller; nothing here subtracts it from workMins.
     */
    private int breakInMins;

    private String status;
    private String driverStatus;

    private double lateLoggedInPenalty;
    private String remarks;
    /**
     * As an int it cannot keep leading zeros that the String logOutOtp in DriverWorkLogRequest can
     * hold.
     */
    private int logoutOtp;

    private int idleTimeMins;
    private int waitingTimeMins;
    private double deviatedDistance;
    private long creationTimeMs;
    private long modifiedTimeMs;
    /**
     * The setter stores the passed reference; no copy is made and null is not replaced by an empty
     * list.
     */
    private List<VehicleUsageLog> vehicleUsageLogList;


    /**
     * Jackson's default bean deserialization needs this to create the object before applying
     * setters.
     */
    public DriverWorkLog()
    {
    }

    /**
     * Sets only eight fields; meter readings, hubs, statuses, OTP and the remaining times keep 0,
     * 0.0 or null until set. vehicleId and vehicleClass come last, after the two int minute
     * counts.
     */
    public DriverWorkLog( long id, long partnerId, long loginTimeMs, long logoutTimeMs, int workMins, int breakInMins,
                          String vehicleId, String vehicleClass )
    {
        this.id = id;
        this.partnerId = partnerId;

        this.loginTimeMs = loginTimeMs;
        this.logoutTimeMs = logoutTimeMs;

        this.workMins = workMins;
        this.breakInMins = breakInMins;

        this.vehicleId = vehicleId;
        this.vehicleClass = vehicleClass;

    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public int getBreakInMins() {
        return breakInMins;
    }

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public double getDeviatedDistance() {
        return deviatedDistance;
    }

    public long getDriverLogoutTimeMs() {
        return driverLogoutTimeMs;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public int getExchangeHub() {
        return exchangeHub;
    }

    public long getFleetMgrIdAtLogout() {
        return fleetMgrIdAtLogout;
    }

    public long getFleetMrgIdAtLogin() {
        return fleetMrgIdAtLogin;
    }

    public long getId() {
        return id;
    }

    public int getIdleTimeMins() {
        return idleTimeMins;
    }

    public double getLateLoggedInPenalty() {
        return lateLoggedInPenalty;
    }

    public String getLoginBy() {
        return loginBy;
    }

    public int getLoginHub() {
        return loginHub;
    }

    public double getLoginMeterReading() {
        return loginMeterReading;
    }

    public long getLoginTimeMs() {
        return loginTimeMs;
    }

    public String getLogoutBy() {
        return logoutBy;
    }

    public int getLogoutHub() {
        return logoutHub;
    }

    public double getLogoutMeterReading() {
        return logoutMeterReading;
    }

    public int getLogoutOtp() {
        return logoutOtp;
    }

    public long getLogoutTimeMs() {
        return logoutTimeMs;
    }

    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public long getPlannedLogOutTimeMs() {
        return plannedLogOutTimeMs;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getShiftId() {
        return shiftId;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public List<VehicleUsageLog> getVehicleUsageLogList() {
        return vehicleUsageLogList;
    }

    public int getWaitingTimeMins() {
        return waitingTimeMins;
    }

    public int getWorkMins() {
        return workMins;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setBreakInMins(int breakInMins) {
        this.breakInMins = breakInMins;
    }

    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    public void setDeviatedDistance(double deviatedDistance) {
        this.deviatedDistance = deviatedDistance;
    }

    public void setDriverLogoutTimeMs(long driverLogoutTimeMs) {
        this.driverLogoutTimeMs = driverLogoutTimeMs;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public void setExchangeHub(int exchangeHub) {
        this.exchangeHub = exchangeHub;
    }

    public void setFleetMgrIdAtLogout(long fleetMgrIdAtLogout) {
        this.fleetMgrIdAtLogout = fleetMgrIdAtLogout;
    }

    public void setFleetMrgIdAtLogin(long fleetMrgIdAtLogin) {
        this.fleetMrgIdAtLogin = fleetMrgIdAtLogin;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdleTimeMins(int idleTimeMins) {
        this.idleTimeMins = idleTimeMins;
    }

    public void setLateLoggedInPenalty(double lateLoggedInPenalty) {
        this.lateLoggedInPenalty = lateLoggedInPenalty;
    }

    public void setLoginBy(String loginBy) {
        this.loginBy = loginBy;
    }

    public void setLoginHub(int loginHub) {
        this.loginHub = loginHub;
    }

    public void setLoginMeterReading(double loginMeterReading) {
        this.loginMeterReading = loginMeterReading;
    }

    public void setLoginTimeMs(long loginTimeMs) {
        this.loginTimeMs = loginTimeMs;
    }

    public void setLogoutBy(String logoutBy) {
        this.logoutBy = logoutBy;
    }

    public void setLogoutHub(int logoutHub) {
        this.logoutHub = logoutHub;
    }

    public void setLogoutMeterReading(double logoutMeterReading) {
        this.logoutMeterReading = logoutMeterReading;
    }

    public void setLogoutOtp(int logoutOtp) {
        this.logoutOtp = logoutOtp;
    }

    public void setLogoutTimeMs(long logoutTimeMs) {
        this.logoutTimeMs = logoutTimeMs;
    }

    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPlannedLogOutTimeMs(long plannedLogOutTimeMs) {
        this.plannedLogOutTimeMs = plannedLogOutTimeMs;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShiftId(long shiftId) {
        this.shiftId = shiftId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleUsageLogList(List<VehicleUsageLog> vehicleUsageLogList) {
        this.vehicleUsageLogList = vehicleUsageLogList;
    }

    public void setWaitingTimeMins(int waitingTimeMins) {
        this.waitingTimeMins = waitingTimeMins;
    }

    public void setWorkMins(int workMins) {
        this.workMins = workMins;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, with vehicleClass at the end rather than in
        // declaration order; null strings and lists print as "null".
        return "DriverWorkLog(id=" + this.getId() + ", partnerId=" + this.getPartnerId() + ", vehicleId=" + this.getVehicleId() + ", shiftId=" + this.getShiftId() + ", loginMeterReading=" + this.getLoginMeterReading() + ", loginTimeMs=" + this.getLoginTimeMs() + ", logoutMeterReading=" + this.getLogoutMeterReading() + ", logoutTimeMs=" + this.getLogoutTimeMs() + ", driverLogoutTimeMs=" + this.getDriverLogoutTimeMs() + ", workMins=" + this.getWorkMins() + ", loginHub=" + this.getLoginHub() + ", logoutHub=" + this.getLogoutHub() + ", exchangeHub=" + this.getExchangeHub() + ", loginBy=" + this.getLoginBy() + ", fleetMrgIdAtLogin=" + this.getFleetMrgIdAtLogin() + ", logoutBy=" + this.getLogoutBy() + ", fleetMgrIdAtLogout=" + this.getFleetMgrIdAtLogout() + ", plannedLogOutTimeMs=" + this.getPlannedLogOutTimeMs() + ", approvalStatus=" + this.getApprovalStatus() + ", breakInMins=" + this.getBreakInMins() + ", status=" + this.getStatus() + ", driverStatus=" + this.getDriverStatus() + ", lateLoggedInPenalty=" + this.getLateLoggedInPenalty() + ", remarks=" + this.getRemarks() + ", logoutOtp=" + this.getLogoutOtp() + ", idleTimeMins=" + this.getIdleTimeMins() + ", waitingTimeMins=" + this.getWaitingTimeMins() + ", deviatedDistance=" + this.getDeviatedDistance() + ", creationTimeMs=" + this.getCreationTimeMs() + ", modifiedTimeMs=" + this.getModifiedTimeMs() + ", vehicleUsageLogList=" + this.getVehicleUsageLogList() + ", vehicleClass=" + this.getVehicleClass() + ")";
    }

}
