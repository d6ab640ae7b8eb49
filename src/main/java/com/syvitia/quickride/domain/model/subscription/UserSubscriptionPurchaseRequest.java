/*
 * Bundles the details of a package purchase into a serializable object that Jackson fills while
 * skipping unknown JSON fields, with Lombok-generated accessors and equality.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionPurchaseRequest implements Serializable {

    private static final long serialVersionUID = 5554675472505595549L;
    private long userId;
    private String pkgId;
    private double amount;
    private double pkgDistance;
    private int duration;
    private String paymentType;
}
