/*
 * Reports the outcome for one invite id as a success flag plus an Error object. The three-argument
 * constructor fills all three at once, while the empty constructor and setters let a caller fill
 * the fields one by one.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.result.Error;

public class PassengerJoinResponse extends QuickRideEntity {
	private static final long serialVersionUID = -1869942160421485695L;

	private long inviteId;
	private boolean success;
	private Error error;
	
	public PassengerJoinResponse() {
		
	}
	public PassengerJoinResponse(long inviteId,boolean success, Error error)
	{
		this.setInviteId(inviteId);
		this.success = success;
		this.error = error;
	}
	
	public Error getError() {
		return error;
	}
	public long getInviteId() {
		return inviteId;
	}
	public boolean isSuccess() {
		return success;
	}
	
	public void setError(Error error) {
		this.error = error;
	}
	public void setInviteId(long inviteId) {
		this.inviteId = inviteId;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	
	
	
}
