/*
 * Records one event in a driver referral's history: the action, who took it, remarks and when it
 * was created, keyed to the driver's contact number. The action is a free String, and the
 * constants below give its texts for each hiring stage and payout state.
 */
package com.syvitia.quickride.taxi.model.driver.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverReferralTimeline implements Serializable {
    private static final long serialVersionUID = -7486968016799130878L;

    /**
     * Matching is by exact text, so a stored value must not be reworded. Note the spacing in
     * "UnderNotice Period": a comparison against a differently spaced text would miss it.
     */
    public static final String DRIVER_REFERRAL_ACTION_SUBMITTED = "Driver Referral Submitted";
    public static final String DRIVER_REFERRAL_ACTION_APPROVED = "Driver Referral Approved";
    public static final String DRIVER_REFERRAL_ACTION_ASSIGNED = "Driver Referral Assigned";
    public static final String DRIVER_REFERRAL_ACTION_INTERVIEW_SCHEDULED = "Driver Referral Interview Scheduled";
    public static final String DRIVER_REFERRAL_ACTION_NEW = "Driver Referral New";
    public static final String DRIVER_REFERRAL_ACTION_JOINED = "Driver Referral Joined";
    public static final String DRIVER_REFERRAL_ACTION_NOT_JOINED = "Driver Referral Not Joined";
    public static final String DRIVER_REFERRAL_ACTION_REJECTED = "Driver Referral Rejected";
    public static final String DRIVER_REFERRAL_ACTION_SELECTED_ONBOARDED = "Driver Referral Selected Onboarded";
    public static final String DRIVER_REFERRAL_ACTION_DOCUMENT_PENDING = "Driver Referral Document Pending";
    public static final String DRIVER_REFERRAL_ACTION_TRAINING_PENDING = "Driver Referral Training Pending";
    public static final String DRIVER_REFERRAL_ACTION_JOINING_PENDING = "Driver Referral Joining Pending";
    public static final String DRIVER_REFERRAL_ACTION_UNDER_NOTICE_PERIOD = "Driver Referral UnderNotice Period";
    public static final String DRIVER_REFERRAL_ACTION_SEPARATED = "Driver Referral Separated";
    /**
     * These four describe the referral amount rather than the hiring stage, so the same action
     * field carries both kinds of entry.
     */
    public static final String DRIVER_REFERRAL_ACTION_AMOUNT_PENDING = "Driver Referral Amount Pending";
    public static final String DRIVER_REFERRAL_ACTION_AMOUNT_APPROVED = "Driver Referral Amount Approved";
    public static final String DRIVER_REFERRAL_ACTION_AMOUNT_PAID = "Driver Referral Amount Paid";
    public static final String DRIVER_REFERRAL_ACTION_NOT_APPLICABLE = "Driver Referral Amount Not Applicable";

    private long id;
    private long driverContactNo;
    private String action;
    private String actionBy;
    private String remarks;
    private long creationTimeMs;

}
