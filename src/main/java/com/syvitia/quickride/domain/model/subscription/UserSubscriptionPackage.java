/*
 * Describes a purchasable subscription package for a region, with its distance, duration, price,
 * tax, status and type, and can copy itself through clone.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionPackage implements Serializable, Cloneable {

    private static final long serialVersionUID = 4481044296366851912L;

    public static final String SUBSCRIPTION_PACKAGE_STATUS_ACTIVE = "Active";
    public static final String SUBSCRIPTION_PACKAGE_STATUS_INACTIVE = "Inactive";

    public static final String SUBSCRIPTION_PACKAGE_TYPE_RECOMMENDED = "Recommended";
    public static final String SUBSCRIPTION_PACKAGE_TYPE_STANDARD = "Standard";

    private String id;
    private double distance;
    private int duration;
    private double amount;
    private double gst;
    private String status;
    private String regionName;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private String type;

    /**
     * Leaves gst, type and both timestamps at 0 or null; callers set them afterwards.
     */
    public UserSubscriptionPackage(String id, double distance, int duration, double amount, String status, String regionName) {
        this.id = id;
        this.distance = distance;
        this.duration = duration;
        this.amount = amount;
        this.status = status;
        this.regionName = regionName;
    }

    @Override
    public UserSubscriptionPackage clone() {
        try {
            // Object.clone gives a field-by-field copy; every field is a primitive or an immutable
            // String, so the copy shares no mutable state with the original.
            return (UserSubscriptionPackage) super.clone();
        } catch (Throwable e) {
            // This fallback rebuilds through the six-argument constructor, so the copy it returns
            // lacks gst, type and the timestamps.
            return new UserSubscriptionPackage(id, distance, duration, amount, status, regionName);
        }
    }
}
