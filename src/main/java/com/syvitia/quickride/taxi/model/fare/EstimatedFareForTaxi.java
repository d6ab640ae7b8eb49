/*
 * Groups the fares for one taxi type as a list of FareForVehicleClass; DetailedEstimatedFare
 * builds these with the type set and a non-empty fare list.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class EstimatedFareForTaxi implements Serializable{

	
	private static final long serialVersionUID = 5855128180764274780L;
	private String taxiType;
	/**
	 * Holds the list reference as given, so later changes to the caller's list show through here;
	 * null until set.
	 */
	private List<FareForVehicleClass> fares;
	public List<FareForVehicleClass> getFares() {
		return fares;
	}
	public String getTaxiType() {
		return taxiType;
	}
	public void setFares(List<FareForVehicleClass> fares) {
		this.fares = fares;
	}
	public void setTaxiType(String taxiType) {
		this.taxiType = taxiType;
	}
	@Override
	public String toString() {
		return "EstimatedFareForTaxi(taxiType=" + this.getTaxiType() + ", fares=" + this.getFares() + ")";
	}
	
}
