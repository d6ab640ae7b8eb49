/*
 * Dialog callback for the alert raised by RideCreationRouteReceiver when a favourite route cannot
 * be resolved. The primary action issues a delete request for the receiver's preferred route,
 * keyed by its id and user id. The secondary action and checkbox do nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRouteDeleteRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class FavouriteRouteDeleteListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final RideCreationRouteReceiver receiver;

    @Override
    public final void doPrimaryAction() {
        new FavouriteRouteDeleteRetrofit(this.receiver.preferredRoute.getId(), this.receiver.preferredRoute.getUserId());
    }

    @Override
    public final void doSecondaryAction() {
    }

    @Override
    public final void handleCheckBox(boolean selected) {
    }


    public FavouriteRouteDeleteListener(RideCreationRouteReceiver receiver) {
        this.receiver = receiver;
    }
}
