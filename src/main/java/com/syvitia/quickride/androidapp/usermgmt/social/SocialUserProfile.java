/*
 * Holds the profile details taken from a social network sign-in. It is Serializable so it can
 * travel as an Intent extra, as SocialNetworkLoginAsyncTask does when it opens phone verification.
 * It is plain getters and setters over public fields. Nothing is validated or defaulted, so any
 * field that is never set stays null.
 */
package com.syvitia.quickride.androidapp.usermgmt.social;

import java.io.Serializable;

public class SocialUserProfile implements Serializable {
    /**
     * Lowercase provider identifiers. providerId is sent to the server together with validatedId
     * and is title-cased for display in the duplicate-number message.
     */
    public static final String FACEBOOK = "facebook";
    public static final String LINKEDIN = "linkedin";
    public static final String GOOGLE   = "google";

    public static final String TWITTER  = "twitter";
    public String firstName;
    public String lastName;
    public String fullName;
    public String emailAddress;
    public String companyName;
    public String designation;
    public String aboutMe;
    public String gender;
    public String profileImageUrl;
    /**
     * Together with providerId, the key used both to look up the account status and to save a new
     * social user.
     */
    public String validatedId;
    public String providerId;

    /**
     * emailAddress, companyName, aboutMe and designation are sent to the server when a social user
     * is registered; the image is uploaded separately from a Bitmap.
     */
    public String getAboutMe() {
        return aboutMe;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }


    public String getProviderId() {
        return providerId;
    }

    public String getValidatedId() {
        return validatedId;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }


    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setValidatedId(String validatedId) {
        this.validatedId = validatedId;
    }

}
