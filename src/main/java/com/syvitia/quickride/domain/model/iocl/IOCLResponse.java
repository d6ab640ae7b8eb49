/*
 * Holds one IOCL response as plain fields: a tracking id, a top-level error code, sub-code and
 * message, a duplicate flag with one IOCLResponseData for the duplicate profile, success and
 * failure counts, a member number and a list of IOCLResponseData entries. Each accessor only reads
 * or writes its field, with no check or conversion, and toString builds a one-line text form for
 * logs.
 */
package com.syvitia.quickride.domain.model.iocl;

import com.syvitia.quickride.domain.model.QuickRideEntity;

import java.util.List;

public class IOCLResponse extends QuickRideEntity{

    private String TrackingId;
    private String ErrorCode;
    private String ErrorSubCode;
    private String ErrorMessage;

    /**
     * Kept as text rather than a boolean, and nothing here checks what values it may hold.
     */
    private String DuplicateFound;

    private IOCLResponseData DuplicateProfileData;

    /**
     * Both counts are strings, so a caller must parse them before doing arithmetic, and a null or
     * non-numeric value passes through unchanged.
     */
    private String FailureCount;
    private String SuccessCount;

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a change made through either side is seen by both.
     */
    private List<IOCLResponseData> LoyaltyTransactionList;

    public String getDuplicateFound() {
        return DuplicateFound;
    }

    public IOCLResponseData getDuplicateProfileData() {
        return DuplicateProfileData;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getErrorSubCode() {
        return ErrorSubCode;
    }



    public String getFailureCount() {
        return FailureCount;
    }

    public List<IOCLResponseData> getLoyaltyTransactionList() {
        return LoyaltyTransactionList;
    }

    public String getMemberNumber() {
        return MemberNumber;
    }

    public String getSuccessCount() {
        return SuccessCount;
    }

    public String getTrackingId() {
        return TrackingId;
    }

    public void setDuplicateFound(String duplicateFound) {
        DuplicateFound = duplicateFound;
    }

    public void setDuplicateProfileData(IOCLResponseData duplicateProfileData) {
        DuplicateProfileData = duplicateProfileData;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setErrorSubCode(String errorSubCode) {
        ErrorSubCode = errorSubCode;
    }



    public void setFailureCount(String failureCount) {
        FailureCount = failureCount;
    }

    public void setLoyaltyTransactionList(List<IOCLResponseData> loyaltyTransactionList) {
        LoyaltyTransactionList = loyaltyTransactionList;
    }

    public void setMemberNumber(String memberNumber) {
        MemberNumber = memberNumber;
    }

    public void setSuccessCount(String successCount) {
        SuccessCount = successCount;
    }

    public void setTrackingId(String trackingId) {
        TrackingId = trackingId;
    }

    private String MemberNumber;

    @Override
    public String toString() {
        // Null fields print as the word null, and the nested record and the list print through
        // IOCLResponseData.toString, so each entry's fields appear inline in the output.
        return "IOCLResponse{" +
                "TrackingId='" + TrackingId + '\'' +
                ", ErrorCode='" + ErrorCode + '\'' +
                ", ErrorSubCode='" + ErrorSubCode + '\'' +
                ", ErrorMessage='" + ErrorMessage + '\'' +
                ", DuplicateFound='" + DuplicateFound + '\'' +
                ", DuplicateProfileData=" + DuplicateProfileData +
                ", FailureCount='" + FailureCount + '\'' +
                ", SuccessCount='" + SuccessCount + '\'' +
                ", LoyaltyTransactionList=" + LoyaltyTransactionList +
                '}';
    }
}
