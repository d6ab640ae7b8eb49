/*
 * Records a cancellation: when it happened, a penalty amount, who receives the penalty, a reason,
 * and who cancelled. Unlike most of the neighbouring classes, its fields are private, so Jackson
 * reaches them only through the getters and setters, and the JSON keys are camelCase, such as
 * cancelledTime. The no-argument constructor lets Jackson build it before it calls the setters.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateTaxiCancellationData implements Serializable {
    private static final long serialVersionUID = -3343805041737287557L;

    public MyGateTaxiCancellationData() {}

    /**
     * Three of the parameters are String, namely penaltyTo, reason and cancelledBy, so their
     * positional order must be kept.
     */
    public MyGateTaxiCancellationData(long cancelledTime, double penaltyAmount, String penaltyTo, String reason,
                                      String cancelledBy) {
        this.cancelledTime = cancelledTime;
        this.penaltyAmount = penaltyAmount;
        this.penaltyTo = penaltyTo;
        this.reason = reason;
        this.cancelledBy = cancelledBy;
    }

    /**
     * Private fields are invisible to Jackson with default settings, so the getters and setters
     * define the JSON keys; removing a setter stops that key being read.
     */
    private long cancelledTime;
    /**
     * A double that is 0.0 when absent, which also reads as "no penalty".
     */
    private double penaltyAmount;
    private String penaltyTo;
    private String reason;
    private String cancelledBy;

    public String getCancelledBy() {
        return cancelledBy;
    }

    public long getCancelledTime() {
        return cancelledTime;
    }

    public double getPenaltyAmount() {
        return penaltyAmount;
    }

    public String getPenaltyTo() {
        return penaltyTo;
    }

    public String getReason() {
        return reason;
    }

    public void setCancelledBy(String cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public void setCancelledTime(long cancelledTime) {
        this.cancelledTime = cancelledTime;
    }

    public void setPenaltyAmount(double penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public void setPenaltyTo(String penaltyTo) {
        this.penaltyTo = penaltyTo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String toString() {
        return "MyGateTaxiCancellationData(cancelledTime=" + getCancelledTime() + ", penaltyAmount=" + getPenaltyAmount() + ", penaltyTo=" + getPenaltyTo() + ", reason=" + getReason() + ", cancelledBy=" + getCancelledBy() + ")";
    }
}
