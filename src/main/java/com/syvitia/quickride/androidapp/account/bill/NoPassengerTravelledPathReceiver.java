package com.syvitia.quickride.androidapp.account.bill;


import com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit;

import java.util.ArrayList;

import unnamed.RiderTripReportTravelledPathReceiver;

/**
 * Travelled path of the rider ride. Mode 0 receives it from the server, keeps it in the fragment
 * and hands it to every receiver that waited for it; mode 1 is the screen's own receiver
 * (RiderTripReportTravelledPathReceiver), which shows the route found on the travelled path.
 */
public final class NoPassengerTravelledPathReceiver implements RideTravelledPathRetrofit.RideTravelledPathReceiver {
    public final RiderTripReportNoPassengerFragment fragment;
    public final int mode;

    public NoPassengerTravelledPathReceiver(RiderTripReportNoPassengerFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void receiveRideTravelledPath(String travelledPath) {
        if (mode == 0) {
            fragment.travelledPath = travelledPath;
            ArrayList<RideTravelledPathRetrofit.RideTravelledPathReceiver> waiting = new ArrayList<>(fragment.pendingTrackPathReceivers);
            fragment.pendingTrackPathReceivers.clear();
            for (RideTravelledPathRetrofit.RideTravelledPathReceiver receiver : waiting) {
                receiver.receiveRideTravelledPath(travelledPath);
            }
            return;
        }
        new RiderTripReportTravelledPathReceiver(fragment).receiveRideTravelledPath(travelledPath);
    }
}
