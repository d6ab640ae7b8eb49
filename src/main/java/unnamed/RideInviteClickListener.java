/*
 * Opens the ride invite details for the live ride view on a single click, building a
 * RideInviteDetailsDialog from the ride list given at construction and the view model's current
 * ride.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.RideInviteDetailsDialog;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

import java.util.List;

public final class RideInviteClickListener extends OnSingleClickListener {

    public final CarPoolLiveRideDetailsView liveRideDetailsView;

    public final List rideList;

    @Override
    public final void onSingleClick(View it) {
        // The binding's fragment must be a QuickRideFragment or the cast throws. The new dialog
        // replaces any earlier one stored on the view.
        this.liveRideDetailsView.rideInviteDetailsDialog = new RideInviteDetailsDialog(((QuickRideFragment)this.liveRideDetailsView.binding.getFragment()).activity, this.rideList, this.liveRideDetailsView.binding.getViewmodel().getCurrentRide(), true, this.liveRideDetailsView);
    }

    public RideInviteClickListener(CarPoolLiveRideDetailsView view, List list) {
        this.liveRideDetailsView = view;
        this.rideList = list;
    }
}
