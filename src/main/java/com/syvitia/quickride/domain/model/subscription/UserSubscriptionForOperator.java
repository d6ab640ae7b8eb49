/*
 * Carries one user's profile details, ride counts as passenger and as rider, classification and
 * subscription state as a single serializable record; Lombok generates the accessors, equals,
 * hashCode, toString and the no-argument constructor that Jackson uses, and unknown JSON
 * properties are skipped.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionForOperator implements Serializable {

    private static final long serialVersionUID = -3840782225170255845L;

    private long userId;
    private String userName;
    private String mobileNumber;
    private String role;
    private boolean verificationStatus;
    private long noOfRidesAsPassenger;
    private long noOfRidesAsRider;
    private String companyName;
    private String userClassifiedCategory;
    private float suspectScore;
    private String subscriptionStatus;
    private long lastLoggedIn;
    private boolean subscriptionRequired;

}
