/*
 * Serializable page of TaxiTripOfferRideDetails entries with its offset and total count, where
 * Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true)
public class TaxiTripOfferDetails implements Serializable {
    /**
     * The fixed serialVersionUID lets stored instances be read back after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 296780952450318127L;
    private List<TaxiTripOfferRideDetails> taxiTripOfferRideDetailsList;
    private long totalCount;
    private int offset;
}
