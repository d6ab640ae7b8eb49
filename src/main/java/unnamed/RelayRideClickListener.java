/*
 * Click handler that calls setPathToScreen on the relay ride details fragment it was built with.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.MatchedRelayRideDetailsViewFragment;

public final class RelayRideClickListener implements View.OnClickListener {
    public final MatchedRelayRideDetailsViewFragment fragment;

    public RelayRideClickListener(MatchedRelayRideDetailsViewFragment matchedRelayRideDetailsViewFragment) {
        this.fragment = matchedRelayRideDetailsViewFragment;
    }

    @Override
    public final void onClick(View view) {
        String screen = MatchedRelayRideDetailsViewFragment.MATCHED_REAY_RIDE;
        // The clicked view is ignored; the action depends only on the fragment given at
        // construction.
        this.fragment.setPathToScreen();
    }
}
