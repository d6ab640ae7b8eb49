/*
 * Links a trip id and ride passenger id to a partner status string under its own id, with Lombok
 * accessors and toString, and ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePartnerStatus implements Serializable {
    private static final long serialVersionUID = 7924726978292241431L;

    private long id;
    private String tripId;
    private long taxiRidePassengerId;
    private String status;
}
