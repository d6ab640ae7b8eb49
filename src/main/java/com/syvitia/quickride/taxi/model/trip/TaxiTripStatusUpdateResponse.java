package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.taxi.model.fare.PassengerPaymentDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Response after updating a taxi trip status
 * Contains Current {@link TaxiTrip} and also the latest {@link PassengerPaymentDetails} of passenger if fare changed
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripStatusUpdateResponse implements Serializable {

    private static final long serialVersionUID = 2904827330262150424L;

    private TaxiTrip taxiTrip;
    /**
     * Per the class description, this is filled only when the fare changed, so it may be null.
     */
    private PassengerPaymentDetails passengerPaymentDetails;

    /**
     * Jackson needs this empty constructor, because the two-argument constructor removes the
     * implicit default one.
     */
    public TaxiTripStatusUpdateResponse() {
    }

    public TaxiTripStatusUpdateResponse(TaxiTrip taxiTrip, PassengerPaymentDetails passengerPaymentDetails) {
        this.taxiTrip = taxiTrip;
        this.passengerPaymentDetails = passengerPaymentDetails;
    }
}
