/*
 * Describes one partner wallet entry: amount, type, source type and reference, wallet, times and
 * balance, plus string constants for their values and JSON keys. Lombok adds getters, setters and
 * toString but no equals or hashCode, so instances compare by identity;
 * SupplyVehicleWalletTransaction extends it with a vehicle id.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyWalletTransaction implements Serializable {

    private static final long serialVersionUID = -3927346059070046096L;

    /**
     * Values for sourceType; the field is a plain String, so this class rejects no misspelled
     * value.
     */
    public static final String TRANSACTION_SOURCE_TYPE_PAYOUT = "Payout";
    public static final String TRANSACTION_SOURCE_TYPE_EARNED = "Earned";
    public static final String TRANSACTION_SOURCE_TYPE_DUES_PAID = "DuesPaid";
    public static final String TRANSACTION_SOURCE_TYPE_PAYOUT_FAILED = "PayoutFailed";
    public static final String TRANSACTION_SOURCE_TYPE_CASH_PAID = "CashPaid";
    public static final String TRANSACTION_SOURCE_TYPE_DUES_SETTLED = "DuesSettled";
    public static final String TRANSACTION_SOURCE_TYPE_PENALTY_DEBIT = "PenaltyDebit";
    public static final String TRANSACTION_SOURCE_TYPE_PENALTY_REFUND = "PenaltyRefund";
    /**
     * Release and Hold share their text with TRANSACTION_TYPE_RELEASE and TRANSACTION_TYPE_HOLD
     * below, so comparing a string against either constant gives the same result.
     */
    public static final String TRANSACTION_SOURCE_TYPE_RELEASE = "Release";
    public static final String TRANSACTION_SOURCE_TYPE_HOLD = "Hold";
    public static final String TRANSACTION_SOURCE_TYPE_CANCEL_PENALTY_CREDIT ="CancelPenaltyCredit";
    public static final String TRANSACTION_SOURCE_TYPE_CANCEL_PENALTY_DEBIT ="CancelPenaltyDebit";
    public static final String TRANSACTION_SOURCE_TYPE_CANCEL_PENALTY_REFUND ="CancelPenaltyRefund";
    /**
     * A second set of values, separate from the source types above; Debit and Credit appear only
     * in this set.
     */
    public static final String TRANSACTION_TYPE_DEBIT = "Debit";
    public static final String TRANSACTION_TYPE_CREDIT = "Credit";
    public static final String TRANSACTION_TYPE_HOLD = "Hold";
    public static final String TRANSACTION_TYPE_RELEASE = "Release";
    public static final String TRANSACTION_SOURCE_TYPE_HOLD_DEBIT = "HoldDebit";
    public static final String TRANSACTION_SOURCE_TYPE_HOLD_CREDIT = "HoldCredit";
    /**
     * The only wallet label declared here; txnWallet is a free String, so other values pass
     * through unchecked.
     */
    public static final String TRANSACTION_WALLET_IN_APP = "INAPP";
    public static final String TRANSACTION_SOURCE_TYPE_TRIP_INCENTIVE = "TripIncentive";
    public static final String TRANSACTION_SOURCE_TYPE_REWARD_POINTS = "RewardPoints";
    public static final String TRANSACTION_SOURCE_TYPE_COIN_REDEMPTION = "CoinRedemption";
    public static final String TRANSACTION_SOURCE_TYPE_COIN_PURCHASE = "CoinPurchase";
    public static final String TRANSACTION_SOURCE_TYPE_REFERRAL_BONUS = "ReferralBonus";
    public static final String TRANSACTION_SOURCE_TYPE_INCENTIVE_REFUND = "IncentiveRefund";
    public static final String TRANSACTION_SOURCE_TYPE_INSTALLMENT_DEBIT = "InstallmentDebit";
    public static final String TRANSACTION_SOURCE_TYPE_INSTALLMENT_CONVERSION_CREDIT = "InstallmentConversionCredit";
    public static final String TRANSACTION_SOURCE_TYPE_REFUND_DEBIT = "RefundDebit";
    public static final String TRANSACTION_SOURCE_TYPE_CASH_PAID_REFUND = "CashPaidRefund";

    public static final String TRANSACTION_SOURCE_TYPE_EARNED_PENDING = "EarnedPending";
    /**
     * Key names for a time range; neither is a field of this class.
     */
    public static final String FROM_TIME = "fromTime";
    public static final String TO_TIME = "toTime";



    /**
     * Key names; FIELD_AMOUNT, for instance, matches the amount field and so the JSON key Jackson
     * writes from getAmount.
     */
    public static final String FIELD_AMOUNT = "amount";
    public static final String FIELD_REASON = "reason";
    public static final String FIELD_TXN_ID = "txnId";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_SOURCE_TYPE = "sourceType";
    public static final String FIELD_SOURCE_REF_ID = "sourceRefId";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_PARTNER_ID = "partnerId";

    public static final String TRANSACTION_INITIATED_BY = "initiatedBy";

    private long id;
    private long partnerId;
    private long operatorId;
    /**
     * Primitive, so a missing JSON property leaves 0 here, not null; the same holds for id,
     * partnerId, operatorId, modifiedDateMs, amount and balance.
     */
    private long txnTimeMs;
    private String type;
    /**
     * Stored as a binary double: 0.1 + 0.2 adds up to 0.30000000000000004, so exact equality
     * checks on sums can fail.
     */
    private double amount;
    private String description;
    private String sourceType;
    private String sourceRefId;
    private String txnWallet;
    private long modifiedDateMs;
    private String tag;
    private String reason;
    private double balance;
}
