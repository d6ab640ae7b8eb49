/*
 * Wraps a list of subscription details together with an int offset. Lombok generates the accessors
 * and equality for both fields, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * User Subscription Details API response, list of subscription models and the offset
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionDetailsResponse implements Serializable {

    private static final long serialVersionUID = 8846022863026522368L;

    private List<UserSubscriptionDetails> userSubscriptionDetails;
    private int offset;

    /**
     * Lombok's equals relies on this type check.
     */
    public boolean canEqual(Object o) {
        return o instanceof UserSubscriptionDetailsResponse;
    }

}
