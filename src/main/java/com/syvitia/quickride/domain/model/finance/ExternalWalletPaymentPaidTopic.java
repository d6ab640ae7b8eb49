/*
 * Serializable message reporting that an external wallet payment for an order was paid, with
 * source, amount, link type and reference ids. @Data provides accessors, equals, hashCode and
 * toString, and unknown JSON fields are ignored.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalWalletPaymentPaidTopic implements Serializable {
    private static final long serialVersionUID = 6621680153042744351L;
    private String orderId;
    private String source;
    private double amount;
    private String paymentLinkType;
    /**
     * refTxnId and paymentRefId are deprecated forms of refTransactionId and paymentReferenceId;
     * all four are kept as separate fields.
     */
    @Deprecated
    private String refTxnId;
    @Deprecated
    private String paymentRefId;
    private String refTransactionId;
    private String paymentReferenceId;

    /**
     * Stores all eight arguments as given; the deprecated values are never copied into the newer
     * fields, or the other way round.
     */
    public ExternalWalletPaymentPaidTopic(String orderId, String source, double amount, String paymentLinkType, String refTxnId, String paymentRefId, String refTransactionId, String paymentReferenceId) {
        this.orderId = orderId;
        this.source = source;
        this.amount = amount;
        this.paymentLinkType = paymentLinkType;
        this.refTxnId = refTxnId;
        this.paymentRefId = paymentRefId;
        this.refTransactionId = refTransactionId;
        this.paymentReferenceId = paymentReferenceId;
    }
}
