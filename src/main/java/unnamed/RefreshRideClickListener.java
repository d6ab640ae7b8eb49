/*
 * A click listener that calls the ride view fragment's refreshRideInformationFromServer. Clicks
 * arrive through the OnSingleClickListener base as onSingleClick.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class RefreshRideClickListener extends OnSingleClickListener {

    public final RideViewParentFragment fragment;

    public RefreshRideClickListener(RideViewParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View v) {
        fragment.refreshRideInformationFromServer();
    }
}
