/*
 * Runnable that holds one fragment and one matched user; each run first sets the fragment's
 * routeDrawn to false and then asks it to draw the matched route and markers for that user.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class FragmentDeferredRunnable implements Runnable {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;

    public final MatchedUser user;

    @Override
    public final void run() {
        MatchedUserSharedRideDetailViewBaseFragment matchedUserSharedRideDetailViewBaseFragment = this.fragment;
        // The flag is reset before the draw call on every run; both references are fixed at
        // construction, so running again repeats the same reset and draw for the same user.
        matchedUserSharedRideDetailViewBaseFragment.routeDrawn = false;
        MatchedUser matchedUser = this.user;
        matchedUserSharedRideDetailViewBaseFragment.drawMatchedRouteAndMarkers(matchedUser);
    }

    public FragmentDeferredRunnable(MatchedUserSharedRideDetailViewBaseFragment matchedUserSharedRideDetailViewBaseFragment, MatchedUser matchedUser) {
        this.fragment = matchedUserSharedRideDetailViewBaseFragment;
        this.user = matchedUser;
    }
}
