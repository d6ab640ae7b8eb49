/*
 * Records one subscription charge for a user: its amount, its status and type drawn from the
 * string constants, the subscription, expiry and initiation dates, and the linked transaction id
 * and reference. Lombok generates the accessors, and toString prints every field.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserSubscription extends QuickRideEntity {
	private static final long serialVersionUID = -2605428235901074414L;

	/**
	 * Allowed values for status; FLD_SUB_STATUS equals the name of the status field.
	 */
	public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_ADVANCE = "ADVANCE";
    public static final String STATUS_CURRENT = "CURRENT";
    public static final String SUB_REASON_CASH_TRANSACTION = "CASH TRANSACTIONS";
    /**
     * Allowed values for type.
     */
    public static final String SUB_TYPE_REGULAR = "REGULAR";
    public static final String SUB_TYPE_REFUND = "REFUND";
    public static final String FLD_SUB_STATUS = "status";

    private long id;
    private long userId;
    private String status;
    private int amount;
    private Date subscriptionDate;
    private Date subscriptionExpiryDate;
    private Date subscriptionInitiatedDate;
    private String reason;
    private long transactionId;
    private String type;
    private String reference;

    public UserSubscription() {
        super();
    }

    public UserSubscription(long id, long userId, String status, int amount, Date subscriptionDate,
                            Date subscriptionExpiryDate, String reason, long transactionId, String type, String reference) {

        this.id = id;
        this.userId = userId;
        this.status = status;
        this.amount = amount;
        this.subscriptionDate = subscriptionDate;
        this.subscriptionExpiryDate = subscriptionExpiryDate;
        // The initiation date is the construction time, not a parameter; the no-arg constructor
        // leaves it null.
        this.subscriptionInitiatedDate = new Date();
        this.reason = reason;
        this.transactionId = transactionId;
        this.type = type;
        this.reference = reference;
    }


    @Override
    public String toString() {
        // Each field is printed as a bracketed "[name: value]" segment, so null fields show as
        // "null".
        StringBuilder strBuild = new StringBuilder();
        strBuild.append("[id: " + id + "]");
        strBuild.append("[userId: " + userId + "]");
        strBuild.append("[status: " + status + "]");
        strBuild.append("[amount: " + amount + "]");
        strBuild.append("[subscriptionInitiatedDate: " + subscriptionInitiatedDate + "]");
        strBuild.append("[subscriptionDate: " + subscriptionDate + "]");
        strBuild.append("[subscriptionExpiryDate: " + subscriptionExpiryDate + "]");
        strBuild.append("[reason: " + reason + "]");
        strBuild.append("[transactionid: " + transactionId + "]");
        strBuild.append("[subscriptiontype: " + type + "]");
        strBuild.append("[reference: " + reference + "]");
        return strBuild.toString();
    }


}
