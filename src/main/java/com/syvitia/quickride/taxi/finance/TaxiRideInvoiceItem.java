/*
 * Mutable Jackson-bound record of one charge line on an invoice, linked to its invoice by
 * invoiceId and tagged with a free-form type string. Unknown JSON properties are skipped when
 * reading, and toString prints every field for logs.
 */
package com.syvitia.quickride.taxi.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideInvoiceItem implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6187197346583188838L;
    private String id;
    private long invoiceId;
    private String type;
    /**
     * Stored exactly as set; no currency, rounding or sign rule is applied here.
     */
    private double amount;
    /**
     * Millisecond timestamps chosen by the caller; nothing in this class fills or refreshes them,
     * so both stay 0 until a setter runs.
     */
    private long creationTimeMs;
    private long updatedTimeMs;

    public double getAmount() {
        return amount;
    }

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public String getId() {
        return id;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    public String getType() {
        return type;
    }

    public long getUpdatedTimeMs() {
        return updatedTimeMs;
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

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedTimeMs(long updatedTimeMs) {
        this.updatedTimeMs = updatedTimeMs;
    }

    /**
     * Builds its text through the getters, so a subclass that overrides a getter changes what gets
     * printed.
     */
    @Override
    public String toString() {
        return "TaxiRideInvoiceItem(id=" + this.getId() + ", invoiceId=" + this.getInvoiceId() + ", type=" + this.getType() + ", amount=" + this.getAmount() + ", creationTimeMs=" + this.getCreationTimeMs() + ", updatedTimeMs=" + this.getUpdatedTimeMs() + ")";
    }
}
