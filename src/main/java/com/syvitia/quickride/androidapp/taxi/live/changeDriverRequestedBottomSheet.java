/*
 * Shows a bottom sheet built from the change_driver_requested_bottom_sheet layout and wires two
 * click targets on it. The layout is set first because findViewById finds the cancel text and the
 * got-it row only once it is in place. Both clicks go to dispatcher objects that receive this
 * sheet, each with its own action code, and the cancel click also receives the passenger.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import unnamed.MultiClickListener;
import unnamed.ViewClickDispatcher;

public class changeDriverRequestedBottomSheet extends BottomSheetDialogue {
    public static final int DEFAULT_VALUE = 0;

    public changeDriverRequestedBottomSheet(Context context, int i) {
        super(context, i);
    }

    public void displayChangeDriverBottomSheet(TaxiRidePassenger taxiRidePassenger) {
        setBottomSheetBehavior(R.layout.change_driver_requested_bottom_sheet);
        TextView cancelDriverRequestTextView = (TextView) findViewById(R.id.cancel_change_driver_tv);
        RelativeLayout gotItTextView = (RelativeLayout) findViewById(R.id.tv_gotit);
        gotItTextView.setOnClickListener(new ViewClickDispatcher(this, 11));
         cancelDriverRequestTextView.setOnClickListener(new MultiClickListener(this, taxiRidePassenger, 19));
    }
}
