package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;

import java.util.List;

/**
 * Implemented by parts that react to ride invite status changes and to newly received invites.
 */
public interface RideInvitationUpdateListener {
	/**
	 * Method to call systems to do processing for the updated list of ride invites
	 * @param rideInvitations
	 */
	public void rideInvitationStatusUpdated(List<RideInviteStatus> rideInvitations);

	/**
	 * Method to call systems to do processing for the new invitation received
	 * @param rideInvitation
	 */
	public void newInvitationReceived(RideInvite rideInvitation);
}
