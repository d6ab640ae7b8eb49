/*
 * Records one payment made toward a user's pending dues. It holds the amount, payment method,
 * wallet, order id, a reference transaction id, a status and any refunded amount. Method and
 * status are free strings, and the constants supply the named values for them. Jackson ignores
 * unknown JSON properties, and the empty constructor allows building the object from JSON.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Setter @Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingDuesPaymentDetails extends QuickRideEntity {

    /**
     * Payment-method values for the paymentMethod field; its setter accepts any string, so these
     * names are not enforced.
     */
    public static final String PAYMENT_METHOD_INAPP = "INAPP";
    public static final String PAYMENT_METHOD_DIRECT = "DirectPayment";
    public static final String PAYMENT_METHOD_LINKED_WALLET = "LinkedWallet";

    /**
     * Status values for the status field; nothing in the class restricts status to these or orders
     * the transitions between them.
     */
    public static final String DUE_PAYMENT_STATUS_OPEN = "OPEN";
    public static final String DUE_PAYMENT_STATUS_SUCCESS = "SUCCESS";
    public static final String DUE_PAYMENT_STATUS_CANCELLED = "CANCELLED";
    public static final String DUE_PAYMENT_STATUS_REFUNDED = "REFUNDED";
    public static final String DUE_PAYMENT_STATUS_FAILED = "FAILED";

    private long id;
    private long userId ;
    private String refTxnId;
    private String transactionType;
    private String txnWallet;
    private String orderId;
    /**
     * amount and refundedAmount are kept separately, and the class derives no net figure from
     * them.
     */
    private double amount;
    private String paymentMethod;
    private String status;
    private double refundedAmount;
    private Date date;

    private Date modifiedDate;

    public PendingDuesPaymentDetails() {
    }

    /**
     * Sets every field directly with no checks; for example, a refundedAmount larger than amount
     * is accepted as given.
     */
    public PendingDuesPaymentDetails(long id, long userId, String refTxnId, String transactionType, String txnWallet, String orderId, double amount, String paymentMethod, String status, double refundedAmount, Date date, Date modifiedDate) {
        this.id = id;
        this.userId = userId;
        this.refTxnId = refTxnId;
        this.transactionType = transactionType;
        this.txnWallet = txnWallet;
        this.orderId = orderId;
        this.amount = amount;
        this.paymentMethod = paymentMethod;
        this.status = status;
        this.refundedAmount = refundedAmount;
        this.date = date;
        this.modifiedDate = modifiedDate;
    }

    @Override
    public String toString() {
        return "PendingDuesPaymentDetails(id=" + this.getId() + ", userId=" + this.getUserId() + ", refTxnId="
                + this.getRefTxnId() + ", transactionType=" + this.getTransactionType() + ", txnWallet="
                + this.getTxnWallet() + ", orderId=" + this.getOrderId() + ", amount=" + this.getAmount()
                + ", paymentMethod=" + this.getPaymentMethod() + ", status=" + this.getStatus() + ", refundedAmount="
                + this.getRefundedAmount() + ", date=" + this.getDate() + ", modifiedDate=" + this.getModifiedDate()
                + ")";
    }
}
