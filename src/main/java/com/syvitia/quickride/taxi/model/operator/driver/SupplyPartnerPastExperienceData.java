/*
 * Records a supply partner's past driving experience, covering ride count, years, rating, document
 * image and verification type, and can be read from JSON that carries extra properties.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerPastExperienceData implements Serializable {
    /**
     * These name strings match the property names below; none covers verificationType or the two
     * dates.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_NO_OF_RIDES = "noOfRides";
    public static final String FIELD_PAST_EXP_IN_YEARS = "pastExpInYears";
    public static final String FIELD_RATING = "rating";
    public static final String FIELD_IMG_URI = "docImageUri";

    private String id;
    private int noOfRides;
    /**
     * Years and rating are floats, so fractional values such as 2.5 are kept.
     */
    private float pastExpInYears;
    private float rating;
    private String docImageUri;
    private String verificationType;
    private Date creationDate;
    private Date modifiedDate;
}
