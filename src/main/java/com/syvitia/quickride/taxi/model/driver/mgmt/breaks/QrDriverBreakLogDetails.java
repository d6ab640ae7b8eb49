/*
 * Bundles a break log with the driver's mobile number and name, the vehicle and a break length in
 * minutes, so that one object carries a break and the people and vehicle it concerns.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.breaks;

import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public @Getter @Setter
@JsonIgnoreProperties(ignoreUnknown = true) class QrDriverBreakLogDetails implements Serializable {

    private static final long serialVersionUID = 8895866185108608918L;

    private QrDriverBreakLog qrDriverBreakLog;

    private long mobileNo;

    private String driverName;

    private SupplyVehicle supplyVehicle;

    private long breakTimeInMins;

    @Override
    public String toString(){
        return "QrDriverBreakLogDetails("
                + "qrDriverBreakLog=" + getQrDriverBreakLog() + ", "
                + "mobileNo=" + getMobileNo() + ", "
                + "driverName=" + getDriverName() + ", "
                + "supplyVehicle=" + getSupplyVehicle()+ ", "
                + "breakTimeInMins=" + getBreakTimeInMins()
                +")";
    }
}
