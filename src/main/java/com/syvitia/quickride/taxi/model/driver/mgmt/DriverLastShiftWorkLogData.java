/*
 * Carries an integer work-minutes count and a logout Date for a driver's last shift. Jackson
 * ignores unknown properties when reading it.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverLastShiftWorkLogData implements Serializable {
    private static final long serialVersionUID = -2440810727247492269L;
    private int workMins;
    /**
     * java.util.Date is mutable, and the Lombok getter and setter pass around the same instance
     * rather than a copy.
     */
    private Date logoutTime;
}
