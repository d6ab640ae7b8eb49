/*
 * A serializable record that pairs a partner and a vehicle with a login time, a logout time and a
 * cash balance due. Lombok generates its getters, setters and toString, and Jackson skips unknown
 * JSON properties when reading it.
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
public class CashDueTransactionsDetails implements Serializable {
    /**
     * Changing this value makes older serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2530078608644222132L;

    private long partnerId;
    private String partnerName;
    private String vehicleId;
    private String regNo;
    private long loginTimeMs;
    private long logoutTimeMs;
    private double cashBalanceDue;
}
