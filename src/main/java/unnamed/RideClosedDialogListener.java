package unnamed;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Closing the ride-closed notice of a taxi-pool invite drops the notification and opens the
 * find/offer ride screen, since the invite can no longer be acted on.
 */
public final class RideClosedDialogListener implements QuickRideModalDialog.InfoDialogActionListener {
    public final RideInviteResponseListener owner;

    public RideClosedDialogListener(RideInviteResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void doAction() {
        owner.handler.deleteNotificationAndOpenFindRide();
    }
}
