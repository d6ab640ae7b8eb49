/*
 * Extends the invitation response with the id of the contact it concerns; the success flag, ride
 * invite and error go to the superclass constructor, and toString appends contactId to the
 * superclass text.
 */
package com.syvitia.quickride.domain.model;

public class ContactInviteResponse extends InvitationResponse{

	private static final long serialVersionUID = 8654226831447526639L;
	private String contactId;
	public ContactInviteResponse()
	{
	}
	
	@Override
	public String toString()
	{
		return new StringBuilder(super.toString()).append("[contactId: " + contactId + "]").toString();
	}

	public ContactInviteResponse(String contactId,boolean success, RideInvite rideInvite,com.syvitia.quickride.result.Error error)
	{
		super(success,rideInvite,error);
		this.contactId =contactId;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}
}
