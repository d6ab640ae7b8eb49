/*
 * Flat, serializable summary of one partner: id, name, status, earnings, rating, trip figures,
 * contact number, balance, one vehicle, limited info and the partner's document list. Lombok
 * generates only getters and setters here, so equals and toString fall back to Object's.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.syvitia.quickride.taxi.model.supply.verify.SupplyPartnerDocumentInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDetailsWithDocs implements Serializable{
	private static final long serialVersionUID = 5003387548506856147L;
	private long partnerId;
	private String name;
	private String status;
	/**
	 * Held as text, unlike the numeric trip count in noOfTrips below.
	 */
	private String recentTrips;
	private double todaysEarning;
	private double totalEarning;
	private float ratings;
	private List<SupplyPartnerDocumentInfo> supplyPartnerDocumentInfos;
	private SupplyVehicle supplyVehicle;
	/**
	 * Kept as a long, so a leading zero or plus sign in a number cannot be stored.
	 */
	private long contactNo;
	private double balance;
	private int noOfTrips;
	private SupplyPartnerLimitedInfo supplyPartnerLimitedInfo;
}
