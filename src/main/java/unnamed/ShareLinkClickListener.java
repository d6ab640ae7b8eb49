package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.InviteByContactView;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.domain.model.Ride;

/**
 * "Share ride link" row of the invite-by-contact view: shares the join link of the given ride.
 */
public final class ShareLinkClickListener implements View.OnClickListener {
    public final InviteByContactView view;
    public final Ride ride;

    public ShareLinkClickListener(InviteByContactView view, Ride ride) {
        this.view = view;
        this.ride = ride;
    }

    @Override
    public final void onClick(View v) {
        RideShareUtils.shareJoinRideUrl(view.activity, ride);
    }
}
