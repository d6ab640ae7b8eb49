/*
 * Holds one user's feedback summary, the average rating and number of reviews, as a Lombok bean
 * that Jackson binds while ignoring unknown keys.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiUserFeedbackStatistics
{
    private long userId;
    private double avgRating;
    private long noOfReviews;
}
