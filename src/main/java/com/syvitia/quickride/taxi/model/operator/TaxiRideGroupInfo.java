/*
 * Serializable pair of a taxi group id and a status string, filled either by the two-argument
 * constructor or by setters after the no-argument one.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideGroupInfo implements Serializable {
    private static final long serialVersionUID = -4562208948389604779L;
    private long taxiGroupId;
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    private String status;

    /**
     * Lets Jackson and other bean tools create an instance and then call setters; fields start as
     * 0 and null.
     */
    public TaxiRideGroupInfo() {
    }

    public TaxiRideGroupInfo(long taxiGroupId, String status) {
        this.taxiGroupId = taxiGroupId;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public long getTaxiGroupId() {
        return taxiGroupId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxiGroupId(long taxiGroupId) {
        this.taxiGroupId = taxiGroupId;
    }

    public String toString() {
        return "TaxiRideGroupInfo(taxiGroupId=" + this.getTaxiGroupId() + ", status=" + this.getStatus() + ")";
    }
}
