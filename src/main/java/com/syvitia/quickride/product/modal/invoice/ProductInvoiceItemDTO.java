/*
 * Describes one invoice line: a credit or debit of an amount for a user, with an item type,
 * status, payment and audit dates, an optional payload and an error code. A static helper turns an
 * item type and an operation into readable transaction-history text. That text names the product,
 * and for debits also the other user. Operation, type and status are Strings whose allowed values
 * are documented through Schema annotations that point at the enums.
 */
package com.syvitia.quickride.product.modal.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;


@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductInvoiceItemDTO {

    /**
     * Matches the transactionId field name; nothing in this class reads it.
     */
    public static final String TRANSACTION_ID = "transactionId";
    private String invoiceId;

    private String transactionId;

    /**
     * Primitive long, so an unset order id reads as 0.
     */
    private long orderId;

    @Schema(implementation = ProductInvoiceItemOperation.class)
    private String operation;

    @Schema(implementation = ProductInvoiceItemTypes.class)
    private String type;

    @Schema(implementation = InvoiceItemStatus.class)
    private String status;

    /**
     * Binary floating point, so sums over many items can carry small rounding errors.
     */
    private double amount;

    private long userId;

    private String payload;

    private Date paymentDate;
    private Date creationDate;
    private Date modifiedDate;
    private String invoiceItemId;
    /**
     * Boxed Integer, unlike the other numeric fields, so it stays null until set.
     */
    private Integer errorCode;

    public ProductInvoiceItemDTO() {
    }

    /**
     * Chooses text first by the exact transactionType string, then by operation. DEBIT gives a
     * "paid to userName for productName" line, and anything else gives a "received" line. Example:
     * type RENT with operation "debit" yields "Rental Amount Paid to " + userName + " for " +
     * productName.
     */
    public static String getProductTransactionHistoryDescriptionUsingItemType(String transactionType, String operation, String productName, String userName) {
        // A switch on a String throws NullPointerException when transactionType is null. Case
        // labels are matched case-sensitively, so "rent" falls to default.
        switch (transactionType) {
            case "FINAL":
                // Compared without regard to case against the constant name. A null operation
                // makes equalsIgnoreCase return false, so null is treated like a credit.
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Amount Paid to " + userName + " for " + productName;
                } else {
                    return "Amount Received for " + productName;
                }
            case "BOOKING":
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Booking Amount Paid to " + userName + " for " + productName;
                } else {
                    return "Booking Amount Received for " + productName;
                }
            case "DEPOSIT":
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Deposit Amount Paid to " + userName + " for " + productName;
                } else {
                    return "Deposit Amount Received for " + productName;
                }
            case "RENT":
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Rental Amount Paid to " + userName + " for " + productName;
                } else {
                    return "Rental Amount Received for " + productName;
                }
            // The debit wording for REFUND is identical to the generic default and does not
            // mention a refund.
            case "REFUND":
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Amount Paid to " + userName + " for " + productName;
                } else {
                    return "Refund Received for " + productName;
                }
            // Combined types match only these exact comma-joined spellings.
            // "DEPOSIT,RENT,BOOKING", or a space after a comma, falls to default.
            case "RENT,DEPOSIT,BOOKING":
            case "RENT,DEPOSIT":
            case "DEPOSIT,RENT":
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Deposit & Rental Charges Paid to " + userName + " for " + productName;
                } else {
                    return "Deposit & Rental Amount Received for " + productName;
                }
            case "CANCELLATION_CHARGES":
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Cancellation Charges Paid to " + userName + " for " + productName;
                } else {
                    // This credit text leaves out productName, unlike every other credit branch.
                    return "Cancellation Charges Received";
                }
            case "DAMAGE":
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Damage charges paid to " + userName + " for " + productName;
                } else {
                    return "Damage Charges Received for " + productName;
                }
            // Any other type lands here, including SERVICE_FEE and TAX from
            // ProductInvoiceItemTypes. Wallet codes such as QS_RENT land here too, because the
            // cases use the enum names.
            default:
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(operation)) {
                    return "Amount Paid to " + userName + " for " + productName;
                } else {
                    return "Amount Received for " + productName;
                }

        }
    }

    public double getAmount() {
        return this.amount;
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    public Integer getErrorCode() {
        return this.errorCode;
    }

    public String getInvoiceId() {
        return this.invoiceId;
    }

    public String getInvoiceItemId() {
        return this.invoiceItemId;
    }

    public Date getModifiedDate() {
        return this.modifiedDate;
    }

    public String getOperation() {
        return this.operation;
    }

    public long getOrderId() {
        return this.orderId;
    }

    public String getPayload() {
        return this.payload;
    }

    public Date getPaymentDate() {
        return this.paymentDate;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getType() {
        return this.type;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceItemId(String invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Includes the full payload string along with every other field.
     */
    public String toString() {
        return "ProductInvoiceItemDTO(invoiceId=" + getInvoiceId() + ", transactionId=" + getTransactionId() + ", orderId=" + getOrderId() + ", operation=" + getOperation() + ", type=" + getType() + ", status=" + getStatus() + ", amount=" + getAmount() + ", userId=" + getUserId() + ", payload=" + getPayload() + ", paymentDate=" + getPaymentDate() + ", creationDate=" + getCreationDate() + ", modifiedDate=" + getModifiedDate() + ", invoiceItemId=" + getInvoiceItemId() + ", errorCode=" + getErrorCode() + ")";
    }
}
