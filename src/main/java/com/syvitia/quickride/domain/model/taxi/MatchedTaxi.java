/*
 * Describes one matched taxi offer: vendor, category, seat count, a fare range from minAmount to
 * maxAmount, and the distance and ETA to pickup. It inherits from QuickRideEntity and satisfies
 * MatchedOption by always reporting the type "Taxi".
 */
package com.syvitia.quickride.domain.model.taxi;

import com.syvitia.quickride.domain.model.MatchedOption;
import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter 
@Setter 
public class MatchedTaxi extends QuickRideEntity implements MatchedOption{

	private static final long serialVersionUID = -5295844821365604950L;

	/*** Taxi vendor, e.g. OLA */
	private String vendor;

	private int noOfSeats;
	private float minAmount;
	private float maxAmount;

	/***Taxi categories ( eg: mini, sedan...) */
	private String category;

	private  float distanceFromPickup;
	private int etaToPickup;

	@Override
	public String getType() {
		return "Taxi";
	}

}
