/*
 * Takes a ride whose time was edited, puts it in slot 0 of the one-element array it was given and
 * redraws the whole adapter; the secondary action does nothing.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import com.syvitia.quickride.domain.model.RegularRide;

public final class RegularRideUpdateListener implements RegularRideCreationModalDialog.RegularRideDataUpdateListener {
    public final RegularRide[] rides;
    public final RegularRidesResumeAdaptor adaptor;

    public RegularRideUpdateListener(RegularRidesResumeAdaptor adaptor,RegularRide[] rides) {
        this.adaptor = adaptor;
        this.rides = rides;
    }

    @Override
    public void doPrimaryAction(RegularRide rideUpdatedWithNewTime) {
        rides[0] = rideUpdatedWithNewTime;
        adaptor.notifyDataSetChanged();
    }

    @Override
    public void doSecondaryAction() {
    }
}
