/*
 * Serializable record of a passenger's name and contact number, keyed by taxiRidePassengerId, with
 * creation and modification times in milliseconds; because equals is not overridden, instances
 * compare by identity.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideOtherCommuterDetails implements Serializable{

    private static final long serialVersionUID = -2517732124409031686L;

    private long taxiRidePassengerId;
    private String passengerName;
    private String passengerContactNo;
    private long creationTimeInMs;
    private long modifiedTimeInMs;

}
