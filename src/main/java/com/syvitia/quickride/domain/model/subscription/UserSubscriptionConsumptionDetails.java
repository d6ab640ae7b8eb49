/*
 * Holds one serializable record of subscription consumption: how much distance a user consumed
 * against a subscription and how much remains, tied to a reference by id and type, with a status
 * and optional trip start and end points and times. Lombok generates accessors, equals, hashCode,
 * toString and the no-arg constructor, and Jackson skips unknown JSON properties when binding.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionConsumptionDetails implements Serializable {

    /**
     * Candidate values for status; nothing in this class checks that status holds one of them.
     */
    public static final String USER_SUBSCRIPTION_CONSUMPTION_DETAILS_STATUS_CONSUMED = "Consumed";
    public static final String USER_SUBSCRIPTION_CONSUMPTION_DETAILS_STATUS_REFUNDED = "Refunded";

    /**
     * Candidate values for refType; both constructors store whatever string is passed.
     */
    public static final String USER_SUBSCRIPTION_CONSUMPTION_REFERENCE_TYPE_PASSENGER = "Passenger";
    public static final String USER_SUBSCRIPTION_CONSUMPTION_REFERENCE_TYPE_RIDER = "Rider";
    public static final String USER_SUBSCRIPTION_CONSUMPTION_REFERENCE_TYPE_TRANSFER = "Transfer";

    private static final long serialVersionUID = 166522048441997976L;


    private long id;
    private long userId;
    private long subscriptionId;
    private double consumedDistance;
    private double remainingDistance;


    private String refId;
    private String refType;
    private String status;
    private long creationTimeMs;


    private String startAddress;
    private double startLat;
    private double startLng;
    private String  endAddress;
    private double endLat;
    private double endLng;
    private long  startTimeMs;

    /**
     * Leaves id, creationTimeMs and every trip location and time field at its default (0, 0.0 or
     * null).
     */
    public UserSubscriptionConsumptionDetails(long userId, long subscriptionId, double consumedDistance, double remainingDistance, String refId, String refType, String status) {
        this.userId = userId;
        this.subscriptionId = subscriptionId;
        this.consumedDistance = consumedDistance;
        this.remainingDistance = remainingDistance;
        this.refId = refId;
        this.refType = refType;
        this.status = status;
    }
    /**
     * Sets only the owner and reference, so subscriptionId stays 0, both distances stay 0.0 and
     * status stays null.
     */
    public UserSubscriptionConsumptionDetails(long userId, String refId, String refType){
        this.userId = userId;
        this.refId = refId;
        this.refType = refType;

    }
}
