/*
 * Extends a lead with the referrer's identity, a referral code and a payout split into three
 * installments. Each installment has its own amount, approval status, payment status and remarks.
 * String constants give the values used for the status fields, the referrer role and updatedBy,
 * but the fields accept any string. The class also embeds the linked interview. Its Lombok
 * toString leaves out the inherited lead fields because callSuper is not set.
 */
package com.syvitia.quickride.taxi.model.driver.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
@Getter
@Setter
public class QrDriverReferral extends QrDriverLead implements Serializable {

    /**
     * This is a fixed referral amount. totalReferralAmount is a separate double field, and this
     * class never derives it from this constant.
     */
    public static final long DRIVER_REFERRAL_AMOUNT = 3000;

    /**
     * Changing this value breaks Java deserialization of instances that were serialized with the
     * old value.
     */
    private static final long serialVersionUID = -3501310511535652301L;

    public static final String DEFAULT_ROLE_DRIVER = "Driver";

    public static final String UPDATED_BY_SYSTEM = "System";

    /**
     * STATUS_APPROVED and STATUS_REJECTED share their text with PAYMENT_STATUS_APPROVED and
     * PAYMENT_STATUS_REJECTED. STATUS_OPEN shares its text with PAYMENT_APPROVAL_STATUS_OPEN. So a
     * stored string alone does not show which set it came from.
     */
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_REJECTED = "Rejected";
    public static final String STATUS_INVALID = "Invalid";
    public static final String STATUS_INTERVIEW_SCHEDULED = "InterviewScheduled";
    public static final String STATUS_ASSIGNED = "Assigned";
    public static final String STATUS_NOT_APPLICABLE = "NotApplicable";
    public static final String STATUS_JOINED = "Joined";
    public static final String STATUS_NOT_JOINED = "NotJoined";

    public static final String STATUS_SELECTED_ONBOARDED = "SelectedOnBoarded";
    public static final String STATUS_OPEN = "Open";
    public static final String JOINING_PENDING = "JoiningPending";
    public static final String DOCUMENT_PENDING = "DocumentPending";
    public static final String TRAINING_PENDING = "TrainingPending";

    public static final String NEW = "New";
    public static final String SEPARATED = "Separated";
    public static final String UNDER_NOTICE_PERIOD = "UnderNoticePeriod";

    public static final String PAYMENT_STATUS_PENDING = "Pending";
    public static final String PAYMENT_STATUS_APPROVED = "Approved";
    public static final String PAYMENT_STATUS_REJECTED = "Rejected";
    public static final String PAYMENT_STATUS_PAID = "Paid";

    public static final String PAYMENT_APPROVAL_STATUS_OPEN = "Open";

    private long id;

    private long referrerId;

    private String referrerName;

    private long referrerContactNo;

    private String referrerRole;

    private String referralCode;

    private double totalReferralAmount;

    private double firstInstallmentAmount;

    /**
     * Approval status and payment status are separate fields for each installment, so they can be
     * set independently of each other.
     */
    private String firstInstallmentApprovalStatus;

    private String firstInstallmentPaymentStatus;

    private String firstInstallmentPaymentRemarks;

    private double secondInstallmentAmount;

    private String secondInstallmentApprovalStatus;

    private String secondInstallmentPaymentStatus;

    private String secondInstallmentPaymentRemarks;

    private double thirdInstallmentAmount;

    private String thirdInstallmentApprovalStatus;

    private String thirdInstallmentPaymentStatus;

    private String thirdInstallmentPaymentRemarks;

    private String updatedBy;

    private long creationDateMs;

    private long modifiedDateMs;

    private long lastTripCompletionDate;

    private long completedShifts;

    private String referralUpdatedBy;

    private long newLeadPartnerId;

    private QrDriverInterview qrDriverInterview;

    private String qrCityId;

}
