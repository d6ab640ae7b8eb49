/*
 * Opens the seat selection dialog from the ride update screen, starting from the passenger ride's
 * current seat count. A successful pick stores the new count on the fragment and marks the seats
 * as changed. It also rewrites the seats label as the number followed by the singular or plural
 * resource text.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.CallBackUtil;
import com.syvitia.quickride.androidapp.util.DialogUtils;

import unnamed.ErrorLogger;

public final class SeatSelectionClickListener implements View.OnClickListener {
    public final RideUpdateFragment fragment;

    @Override
    public final void onClick(View view) {
        DialogUtils.getAppPopupDialogAction().showSeatSelectionDialog(fragment.activity, new CallBackUtil() {
            @Override
            public final void onSuccess(Object result) {
                // The dialog result is cast and unboxed, so it must be a non-null Integer.
                fragment.noOfSeats = (Integer) result;
                // The flag stays true once set, even if the same count is picked again.
                fragment.isSeatsChanged = true;
                // The count picks singular or plural: 3 uses R.string.seats after "3 ", while 1
                // (or any value up to 1) uses R.string.seat.
                if (fragment.noOfSeats > 1) {
                    TextView textView = fragment.seatsOrNumberText;
                    StringBuilder sb =
                            new StringBuilder().append(fragment.noOfSeats).append(" ");
                    ErrorLogger.appendResourceText(fragment.activity,
                            R.string.seats, sb, textView);
                } else {
                    TextView textView = fragment.seatsOrNumberText;
                    StringBuilder sb =
                            new StringBuilder().append(fragment.noOfSeats).append(" ");
                    ErrorLogger.appendResourceText(fragment.activity,
                            R.string.seat,
                            sb,
                            textView);
                }
            }

            @Override
            public final void onFailure(Object error) {

            }
        }, this.fragment.passengerRide.getNoOfSeats());
    }

    public SeatSelectionClickListener(RideUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
