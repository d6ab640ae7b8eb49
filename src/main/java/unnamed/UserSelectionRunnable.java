/*
 * Task that redraws, on a ride detail fragment, the route and markers for one matched user.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class UserSelectionRunnable implements Runnable {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;
    public final MatchedUser user;

    public UserSelectionRunnable(MatchedUserSharedRideDetailViewBaseFragment matchedUserSharedRideDetailViewBaseFragment, MatchedUser matchedUser) {
        this.fragment = matchedUserSharedRideDetailViewBaseFragment;
        this.user = matchedUser;
    }

    @Override
    public final void run() {
        // routeDrawn is cleared first so that drawMatchedRouteAndMarkers runs with the route
        // marked as not yet drawn.
        this.fragment.routeDrawn = false;
        this.fragment.drawMatchedRouteAndMarkers(this.user);
    }
}
