package com.syvitia.quickride.domain.model;

import java.util.Date;

/**
 * A dated amount with a type, a description and two reference ids kept as strings.
 */
public class ServiceTransaction extends QuickRideEntity{


    /**
     * Values for transactionType. The field is a plain String, so compare with equals.
     */
    public final static String TRANSACTION_TYPE_RIDE_COMPLETION = "BillForRide";
    public final static String TRANSACTION_TYPE_QUICKJOBS = "QuickJobs";
    public final static String TRANSACTION_TYPE_QUICKSHARE = "QuickShare";
    public final static String TRANSACTION_TYPE_TRANSFER = "Transfer";

    /**
     * Source-type string values. No field of this class holds them directly.
     */
    public final static String SERVICE_TRANSACTION_SRC_TYPE_COMPENSATION_CANCEL_CREDIT = "CancelCredit";
    public final static String SERVICE_TRANSACTION_SRC_TYPE_REFUND_DEBIT = "RefundDebit";
    public final static String SERVICE_TRANSACTION_SRC_TYPE_REFUND_CREDIT = "RefundCredit";

    private static final long serialVersionUID = -4378597287358948849L;

    private long id;

    /**
     * The Date is stored and returned as the same object, so a caller who changes it changes this
     * transaction.
     */
    private Date date;

    /**
     * The amount is a double, so sums can pick up binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double value;

    private String transactionType;

    private String description;

    private String sourceRefId;

    private String refAccountId;

    public ServiceTransaction() {
        super();
    }

    /**
     * The last three arguments are all strings, so the compiler does not check their order.
     */
    public ServiceTransaction(long id, Date date, double value, String transactionType, String description, String sourceRefId, String refAccountId) {
        super();
        this.id = id;
        this.date = date;
        this.value = value;
        this.transactionType = transactionType;
        this.description = description;
        this.sourceRefId = sourceRefId;
        this.refAccountId = refAccountId;
    }

    /**
     * @return the date
     */
    public Date getDate() {
        return date;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the refAccountId
     */
    public String getRefAccountId() {
        return refAccountId;
    }

    /**
     * @return the sourceRefId
     */
    public String getSourceRefId() {
        return sourceRefId;
    }

    /**
     * @return the transactionType
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * @return the value
     */
    public double getValue() {
        return value;
    }

    /**
     * @param date the date to set
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param refAccountId the refAccountId to set
     */
    public void setRefAccountId(String refAccountId) {
        this.refAccountId = refAccountId;
    }

    /**
     * @param sourceRefId the sourceRefId to set
     */
    public void setSourceRefId(String sourceRefId) {
        this.sourceRefId = sourceRefId;
    }

    /**
     * @param transactionType the transactionType to set
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @param value the value to set
     */
    public void setValue(double value) {
        this.value = value;
    }
}
