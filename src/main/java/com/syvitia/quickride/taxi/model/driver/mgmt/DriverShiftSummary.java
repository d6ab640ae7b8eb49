/*
 * Carries one shift's DriverWorkLog together with its route deviation records and a deviated
 * distance, as a Serializable bean that Jackson can read while skipping any JSON property it has
 * no field for.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Without ignoreUnknown, a payload with an extra property would make Jackson deserialization fail
 * instead of dropping that property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverShiftSummary implements Serializable
{
    private static final long serialVersionUID = 2421844455971601374L;
    private DriverWorkLog driverWorkLog;
    private List<DriverShiftRouteDeviationInfo> driverShiftRouteDeviationInfoList;
    /**
     * Kept apart from DriverWorkLog.deviatedDistance; nothing here keeps the two equal, so each
     * must be set on its own, and an unset value reads as 0.0.
     */
    private double deviatedDistance;

    public double getDeviatedDistance() {
        return deviatedDistance;
    }

    public List<DriverShiftRouteDeviationInfo> getDriverShiftRouteDeviationInfoList() {
        return driverShiftRouteDeviationInfoList;
    }

    public DriverWorkLog getDriverWorkLog() {
        return driverWorkLog;
    }

    public void setDeviatedDistance(double deviatedDistance) {
        this.deviatedDistance = deviatedDistance;
    }

    public void setDriverShiftRouteDeviationInfoList(List<DriverShiftRouteDeviationInfo> driverShiftRouteDeviationInfoList) {
        this.driverShiftRouteDeviationInfoList = driverShiftRouteDeviationInfoList;
    }

    public void setDriverWorkLog(DriverWorkLog driverWorkLog) {
        this.driverWorkLog = driverWorkLog;
    }

    @Override
    public String toString() {
        return "DriverShiftSummary(driverWorkLog=" + this.getDriverWorkLog() + ", driverShiftRouteDeviationInfoList=" + this.getDriverShiftRouteDeviationInfoList() + ", deviatedDistance=" + this.getDeviatedDistance() + ")";
    }

}
