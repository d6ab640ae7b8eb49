/*
 * Describes one user referred by userId: the referred user's name, image, company and verification
 * details, the bonuses and service-fee share earned from them, and the CO2 they saved. Lombok
 * supplies the accessors and toString.
 */
package com.syvitia.quickride.domain.model.referral;

import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ReferredUserInfoDto{
    private long userId;
    private long referredUserId;
    private String referredUserName;
    private String referredUserImageUri;
    private String gender;
    private String referredUserCompany;
    /**
     * A primitive boolean, so it defaults to false when JSON omits it, and Lombok names its getter
     * isReferredUserVerificationStatus.
     */
    private boolean referredUserVerificationStatus;
    /**
     * Boxed, so a missing amount reads as null rather than 0.
     */
    private Double verificationBonus;
    private Double firstRideBonus;
    private Double serviceFeeShare;
    private Double co2SavedByReferredUser;
    private ProfileVerificationData profileVerificationData;
}
