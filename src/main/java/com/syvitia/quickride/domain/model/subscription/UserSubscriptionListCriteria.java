/*
 * Groups the filter values a caller sends to list user subscriptions, read from JSON with unknown
 * properties ignored; it has Lombok getters, setters and toString but no equals or hashCode, so
 * two instances compare by identity.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionListCriteria implements Serializable {

    private static final long serialVersionUID = -3097391764473738003L;

    public static final int DEFAULT_RADIUS = 70;

    private List<String> state;
    private List<String> city;
    private List<String> companyCode;
    private List<String> role;
    private List<String> userCategories;
    private String subscriptionRequired;
    private String fromTime;
    private String toTime;
}
