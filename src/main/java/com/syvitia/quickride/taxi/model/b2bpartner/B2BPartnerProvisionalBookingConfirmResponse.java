/*
 * Groups a provisional taxi booking, its passenger details and an error text and code into one
 * response that Jackson reads while skipping unknown properties; nothing in the class ties the
 * error fields to the others.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.syvitia.quickride.taxi.model.book.provisional.TaxiRideProvisionalBooking;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class B2BPartnerProvisionalBookingConfirmResponse implements Serializable{

    @Getter
    @Setter
    private TaxiRideProvisionalBooking taxiRideProvisionalBooking;

    @Getter
    @Setter
    private PassengerDetailsForB2BPartners passenger;

    @Getter
    @Setter
    private String error;

    @Getter
    @Setter
    private String code;
}
