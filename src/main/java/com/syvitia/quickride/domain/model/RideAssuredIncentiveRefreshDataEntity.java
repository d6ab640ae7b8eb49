package com.syvitia.quickride.domain.model;

/**
 * Message that names a user, a ride and an incentive together with the operation done on that
 * incentive. operationType is expected to be one of the OPERATION_* values, but any string is
 * accepted.
 */
public class RideAssuredIncentiveRefreshDataEntity extends QuickRideMessageEntity {
	private static final long serialVersionUID = 1056535839899857849L;
	public static final String OPERATION_CREATE = "Create";
	public static final String OPERATION_UPDATE = "Update";
	public static final String OPERATION_DELETE = "Delete";
        
	private long userId;
	private long rideId;
	private long rideAssuredIncentiveId;
	private String operationType;

	/**
	 * Leaves all ids at 0 and operationType null until set.
	 */
	public RideAssuredIncentiveRefreshDataEntity() {
	}

	
	/**
	 * @param userId
	 * @param rideId
	 * @param rideAssuredIncentiveId
	 * @param operationType
	 */
	public RideAssuredIncentiveRefreshDataEntity(long userId, long rideId, long rideAssuredIncentiveId,
			String operationType) {
		super();
		this.userId = userId;
		this.rideId = rideId;
		this.rideAssuredIncentiveId = rideAssuredIncentiveId;
		this.operationType = operationType;
	}

	/**
	 * @return the operationType
	 */
	public String getOperationType() {
		return operationType;
	}

	/**
	 * @return the rideAssuredIncentiveId
	 */
	public long getRideAssuredIncentiveId() {
		return rideAssuredIncentiveId;
	}

	/**
	 * @return the rideId
	 */
	public long getRideId() {
		return rideId;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param operationType the operationType to set
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	/**
	 * @param rideAssuredIncentiveId the rideAssuredIncentiveId to set
	 */
	public void setRideAssuredIncentiveId(long rideAssuredIncentiveId) {
		this.rideAssuredIncentiveId = rideAssuredIncentiveId;
	}

	/**
	 * @param rideId the rideId to set
	 */
	public void setRideId(long rideId) {
		this.rideId = rideId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
    
}
