/*
 * Holds a payment gateway's reply about a transaction's status, as read from JSON by Jackson.
 * Unknown JSON properties are dropped instead of failing the parse. The class-level annotation
 * gives every field a setter, and each field's own annotation gives it a getter. The nested card,
 * customer, custom-parameter, result and 3-D Secure objects are reached through those getters. The
 * constants give fixed result-code and payment-type strings to compare against.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentStatusResponse {

    /**
     * Result codes are kept as dotted strings, not numbers, so their leading zeros are part of the
     * value and a match means exact string equality.
     */
    public static final String PEACH_PAYMENT_LIVE_SUCESSFUL = "000.000.100";
    public static final String PEACH_PAYMENT_TEST_SUCESSFUL = "000.100.110";
    public static final String PEACH_PAYMENT_TRANSACTION_PENDING ="000.200.000";
    public static final String PEACH_PAYMENT_TRANSACTION_NOT_PERMITTED="800.100.170";
    public static final String PEACH_PAYMENT_TRANSACTION_REJECTED="100.390.107";
    public static final String PEACH_PAYMENT_LIVE_SUCESSFUL_CODE2 = "000.000.000";
    /**
     * Two-letter payment-type strings, held as constants so they can be compared against the
     * paymentType field.
     */
    public static final String PEACH_PAYMENT_TYPE_CREDIT = "CD";
    public static final String PEACH_PAYMENT_TYPE_DEBIT = "DB";

    @Getter
    private String amount;
    @Getter
    private String buildNumber;
    @Getter
    public PeachPaymentCardResponse card;
    @Getter
    public PeachPaymentCustomParameters customParameters;
    @Getter
    private String descriptor;
    @Getter
    public PeachPaymentCustomerDetail customer;
    @Getter
    private String id;
    @Getter
    private String paymentBrand;
    @Getter
    private String paymentType;
    @Getter
    private String registrationId;
    @Getter
    public PeachPaymentRequestResult result;
    @Getter
    private String ndc;
    @Getter
    private String timestamp;
    @Getter
    public PeachPaymentThreeDSecure threeDSecure;
}
