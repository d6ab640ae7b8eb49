/*
 * Serializable holder for a user's basic profile: name, image, gender, company, rating, review
 * count, call support and verification status. It has no chat-and-call flag and no verification
 * detail objects.
 */
package com.syvitia.quickride.domain.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserBasicInfoOld implements Serializable{
    /**
     * This value matches UserBasicInfo's. Java serialization also checks the class name, so
     * streams of one class still won't read into the other.
     */
    private static final long serialVersionUID = -5093662854806502342L;
    private long userId;
    private String imageURI;
    private String gender;
    private String name;
    private String callSupport;
    private String companyName;
    private float rating;
    private int noOfReviews;

    private boolean verificationStatus;

    public UserBasicInfoOld(){}

    /**
     * Rating and noOfReviews stay 0, companyName stays null and verificationStatus stays false.
     */
    public UserBasicInfoOld(long userId, String imageURI, String gender, String name, String callSupport){
        this.userId = userId;
        this.imageURI = imageURI;
        this.gender = gender;
        this.name = name;
        this.callSupport = callSupport;
    }

    public UserBasicInfoOld(long userId, String gender, String name,
                            String imageURI, String companyName, float rating,
                            int noOfReviews, String callSupport, boolean verificationStatus){
        this.userId = userId;
        this.gender = gender;
        this.name = name;
        this.imageURI = imageURI;
        this.companyName = companyName;
        this.rating = rating;
        this.noOfReviews = noOfReviews;
        this.callSupport = callSupport;
        this.verificationStatus = verificationStatus;
    }

    /**
     * Written by hand so the boolean has a get-prefixed accessor.
     */
    public boolean getVerificationStatus() {
        return verificationStatus;
    }
}
