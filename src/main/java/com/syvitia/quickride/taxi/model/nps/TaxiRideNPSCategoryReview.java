/*
 * Serializable DTO with one category and question pair, a float rating and free-text remarks,
 * without ids or timestamps.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideNPSCategoryReview implements Serializable{

    private static final long serialVersionUID = -6337409681648698528L;

    private int categoryId;

    private int questionId;

    private float rating;

    private String remarks;
}
