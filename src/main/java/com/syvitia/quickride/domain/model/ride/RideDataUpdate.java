/*
 * Records one ride's id, its user id, a ride type string, a status string and an amount, as a bean
 * that Jackson or Java serialization can carry.
 */
package com.syvitia.quickride.domain.model.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideDataUpdate implements Serializable
{
	/**
	 * The fixed serialVersionUID keeps previously serialized instances readable as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -8347356547922394810L;

	private long rideId;

	private long userId;

	private String rideType;

	private String status;

	private double amount;

	/**
	 * Jackson needs this no-argument constructor; the numbers start at 0 and the strings at null.
	 */
	public RideDataUpdate()
	{
	}

	/**
	 * Stores the five values as given, with no check that the strings are non-null or that the
	 * amount is non-negative.
	 */
	public RideDataUpdate(long rideId, long userId, String rideType, String status, double amount)
	{
		this.rideId = rideId;
		this.userId = userId;
		this.rideType = rideType;
		this.status = status;
		this.amount = amount;
	}

	public double getAmount()
	{
		return this.amount;
	}

	public long getRideId()
	{
		return this.rideId;
	}

	public String getRideType()
	{
		return this.rideType;
	}

	public String getStatus()
	{
		return this.status;
	}

	public long getUserId()
	{
		return this.userId;
	}

	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public void setRideId(long rideId)
	{
		this.rideId = rideId;
	}

	public void setRideType(String rideType)
	{
		this.rideType = rideType;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public void setUserId(long userId)
	{
		this.userId = userId;
	}

	@Override
	public String toString()
	{
		return "RideDataUpdate(rideId=" + this.getRideId() + ", userId=" + this.getUserId() + ", rideType="
				+ this.getRideType() + ", status=" + this.getStatus() + ", amount=" + this.getAmount() + ")";
	}
}
