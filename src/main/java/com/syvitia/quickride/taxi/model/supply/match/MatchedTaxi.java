/*
 * Holds one matched taxi offer as a plain serializable bean: the supply partner's id and profile,
 * the vehicle, its last reported coordinates, an ETA and an estimated fare. Values go in through
 * setters, which Jackson also uses when binding JSON, and come back out through getters. Nothing
 * is checked or derived on the way.
 */
package com.syvitia.quickride.taxi.model.supply.match;

import com.syvitia.quickride.taxi.model.supply.SupplyPartnerProfile;
import com.syvitia.quickride.taxi.model.supply.fare.TaxiEstimatedFare;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped on read, so payloads that carry extra fields still bind
 * instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedTaxi implements Serializable 
{
	private static final long serialVersionUID = 6644749398536538322L;
	private long partnerId;
	private SupplyPartnerProfile partnerProfile;
	private SupplyVehicle taxiVehicle;
	/**
	 * The primitive coordinates and eta start at 0 when never set, so an unset value cannot be
	 * told apart from a real zero.
	 */
	private double currentLat;
	private double currentLng;
	private int eta;
	private TaxiEstimatedFare fare;
	public double getCurrentLat()
	{
		return currentLat;
	}
	public double getCurrentLng()
	{
		return currentLng;
	}
	public int getEta()
	{
		return eta;
	}
	public TaxiEstimatedFare getFare()
	{
		return fare;
	}
	public long getPartnerId()
	{
		return partnerId;
	}
	public SupplyPartnerProfile getPartnerProfile()
	{
		return partnerProfile;
	}
	public SupplyVehicle getTaxiVehicle()
	{
		return taxiVehicle;
	}
	public void setCurrentLat(double currentLat)
	{
		this.currentLat = currentLat;
	}
	public void setCurrentLng(double currentLng)
	{
		this.currentLng = currentLng;
	}
	public void setEta(int eta)
	{
		this.eta = eta;
	}
	public void setFare(TaxiEstimatedFare fare)
	{
		this.fare = fare;
	}
	public void setPartnerId(long partnerId)
	{
		this.partnerId = partnerId;
	}
	public void setPartnerProfile(SupplyPartnerProfile partnerProfile)
	{
		this.partnerProfile = partnerProfile;
	}
	public void setTaxiVehicle(SupplyVehicle taxiVehicle)
	{
		this.taxiVehicle = taxiVehicle;
	}
	@Override
	public String toString() {
		// Nested profile, vehicle and fare objects are rendered with their own toString, and any
		// unset reference prints as "null".
		return "MatchedTaxi(partnerId=" + this.getPartnerId() + ", partnerProfile=" + this.getPartnerProfile() + ", taxiVehicle=" + this.getTaxiVehicle() + ", currentLat=" + this.getCurrentLat() + ", currentLng=" + this.getCurrentLng() + ", eta=" + this.getEta() + ", fare=" + this.getFare() + ")";
	}
	
	
}
