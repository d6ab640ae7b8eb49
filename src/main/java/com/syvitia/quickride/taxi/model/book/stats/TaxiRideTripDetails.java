/*
 * Bundles a taxi ride group, its passengers, an ETA response and the latest location time and
 * speed into one serializable bean, with Lombok accessors and unknown JSON fields ignored.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideTripDetails implements Serializable {

    private static final long serialVersionUID = -3184664633446569439L;

    private TaxiRideGroup           taxiRideGroup;
    /**
     * Despite the singular name this holds a whole list of passengers.
     */
    private List<TaxiRidePassenger> taxiRidePassenger;
    private ETAResponse             etaResponse;
    private long                    locationUpdateTime;
    private double                  speedInKmPerHr;
}
