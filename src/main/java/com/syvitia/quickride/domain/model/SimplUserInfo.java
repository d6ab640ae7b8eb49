package com.syvitia.quickride.domain.model;

/**
 * User details for payment use. toString includes the name, number and email, so log output
 * carries them.
 */
public class SimplUserInfo extends QuickRideEntity {

    private static final long serialVersionUID = 4460818546326720089L;

    private long userId;

    private String name;

    /**
     * Stored as a long, so leading zeros or a "+" cannot be kept. For example, "007" becomes 7.
     */
    private long contactNo;

    private String emailForCommunication;

    private boolean emailVerified;

    public SimplUserInfo() {
        super();
    }

    @Override
    public String toString() {
        return "SimplUserPaymentInfo [userId=" + userId + ", name=" + name + ", contactNo=" + contactNo + ", emailForCommunication="
                        + emailForCommunication + ", emailVerified=" + emailVerified + "]";
    }

    /**
     * The argument order is userId, contactNo, name, which differs from the field order. userId
     * and contactNo are both long, so swapping them compiles without notice.
     */
    public SimplUserInfo(long userId, long contactNo, String name, String emailForCommunication, boolean emailVerified) {
        super();
        this.userId = userId;
        this.contactNo = contactNo;
        this.name = name;
        this.emailForCommunication = emailForCommunication;
        this.emailVerified = emailVerified;
    }

    /**
     * @return the contactNo
     */
    public long getContactNo() {
        return contactNo;
    }

    /**
     * @return the emailForCommunication
     */
    public String getEmailForCommunication() {
        return emailForCommunication;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * @return the emailVerified
     */
    public boolean isEmailVerified() {
        return emailVerified;
    }

    /**
     * @param contactNo the contactNo to set
     */
    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * @param emailForCommunication the emailForCommunication to set
     */
    public void setEmailForCommunication(String emailForCommunication) {
        this.emailForCommunication = emailForCommunication;
    }

    /**
     * @param emailVerified the emailVerified to set
     */
    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

}
