/*
 * Bundles a ride's group and passenger ids with its detailed feedback record, the driver quality
 * entries and score data, as one Serializable Jackson bean.
 */
package com.syvitia.quickride.taxi.model.feedback;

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
public class TaxiRideDetailedFeedbackDetails implements Serializable {
    private static final long serialVersionUID = 5336094776708669492L;

    private long taxiRideGroupId;
    private long taxiRidePassengerId;
    private TaxiRideDetailedFeedback taxiRideDetailedFeedback;
    /**
     * The nested feedback record has its own list of the same type; nothing here keeps the two
     * lists in sync.
     */
    private List<TaxiRideDriverQualityFeedback> taxiRideDriverQualityFeedbackList;
    private NPSData npsData;
}
