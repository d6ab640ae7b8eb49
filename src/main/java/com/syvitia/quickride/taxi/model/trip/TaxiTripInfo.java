/*
 * Combines a TripDistanceInfo with a list of TaxiTripExtraFareDetails in one serializable value.
 * Lombok provides the getters, setters and toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripInfo implements Serializable {

    private TripDistanceInfo tripDistanceInfo;
    private List<TaxiTripExtraFareDetails> taxiTripExtraFareDetailsList;

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -3191265545652860050L;
}
