/*
 * Records one partner of a user for automatic confirmation, holding the partner's id, name,
 * gender, type, image and a number, plus an enable flag held as text. It is read from JSON with
 * unknown properties ignored.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoConfirmPartner extends QuickRideEntity implements Cloneable{
    /**
     * These three values are the named settings for enableAutoConfirm, but its setter stores any
     * string, and both constructors leave the field null.
     */
    public static final String AUTO_CONFIRM_STATUS_ENABLE = "ENABLE";

    public static final String AUTO_CONFIRM_STATUS_DISABLE = "DISABLE";

    public static final String AUTO_CONFIRM_NONE = "NONE";

    private long userId;

    private String enableAutoConfirm;

    private long partnerId;

    private String partnerName;

    private String partnerGender;

    private String partnerType;

    private String imageURI;

    private long partnerNo;

    /**
     * Sets every field except enableAutoConfirm; the name goes through setPartnerName, so an
     * override of that setter in a subclass takes effect here, while the other fields are assigned
     * directly.
     */
    public AutoConfirmPartner(long userId, long partnerId, String partnerName, String partnerGender, String partnerType,
                              String imageURI, long partnerNo) {
        this.userId = userId;
        this.partnerId = partnerId;
        setPartnerName(partnerName);
        this.partnerGender = partnerGender;
        this.partnerType = partnerType;
        this.imageURI = imageURI;
        this.partnerNo = partnerNo;
    }
    @Override
    public String toString() {
        // Leaves out partnerNo, so two partners that differ only in that number print the same.
        return "AutoConfirmPartner [userId=" + userId + ", enableAutoConfirm=" + enableAutoConfirm + ", partnerId=" +
                partnerId + ",partnerName = " + partnerName + ",partnerGender =" + partnerGender +
                ",partnerType=" + partnerType + ",imageURI" + imageURI+"]";
    }


    /**
     * Leaves every field at its default (0 or null); callers such as Jackson then fill the fields
     * through the setters.
     */
    public AutoConfirmPartner() {

    }
    public String getEnableAutoConfirm() {
        return enableAutoConfirm;
    }
    public String getImageURI() {
        return imageURI;
    }
    public String getPartnerGender() {
        return partnerGender;
    }
    public long getPartnerId() {
        return partnerId;
    }
    public String getPartnerName() {
        return partnerName;
    }
    public long getPartnerNo() {
        return partnerNo;
    }
    public String getPartnerType() {
        return partnerType;
    }
    public long getUserId() {
        return userId;
    }
    /**
     * Stores any text, null included, and does not check it against the three constants.
     */
    public void setEnableAutoConfirm(String enableAutoConfirm) {
        this.enableAutoConfirm = enableAutoConfirm;
    }
    public void setImageURI(String imageURI) {
        this.imageURI = imageURI;
    }
    public void setPartnerGender(String partnerGender) {
        this.partnerGender = partnerGender;
    }
    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }
    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
    public void setPartnerNo(long partnerNo) {
        this.partnerNo = partnerNo;
    }
    public void setPartnerType(String partnerType) {

        this.partnerType = partnerType;
    }
    public void setUserId(long userId) {

        this.userId = userId;
    }
}
