/*
 * Serializable DTO for a single per-category NPS answer: ids for ride group and passenger,
 * category and question, a rating, remarks and two timestamps.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideNPSCategoryResponse implements Serializable{

    private static final long serialVersionUID = -374266822133471316L;

    private int id;

    private long taxiRidePassengerId;

    private long taxiRideGroupId;

    private int categoryId;

    private String categoryName;

    private int questionId;

    /**
     * Held as a float, so ratings can be fractional.
     */
    private float rating;

    private String remarks;

    /**
     * Both timestamps are plain long values, one set at creation and one at modification.
     */
    private long creationDateMs;

    private long modifiedDateMs;

}
