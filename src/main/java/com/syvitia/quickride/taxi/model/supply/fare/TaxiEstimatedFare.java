/*
 * Holds a fare broken into distance, duration, toll, night, parking, permit and two tax amounts,
 * keyed by a reference id; Jackson skips unknown JSON properties on read.
 */
package com.syvitia.quickride.taxi.model.supply.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiEstimatedFare implements Serializable {
    private static final long serialVersionUID = -3056440260263104884L;

    private String fareRefId;
    /**
     * Stored as given, never computed from the component fields here, so nothing keeps it equal to
     * their sum.
     */
    private double totalFare;
    private double distanceBasedFare;
    private double durationBasedFare;
    private double tollCharges;
    private double nightCharges;
    private double parkingCharges;
    private double permitCharges;
    private double cgst;
    private double sgst;
}
