/*
 * Carries the public profile of a user: name, image, gender, company, rating and review count,
 * call and chat settings, and verification details. The constructors fill different subsets of
 * these fields, and every field a constructor skips keeps its Java default (0, false or null)
 * until a setter is called. Lombok generates the setters and toString and most getters, and two
 * boolean getters are written by hand with a get prefix.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UserBasicInfo extends QuickRideEntity {

    /**
     * The same value as the one in UserBasicInfoOld, although the two are separate classes.
     */
    private static final long serialVersionUID = -5093662854806502342L;
    private long userId;
    private String imageURI;
    private String gender;
    private String name;

    /**
     * Only the twelve- and thirteen-argument constructors fill this. After any other constructor
     * it stays 0 unless the setter is called.
     */
    @Deprecated
    private long contactNo;

    private String companyName;
    private float rating;
    private int noOfReviews;
    private String callSupport;
    private boolean enableChatAndCall;
    private boolean verificationStatus;
    private ProfileVerificationData profileVerificationData;
    private RideEtiquetteCertification rideEtiquetteCertification;

    public UserBasicInfo() {
    }

    /**
     * Sets only identity and contact settings. Rating and review count stay 0, verificationStatus
     * stays false, and companyName, contactNo, profileVerificationData and
     * rideEtiquetteCertification stay unset.
     */
    public UserBasicInfo(long userId, String imageURI, String gender, String name, String callSupport
            , boolean enableChatAndCall) {
        this.userId = userId;
        this.imageURI = imageURI;
        this.gender = gender;
        this.name = name;
        this.callSupport = callSupport;
        this.enableChatAndCall = enableChatAndCall;
    }

    /**
     * Fills every field except rideEtiquetteCertification, which stays null. The profile data is
     * stored through its setter rather than by direct assignment.
     */
    public UserBasicInfo(long userId, long contactNo, String gender, String name,
                         String imageURI, String companyName, float rating,
                         int noOfReviews, String callSupport, boolean enableChatAndCall,boolean verificationStatus, ProfileVerificationData profileVerificationData) {
        this.contactNo = contactNo;
        this.userId = userId;
        this.gender = gender;
        this.name = name;
        this.imageURI = imageURI;
        this.companyName = companyName;
        this.rating = rating;
        this.noOfReviews = noOfReviews;
        this.callSupport = callSupport;
        this.enableChatAndCall = enableChatAndCall;
        this.verificationStatus = verificationStatus;
        this.setProfileVerificationData(profileVerificationData);
    }


    /**
     * Same assignments as the twelve-argument form, with the ride etiquette certification added,
     * so this is the one constructor that sets every field.
     */
    public UserBasicInfo(long userId, long contactNo, String gender, String name,
                         String imageURI, String companyName, float rating,
                         int noOfReviews, String callSupport, boolean enableChatAndCall, boolean verificationStatus, ProfileVerificationData profileVerificationData,
                         RideEtiquetteCertification rideEtiquetteCertification) {
        this.contactNo = contactNo;
        this.userId = userId;
        this.gender = gender;
        this.name = name;
        this.imageURI = imageURI;
        this.companyName = companyName;
        this.rating = rating;
        this.noOfReviews = noOfReviews;
        this.callSupport = callSupport;
        this.enableChatAndCall = enableChatAndCall;
        this.verificationStatus = verificationStatus;
        this.setProfileVerificationData(profileVerificationData);
        this.rideEtiquetteCertification = rideEtiquetteCertification;
    }

    /**
     * Like the twelve-argument form but with no contactNo, which keeps its default of 0, and no
     * certification, which stays null.
     */
    public UserBasicInfo(long userId, String gender, String name,
                         String imageURI, String companyName, float rating, int noOfReviews, String callSupport, boolean enableChatAndCall, boolean verificationStatus, ProfileVerificationData profileVerificationData) {
        this.userId = userId;
        this.gender = gender;
        this.name = name;
        this.imageURI = imageURI;
        this.companyName = companyName;
        this.rating = rating;
        this.noOfReviews = noOfReviews;
        this.callSupport = callSupport;
        this.enableChatAndCall = enableChatAndCall;
        this.verificationStatus = verificationStatus;
        this.setProfileVerificationData(profileVerificationData);
    }

    /**
     * Gives this primitive boolean a get-prefixed accessor. By default Lombok would name it with
     * the is prefix.
     */
    public boolean getEnableChatAndCall() {
        return enableChatAndCall;
    }

    /**
     * Hand-written for the same reason as getEnableChatAndCall: a get-prefixed accessor for a
     * boolean field.
     */
    public boolean getVerificationStatus() {
        return verificationStatus;
    }
}
