package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.myrides.FrequentRidesRVAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;

import java.util.Date;

/**
 * Tap on a ride time: opens the date and time picker, starting at the shown time and allowing
 * nothing earlier than now. The constructor used decides what a picked time changes.
 */
public final class RideTimeClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final Object holder;
    public final int position;

    /**
     * Pickup time of a matched passenger in the invite dialog; the pick goes to the dialog's
     * pickup-time handler.
     */
    public RideTimeClickListener(InviteDialog inviteDialog, MatchedUser matchedUser, int position) {
        this.target = inviteDialog;
        this.item = matchedUser;
        this.holder = null;
        this.position = position;
    }

    /**
     * Start time of a frequent ride card; the picked time is stored on the ride and shown on the
     * card.
     */
    public RideTimeClickListener(FrequentRidesRVAdapter adapter, Ride ride, FrequentRidesRVAdapter.ViewHolder holder, int position) {
        this.target = adapter;
        this.item = ride;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof InviteDialog) {
            InviteDialog inviteDialog = (InviteDialog) target;
            MatchedUser matchedUser = (MatchedUser) item;
            Date shown = matchedUser.getPkTime() != 0 ? new Date(matchedUser.getPkTime()) : matchedUser.getPickupTime();
            new DateTimePicker(inviteDialog.activity, new Date(), shown != null ? shown : new Date(),
                    new MultiActionListener(inviteDialog, matchedUser, position)).displayDateTimePicker();
            return;
        }
        FrequentRidesRVAdapter adapter = (FrequentRidesRVAdapter) target;
        Ride ride = (Ride) item;
        FrequentRidesRVAdapter.ViewHolder rideHolder = (FrequentRidesRVAdapter.ViewHolder) holder;
        Date shown = ride.getStartTime() != null ? ride.getStartTime() : new Date();
        new DateTimePicker(adapter.activity, new Date(), shown, dateTime -> {
            if (dateTime != null) {
                ride.setStartTime(FrequentRidesRVAdapter.formatStartTime(rideHolder, dateTime));
            }
        }).displayDateTimePicker();
    }
}
