/*
 * Holds one wallet redemption (payout) request as a plain data object: Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, and Jackson skips unknown JSON properties when
 * reading it. The string constants list the expected values for status, type and payoutPartner,
 * but those fields stay plain strings that this class does not check.
 */
package com.syvitia.quickride.ppiwallet.payout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletRedemptionRequest implements Serializable {
    private static final long serialVersionUID = 7266586253197030380L;

    /**
     * Any string is accepted by setStatus, so matching a status relies on callers using these
     * exact constants.
     */
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_REJECTED = "Rejected";
    public static final String STATUS_PROCESSED = "Processed";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_TO_BE_CANCELLED = "ToBeCancelled";
    public static final String STATUS_FAILED = "Failed";
    public static final String STATUS_REVIEW = "Review";
    public static final String STATUS_IN_PROGRESS = "InProgress";

    public static final String TYPE_UPI = "UPI";
    public static final String TYPE_BANK_TRANSFER = "BankTransfer";

    /**
     * Partner names mix case, with JusPay and YesBank in mixed case and RAZORPAY and PAYTM in
     * upper case, so a case-sensitive comparison must use each constant exactly as written.
     */
    public static final String PAYOUT_PARTNER_JUS_PAY = "JusPay";
    public static final String PAYOUT_PARTNER_RAZORPAY = "RAZORPAY";
    public static final String PAYOUT_PARTNER_PAYTM = "PAYTM";
    public static final String PAYOUT_PARTNER_YES_BANK = "YesBank";

    private String id;
    private String walletId;
    private String orderId;
    private String refTxnId;
    /**
     * The amount asked for and the amount actually paid out are kept as separate doubles.
     */
    private double requestedAmount;
    private double redeemedAmount;
    private String type; //UPI/BankTransfer
    private String status;
    private long requestedTimeInMs;
    private long processedTimeInMs;
    private String failureReason;
    private String accountHolderName;
    private String bankName;
    private String bankAccountNo;
    private String bankIfscCode;
    private String vpa;
    private String contactNo;
    private String payoutPartner; //JusPay/Razorpay/Paytm/YesBank
    private String submittedBy;
    private long submittedDateInMs;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
}
