/*
 * Opens a time picker to change a matched passenger's pickup time when the dialog's ride time is
 * tapped, and hands the picked time to PickupTimeSetListener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.view.View;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;

import java.util.Calendar;
import java.util.Date;

public final class PickupTimeClickListener implements View.OnClickListener {

    public final InvitationStatusDialog dialog;
    public final MatchedUser user;

    public PickupTimeClickListener(InvitationStatusDialog dialog, MatchedUser user) {
        this.dialog = dialog;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        InvitationStatusDialog dialog = this.dialog;

        // Nothing happens outside the Quick Ride app or when the user is not a MatchedPassenger.
        if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(dialog.activity))) {
            MatchedUser user = this.user;

            if (user instanceof MatchedPassenger) {
                MatchedPassenger pass = (MatchedPassenger) user;
                // Cloning gives the picker its own Date, so the passenger's pickup time changes
                // only through PickupTimeSetListener; the current time is passed alongside it.
                final Date initPickupTime = (Date) pass.getPickupTime().clone();
                DateTimePicker dateTimePicker = new DateTimePicker(dialog.activity, Calendar.getInstance().getTime(), initPickupTime, new PickupTimeSetListener(this, pass));
                dateTimePicker.displayTimePicker();

            }
        }

    }

}
