/*
 * Serializable ledger entry of cash movement for a partner, with a type string, a payment mode,
 * the entry amount and the balance due recorded with it. Lombok supplies the accessors, and
 * Jackson ignores unknown properties. The no-arg constructor suits deserialization, and the
 * six-argument one suits creating a new entry.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverDueCashTransaction implements Serializable {
    private static final long serialVersionUID = -4866620916393338910L;

    /**
     * Values for type; several come in pairs such as CashDuePenalty and CashDuePenaltyReversed,
     * and the field itself accepts any String.
     */
    public static final String TYPE_CASH_COLLECTED = "CashCollected";
    public static final String TYPE_CASH_REVERSED = "CashReversed";
    public static final String TYPE_CASH_DUE_PENALTY = "CashDuePenalty";
    public static final String TYPE_CASH_DUE_PENALTY_REVERSED = "CashDuePenaltyReversed";
    public static final String TYPE_CASH_SALARY_ADJUSTED = "SalaryAdjusted";
    public static final String TYPE_CASH_SALARY_ADJUSTED_REVERSED = "SalaryAdjustedReversed";
    public static final String TYPE_CASH_DEPOSITED = "CashDeposited";
    public static final String TYPE_CASH_CANCELLED = "CashCancelled";

    private long id;

    private long partnerId;

    private long refId;

    private String type;

    private String paymentMode;

    private double amount;

    /**
     * Stored as passed in rather than computed from amount, so the caller must supply the running
     * balance.
     */
    private double balanceDue;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    public QrDriverDueCashTransaction(){

    }

    /**
     * Leaves id, creationTimeInMs and modifiedTimeInMs at 0.
     */
    public QrDriverDueCashTransaction(long partnerId, long refId, String type, String paymentMode, double amount,double balanceDue) {
        this.partnerId = partnerId;
        this.refId=refId;
        this.type=type;
        this.paymentMode=paymentMode;
        this.amount=amount;
        this.balanceDue=balanceDue;
    }
}
