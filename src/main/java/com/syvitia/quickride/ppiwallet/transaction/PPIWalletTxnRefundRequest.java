/*
 * Adds a refund order id and a transaction id to the fields of PPIWalletTxnRequest. Lombok's
 * all-args constructor and toString here cover only these two fields, not the inherited ones.
 */
package com.syvitia.quickride.ppiwallet.transaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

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
public class PPIWalletTxnRefundRequest extends PPIWalletTxnRequest {
    private String refundOrderId;
    private String transactionId;
}
