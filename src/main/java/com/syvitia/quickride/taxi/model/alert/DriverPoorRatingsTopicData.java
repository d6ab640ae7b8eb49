/*
 * Payload for an alert about poor driver ratings, tying a customer's rating and feedback text to
 * the partner and trip. Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DriverPoorRatingsTopicData implements Serializable {

    private static final long serialVersionUID = 5277145394784127728L;

    private long partnerId;
    private long customerId;
    private String tripId;
    private String feedbackMsg;
    /**
     * Float rating with no range check here, so whatever the caller passes is kept.
     */
    private float ratings;

    /**
     * Empty constructor used by Jackson before it sets fields.
     */
    public DriverPoorRatingsTopicData(){}

    public DriverPoorRatingsTopicData(long partnerId, long customerId, String tripId, String feedbackMsg, float ratings) {
        this.partnerId = partnerId;
        this.customerId = customerId;
        this.tripId = tripId;
        this.feedbackMsg = feedbackMsg;
        this.ratings = ratings;
    }
}
