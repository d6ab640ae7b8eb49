/*
 * Describes a wallet transaction to carry out: wallet and order ids, an amount, string type,
 * source and sub-channel names, a wallet source and an operation name. earnedAmount and
 * purchasedAmount are separate doubles, and nothing here checks that they add up to txnAmount.
 */
package com.syvitia.quickride.ppiwallet.transaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletTxnRequest implements Serializable {
    private String walletId;
    private String orderId;
    private double txnAmount;
    private String txnType;
    private String sourceType;
    private String subChannel;
    private String walletSource;
    private String operationName;
    private double earnedAmount;
    private double purchasedAmount;
}
