/*
 * Serializable record of one failed payment transaction, built either empty through the
 * no-argument constructor and then filled by setters or Jackson, or all at once through the
 * seven-argument constructor.
 */
package com.syvitia.quickride.taxi.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class FailedPayment implements Serializable {

    private static final long serialVersionUID = 4353726912780224366L;
    @Getter
    @Setter
    private String txnId;

    @Getter
    @Setter
    private String walletId;

    @Getter
    @Setter
    private long txnTimeMs;

    @Getter
    @Setter
    private String refNo;

    @Getter
    @Setter
    private double amount;

    @Getter
    @Setter
    private String status;

    @Getter
    @Setter
    private String failureReason;

    /**
     * Declaring the full constructor removes the implicit default one, so it is written out here
     * for Jackson and setter-based creation.
     */
    public FailedPayment(){}

    /**
     * Copies each argument into the field of the same name with no checks, so null strings and
     * zero or negative amounts are kept as given.
     */
    public FailedPayment(String txnId, String walletId, long txnTimeMs, String refNo, double amount, String status, String failureReason){
        this.txnId = txnId;
        this.walletId = walletId;
        this.txnTimeMs = txnTimeMs;
        this.refNo = refNo;
        this.amount = amount;
        this.status = status;
        this.failureReason = failureReason;
    }
}
