/*
 * Serializable message carrying a payment order's id, payment mode, link provider and an action
 * string; @Data generates accessors, equals, hashCode and toString, and Jackson skips unknown JSON
 * fields.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BWalletPaymentStatusTopic implements Serializable {
    /**
     * Values for the action field; nothing in this class checks that action holds one of them.
     */
    public static final String ACTION_STATUS_UPDATE = "STATUS_UPDATE";
    public static final String ACTION_CANCEL_PAYMENT = "CANCEL_PAYMENT";
    private static final long serialVersionUID = -5617284763443054751L;
    private String orderId;
    private String paymentMode;
    private String paymentLinkProvider;
    private String action;

    /**
     * Because this constructor is declared, no no-argument constructor is generated, so every
     * instance is built with all four values.
     */
    public B2BWalletPaymentStatusTopic(String orderId, String paymentMode, String paymentLinkProvider, String action) {
        this.orderId = orderId;
        this.paymentMode = paymentMode;
        this.paymentLinkProvider = paymentLinkProvider;
        this.action = action;
    }
}
