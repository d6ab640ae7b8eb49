/*
 * Holds the string values a gateway load needs: mid, callback URL, order id, amount, website,
 * transaction token and payment URL.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PaytmInitiateLoadRequest implements Serializable {

    private static final long serialVersionUID = -4123808242202656012L;
    private String mid;
    private String callBackUrl;
    private String orderId;
    /**
     * Kept as text here, while PPIWalletInitiateLoadResponse keeps its amount as a double, so any
     * conversion between them happens outside this class.
     */
    private String txnAmount;
    private String website;
    private String txnToken;
    private String paymentUrl;
}
