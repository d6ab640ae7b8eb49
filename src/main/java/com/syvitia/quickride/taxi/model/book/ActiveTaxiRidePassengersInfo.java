/*
 * Pairs a taxi booking id with its list of active passengers as a serializable JSON-bound value.
 * Lombok generates both no-arg and all-args constructors.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ActiveTaxiRidePassengersInfo implements Serializable {
    private static final long serialVersionUID = 7121911434337130230L;
    /**
     * The setter and the all-args constructor store the given list reference, so the caller and
     * this object share one list.
     */
    private List<TaxiRidePassenger> activePassengersList;
    private String taxiBookingId;
}
