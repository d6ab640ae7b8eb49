/*
 * Adds the driver's name, contact number, image URI, work log and shift to a
 * SupplyVehicleDriverAssignment, so one object carries the assignment together with its driver
 * details.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.driver.mgmt.shift.DriverShift;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleDriverAssignmentExtendedInfo extends SupplyVehicleDriverAssignment {

    private String driverName;
    private long driverContactNo;
    private String driverImageUri;
    private DriverWorkLog driverWorkLog;
    private DriverShift driverShift;

    /**
     * Accepts only instances of this class, so an equals check against a plain parent instance
     * returns false.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof VehicleDriverAssignmentExtendedInfo;
    }

}
