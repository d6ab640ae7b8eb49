/*
 * Pairs an extra-charge amount with the reason for it. Jackson fills the private fields through
 * the setters and writes them through the getters, using camelCase keys. Unknown keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateTaxiExtraChargesData implements Serializable {
    private static final long serialVersionUID = -6781989072492617516L;

    public MyGateTaxiExtraChargesData() {}

    public MyGateTaxiExtraChargesData(String extraChargesReason, double extraCharge) {
        this.extraChargesReason = extraChargesReason;
        this.extraCharge = extraCharge;
    }

    /**
     * Only the accessors expose these to Jackson; extraCharge defaults to 0.0 and the reason to
     * null when missing.
     */
    private String extraChargesReason;
    private double extraCharge;

    public double getExtraCharge() {
        return extraCharge;
    }

    public String getExtraChargesReason() {
        return extraChargesReason;
    }

    public void setExtraCharge(double extraCharge) {
        this.extraCharge = extraCharge;
    }

    public void setExtraChargesReason(String extraChargesReason) {
        this.extraChargesReason = extraChargesReason;
    }

    public String toString() {
        return "MyGateTaxiExtraChargesData(extraChargesReason=" + getExtraChargesReason() + ", extraCharge=" + getExtraCharge() + ")";
    }
}
