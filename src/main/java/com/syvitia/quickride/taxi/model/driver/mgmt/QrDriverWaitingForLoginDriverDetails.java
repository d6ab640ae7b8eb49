/*
 * Serializable, JSON-bound record of one driver in the waiting-for-login case. It holds the
 * vehicle id and registration, name and mobile number, plus the driver's schedule, work log and
 * vehicle damage details as nested objects. Each field is reached only through its getter and
 * setter, Lombok generates toString from all fields, and unknown JSON properties are ignored on
 * read.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.taxi.model.driver.mgmt.schedule.QrDriverSchedule;
import com.syvitia.quickride.taxi.model.ev.vehicle.QrVehicleDamageDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverWaitingForLoginDriverDetails implements Serializable {
    private static final long serialVersionUID = 8014613272604699495L;

    private String vehicleId;
    private String vehicleRegNo;
    private String name;
    /**
     * The mobile number is a long, so it keeps digits only; a leading zero or plus sign cannot be
     * stored, and an unset value reads as 0.
     */
    private long mobileNo;
    private QrDriverSchedule qrDriverSchedule;
    private DriverWorkLog driverWorkLog;
    /**
     * Reference fields stay null until set or read from JSON, so callers must null-check the
     * schedule, work log and damage details before use.
     */
    private QrVehicleDamageDetails qrVehicleDamageDetails;

    public DriverWorkLog getDriverWorkLog() {
        return driverWorkLog;
    }

    public long getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public QrDriverSchedule getQrDriverSchedule() {
        return qrDriverSchedule;
    }

    public QrVehicleDamageDetails getQrVehicleDamageDetails() {
        return qrVehicleDamageDetails;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleRegNo() {
        return vehicleRegNo;
    }

    public void setDriverWorkLog(DriverWorkLog driverWorkLog) {
        this.driverWorkLog = driverWorkLog;
    }

    public void setMobileNo(long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrDriverSchedule(QrDriverSchedule qrDriverSchedule) {
        this.qrDriverSchedule = qrDriverSchedule;
    }

    public void setQrVehicleDamageDetails(QrVehicleDamageDetails qrVehicleDamageDetails) {
        this.qrVehicleDamageDetails = qrVehicleDamageDetails;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleRegNo(String vehicleRegNo) {
        this.vehicleRegNo = vehicleRegNo;
    }

}
