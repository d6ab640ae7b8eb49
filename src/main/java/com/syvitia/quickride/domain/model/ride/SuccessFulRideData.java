/*
 * Describes one passenger ride joined to one rider ride: both user and ride ids, the pickup time,
 * four start and end values, three distances, the passenger count and amount, two verification
 * statuses, a join type, two match flags, the vehicle type and a deviation in minutes. Each field
 * has a getter and setter that pass the value straight through, and toString prints all
 * twenty-one. No constructor is declared, so the implicit no-argument one leaves numbers at 0,
 * flags false and references null until set.
 */
package com.syvitia.quickride.domain.model.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * Unknown JSON properties are ignored, so a payload with extra fields still deserializes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuccessFulRideData implements Serializable
{
	/**
	 * The passenger and the rider each carry a user id and a ride id; nothing ties the pair
	 * together or checks that an id is non-zero.
	 */
	private long psgrUserId;

	private long psgrRideId;

	private long riderUserId;

	private long riderRideId;

	/**
	 * java.util.Date is mutable, and the getter and setter pass the same reference, so changing
	 * that Date later changes this record too.
	 */
	private Date pickUpTime;

	/**
	 * These four start and end values are ints, while the three distances below are doubles; no
	 * conversion between them happens here.
	 */
	private int psgrStartToPickUp;

	private int psgrEndToDrop;

	private int riderStartToPickUp;

	private int riderEndToDrop;

	private double psgrDistance;

	private double riderDistance;

	private double overLapDistance;

	private int totalPsgrsInRide;

	private double rideAmount;

	private String psgrVerStatus;

	private String riderVerStatus;

	private String joinType;

	/**
	 * Primitive booleans default to false when the JSON omits them, so a missing flag cannot be
	 * told apart from an explicit false.
	 */
	private boolean sameCompany;

	private boolean sameGender;

	private String vehicleType;

	/**
	 * A plain int with no sign rule, so a negative value is stored as given.
	 */
	private int timeDeviatedInMins;

	public String getJoinType()
	{
		return this.joinType;
	}

	public double getOverLapDistance()
	{
		return this.overLapDistance;
	}

	public Date getPickUpTime()
	{
		return this.pickUpTime;
	}

	public double getPsgrDistance()
	{
		return this.psgrDistance;
	}

	public int getPsgrEndToDrop()
	{
		return this.psgrEndToDrop;
	}

	public long getPsgrRideId()
	{
		return this.psgrRideId;
	}

	public int getPsgrStartToPickUp()
	{
		return this.psgrStartToPickUp;
	}

	public long getPsgrUserId()
	{
		return this.psgrUserId;
	}

	public String getPsgrVerStatus()
	{
		return this.psgrVerStatus;
	}

	public double getRideAmount()
	{
		return this.rideAmount;
	}

	public double getRiderDistance()
	{
		return this.riderDistance;
	}

	public int getRiderEndToDrop()
	{
		return this.riderEndToDrop;
	}

	public long getRiderRideId()
	{
		return this.riderRideId;
	}

	public int getRiderStartToPickUp()
	{
		return this.riderStartToPickUp;
	}

	public long getRiderUserId()
	{
		return this.riderUserId;
	}

	public String getRiderVerStatus()
	{
		return this.riderVerStatus;
	}

	public int getTimeDeviatedInMins()
	{
		return this.timeDeviatedInMins;
	}

	public int getTotalPsgrsInRide()
	{
		return this.totalPsgrsInRide;
	}

	public String getVehicleType()
	{
		return this.vehicleType;
	}

	/**
	 * Jackson reads an is-prefixed boolean getter as the property sameCompany, which matches
	 * setSameCompany.
	 */
	public boolean isSameCompany()
	{
		return this.sameCompany;
	}

	public boolean isSameGender()
	{
		return this.sameGender;
	}

	public void setJoinType(String joinType)
	{
		this.joinType = joinType;
	}

	public void setOverLapDistance(double overLapDistance)
	{
		this.overLapDistance = overLapDistance;
	}

	public void setPickUpTime(Date pickUpTime)
	{
		this.pickUpTime = pickUpTime;
	}

	public void setPsgrDistance(double psgrDistance)
	{
		this.psgrDistance = psgrDistance;
	}

	public void setPsgrEndToDrop(int psgrEndToDrop)
	{
		this.psgrEndToDrop = psgrEndToDrop;
	}

	public void setPsgrRideId(long psgrRideId)
	{
		this.psgrRideId = psgrRideId;
	}

	public void setPsgrStartToPickUp(int psgrStartToPickUp)
	{
		this.psgrStartToPickUp = psgrStartToPickUp;
	}

	public void setPsgrUserId(long psgrUserId)
	{
		this.psgrUserId = psgrUserId;
	}

	public void setPsgrVerStatus(String psgrVerStatus)
	{
		this.psgrVerStatus = psgrVerStatus;
	}

	public void setRideAmount(double rideAmount)
	{
		this.rideAmount = rideAmount;
	}

	public void setRiderDistance(double riderDistance)
	{
		this.riderDistance = riderDistance;
	}

	public void setRiderEndToDrop(int riderEndToDrop)
	{
		this.riderEndToDrop = riderEndToDrop;
	}

	public void setRiderRideId(long riderRideId)
	{
		this.riderRideId = riderRideId;
	}

	public void setRiderStartToPickUp(int riderStartToPickUp)
	{
		this.riderStartToPickUp = riderStartToPickUp;
	}

	public void setRiderUserId(long riderUserId)
	{
		this.riderUserId = riderUserId;
	}

	public void setRiderVerStatus(String riderVerStatus)
	{
		this.riderVerStatus = riderVerStatus;
	}

	public void setSameCompany(boolean sameCompany)
	{
		this.sameCompany = sameCompany;
	}

	public void setSameGender(boolean sameGender)
	{
		this.sameGender = sameGender;
	}

	public void setTimeDeviatedInMins(int timeDeviatedInMins)
	{
		this.timeDeviatedInMins = timeDeviatedInMins;
	}

	public void setTotalPsgrsInRide(int totalPsgrsInRide)
	{
		this.totalPsgrsInRide = totalPsgrsInRide;
	}

	public void setVehicleType(String vehicleType)
	{
		this.vehicleType = vehicleType;
	}

	@Override
	public String toString()
	{
		// pickUpTime prints through Date.toString, which uses the JVM's default time zone, and
		// null strings or dates print as null.
		return "SuccessFulRideData(psgrUserId=" + this.getPsgrUserId() + ", psgrRideId=" + this.getPsgrRideId()
				+ ", riderUserId=" + this.getRiderUserId() + ", riderRideId=" + this.getRiderRideId() + ", pickUpTime="
				+ this.getPickUpTime() + ", psgrStartToPickUp=" + this.getPsgrStartToPickUp() + ", psgrEndToDrop="
				+ this.getPsgrEndToDrop() + ", riderStartToPickUp=" + this.getRiderStartToPickUp() + ", riderEndToDrop="
				+ this.getRiderEndToDrop() + ", psgrDistance=" + this.getPsgrDistance() + ", riderDistance="
				+ this.getRiderDistance() + ", overLapDistance=" + this.getOverLapDistance() + ", totalPsgrsInRide="
				+ this.getTotalPsgrsInRide() + ", rideAmount=" + this.getRideAmount() + ", psgrVerStatus="
				+ this.getPsgrVerStatus() + ", riderVerStatus=" + this.getRiderVerStatus() + ", joinType="
				+ this.getJoinType() + ", sameCompany=" + this.isSameCompany() + ", sameGender=" + this.isSameGender()
				+ ", vehicleType=" + this.getVehicleType() + ", timeDeviatedInMins=" + this.getTimeDeviatedInMins()
				+ ")";
	}

}
