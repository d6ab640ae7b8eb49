/*
 * Groups a partner id, end point, end address and route id for a trip start, read from JSON with
 * unknown properties ignored.
 */
package com.syvitia.quickride.taxi.model.trip;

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
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripStartData implements Serializable {

    /**
     * The all-args constructor takes fields in this declared order, so reordering them silently
     * changes what callers' arguments mean.
     */
    private long partnerId;
    private double endLat;
    private double endLng;
    private String endAddress;
    private long routeId;

}
