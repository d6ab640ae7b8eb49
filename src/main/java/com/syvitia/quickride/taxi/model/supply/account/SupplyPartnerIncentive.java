/*
 * An incentive amount given to one partner, with its reason, status, who added it, a transaction
 * id, and creation and modification times in milliseconds. Its getters and setters are written by
 * hand rather than by Lombok and only read or assign the field, with no validation. The class does
 * not override equals or hashCode, so two instances are equal only if they are the same object.
 * Jackson skips unknown properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerIncentive implements Serializable {

    private static final long serialVersionUID = 1858519368460352962L;

    /**
     * These two strings are the only status constants defined here, but the status field accepts
     * any String.
     */
    public static final String STATUS_PROCESSED = "Processed";

    public static final String STATUS_CANCELLED = "Cancelled";

    /**
     * The id is a String, unlike the long partnerId and the long ids used on holds.
     */
    private String id;

    private long partnerId;

    private double amount;

    private String reason;

    private String status;

    private String addedBy;

    private String txnId;

    private long creationTimeMs;

    private long modifiedTimeMs;

    public String getAddedBy() {
        return addedBy;
    }

    public double getAmount() {
        return amount;
    }

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public String getId() {
        return id;
    }

    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, so a null field shows as "null". For example,
        // an amount of 50 appears as "amount=50.0" because the double is concatenated directly.
        return "SupplyPartnerIncentive(id=" + this.getId() + ", partnerId=" + this.getPartnerId() + ", amount=" + this.getAmount() + ", reason=" + this.getReason() + ", status=" + this.getStatus() + ", addedBy=" + this.getAddedBy() + ", txnId=" + this.getTxnId() + ", creationTimeMs=" + this.getCreationTimeMs() + ", modifiedTimeMs=" + this.getModifiedTimeMs() + ")";
    }

}
