/*
 * Holds one driver's basic details together with the assigned vehicle and a nested DriverWorkLog.
 * It is a Lombok-generated bean that Jackson reads while skipping unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vehicle;

import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverBasicDetailsWithVehicleInfo implements Serializable {

    private static final long serialVersionUID = -5094763559702570183L;
    private String name;
    private long mobileNo;
    private String engagementStatus;
    private String vehicleRegNo;
    private String vehicleId;
    private String vehicleClass;
    /**
     * Jackson fills this from a matching nested JSON object, and it stays null when that property
     * is absent.
     */
    private DriverWorkLog driverWorkLog;
    private String qrCityId;
}
