/*
 * On tap, hands the ride, activity and fragment to RideViewPopUpMenu.validateAndCancelRide, which
 * validates and cancels the ride. The result returns through a RideInstanceCancelListener, which
 * reads this object's callback and bottom sheet.
 */
package com.syvitia.quickride.androidapp.util;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.domain.model.Ride;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class RideCancelClickListener implements View.OnClickListener {
    public final Ride ride;
    public final AppCompatActivity activity;
    /**
     * May be null; the instance listener checks it before calling.
     */
    public final RideCancelCallBack cancelCallBack;
    /**
     * Dismissed by the instance listener only once the ride is cancelled.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final QuickRideFragment fragment;

    @Override
    public void onClick(View v) {
        RideInstanceCancelCallBack callback = new RideInstanceCancelListener(this);
        RideViewPopUpMenu.validateAndCancelRide(ride, activity, callback, fragment);
    }
}
