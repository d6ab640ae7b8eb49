/*
 * Serializable container that groups a ride's feedback into string-keyed maps: plain feedback
 * lists, detailed feedback lists, and one NPS rating per key.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;
import com.syvitia.quickride.taxi.model.nps.NPSFeedbackForRide;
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
public class TaxiRideFeedbackData implements Serializable {

    private static final long serialVersionUID = -3694321597122858428L;

    @Deprecated
    private Map<String, List<TaxiRideFeedback>> taxiRideFeedbackMap;

    private Map<String, List<TaxiRideDetailedFeedback>> taxiRideDetailedFeedbackMap;

    /**
     * Unlike the list-valued maps, this holds a single NPS entry per key, so putting a repeated
     * key replaces the earlier entry.
     */
    private Map<String, NPSFeedbackForRide> npsOverAllRatingMap;
}
