/*
 * Serializable holder pairing a TaxiActualDistanceAndDurationData with flags for whether location
 * updates were available and frequent, plus the largest gap between updates in seconds; Lombok
 * builds both constructors and the accessors.
 */
package com.syvitia.quickride.taxi.model.book.rental;

import com.syvitia.quickride.taxi.model.billing.TaxiActualDistanceAndDurationData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class RentalTaxiCuratedPathDetails implements Serializable {

    private static final long serialVersionUID = 769623271109219914L;

    private TaxiActualDistanceAndDurationData taxiActualDistanceAndDurationData;
    private boolean frequentLocationUpdates;
    private int maxTimeDiffBetweenLocationUpdatesInSec;
    private boolean locationUpdatesAvailable;
}
