/*
 * Carries the user profile fields used for an inactive-user verification promotion, read by
 * Jackson with unknown keys ignored. Lombok adds only getters, setters and toString.
 */
package com.syvitia.quickride.domain.model.promotion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class InactiveUserVerificationPromotionData implements Serializable {
    private static final long serialVersionUID = 7929785003363042311L;

    private String userName;

    private long userId;

    private String email;

    private String companyCode;

    private String companyName;

    private String defaultRole;

    /**
     * This is a primitive long, so an absent value reads as 0 rides.
     */
    private long noOfRides;

    private String referralCode;

}
