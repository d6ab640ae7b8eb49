/*
 * Wraps a page of detailed feedback records with a map of counts keyed by string and an int
 * offset, as a Serializable Jackson bean.
 */
package com.syvitia.quickride.taxi.model.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideDetailedFeedbackForPartner implements Serializable {
    private static final long serialVersionUID = -3508073151260921802L;

    private List<TaxiRideDetailedFeedback> taxiRideDetailedFeedbacks;
    /**
     * Package-private, yet class-level Lombok still gives it a getter and setter, so it is
     * serialized.
     */
    Map<String, Integer> feedbackCount;
    private int offset;

}
