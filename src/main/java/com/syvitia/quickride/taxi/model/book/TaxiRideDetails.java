/*
 * Pairs a taxi ride group with its passengers so both travel as one serializable object. The
 * no-argument constructor leaves both fields null until Jackson or the setters fill them.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideDetails implements Serializable {
	
	private static final long serialVersionUID = -3780595251209448957L;

	private TaxiRideGroup taxiRideGroup;
	
	private List<TaxiRidePassenger> taxiRidePassengers;
	
	/**
	 * Stores the given group and list references directly, without copying, so later changes to
	 * the caller's list show here.
	 */
	public TaxiRideDetails(TaxiRideGroup taxiRideGroup, List<TaxiRidePassenger> taxiRidePassengers)
	{
		this.taxiRideGroup = taxiRideGroup;
		this.taxiRidePassengers = taxiRidePassengers;
	}

}
