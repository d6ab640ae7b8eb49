/*
 * Holds one customer subscription as a plain serializable data object. Lombok @Data generates
 * getters, setters, equals, hashCode and toString from every instance field. Jackson skips unknown
 * JSON properties when reading it. It also carries string constants for a transaction prefix,
 * status values and reminder status values.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Customer subscription details
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionDetails implements Serializable {

    private static final long serialVersionUID = 9104665907501891833L;

    public static final String TXN_PREFIX = "SUBPymt-";
    /**
     * The status values are plain Strings, so nothing in this class limits the status field to
     * these constants.
     */
    public static final String USER_SUBSCRIPTION_DETAILS_STATUS_INITIATED = "Initiated";
    public static final String USER_SUBSCRIPTION_DETAILS_STATUS_CONSUMED = "Consumed";
    public static final String USER_SUBSCRIPTION_DETAILS_STATUS_ADVANCE = "Advance";
    public static final String USER_SUBSCRIPTION_DETAILS_STATUS_CURRENT = "Current";
    public static final String USER_SUBSCRIPTION_DETAILS_STATUS_EXPIRED = "Expired";
    public static final String USER_SUBSCRIPTION_DETAILS_STATUS_REFUNDED = "Refunded";
    public static final String USER_SUBSCRIPTION_DETAILS_STATUS_TO_BE_REFUNDED = "ToBeRefunded";


    /**
     * These values apply to reminderStatus, which, like status, is an unchecked String.
     */
    public static final String USER_SUBSCRIPTION_DETAILS_REMINDER_STATUS_OPEN = "Open";
    public static final String USER_SUBSCRIPTION_DETAILS_REMINDER_STATUS_CLOSED = "Closed";
    public static final String USER_SUBSCRIPTION_DETAILS_REMINDER_NOT_REQUIRED = "NotRequired";

    private long id;
    private long userId;
    private String pkgId;
    private double amount;
    private String status;
    private double pkgDistance;
    private int pkgDuration;
    private double consumedDistance;
    private double serviceFeeSaved;
    private long initiatedDateMs;
    private long purchasedDateMs;
    private long startDateMs;
    private long expiryDateMs;
    private String source;
    private String reference;
    private double refundedAmount;
    private long reminderDateMs;
    private String reminderStatus;
    private String updatedBy;
    private String remarks;

    private String paymentType;
    private int version;
    private long modifiedTimeMs;

    /**
     * The nested list takes part in the generated equals and hashCode, so equality compares list
     * contents, and a null list is allowed.
     */
    private List<UserSubscriptionConsumptionDetails> userSubscriptionConsumptionDetails;

    private int offset;

    /**
     * Lombok's generated equals calls other.canEqual(this), so two objects compare equal only when
     * each accepts the other's type.
     */
    public boolean canEqual(Object o) {
        return o instanceof UserSubscriptionDetails;
    }

}
