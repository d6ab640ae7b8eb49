/*
 * Bundles a taxi ride group, its double-payment details and a cash amount into one serializable
 * JSON value object. Lombok generates its accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideDoublePaymentAndRideDetails implements Serializable {

    private static final long serialVersionUID = 8734146006347011124L;

    private TaxiRideGroup taxiRideGroup;
    private TaxiRideDoublePaymentDetails taxiRideDoublePaymentDetails;
    private double cashAmount;

}
