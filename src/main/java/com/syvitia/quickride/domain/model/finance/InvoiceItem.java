/*
 * Holds one typed amount that belongs to an invoice through invoiceId, with creation and update
 * times and a version counter.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@NoArgsConstructor
public class InvoiceItem extends QuickRideEntity {

    private static final long serialVersionUID = -3984360710920502015L;

    /**
     * Sets every field except version, which stays at its default of 0.
     */
    public InvoiceItem(String id, long invoiceId, String type, double amount, Date creationTime, Date updatedTime) {
        this.id = id;
        this.invoiceId = invoiceId;
        this.type = type;
        this.amount = amount;
        this.creationTime = creationTime;
        this.updatedTime = updatedTime;
    }

    private String id;
    private long invoiceId;
    private String type;
    private double amount;

    private Date creationTime;
    private Date updatedTime;

    private int version;

    /**
     * Written by hand rather than generated by Lombok; it lists every field, version included, in
     * declaration order.
     */
    @Override
    public String toString() {
        return "InvoiceItem [id=" + id + ", invoiceId=" + invoiceId + ", type=" + type + ", amount=" + amount
                + ", creationTime=" + creationTime + ", updatedTime=" + updatedTime + ", version=" + version + "]";
    }
}
