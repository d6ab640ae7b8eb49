/*
 * Plain data object holding one set of wallet limits: a balance cap, counts and amounts per day,
 * month and year for all, debit and credit transactions, load amounts and beneficiary additions.
 * Lombok generates its accessors, constructors and toString.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are skipped, and any limit absent from the JSON stays 0 because every
 * numeric field is primitive.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PPIWalletSystemLimitsConfig {
    /**
     * Lombok's all-args constructor takes arguments in this declaration order, so reordering
     * fields changes its signature.
     */
    private String kycStatus;
    private double maxBalanceInWallet;
    private int maxTxnCountPerDay;
    private double maxTxnAmountPerDay;
    private int maxTxnCountPerMonth;
    private double maxTxnAmountPerMonth;
    private int maxTxnCountPerYear;
    private double maxTxnAmountPerYear;
    private int maxDebitTxnCountPerDay;
    private double maxDebitTxnAmountPerDay;
    private int maxDebitTxnCountPerMonth;
    private double maxDebitTxnAmountPerMonth;
    private int maxDebitTxnCountPerYear;
    private double maxDebitTxnAmountPerYear;
    private int maxCreditTxnCountPerDay;
    private double maxCreditTxnAmountPerDay;
    private int maxCreditTxnCountPerMonth;
    private double maxCreditTxnAmountPerMonth;
    private int maxCreditTxnCountPerYear;
    private double maxCreditTxnAmountPerYear;
    private double maxAmountLoadedPerDay;
    private double maxAmountLoadedPerMonth;
    private double maxAmountLoadedPerYear;
    private int maxBeneficiariesAddedPerDay;
    private long creationTimeInMillis;
    private long modifiedTimeInMillis;

}
