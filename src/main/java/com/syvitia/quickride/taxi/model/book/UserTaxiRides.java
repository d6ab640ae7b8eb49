/*
 * Bundles a list of TaxiUserRide entries with an int offset and a long totalCount. No equals is
 * generated, so instances compare by identity, and Jackson skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.book;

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
public class UserTaxiRides implements Serializable{

	private static final long serialVersionUID = -2885491197509753889L;

	private List<TaxiUserRide> taxiUserRides;
	private int offset;
	private long totalCount;

}
