/*
 * Records one credit to a vendor: amount, order id, date, referred user, a status string and a
 * credit reason. Remarks and description are filled only through setters. Status comes in two
 * vocabularies, the string constants and the TransactionStatus enum. The status field is a plain
 * String, so code compares it with equals against a constant or an enum's getValue. Jackson binds
 * it through the no-arg constructor and setters.
 */
package com.syvitia.quickride.domain.model.vendor;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorTransaction extends QuickRideEntity
{
    /**
     * VENDOR_TRANS_* and the word-valued PAYTM_* constants hold the same three strings, so each
     * status equals its counterpart in the other set.
     */
    public static final String     VENDOR_TRANS_SUCCESS = "SUCCESS";
    public static final String     VENDOR_TRANS_FAILURE = "FAILURE";
    public static final String     VENDOR_TRANS_PENDING = "PENDING";

    public static final String     PAYTM_SUCCESS        = "SUCCESS";
    public static final String     PAYTM_PENDING        = "PENDING";
    public static final String     PAYTM_FAILURE        = "FAILURE";
    /**
     * These hold digit strings, so a code must be compared as a String; an int or Integer never
     * equals them.
     */
    public static final String     PAYTM_SUCCESS_1      = "1";
    public static final String     PAYTM_PENDING_1      = "3";
    public static final String     PAYTM_FAILURE_1      = "2";
    
    
    /**
     * Fixed message text; matching a reason against it needs exact string equality, so any change
     * in wording or punctuation stops the match.
     */
    public static final String      PAYTM_ACCOUNT_LOW_BALANCE_REASON = "Your balance is insufficient for this request. Please add money in your wallet before proceeding.";

    /**
     * These keys are uppercase, unlike the camelCase keys in Vendor.
     */
    public static final String     ID                   = "ID";
    public static final String     VENDERID             = "VENDERID";
    public static final String     AMOUNT               = "AMOUNT";

    /**
     * Each constant's value equals its own name. PENDING and SUCCESS match the VENDOR_TRANS_
     * strings, OPEN and REVIEW have no string constant, and FAILURE has no enum member.
     */
    public static enum TransactionStatus{

        PENDING("PENDING"),
        SUCCESS("SUCCESS"),
        OPEN("OPEN"),
        REVIEW("REVIEW");

        private String value;
        private TransactionStatus(String value) {
            this.value = value;
        }

        /**
         * For example, TransactionStatus.PENDING.getValue() gives "PENDING", which equals
         * VENDOR_TRANS_PENDING.
         */
        public String getValue() {
            return value;
        }
        public String setValue() {
            return value;
        }

    }

    private static final long      serialVersionUID     = -8688588191539525748L;

    private long                   id;
    private long                   vendorId;
    private String                 orderId;
    private Date                   date;
    /**
     * Held as an int, so whole numbers only, unlike the double amounts in VendorAccount.
     */
    private int                    amount;
    private long                   refUserId;
    /**
     * Free-form text; no setter or constructor limits it to the constants above.
     */
    private String                 status;
    private String                 creditReason;
    private String                 remarks;
    private String                 description;

    public VendorTransaction()
    {

    }

    /**
     * Labeled fields for logs. remarks is not printed, nulls show as null, and date uses
     * Date.toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[id: " + id + " ]");
        sb.append("[vendorId: " + vendorId + " ]");
        sb.append("[orderId: " + orderId + " ]");
        sb.append("[date: " + date + " ]");
        sb.append("[amount: " + amount + " ]");
        sb.append("[description: " + description + " ]");
        sb.append("[status: " + status + " ]");
        sb.append("[refUserId: " + refUserId + " ]");
        sb.append("[creditReason: " + creditReason + " ]");
        return sb.toString();
    }

    /**
     * id stays 0, and remarks and description stay null; only setters fill them.
     */
    public VendorTransaction(long vendorId, String orderId, Date date, int amount, long refUserId, String status,
                    String creditReason)
    {
        this.vendorId = vendorId;
        this.orderId = orderId;
        this.date = date;
        this.amount = amount;
        this.refUserId = refUserId;
        this.status = status;
        this.creditReason = creditReason;
    }

    /**
     * @return the amount
     */
    public int getAmount()
    {
        return amount;
    }

    /**
     * @return the creditReason
     */
    public String getCreditReason()
    {
        return creditReason;
    }

    /**
     * @return the date
     */
    public Date getDate()
    {
        return date;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * @return the id
     */
    public long getId()
    {
        return id;
    }

    /**
     * @return the orderId
     */
    public String getOrderId()
    {
        return orderId;
    }

    /**
     * @return the refUserId
     */
    public long getRefUserId()
    {
        return refUserId;
    }

    /**
     * @return the remarks
     */
    public String getRemarks()
    {
        return remarks;
    }

    /**
     * @return the status
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * @return the vendorId
     */
    public long getVendorId()
    {
        return vendorId;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(int amount)
    {
        this.amount = amount;
    }

    public void setCreditReason(String creditReason)
    {
        this.creditReason = creditReason;
    }

    /**
     * @param date the date to set
     */
    public void setDate(Date date)
    {
        this.date = date;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id)
    {
        this.id = id;
    }

    /**
     * @param orderId the orderId to set
     */
    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    /**
     * @param refUserId the refUserId to set
     */
    public void setRefUserId(long refUserId)
    {
        this.refUserId = refUserId;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * @param vendorId the vendorId to set
     */
    public void setVendorId(long vendorId)
    {
        this.vendorId = vendorId;
    }
}
