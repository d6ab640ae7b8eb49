/*
 * Serializable DTO that attaches a list of category reviews to one taxi group and passenger,
 * ignoring unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideNPSCategoryResponseDetails implements Serializable{

    private static final long serialVersionUID = 4696950343972275170L;

    private long taxiGroupId;

    private long taxiRidePassengerId;

    /**
     * Entries hold no ride ids of their own; the two ids above supply them.
     */
    private List<TaxiRideNPSCategoryReview> categoriesReviewDetails;

}
