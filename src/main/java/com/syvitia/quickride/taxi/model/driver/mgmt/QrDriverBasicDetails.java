/*
 * Groups a driver's identity, contact number, image, penalty amount, current shift and schedule
 * into one mutable serializable bean. Jackson can read it while ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.taxi.model.driver.mgmt.schedule.QrDriverSchedule;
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
public class QrDriverBasicDetails implements Serializable {
    private static final long serialVersionUID = -5183467912928514905L;
    private long partnerId;
    private long mobileNo;
    private String imageUri;
    private String name;
    private double penaltyAmount;
    /**
     * The shift and schedule are references that stay null unless they are set.
     */
    private DriverShift driverShift;
    private QrDriverSchedule qrDriverSchedule;
}
