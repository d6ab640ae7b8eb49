/*
 * Holds one user's mandatory-review record for redemptions: the user and contact number, who asked
 * for the review, the reason and date, a flag, and who lifted the review, why and when. It is a
 * plain mutable bean on top of QuickRideEntity. It is filled either through the setters one field
 * at a time or all at once through the ten-argument constructor. The string constants give callers
 * a key for each property.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class RedemptionMandatoryReviewUser extends QuickRideEntity {
    private static final long serialVersionUID = 2994602584333320614L;
    /**
     * Each key equals the name of the field it refers to rather than the constant's name, for
     * example REVIEW_REASON is "reason", REVIEW_DATE is "date" and CONTACT_NUMBER is "contactNo".
     */
    public static final String USER_ID = "userId";
    public static final String REQUESTED_BY = "requestedBy";
    public static final String ALLOW_MANDATORY_REVIEW = "allowMandatoryReview";
    public static final String REVIEW_REASON = "reason";
    public static final String REVIEW_DATE = "date";
    public static final String REVIEW_REMOVED_BY = "reviewRemovedBy";
    public static final String REVIEW_REMOVED_DATE = "reviewRemovedDate";
    public static final String REASON_OF_REVIEW_REMOVAL = "reasonOfReviewRemoval";
    public static final String CONTACT_NUMBER = "contactNo";

    private long id;
    private long userId;
    private String reason;
    private String requestedBy;
    private Date date;
    /**
     * Primitive flag, so a record built with the no-argument constructor starts with false.
     */
    private boolean allowMandatoryReview;
    /**
     * The three removal fields stay null until set. Nothing in this class ties them to each other
     * or to allowMandatoryReview, so callers must keep them consistent.
     */
    private String reviewRemovedBy;
    private String reasonOfReviewRemoval;
    private Date reviewRemovedDate;
    private long contactNo;

    public RedemptionMandatoryReviewUser() {
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException when that assignment runs and no object is returned.
     */
    public RedemptionMandatoryReviewUser(long id, long userId, String reason, String requestedBy, Date date, Boolean allowMandatoryReview, String reviewRemovedBy,
                                         String reasonOfReviewRemoval, Date reviewRemovedDate, long contactNo){
        this.id = id;
        this.userId = userId;
        this.reason = reason;
        this.requestedBy = requestedBy;
        this.date = date;
        this.allowMandatoryReview = allowMandatoryReview;
        this.reviewRemovedBy = reviewRemovedBy;
        this.reasonOfReviewRemoval = reasonOfReviewRemoval;
        this.reviewRemovedDate = reviewRemovedDate;
        this.contactNo = contactNo;
    }

    public boolean getAllowMandatoryReview() {
        return allowMandatoryReview;
    }

    public long getContactNo() {
        return contactNo;
    }

    public Date getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonOfReviewRemoval() {
        return reasonOfReviewRemoval;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getReviewRemovedBy() {
        return reviewRemovedBy;
    }

    public Date getReviewRemovedDate() {
        return reviewRemovedDate;
    }

    public long getUserId() {
        return userId;
    }

    public void setAllowMandatoryReview(boolean allowMandatoryReview) {
        this.allowMandatoryReview = allowMandatoryReview;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonOfReviewRemoval(String reasonOfReviewRemoval) {
        this.reasonOfReviewRemoval = reasonOfReviewRemoval;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setReviewRemovedBy(String reviewRemovedBy) {
        this.reviewRemovedBy = reviewRemovedBy;
    }

    public void setReviewRemovedDate(Date reviewRemovedDate) {
        this.reviewRemovedDate = reviewRemovedDate;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes but dates and numbers are not, so a null
        // reason prints as 'null' while a null date prints as null.
        return "RedemptionMandatoryReviewUser{" +
                "id=" + id +
                ", userId=" + userId +
                ", reason='" + reason + '\'' +
                ", requestedBy='" + requestedBy + '\'' +
                ", date=" + date +
                ", allowMandatoryReview=" + allowMandatoryReview +
                ", reviewRemovedBy='" + reviewRemovedBy + '\'' +
                ", reasonOfReviewRemoval='" + reasonOfReviewRemoval + '\'' +
                ", reviewRemovedDate=" + reviewRemovedDate +
                ", contactNo=" + contactNo +
                '}';
    }
}
