package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.InviteByContactView;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.domain.model.Ride;

/**
 * The "share ride link" row: a taxi ride shares its taxi pool join link, any other ride its join
 * link.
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
        if ("Taxi".equalsIgnoreCase(ride.getRideType())) {
            TaxiRideShareUtils.shareJoinMyTaxiPoolRideUrl(view.activity, ride);
        } else {
            RideShareUtils.shareJoinRideUrl(view.activity, ride);
        }
    }
}
