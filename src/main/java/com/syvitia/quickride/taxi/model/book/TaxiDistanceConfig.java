/*
 * Holds one multiplier per trip-distance band, from up to two kilometres to above a hundred, as
 * serializable JSON data with Lombok-generated accessors and constructors.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiDistanceConfig implements Serializable {
    private static final long serialVersionUID = 6908712077763814928L;

    /**
     * Defaults fall from 2 to 1.15 as the bands widen; a band missing from incoming JSON keeps its
     * default.
     */
    private double multiplierForUpToTwoKms = 2;
    private double multiplierBetweenTwoAndThreeKm = 1.65;
    private double multiplierBetweenThreeAndFourKm = 1.55;
    private double multiplierBetweenFourAndSixKm = 1.50;
    private double multiplierBetweenSixAndHundredKm = 1.40;
    private double multiplierAboveHundredKms = 1.15;


}
