/*
 * Carries the values sent with a work log request: partner and vehicle, the vehicle's current
 * battery, distance-to-empty and meter values, three OTP strings, the acting agent, remarks and
 * two logout flags. Each field is set by the caller or by Jackson through setters, unknown JSON
 * properties are skipped, and nothing here checks or combines the values. The closed checklist
 * arrives as one string rather than a list.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverWorkLogRequest implements Serializable
{
    private static final long serialVersionUID = -9030817728559525258L;
    private long partnerId;
    private String vehicleId;

    /**
     * These three readings are ints; an unset one reads as 0, which cannot be told apart from a
     * real reading of 0.
     */
    private int currentBatteryPercentage;
    private int currentDistanceToEmpty;
    private int currentMeterReading;

    /**
     * The OTPs are Strings here, whereas DriverWorkLog stores logoutOtp as an int.
     */
    private String logOutOtp;
    /**
     * agentId reads as 0 when absent, while agentName stays null.
     */
    private long agentId;
    private String loginOtp;
    /**
     * Both flags are false when omitted or never set. Because the getters use the is prefix,
     * Jackson names these properties canLoggedInDriverMarkAsLogout and
     * logoutDriverWhenVehicleUnAssigning.
     */
    private boolean canLoggedInDriverMarkAsLogout;
    private boolean logoutDriverWhenVehicleUnAssigning;

    private String operatorDetails;
    private String remarks;
    private String exchangeVehicleOtp;
    private String agentName;
    /**
     * A single string; this class does not split or parse it.
     */
    private String closedChecklist;

    public long getPartnerId() {
        return partnerId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public int getCurrentMeterReading() {
        return currentMeterReading;
    }

    public String getLogOutOtp() {
        return logOutOtp;
    }

    public long getAgentId() {
        return agentId;
    }

    public String getLoginOtp() {
        return loginOtp;
    }

    public boolean isCanLoggedInDriverMarkAsLogout() {
        return canLoggedInDriverMarkAsLogout;
    }

    public boolean isLogoutDriverWhenVehicleUnAssigning() {
        return logoutDriverWhenVehicleUnAssigning;
    }

    public void setCurrentMeterReading(int currentMeterReading) {
        this.currentMeterReading = currentMeterReading;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setLogOutOtp(String logOutOtp) {
        this.logOutOtp = logOutOtp;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setLoginOtp(String loginOtp) {
        this.loginOtp = loginOtp;
    }

    public void setCanLoggedInDriverMarkAsLogout(boolean canLoggedInDriverMarkAsLogout) {
        this.canLoggedInDriverMarkAsLogout = canLoggedInDriverMarkAsLogout;
    }

    public void setLogoutDriverWhenVehicleUnAssigning(boolean logoutDriverWhenVehicleUnAssigning) {
        this.logoutDriverWhenVehicleUnAssigning = logoutDriverWhenVehicleUnAssigning;
    }

    public String getOperatorDetails() {
        return operatorDetails;
    }

    public void setOperatorDetails(String operatorDetails) {
        this.operatorDetails = operatorDetails;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getCurrentDistanceToEmpty() {
        return currentDistanceToEmpty;
    }

    public void setCurrentDistanceToEmpty(int currentDistanceToEmpty) {
        this.currentDistanceToEmpty = currentDistanceToEmpty;
    }

    public String getExchangeVehicleOtp() {
        return exchangeVehicleOtp;
    }

    public void setExchangeVehicleOtp(String exchangeVehicleOtp) {
        this.exchangeVehicleOtp = exchangeVehicleOtp;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getCurrentBatteryPercentage() {
        return currentBatteryPercentage;
    }

    public void setCurrentBatteryPercentage(int currentBatteryPercentage) {
        this.currentBatteryPercentage = currentBatteryPercentage;
    }

    public String getClosedChecklist() {
        return closedChecklist;
    }

    public void setClosedChecklist(String closedChecklist) {
        this.closedChecklist = closedChecklist;
    }

    @Override
    public String toString() {
        // Prints every field as given, the OTP strings and agent name included, with null strings
        // shown as "null".
        return "DriverWorkLogRequest(partnerId=" + this.getPartnerId() + ", vehicleId=" + this.getVehicleId() + ", currentBatteryPercentage=" + this.getCurrentBatteryPercentage() + ", currentDistanceToEmpty=" + this.getCurrentDistanceToEmpty() + ", currentMeterReading=" + this.getCurrentMeterReading() + ", logOutOtp=" + this.getLogOutOtp() + ", agentId=" + this.getAgentId() + ", loginOtp=" + this.getLoginOtp() + ", canLoggedInDriverMarkAsLogout=" + this.isCanLoggedInDriverMarkAsLogout() + ", logoutDriverWhenVehicleUnAssigning=" + this.isLogoutDriverWhenVehicleUnAssigning() + ", operatorDetails=" + this.getOperatorDetails() + ", remarks=" + this.getRemarks() + ", exchangeVehicleOtp=" + this.getExchangeVehicleOtp() + ", agentName=" + this.getAgentName() + ", closedChecklist=" + this.getClosedChecklist() + ")";
    }

}
