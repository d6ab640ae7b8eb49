/*
 * Returned after a wallet load starts. It carries the wallet id, the amount as a double and the
 * order id, plus the nested load request that holds the transaction token and the payment URL.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Represents the ppi wallet initiate load response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PPIWalletInitiateLoadResponse extends QuickRideEntity {

    private String walletId;
    private double amount;
    private String orderId;
    private PaytmInitiateLoadRequest paytmInitiateLoadRequest;
}
