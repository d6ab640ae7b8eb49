/*
 * Bundles a TaxiTrip and an ETAResponse into one serializable object. Jackson ignores any unknown
 * JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.syvitia.quickride.taxi.model.trip.TaxiTrip;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverLogoutValidationData implements Serializable {
    private static final long serialVersionUID = -7982027416798041810L;
    /**
     * Both fields are object references with no default value, so either can be null until it is
     * set.
     */
    private TaxiTrip taxiTrip;
    private ETAResponse etaResponse;
}
