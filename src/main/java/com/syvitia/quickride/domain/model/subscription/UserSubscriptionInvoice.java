/*
 * Represents one subscription invoice or refund invoice for a user, with its amounts, status and
 * type held as plain numbers and strings; the status and type fields are meant to take the string
 * constants declared here.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionInvoice implements Serializable {

    private static final long serialVersionUID = -3813758321330184034L;

    public static final String INVOICE_ID_PREFIX = "SI";

    public static final String SUBSCRIPTION_INVOICE_STATUS_OPEN = "Open";
    public static final String SUBSCRIPTION_INVOICE_STATUS_PAID = "Paid";
    public static final String SUBSCRIPTION_INVOICE_STATUS_CANCELLED = "Cancelled";
    public static final String SUBSCRIPTION_INVOICE_STATUS_REFUNDED = "Refunded";

    public static final String INVOICE_TYPE_SUBSCRIPTION = "Subscription";
    public static final String INVOICE_TYPE_SUBSCRIPTION_REFUND = "Subscription_Refund";

    private long id;
    private String invoiceNo;
    private long userId;
    private long subscriptionId;
    private String refId;
    private double totalAmount;
    private double netAmount;
    private double tax;
    private String status;
    private String description;
    private String type;
    /**
     * A primitive long, so an invoice with no parent reads as 0 rather than null.
     */
    private long parentId;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     * Fills only the caller-supplied fields; id, invoiceNo, netAmount, tax, parentId and both
     * timestamps stay at 0 or null until set through the Lombok setters.
     */
    public UserSubscriptionInvoice(long userId, long subscriptionId, String refId, double totalAmount, String status, String description, String type) {
        this.userId = userId;
        this.subscriptionId = subscriptionId;
        this.refId = refId;
        this.totalAmount = totalAmount;
        this.status = status;
        this.description = description;
        this.type = type;
    }
}
