/*
 * Holds one IOCL record as twenty string fields covering a person's identity, a points figure, a
 * member number, a duplicate id, per-record error details and transaction details. IOCLResponse
 * uses it both for its single duplicate-profile entry and for each entry of its transaction list,
 * so one shape serves both, and any field that is never set stays null. Accessors only read or
 * write their field, and toString lists every field for logging.
 */
package com.syvitia.quickride.domain.model.iocl;

import com.syvitia.quickride.domain.model.QuickRideEntity;

public class IOCLResponseData extends QuickRideEntity {

    private String CRMId;
    private String FirstName;
    private String MiddleName;
    private String LastName;
    /**
     * Dates are held as text, and no format is checked or parsed here, so any comparison or
     * ordering must parse the string first.
     */
    private String DateOfBirth;
    private String MobileNo;
    /**
     * Points and money figures in this class are strings too, so whatever text arrives, numeric or
     * not, reaches callers untouched and must be parsed before any arithmetic.
     */
    private String XRPoints;
    private String MemberNumber;
    private String DupUCMId;
    /**
     * These error fields belong to this one record and are separate from the top-level ones in
     * IOCLResponse, so each entry of a list can carry its own error.
     */
    private String ErrorCode;
    private String ErrorSubCode;
    private String ErrorMessage;
    /**
     * TransactionPoints, PointsRedeemed, ConvertedAmount and MemberBalance are separate string
     * figures; this class never derives one from another, so each must be set on its own.
     */
    private String TransactionPoints;
    private String TransactionStatus;
    private String PointsRedeemed;
    private String ConvertedAmount;
    private String MemberBalance;
    private String ProductName;
    private String TransactionDate;
    private String TransactionId;

    public String getCRMId() {
        return CRMId;
    }

    public String getConvertedAmount() {
        return ConvertedAmount;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public String getDupUCMId() {
        return DupUCMId;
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

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMemberBalance() {
        return MemberBalance;
    }

    public String getMemberNumber() {
        return MemberNumber;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getPointsRedeemed() {
        return PointsRedeemed;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public String getTransactionPoints() {
        return TransactionPoints;
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public String getXRPoints() {
        return XRPoints;
    }

    /**
     * Uses this. because the parameter has the same name as the field; the other setters take
     * lower-case parameters, so a bare field name there already means the field.
     */
    public void setCRMId(String CRMId) {
        this.CRMId = CRMId;
    }

    public void setConvertedAmount(String convertedAmount) {
        ConvertedAmount = convertedAmount;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setDupUCMId(String dupUCMId) {
        DupUCMId = dupUCMId;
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

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMemberBalance(String memberBalance) {
        MemberBalance = memberBalance;
    }

    public void setMemberNumber(String memberNumber) {
        MemberNumber = memberNumber;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setPointsRedeemed(String pointsRedeemed) {
        PointsRedeemed = pointsRedeemed;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public void setTransactionPoints(String transactionPoints) {
        TransactionPoints = transactionPoints;
    }

    public void setTransactionStatus(String transactionStatus) {
        TransactionStatus = transactionStatus;
    }

    /**
     * Same shadowing as setCRMId: without this. the assignment would set the parameter to itself
     * and leave the field null.
     */
    public void setXRPoints(String XRPoints) {
        this.XRPoints = XRPoints;
    }

    @Override
    public String toString() {
        // The output includes names, date of birth and mobile number, so anything that logs this
        // object also records those personal values.
        return "IOCLResponseData{" +
                "CRMId='" + CRMId + '\'' +
                ", FirstName='" + FirstName + '\'' +
                ", MiddleName='" + MiddleName + '\'' +
                ", LastName='" + LastName + '\'' +
                ", DateOfBirth='" + DateOfBirth + '\'' +
                ", MobileNo='" + MobileNo + '\'' +
                ", XRPoints='" + XRPoints + '\'' +
                ", MemberNumber='" + MemberNumber + '\'' +
                ", DupUCMId='" + DupUCMId + '\'' +
                ", ErrorCode='" + ErrorCode + '\'' +
                ", ErrorSubCode='" + ErrorSubCode + '\'' +
                ", ErrorMessage='" + ErrorMessage + '\'' +
                ", TransactionPoints='" + TransactionPoints + '\'' +
                ", TransactionStatus='" + TransactionStatus + '\'' +
                ", PointsRedeemed='" + PointsRedeemed + '\'' +
                ", ConvertedAmount='" + ConvertedAmount + '\'' +
                ", MemberBalance='" + MemberBalance + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", TransactionDate='" + TransactionDate + '\'' +
                ", TransactionId='" + TransactionId + '\'' +
                '}';
    }
}
