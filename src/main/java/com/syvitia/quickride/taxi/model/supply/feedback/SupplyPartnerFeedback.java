/*
 * Holds a rating and free-text feedback tied to a partner, trip and customer id, with creation and
 * update times in epoch milliseconds. It is built either empty through the no-argument constructor
 * and then filled by setters or Jackson, or all at once by the seven-argument constructor; unknown
 * JSON properties are ignored on read.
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
public class SupplyPartnerFeedback implements Serializable {
    private static final long serialVersionUID = 2917567266053437321L;

    private long partnerId;
    private String tripId;
    private long customerId;
    /**
     * No range is enforced on the rating here.
     */
    private float rating;
    private String feedback;
    private long creationTimeMs;
    private long updatedTimeMs;

    public SupplyPartnerFeedback() {
    }

    /**
     * Both timestamps are taken as given; updatedTimeMs is not derived from creationTimeMs.
     */
    public SupplyPartnerFeedback(long partnerId, String tripId, long customerId, float rating, String feedback, long creationTimeMs, long updatedTimeMs) {
        this.partnerId = partnerId;
        this.tripId = tripId;
        this.customerId = customerId;
        this.rating = rating;
        this.feedback = feedback;
        this.creationTimeMs = creationTimeMs;
        this.updatedTimeMs = updatedTimeMs;
    }
}
