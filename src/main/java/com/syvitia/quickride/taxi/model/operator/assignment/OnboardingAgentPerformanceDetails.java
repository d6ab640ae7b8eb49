/*
 * Serializable row describing one driver assignment in an agent report: driver name, a numeric
 * mobile number, a partner id, a list of SupplyVehicle entries, city and status strings, an
 * assigned time, and the assigned agent's id and name. It is the element type of the list in
 * AgentPerfomanceReportResponse. No equals or hashCode is declared, so two rows are equal only if
 * they are the same object.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class OnboardingAgentPerformanceDetails implements Serializable {
    private static final long serialVersionUID = -7987108681263143176L;
    private String driverName;
    /**
     * Stored as a long, so leading zeros or a plus sign in a written number are not kept.
     */
    private long mobileNo;
    private long partnerId;
    private List<SupplyVehicle> supplyVehicles;
    private String city;
    private String status;
    /**
     * Raw long with no unit conversion here; 0 when unset.
     */
    private long assignedTime;
    /**
     * Primitive long, so a missing agent reads as 0 rather than null.
     */
    private long agentId;
    private String agentName;

    public long getAgentId() {
        return this.agentId;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public long getAssignedTime() {
        return this.assignedTime;
    }

    public String getCity() {
        return this.city;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public long getMobileNo() {
        return this.mobileNo;
    }

    public long getPartnerId() {
        return this.partnerId;
    }

    public String getStatus() {
        return this.status;
    }

    public List<SupplyVehicle> getSupplyVehicles() {
        return this.supplyVehicles;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAssignedTime(long assignedTime) {
        this.assignedTime = assignedTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setMobileNo(long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getSupplyVehicles.
     */
    public void setSupplyVehicles(List<SupplyVehicle> supplyVehicles) {
        this.supplyVehicles = supplyVehicles;
    }

    /**
     * The vehicle list is printed via the list's and each SupplyVehicle's own toString.
     */
    public String toString() {
        return "OnboardingAgentPerformanceDetails(driverName=" + this.getDriverName() + ", mobileNo=" + this.getMobileNo() + ", partnerId=" + this.getPartnerId() + ", supplyVehicles=" + this.getSupplyVehicles() + ", city=" + this.getCity() + ", status=" + this.getStatus() + ", assignedTime=" + this.getAssignedTime() + ", agentId=" + this.getAgentId() + ", agentName=" + this.getAgentName() + ")";
    }

    public OnboardingAgentPerformanceDetails() {
    }
}
