/*
 * Serializable JSON bundle that carries a partner id with a DriverWorkLog and a DriverShift in one
 * object, with Lombok accessors and toString.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vehicle;

import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.driver.mgmt.shift.DriverShift;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverWorkLogAndShiftDetails implements Serializable{


    private static final long serialVersionUID = 2123709254641779357L;
    
    private long partnerId;
    /**
     * Either reference may be null, since no constructor or check sets it.
     */
    private DriverWorkLog driverWorkLog;
    private DriverShift driverShift;

}
