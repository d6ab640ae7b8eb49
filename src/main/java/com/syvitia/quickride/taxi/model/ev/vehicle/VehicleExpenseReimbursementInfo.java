/*
 * Serializable, JSON-mapped bean for a single reimbursement payout tied to an expense and an
 * account, carrying the amount, bank or UPI details, status, payout partner and timing. Lombok
 * generates accessors and toString, and unknown JSON properties are ignored on read. The static
 * helper produces transaction ids from a prefix and the current time.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.util.StringUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleExpenseReimbursementInfo implements Serializable {

    public static final String STATUS_OPEN = "Open";

    public static final String STATUS_PROCESSED = "Processed";

    public static final String STATUS_IN_PROGRESS = "InProgress";

    public static final String STATUS_RETRY = "Retry";

    public static final String STATUS_CANCELLED = "Cancelled";

    private static final long serialVersionUID = 563269903719540286L;

    private long id;

    private long expenseId;

    private int reimbursementAccId;

    private double amount;

    private String transactionId;

    private String refTransactionId;

    private String utrRefNumber;

    private String status;

    private String type;

    private String accountHolderName;

    private String bankName;

    private String bankAccountNo;

    private String bankIfscCode;

    private String vpa;

    private String contactNo;

    private long processedTimeMs;

    private String payoutPartner;

    private String failureReason;

    private long creationTimeMs;

    private long modifiedTimeMs;

    /**
     * Appends the current epoch milliseconds to the prefix, so prefix "EXP" at time 1000 ms gives
     * "EXP1000" before the cleanup step. Two calls with the same prefix in the same millisecond
     * therefore return equal ids.
     */
    public static String getTransactionId(String transactionIdPrefix) {
        String transactionId = transactionIdPrefix + System.currentTimeMillis();
        transactionId = StringUtils.removeInvalidCharecters(transactionId);
        return transactionId;
    }




}
