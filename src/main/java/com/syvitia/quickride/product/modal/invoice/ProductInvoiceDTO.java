/*
 * Carries one invoice header: its id, the from and to user ids, the listing, request and order it
 * belongs to, a status, and creation and modification dates. Status is a plain String. The Schema
 * annotation only documents InvoiceStatus as its type in the OpenAPI description, so nothing here
 * rejects a value that matches no constant.
 */
package com.syvitia.quickride.product.modal.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductInvoiceDTO {
    private String invoiceId;
    /**
     * User ids are primitive longs, so an id that was never set reads as 0 rather than null.
     */
    private long fromUserId;
    private long toUserId;
    private String listingId;
    private String requestId;
    /**
     * A String here, but a long in ProductInvoiceItemDTO, so moving an order id between the two
     * types needs parsing or formatting.
     */
    private String orderId;
    @Schema(implementation = InvoiceStatus.class)
    private String status;
    private Date creationDate;
    private Date modifiedDate;

    public ProductInvoiceDTO() {
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    public long getFromUserId() {
        return this.fromUserId;
    }

    public String getInvoiceId() {
        return this.invoiceId;
    }

    public String getListingId() {
        return this.listingId;
    }

    public Date getModifiedDate() {
        return this.modifiedDate;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getStatus() {
        return this.status;
    }

    public long getToUserId() {
        return this.toUserId;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * Prints all header fields in declaration order; dates use Date.toString.
     */
    public String toString() {
        return "ProductInvoiceDTO(invoiceId=" + getInvoiceId() + ", fromUserId=" + getFromUserId() + ", toUserId=" + getToUserId() + ", listingId=" + getListingId() + ", requestId=" + getRequestId() + ", orderId=" + getOrderId() + ", status=" + getStatus() + ", creationDate=" + getCreationDate() + ", modifiedDate=" + getModifiedDate() + ")";
    }
}
