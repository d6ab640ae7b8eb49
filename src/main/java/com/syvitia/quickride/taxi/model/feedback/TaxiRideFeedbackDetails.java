/*
 * Serializable container for a list of feedback rows with user details, plus customer and driver
 * average ratings and an int offset.
 */
package com.syvitia.quickride.taxi.model.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideFeedbackDetails implements Serializable {
    private static final long serialVersionUID = -6403561629912556853L;

    /**
     * The averages below are separate fields and nothing here computes them from this list.
     */
    private List<TaxiRideFeedBackWithUserDetails> feedbackDetails;
    private double customerAvgRating;
    private double driverAvgRating;
    private int offset;
}
