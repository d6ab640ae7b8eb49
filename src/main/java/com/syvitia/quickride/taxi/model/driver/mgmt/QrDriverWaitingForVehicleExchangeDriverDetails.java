/*
 * Serializable, JSON-bound record of one driver in the vehicle-exchange case. It places the
 * current and new vehicle ids and registrations side by side with the driver's schedule, work log
 * and ride stats, a list of vehicle usage logs, and damage details for both the new and old
 * vehicle. Fields have plain accessors only, Lombok builds toString, and unknown JSON properties
 * are ignored on read.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.taxi.model.driver.mgmt.schedule.QrDriverSchedule;
import com.syvitia.quickride.taxi.model.driver.mgmt.vehicle.VehicleUsageLog;
import com.syvitia.quickride.taxi.model.ev.vehicle.QrVehicleDamageDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverWaitingForVehicleExchangeDriverDetails implements Serializable {
    /**
     * Fixed serial version id; instances serialized under another id fail to deserialize.
     */
    private static final long serialVersionUID = 5510689568598346398L;

    private String name;
    private long mobileNo;
    /**
     * The plain vehicle fields and the new-prefixed ones are independent strings; nothing here
     * checks that they differ or that both pairs are set.
     */
    private String vehicleId;
    private String vehicleRegNo;
    private String newVehicleId;
    private String newVehicleRegNo;
    private QrDriverSchedule qrDriverSchedule;
    private DriverWorkLog driverWorkLog;
    private PartnerRideStats partnerRideStats;
    /**
     * The usage log list is assigned and returned by reference, so changes a caller makes show
     * through this object; it is null until set.
     */
    private List<VehicleUsageLog> vehicleUsageLogList;
    /**
     * Both damage fields share one type, so the compiler cannot catch a swap between the new and
     * old setters. Damage would then be attached to the wrong vehicle without any error.
     */
    private QrVehicleDamageDetails newVehicleDamageDetails;
    private QrVehicleDamageDetails oldVehicleDamageDetails;

    public DriverWorkLog getDriverWorkLog() {
        return driverWorkLog;
    }

    public long getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public QrVehicleDamageDetails getNewVehicleDamageDetails() {
        return newVehicleDamageDetails;
    }

    public String getNewVehicleId() {
        return newVehicleId;
    }

    public String getNewVehicleRegNo() {
        return newVehicleRegNo;
    }

    public QrVehicleDamageDetails getOldVehicleDamageDetails() {
        return oldVehicleDamageDetails;
    }

    public PartnerRideStats getPartnerRideStats() {
        return partnerRideStats;
    }

    public QrDriverSchedule getQrDriverSchedule() {
        return qrDriverSchedule;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleRegNo() {
        return vehicleRegNo;
    }

    public List<VehicleUsageLog> getVehicleUsageLogList() {
        return vehicleUsageLogList;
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

    public void setNewVehicleDamageDetails(QrVehicleDamageDetails newVehicleDamageDetails) {
        this.newVehicleDamageDetails = newVehicleDamageDetails;
    }

    public void setNewVehicleId(String newVehicleId) {
        this.newVehicleId = newVehicleId;
    }

    public void setNewVehicleRegNo(String newVehicleRegNo) {
        this.newVehicleRegNo = newVehicleRegNo;
    }

    public void setOldVehicleDamageDetails(QrVehicleDamageDetails oldVehicleDamageDetails) {
        this.oldVehicleDamageDetails = oldVehicleDamageDetails;
    }

    public void setPartnerRideStats(PartnerRideStats partnerRideStats) {
        this.partnerRideStats = partnerRideStats;
    }

    public void setQrDriverSchedule(QrDriverSchedule qrDriverSchedule) {
        this.qrDriverSchedule = qrDriverSchedule;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleRegNo(String vehicleRegNo) {
        this.vehicleRegNo = vehicleRegNo;
    }

    public void setVehicleUsageLogList(List<VehicleUsageLog> vehicleUsageLogList) {
        this.vehicleUsageLogList = vehicleUsageLogList;
    }
}
