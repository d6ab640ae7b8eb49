/*
 * Carries one passenger's status after a taxi ride is created, as a message entity. It holds the
 * passenger and group ids and statuses, pickup and drop times and orders, a pickup OTP and a seat
 * count. Lombok supplies getters, setters and toString, and Jackson drops unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter @Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideCreationStatusUpdate extends QuickRideMessageEntity implements Cloneable{

	private static final long serialVersionUID = 7864526573452431802L;
	
	private long taxiRidePassengerId;
	private long userId;
	private String userName;
	private String status;
	private long taxiRideGroupId;
	private String taxiRideGroupStatus;
	private long pickupTimeMs;
	private int pickupOrder;
	private String pickupOtp;
	private long dropTimeMs;
	private int dropOrder;
	private int noOfSeats;
	
	public TaxiRideCreationStatusUpdate(long taxiRidePassengerId, long userId, String userName, String status, long taxiRideGroupId,
										String taxiRideGroupStatus, long pickupTimeMs,int pickupOrder,String pickupOtp,long dropTimeMs,
										int dropOrder,int noOfSeats) {
		this.taxiRidePassengerId = taxiRidePassengerId;
		this.userId = userId;
		this.userName = userName;
		this.status = status;
		this.taxiRideGroupId = taxiRideGroupId;
		this.taxiRideGroupStatus = taxiRideGroupStatus;
		this.pickupTimeMs = pickupTimeMs;
		this.pickupOrder = pickupOrder;
		this.pickupOtp = pickupOtp;
		this.dropTimeMs = dropTimeMs;
		this.dropOrder = dropOrder;
		this.noOfSeats = noOfSeats;

	}
	
	/**
	 * Jackson builds instances through this constructor, so deserialized messages get the
	 * newTaxiRideCreated object type. The twelve-argument constructor above leaves that type to
	 * the superclass.
	 */
	public TaxiRideCreationStatusUpdate()
	{
		super.setMsgObjType("newTaxiRideCreated");
	}
}
