/*
 * Records one user's subscription state as a message entity: whether a subscription is required,
 * its status, type and source, the active subscription with purchased and consumed distance,
 * expiry, and audit fields. The string constants supply values for the source, type and status
 * fields, and FIELD_USERID names the userId property as a string.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from QuickRideMessageEntity.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionStatus extends QuickRideMessageEntity implements Cloneable
{
    private static final long serialVersionUID = -2051022451420065698L;

    public static final String SUBSCRIPTION_SOURCE_MANUAL                   = "Manual";
    public static final String SUBSCRIPTION_SOURCE_SUSPECTED_SCORE          = "SuspectScore";
    /**
     * Holds the same string as SUBSCRIPTION_TYPE_SPECIFIC_REGION_USER, so a bare value doesn't
     * tell a source from a type; read it against the field it came from.
     */
    public static final String SUBSCRIPTION_SOURCE_SUSPECTED_REGION_USER    = "SpecificRegionUser";
    public static final String SUBSCRIPTION_SOURCE_CHAT_MSG                 = "ChatMsg";

    public static final String SUBSCRIPTION_TYPE_SUSPECTED_USER             = "SuspectedUser";
    public static final String SUBSCRIPTION_TYPE_SPECIFIC_REGION_USER       = "SpecificRegionUser";

    public static final String SUBSCRIPTION_STATUS_PENDING = "Pending";
    public static final String SUBSCRIPTION_STATUS_ACTIVE = "Active";
    public static final String SUBSCRIPTION_STATUS_EXPIRED = "Expired";
    public static final String SUBSCRIPTION_STATUS_CANCELLED = "Cancelled";

    public static final String FIELD_USERID = "userId";
    private long userId;

    private boolean subscriptionRequired;

    private String subscriptionStatus;

    private String subscriptionType;

    private String source;

    private long activeSubscriptionId ;

    private double purchasedDistance ;

    private double consumedDistance ;

    private long subscriptionExpiryDateMs;

    private String updatedBy;

    private String remarks;

    private int version;

    private long creationTimeMs;

    private long modifiedTimeMs;

    public UserSubscriptionStatus(){

    }

    /**
     * Leaves the subscription id, distances, expiry, version and times at zero and updatedBy null.
     */
    public UserSubscriptionStatus( long userId,  boolean subscriptionRequired,  String subscriptionStatus, String subscriptionType, String source, String remarks) {
        this.userId = userId;
        this.subscriptionRequired = subscriptionRequired;
        this.subscriptionStatus = subscriptionStatus;
        this.subscriptionType = subscriptionType;
        this.source = source;
        this.remarks = remarks;
    }

}
