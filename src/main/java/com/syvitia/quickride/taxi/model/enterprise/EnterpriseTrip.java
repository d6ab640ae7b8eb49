/*
 * Carries one enterprise trip record as a mutable bean. It holds ids that link it to a taxi group,
 * a passenger ride entry and a business user, along with payment details and an approval trail
 * with timestamps. Jackson binds it through its getters and setters and ignores unknown keys, and
 * it is Serializable. It has no logic beyond toString and no equals, so approval rules, reminders
 * and time stamping are all left to callers.
 */
package com.syvitia.quickride.taxi.model.enterprise;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseTrip implements Serializable {
    /**
     * Changing this value breaks deserialization of streams written with the old UID, which fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -8327645444650371606L;

    /**
     * This constant is not used inside the class. It is only a key name and has no effect on how
     * Jackson names this bean's properties.
     */
    public static final String FIELD_ENTERPRISE_TRIP = "enterpriseTrip";
    /**
     * approvalStatus is a free String, so these three values are not enforced. setApprovalStatus
     * stores any text or null, and a new trip starts with a null status rather than any of these
     * values.
     */
    public static final String ENTERPRISE_TRIP_APPROVAL_STATUS_REJECTED = "Rejected";
    public static final String ENTERPRISE_TRIP_APPROVAL_STATUS_APPROVED = "Approved";
    public static final String ENTERPRISE_TRIP_APPROVAL_STATUS_CANCELLED = "Cancelled";

    /**
     * The numeric fields are primitives, so a missing JSON key or a fresh object leaves them at 0.
     * For example, an approverId of 0 cannot be told apart from "no approver set".
     */
    private long                        id;
    private long                        taxiGroupId;
    private long                        taxiRidePsgrId;
    private long                        b2bUserId;
    private String                      tripCategory;
    private String                      paymentType;
    private String                      paymentBy;
    /**
     * fixedFareId is a String, unlike the other ids, which are longs. It can therefore be null,
     * and toString then prints "null".
     */
    private String                      fixedFareId;
    private String                      approvalStatus;
    private long                        approverId;
    private String                      approverName;
    private String                      approvalRemarks;
    /**
     * approvalTimeMs, reminderTimeMs, creationTimeMs and modifiedTimeMs are set only by callers.
     * None of them is updated when approvalStatus or reminderSent changes.
     */
    private long                        approvalTimeMs;
    /**
     * Jackson exposes this field through isReminderSent and setReminderSent under the key
     * "reminderSent". If that key is missing, the field stays false.
     */
    private boolean                     reminderSent;
    private long                        reminderTimeMs;
    private long                        creationTimeMs;
    private long                        modifiedTimeMs;

    public String getApprovalRemarks() {
        return approvalRemarks;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public long getApprovalTimeMs() {
        return approvalTimeMs;
    }

    public long getApproverId() {
        return approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public long getB2bUserId() {
        return b2bUserId;
    }

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public String getFixedFareId() {
        return fixedFareId;
    }

    public long getId() {
        return id;
    }

    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }

    public String getPaymentBy() {
        return paymentBy;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public long getReminderTimeMs() {
        return reminderTimeMs;
    }

    public long getTaxiGroupId() {
        return taxiGroupId;
    }

    public long getTaxiRidePsgrId() {
        return taxiRidePsgrId;
    }

    public String getTripCategory() {
        return tripCategory;
    }

    public boolean isReminderSent() {
        return reminderSent;
    }

    public void setApprovalRemarks(String approvalRemarks) {
        this.approvalRemarks = approvalRemarks;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApprovalTimeMs(long approvalTimeMs) {
        this.approvalTimeMs = approvalTimeMs;
    }

    public void setApproverId(long approverId) {
        this.approverId = approverId;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public void setB2bUserId(long b2bUserId) {
        this.b2bUserId = b2bUserId;
    }

    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    public void setFixedFareId(String fixedFareId) {
        this.fixedFareId = fixedFareId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public void setPaymentBy(String paymentBy) {
        this.paymentBy = paymentBy;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReminderSent(boolean reminderSent) {
        this.reminderSent = reminderSent;
    }

    public void setReminderTimeMs(long reminderTimeMs) {
        this.reminderTimeMs = reminderTimeMs;
    }

    public void setTaxiGroupId(long taxiGroupId) {
        this.taxiGroupId = taxiGroupId;
    }

    public void setTaxiRidePsgrId(long taxiRidePsgrId) {
        this.taxiRidePsgrId = taxiRidePsgrId;
    }

    public void setTripCategory(String tripCategory) {
        this.tripCategory = tripCategory;
    }

    /**
     * Lists all 17 fields in declaration order through the getters, using isReminderSent for the
     * boolean. approverName and approvalRemarks are printed verbatim, and null values print as
     * "null".
     */
    public String toString(){
        return "EnterpriseTrip(id="+getId()+", taxiGroupId="+getTaxiGroupId()+", taxiRidePsgrId="+getTaxiRidePsgrId()
                +", b2bUserId="+getB2bUserId()+", tripCategory="+getTripCategory()+", paymentType="+getPaymentType()
                +", paymentBy="+getPaymentBy()+", fixedFareId="+getFixedFareId()+", approvalStatus="+getApprovalStatus()
                +", approverId="+getApproverId()+", approverName="+getApproverName()+", approvalRemarks="+getApprovalRemarks()
                +", approvalTimeMs="+getApprovalTimeMs()+", reminderSent="+isReminderSent()+", reminderTimeMs="+getReminderTimeMs()
                +", creationTimeMs="+getCreationTimeMs()+", modifiedTimeMs="+getModifiedTimeMs()+")";
    }
}
