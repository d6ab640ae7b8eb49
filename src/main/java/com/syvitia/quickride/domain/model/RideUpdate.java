package com.syvitia.quickride.domain.model;

public class RideUpdate extends QuickRideMessageEntity {

	private static final long serialVersionUID	= 752327483804813048L;

	private long		      rideId;

	private String		     rideType;

	public RideUpdate() {
		super();
	}

	public RideUpdate(long rideId, String rideType) {
		super();
		this.rideId = rideId;
		this.rideType = rideType;
	}

	/**
	 * @return the rideId
	 */
	public long getRideId() {
		return rideId;
	}

	/**
	 * @return the rideType
	 */
	public String getRideType() {
		return rideType;
	}

	/**
	 * @param rideId
	 *            the rideId to set
	 */
	public void setRideId(long rideId) {
		this.rideId = rideId;
	}

	/**
	 * @param rideType
	 *            the rideType to set
	 */
	public void setRideType(String rideType) {
		this.rideType = rideType;
	}

}
