/*
 * Serializable message describing a dues payment status update with record id, transaction id,
 * type, payment link type and amount; Lombok generates getters, setters and toString, and unknown
 * JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyDuesPaymentStatusUpdateTopicData implements Serializable {

    private static final long serialVersionUID = 8960621657876542772L;

    private String id;
    private String transactionId;
    private String type;
    private String paymentLinkType;
    private double txnAmount;

    public SupplyDuesPaymentStatusUpdateTopicData() {
    }

    /**
     * Arguments are positional: after id the Strings go transactionId, type, paymentLinkType, so
     * swapping them still compiles.
     */
    public SupplyDuesPaymentStatusUpdateTopicData(String id, String transactionId, String type, String paymentLinkType, double txnAmount) {
        this.id = id;
        this.transactionId = transactionId;
        this.type = type;
        this.paymentLinkType = paymentLinkType;
        this.txnAmount = txnAmount;
    }

}
