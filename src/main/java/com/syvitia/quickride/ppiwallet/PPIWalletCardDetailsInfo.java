/*
 * Describes one card for a wallet and customer: on/off flags and three limit figures for each of
 * the ATM, POS, e-commerce and NFC channels, plus expiry, status, creation date, type and network
 * as unparsed strings.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletCardDetailsInfo implements Serializable {
    /**
     * Fixed, so Java serialization keeps accepting instances written before a recompile as long as
     * the field changes stay compatible.
     */
    private static final long serialVersionUID = 2354089576732002643L;
    private String walletId;
    private String customerId;
    private boolean activeCard;
    private boolean enableAtmTxn;
    private boolean enablePosTxn;
    private boolean enableEcmTxn;
    private boolean enableNfcTxn;
    /**
     * Each channel repeats the same trio of limit, withdrawal limit and available limit, and
     * nothing here checks them against each other or against the enable flags.
     */
    private double atmLimit;
    private double atmWithdrawalLimit;
    private double atmAvailableLimit;
    private double posLimit;
    private double posWithdrawalLimit;
    private double posAvailableLimit;
    private double ecomSchemeLimit;
    private double ecomWithdrawalLimit;
    private double ecomAvailableLimit;
    private double nfcSchemeLimit;
    private double nfcWithdrawalLimit;
    private double nfcAvailableLimit;
    private String cardExpiry;
    private String contactNumber;
    private String cardStatus;
    private String cardCreatedDate;
    private String cardType;
    private String cardNetwork;
    private String txnChannel;
}
