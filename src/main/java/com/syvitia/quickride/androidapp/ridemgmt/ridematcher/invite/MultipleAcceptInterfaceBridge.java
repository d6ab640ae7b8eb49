/*
 * Passes the ride-invites adapter's request for matched-user details to
 * MultipleAcceptDialog.getMatchedUserInfo, with the invite and its manual-invite flag unchanged.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.domain.model.RideInvite;

public final class MultipleAcceptInterfaceBridge implements MultipleRideInvitesRecyclerAdapter.MultipleAcceptDialogInterface {
    public final MultipleAcceptDialog dialog;
    public MultipleAcceptInterfaceBridge(MultipleAcceptDialog multipleAcceptDialog) {
        dialog = multipleAcceptDialog;
    }

    @Override
    public void getMatchedUserInfoRecycler(RideInvite rideInvite,boolean isManualInvite) {
        dialog.getMatchedUserInfo(rideInvite,isManualInvite);
    }
}
