/*
 * Carries one ride's feedback: a taxi group id and two integer ratings, read from JSON that may
 * hold extra properties.
 */
package com.syvitia.quickride.taxi.model.trip.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideFeedBack implements Serializable {
    private static final long serialVersionUID = 1091944719061891352L;

    private long taxiGroupId;
    /**
     * Primitive ints, so a rating absent from the JSON stays 0 rather than null.
     */
    private int ratingToOpsAgent;
    private int npsRating;

}
