/*
 * Handles the YES and NO answers of the crossed-pickup question that MatchedUserCallback asks. YES
 * joins the invited ride anyway through the owning MultipleAcceptDialog. NO rejects the invite
 * with a reason worded by user type.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class CrossedPickupDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    /**
     * Needs a callback made with the MultipleAcceptDialog constructor, because the status-dialog
     * constructor leaves dialog, invite and userType null.
     */
    public final MatchedUserCallback callback;

    public CrossedPickupDialogListener(MatchedUserCallback matchedUserCallback) {
        this.callback = matchedUserCallback;
    }

    @Override
    public final void doPrimaryAction() {
        // The fare comes from the invite and the user type, not from a fetched matched user,
        // because this path runs after the fetch failed.
        String currentUserRideType = RideManagementUtils.
                        getCurrentUserRideTypeBasedOnInvitingUserRideType(callback.invite.getRideType());
        callback.dialog.checkSeatsThenJoin(RideViewUtils.getNewFareFromRideInvitation(callback.invite,callback.userType),
                callback.invite.getFareChange(),callback.invite,currentUserRideType);
    }

    @Override
    public final void handleCheckBox(boolean showAlways) {
    }

    @Override
    public final void doSecondaryAction() {
        // A "Rider" user type blames the ride giver in the reason text; any other type blames the
        // user.
        callback.dialog.rejectInvite(callback.invite,
                "Rider".equalsIgnoreCase(callback.userType) ? "Ride giver already crossed pickup point" : "User already crossed pickup point" );
    }
}
