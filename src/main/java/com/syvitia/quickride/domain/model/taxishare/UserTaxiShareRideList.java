/*
 * Groups a user's taxi-share rides into those the user joined and those the user created, with
 * unknown JSON properties ignored.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserTaxiShareRideList implements Serializable,Cloneable {

    private List<TaxiShareRide> joinedTaxiShareRides;
    private List<TaxiShareRide> createdTaxiShareRides;
}
