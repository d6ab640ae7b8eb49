/*
 * Bundles a contact id with an invite outcome: a success flag, a RideInviteOld and an error. The
 * error type is written fully qualified because an unqualified Error would resolve to
 * java.lang.Error. It takes the same constructor data as ContactInviteResponse but keeps each
 * value as its own field on a QuickRideEntity base and has no toString override.
 */
package com.syvitia.quickride.domain.model;

public class ContactInviteResponseOld extends QuickRideEntity{

	private static final long serialVersionUID = 1490436658500045629L;
	private String contactId;
	private boolean success;
	private RideInviteOld rideInvite;
	private com.syvitia.quickride.result.Error error;
	public ContactInviteResponseOld()
	{
	}
	
	public ContactInviteResponseOld(String contactId,boolean success, RideInviteOld rideInvite,com.syvitia.quickride.result.Error error)
	{
		this.contactId =contactId;
		this.success = success;
		this.rideInvite = rideInvite;
		this.error = error;
	}

	public String getContactId() {
		return contactId;
	}


	public com.syvitia.quickride.result.Error getError() {
		return error;
	}


	public RideInviteOld getRideInvite() {
		return rideInvite;
	}


	public boolean getSuccess() {
		return success;
	}


	public void setContactId(String contactId) {
		this.contactId = contactId;
	}


	public void setError(com.syvitia.quickride.result.Error error) {
		this.error = error;
	}


	public void setRideInvite(RideInviteOld rideInvite) {
		this.rideInvite = rideInvite;
	}


	public void setSuccess(boolean success) {
		this.success = success;
	}
}
