/*
 * Carries whether a trip accepts bids and the fare range those bids may use, as a Serializable
 * bean with Lombok accessors.
 */
package com.syvitia.quickride.taxi.model.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripOfferBidInfo implements Serializable {
	private static final long serialVersionUID = -1510732213809754167L;
	private boolean isTripBiddable;
	private double maxBidFare;
	private double minBidFare;
	
	public TripOfferBidInfo() {
		super();
	}
	
	/**
	 * Arguments run maximum before minimum, and the constructor does not compare them, so swapped
	 * values are stored as given.
	 */
	public TripOfferBidInfo(boolean isTripBiddable, double maxBidFare, double minBidFare) {
		super();
		this.isTripBiddable = isTripBiddable;
		this.maxBidFare = maxBidFare;
		this.minBidFare = minBidFare;
	}

}
