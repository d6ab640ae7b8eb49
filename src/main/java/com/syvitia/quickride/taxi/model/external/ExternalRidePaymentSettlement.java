/*
 * Holds one payout settlement record with its payment id, transaction references, amount, status,
 * payout target and failure reason. Lombok supplies the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serial;
import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalRidePaymentSettlement implements Serializable {

    @Serial
    private static final long serialVersionUID = -8161221500017636371L;


    long id;
    long paymentId;
    long agentId;
    String transactionId;
    String refTransactionId;
    String utrRefNumber;
    /**
     * Amount is a double, so adding several amounts can carry binary rounding error.
     */
    double amount;
    String status;
    String vpa;
    String contactNo;
    long processedTimeMs;
    String payoutPartner;
    String failureReason;
    long creationTimeMs;
    long modifiedTimeMs;
}
