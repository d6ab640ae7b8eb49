/*
 * Flat value object that links a user, reference ids, an invoice id and type, a source app and an
 * amount. Jackson can build it from JSON through the no-arg constructor and the Lombok setters,
 * and it skips unknown properties instead of failing.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceSuccessInfo {
    private long userId;
    private String type;
    private String refId;
    private String sourceRefId;
    private long invoiceId;
    private String invoiceType;
    private String sourceApp;
    private double amount;
    /**
     * Lombok names the accessors isEnterpriseRide() and setEnterpriseRide(), so Jackson sees the
     * property as "enterpriseRide".
     */
    private boolean isEnterpriseRide;

    public InvoiceSuccessInfo(){

    }

    public InvoiceSuccessInfo(long userId, String type, String refId, String sourceRefId, long invoiceId, String invoiceType, String sourceApp,double amount,boolean isEnterpriseRide) {
        this.userId = userId;
        this.type = type;
        this.refId = refId;
        this.sourceRefId = sourceRefId;
        this.invoiceId = invoiceId;
        this.invoiceType = invoiceType;
        this.sourceApp = sourceApp;
        this.amount = amount;
        this.isEnterpriseRide = isEnterpriseRide;
    }
    /**
     * Leaves isEnterpriseRide at false.
     */
    public InvoiceSuccessInfo(long userId, String type, String refId, String sourceRefId, long invoiceId, String invoiceType, String sourceApp,double amount) {
        this.userId = userId;
        this.type = type;
        this.refId = refId;
        this.sourceRefId = sourceRefId;
        this.invoiceId = invoiceId;
        this.invoiceType = invoiceType;
        this.sourceApp = sourceApp;
        this.amount = amount;
    }

    /**
     * Lombok keeps this hand-written version, and the equals it generates calls it to check that
     * the other object is an InvoiceSuccessInfo.
     */
    public boolean canEqual(Object other) {
        return other instanceof InvoiceSuccessInfo;
    }

    public static final String RESERVE="RESERVE";
    public static final String RELEASE="RELEASE";
    public static final String CAPTURE="CAPTURE";
    public static final String DEBIT = "DEBIT";
    public static final String CREDIT = "CREDIT";
}
