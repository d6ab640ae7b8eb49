/*
 * Wraps the start-trip code object of a booking in a Serializable bean whose field name matches
 * the start_trip JSON key. Its StartTrip type is the nested class of the tracking response.
 */
package com.syvitia.quickride.domain.model.taxi.ola;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.syvitia.quickride.domain.model.taxi.ola.TaxiStatusTrackingResponse.StartTrip;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Otp implements Serializable {

    private static final long serialVersionUID = -8697546459160599194L;

    @Expose
    private StartTrip start_trip;

    public StartTrip getStart_trip() {
        return start_trip;
    }

    public void setStart_trip(StartTrip start_trip) {
        this.start_trip = start_trip;
    }

}
