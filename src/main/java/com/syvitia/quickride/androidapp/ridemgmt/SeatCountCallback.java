/*
 * Receives the seat count chosen in the seat dialog and stores it on the fragment. It shows the
 * count with the singular or plural seat label, and asks the fragment for fresh route options only
 * when the count really changed.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.CallBackUtil;

import unnamed.StringFormatter;

public final class SeatCountCallback implements CallBackUtil {
    public final FindRideAndOfferRideFragment fragment;

    public SeatCountCallback(FindRideAndOfferRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        FindRideAndOfferRideFragment fragment = this.fragment;
        // This is the previous count, kept so that after the update the code can decide whether
        // options must be fetched again.
        int i = fragment.seats;
        fragment.seats = (Integer) o;
        // Counts above 1 take the plural label, so 3 gives "3 " followed by the seats string,
        // while 1 gives "1 " followed by the seat string.
        if (fragment.seats > 1) {
            TextView view = fragment.seatsOrNumberText;
            StringBuilder builder = new StringBuilder().append(fragment.seats).append(" ");
            StringFormatter.appendStringAndSetText(fragment.activity, R.string.seats, builder, view);
        } else {
            TextView view = fragment.seatsOrNumberText;
            StringBuilder builder = new StringBuilder().append(fragment.seats).append(" ");
            StringFormatter.appendStringAndSetText(fragment.activity, R.string.seat, builder, view);
        }
        // Choosing the same count again, such as 2 then 2, skips the fetch.
        if (fragment.seats != i) {
            fragment.getNearestOptionsForRoute();
        }
    }

    @Override
    public void onFailure(Object o) {

    }
}
