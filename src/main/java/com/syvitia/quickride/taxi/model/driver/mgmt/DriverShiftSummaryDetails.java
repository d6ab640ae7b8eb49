/*
 * Groups a shift's DriverWorkLog with its DriverShiftEventLog entries and a vehicle misuse cost,
 * as a Serializable Jackson bean that ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverShiftSummaryDetails implements Serializable
{
    private static final long serialVersionUID = -4717592058263174296L;
    private List<DriverShiftEventLog> driverShiftEventLogList;
    private DriverWorkLog driverWorkLog;
    /**
     * Primitive double, so an object whose setter was never called reports 0.0 rather than null.
     */
    private double vehicleMisuseCost;
    public List<DriverShiftEventLog> getDriverShiftEventLogList() {
        return driverShiftEventLogList;
    }
    public DriverWorkLog getDriverWorkLog() {
        return driverWorkLog;
    }
    public double getVehicleMisuseCost() {
        return vehicleMisuseCost;
    }
    public void setDriverShiftEventLogList(List<DriverShiftEventLog> driverShiftEventLogList) {
        // Stores the caller's list reference as given, so later changes to that list show through
        // this object; a null list stays null.
        this.driverShiftEventLogList = driverShiftEventLogList;
    }
    public void setDriverWorkLog(DriverWorkLog driverWorkLog) {
        this.driverWorkLog = driverWorkLog;
    }
    public void setVehicleMisuseCost(double vehicleMisuseCost) {
        this.vehicleMisuseCost = vehicleMisuseCost;
    }
    @Override
    public String toString() {
        return "DriverShiftSummaryDetails(driverShiftEventLogList=" + this.getDriverShiftEventLogList() + ", driverWorkLog=" + this.getDriverWorkLog() + ", vehicleMisuseCost=" + this.getVehicleMisuseCost() + ")";
    }
}
