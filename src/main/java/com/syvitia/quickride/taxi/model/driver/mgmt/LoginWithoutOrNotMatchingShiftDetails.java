/*
 * Records a partner and a vehicle together with two long time values, a planned login and an
 * actual login, side by side.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginWithoutOrNotMatchingShiftDetails implements Serializable {
    private static final long serialVersionUID = 8828890095985751691L;

    private long partnerId;
    private String partnerName;
    private String vehicleId;
    private String regNo;
    /**
     * The two login times are independent fields, and nothing here checks that they differ or are
     * in order.
     */
    private long plannedLoginTimeMs;
    private long actualLoginTimeMs;
}
