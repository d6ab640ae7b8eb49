/*
 * Serializable DTO combining one passenger ride's group, passenger and user ids with an overall
 * NPS rating and its per-category responses.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class TaxiRideNPSAllDetailsForOperator implements Serializable{

    private static final long serialVersionUID = 4079968988813127996L;

    private long taxiGroupId;

    private long taxiRidePassengerId;

    private long userId;

    private TaxiRideNPSOverAllRating taxiRideNPSOverAllRating;

    /**
     * Each element carries its own passenger and group ids, apart from the ids held here.
     */
    private List<TaxiRideNPSCategoryResponse> taxiRideNPSCategoryResponses;

}
