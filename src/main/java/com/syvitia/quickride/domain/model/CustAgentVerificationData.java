/*
 * Holds one customer-agent verification record: employee and company details, personal details,
 * the document used and who verified it. The status and five dates are kept by
 * UserVerificationData. The full constructor hands the status and dates to the superclass and
 * stores the rest itself. The no-argument constructor and setters let a framework fill an empty
 * instance field by field. No field is checked, so any string may be null or empty, and toString
 * gathers both levels of state into one line.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class CustAgentVerificationData extends UserVerificationData{
    /**
     * A key string whose value differs from the class name only in the case of its first letter;
     * nothing in this class reads it.
     */
    public static final String CUSTOMER_AGENT_VERIFICATION_DATA = "custAgentVerificationData";
    private static final long serialVersionUID = 5655899016441056600L;
    /**
     * id and userId are primitives, so an instance made with the no-argument constructor reports 0
     * for both until they are set.
     */
    private long id;                      
    private long userId;                         
    private String employeeID;         
    private String CompanyName;			    
    private String gender;                  
    /**
     * dob is a plain String with no format check, unlike the Date values passed to the superclass;
     * the full constructor takes it under the name dateOfBirth.
     */
    private String dob;                 
    private String name;                  
    private String documentId;              
    private String docType;             
    private String verifiedBy;              
    private String verifiedUsing;               
    private String documentImage;

    /**
     * Another key string that nothing in this class reads.
     */
    public static final String LAST_REMINDED_DATE = "lastRemindedDate";

    public CustAgentVerificationData() {

    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDob() {
        return this.dob;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentImage() {
        return documentImage;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public String getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getUserId() {
        return userId;
    }

    public String getVerifiedBy() {
        return verifiedBy;
    }

    public String getVerifiedUsing() {
        return verifiedUsing;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentImage(String documentImage) {
        this.documentImage = documentImage;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVerifiedBy(String verifiedBy) {
        this.verifiedBy = verifiedBy;
    }

    public void setVerifiedUsing(String verifiedUsing) {
        this.verifiedUsing = verifiedUsing;
    }

    /**
     * Prints this class's fields, then the inherited status and dates through their getters, then
     * super.toString() and hashCode(), so the superclass's own text appears nested inside. dob is
     * labelled dateOfBirth, and documentImage is printed in full, so a large value makes the line
     * long.
     */
    @Override
    public String toString() {
        return "CustAgentVerificationData [id=" + id + ", userId=" + userId + ", employeeID=" + employeeID
                + ", CompanyName=" + CompanyName + ", gender=" + gender + ", dateOfBirth=" + this.dob + ", name=" + name
                + ", documentId=" + documentId + ", docType=" + docType + ", verifiedBy=" + verifiedBy + ", verifiedUsing="
                + verifiedUsing + ", documentImage=" + documentImage + ", getStatus()=" + getStatus()
                + ", getVerificationInitiatedDate()=" + getVerificationInitiatedDate() + ", getExpiryDate()="
                + getExpiryDate() + ", getReverificationInitiatedDate()=" + getReverificationInitiatedDate()
                + ", getReminderMailSentDate()=" + getReminderMailSentDate() + ", toString()=" + super.toString()
                + ", getVerificationProcessedDate()=" + getVerificationProcessedDate() + ", hashCode()=" + hashCode()
                + "]";
    }

    public CustAgentVerificationData(long id, long userId, String employeeID, String companyName, String gender,
                                     String dateOfBirth, String name, String documentId, String docType, String verifiedBy,
                                     String verifiedUsing, String documentImage, String status, Date verificationInitiatedDate,
                                     Date expiryDate, Date reverificationInitiatedDate, Date reminderMailSentDate,
                                     Date verificationProcessedDate) {
        // Java requires the superclass constructor to run first, so status and the five dates are
        // stored before any field of this class is set.
        super(status, verificationInitiatedDate, expiryDate, reverificationInitiatedDate, reminderMailSentDate, verificationProcessedDate);
        this.id = id;
        this.userId = userId;
        this.employeeID = employeeID;
        this.CompanyName = companyName;
        this.gender = gender;
        this.dob = dateOfBirth;
        this.name = name;
        this.documentId = documentId;
        this.docType = docType;
        this.verifiedBy = verifiedBy;
        this.verifiedUsing = verifiedUsing;
        this.documentImage = documentImage;
    }


}
