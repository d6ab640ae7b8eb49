/*
 * Info dialog action listener that, when the action fires, calls deleteNotificationAndOpenFindRide
 * on the handler held by its owning RideInviteResponseListener.
 */
package unnamed;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class InfoDialogHandler implements QuickRideModalDialog.InfoDialogActionListener {
    public final RideInviteResponseListener owner;

    public InfoDialogHandler(RideInviteResponseListener rideInviteResponseListener) {
        this.owner = rideInviteResponseListener;
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.InfoDialogActionListener
    public final void doAction() {
        this.owner.handler.deleteNotificationAndOpenFindRide();
    }
}
