/*
 * Carries a user's id, a position and a distance as a serializable request that Jackson can fill
 * while skipping unknown JSON fields, with Lombok supplying accessors, equals, hashCode and
 * toString.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionPackageRequest implements Serializable {

    private static final long serialVersionUID = -4806734544226766832L;
    private long userId;
    private double latitude;
    private double longitude;
    private double distance;

    public UserSubscriptionPackageRequest(){

    }

    /**
     * Sets only the user and distance, so latitude and longitude stay 0.0 until set.
     */
    public UserSubscriptionPackageRequest(long userId, double distance) {
        this.userId = userId;
        this.distance = distance;
    }
}
