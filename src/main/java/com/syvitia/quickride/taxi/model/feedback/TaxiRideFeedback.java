/*
 * Serializable feedback record for one taxi ride that holds a rating and comment plus a separate
 * rating and comment for the customer. String constants name some of its properties for lookups by
 * name.
 */
package com.syvitia.quickride.taxi.model.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideFeedback implements Serializable {
    private static final long serialVersionUID = -7423903898897808376L;
    /**
     * Each constant spells the name of a field below, so renaming a field without changing its
     * constant breaks any lookup that uses it.
     */
    public static final String FIELD_TAXI_GROUP_ID = "taxiGroupId";
    public static final String FIELD_TAXI_RIDE_ID = "taxiRideId";
    public static final String FIELD_USER_ID = "userId";
    public static final String FIELD_RATING = "rating";
    public static final String FIELD_FEEDBACK = "feedback";
    /**
     * Matches the feedbackDetails list in TaxiRideFeedbackDetails rather than a field of this
     * class.
     */
    public static final String FEEDBACK_DETAILS = "feedbackDetails";

    private long taxiGroupId;
    private long userId;
    private long taxiRideId;
    private long partnerId;
    private String taxiBookingId;
    private float rating;
    private String feedback;
    private float ratingToCustomer;
    private String feedbackToCustomer;
    private long creationTimeMs;
    private long updatedTimeMs;

}
