/*
 * Carries the same trip, customer, rating, feedback and timestamp fields as SupplyPartnerFeedback
 * but without a partner id, as a Jackson-mapped, serializable message that skips unknown JSON
 * properties.
 */
package com.syvitia.quickride.taxi.model.supply.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripFeedbackTopicData implements Serializable {
    private static final long serialVersionUID = 3583061850656436340L;

    private String tripId;
    private long customerId;
    private float rating;
    private String feedback;
    private long creationTimeMs;
    private long updatedTimeMs;

    public TaxiTripFeedbackTopicData() {
    }

    /**
     * Parameter order matches SupplyPartnerFeedback's constructor after its leading partnerId, so
     * one can be built from the other by passing the getters in order.
     */
    public TaxiTripFeedbackTopicData(String tripId, long customerId, float rating, String feedback, long creationTimeMs, long updatedTimeMs) {
        this.tripId = tripId;
        this.customerId = customerId;
        this.rating = rating;
        this.feedback = feedback;
        this.creationTimeMs = creationTimeMs;
        this.updatedTimeMs = updatedTimeMs;
    }
}
