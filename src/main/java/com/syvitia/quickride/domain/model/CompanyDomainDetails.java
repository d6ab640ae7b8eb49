/*
 * Records an email domain submitted for a company, together with its review status, verified and
 * registered counts, rejection reason, company code, preferred domains and audit stamps. status is
 * held as the display text of the nested Status enum, not as the enum itself. So the constructor
 * stores "Approved" for Status.APPROVED, while setStatus accepts any text. Jackson skips unknown
 * JSON properties, and toString reads every field through its getter.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyDomainDetails extends QuickRideMessageEntity {

    private static final long serialVersionUID = 4545154848846556L;

    private long id;
    private String companyName;
    private String emailDomain;
    /**
     * Stored as the enum's display value: the constructor saves "Pending", "Approved" or
     * "Rejected", with a capital first letter.
     */
    private String status;  // approved,rejected,pending
    /**
     * Both counts are ints that start at 0 and are only changed through their setters; nothing
     * here keeps them consistent with each other.
     */
    private int verifiedCount;
    private int registeredCount;
    private String rejectionReason;
    private String companyCode;
    private String preferredCompanyDomains;
    private Date createdAt;
    private Date updatedAt;
    private String updatedBy;

    public CompanyDomainDetails() {
    }

    /**
     * status must not be null, because calling getValue on a null enum throws a
     * NullPointerException.
     */
    public CompanyDomainDetails(String companyName, String emailDomain, Status status) {
        this.companyName = companyName;
        this.emailDomain = emailDomain;
        this.status = status.getValue();
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getEmailDomain() {
        return emailDomain;
    }

    public long getId() {
        return id;
    }

    public String getPreferredCompanyDomains() {
        return preferredCompanyDomains;
    }

    public int getRegisteredCount() {
        return registeredCount;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getStatus() {
        return status;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public int getVerifiedCount() {
        return verifiedCount;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmailDomain(String emailDomain) {
        this.emailDomain = emailDomain;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPreferredCompanyDomains(String preferredCompanyDomains) {
        this.preferredCompanyDomains = preferredCompanyDomains;
    }

    public void setRegisteredCount(int registeredCount) {
        this.registeredCount = registeredCount;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    /**
     * Takes raw text, so unlike the constructor it does not limit status to the three enum display
     * values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setVerifiedCount(int verifiedCount) {
        this.verifiedCount = verifiedCount;
    }

    @Override
    public String toString() {
        return "CompanyDomainDetails(" +
                "id=" + this.getId() +
                ", companyName=" + this.getCompanyName() +
                ", emailDomain=" + this.getEmailDomain() +
                ", status=" + this.getStatus() +
                ", verifiedCount=" + this.getVerifiedCount() +
                ", registeredCount=" + this.getRegisteredCount() +
                ", rejectionReason=" + this.getRejectionReason() +
                ", companyCode=" + this.getCompanyCode() +
                ", preferredCompanyDomains=" + this.getPreferredCompanyDomains() +
                ", createdAt=" + this.getCreatedAt() +
                ", updatedAt=" + this.getUpdatedAt() +
                ", updatedBy=" + this.getUpdatedBy() +
                ")";
    }

    /**
     * Compare a stored status against getValue(), not name(), because name() gives "APPROVED"
     * while the stored text is "Approved".
     */
    public enum Status {
        PENDING("Pending"),
        APPROVED("Approved"),
        REJECTED("Rejected");

        private String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
