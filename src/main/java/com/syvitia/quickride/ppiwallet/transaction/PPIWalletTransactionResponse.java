/*
 * Carries a short summary of one wallet transaction: wallet, transaction id, time as a long,
 * amount and status text. Lombok generates accessors and constructors, and Jackson ignores unknown
 * JSON properties.
 */
package com.syvitia.quickride.ppiwallet.transaction;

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
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class PPIWalletTransactionResponse implements Serializable {

    private String walletId;
    private String transactionId;
    private long txnTimeInMillis;
    private double amount;
    private String status;
}
