/*
 * Route callback bound to one matched user and the detail fragment that shows it. When routes
 * arrive it redraws that user's route, then the matched route and markers, on the fragment's map;
 * the received list itself is not read. A failed route request is ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideRoute;

import java.util.List;

public final class MatchedUserRouteReceiver implements RouteRetrofit.RouteReceiver {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;
    public final MatchedUser user;

    @Override // com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit.RouteReceiver
    public final void receiveRoute(List<RideRoute> list) {
        MatchedUserSharedRideDetailViewBaseFragment matchedUserSharedRideDetailViewBaseFragment = this.fragment;
        String matchedUserKey = MatchedUserSharedRideDetailViewBaseFragment.MATCHED_USER;
        // The user's route is drawn before the matched route and markers.
        matchedUserSharedRideDetailViewBaseFragment.drawRouteOnMap(this.user);
        this.fragment.drawMatchedRouteAndMarkers(this.user);
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit.RouteReceiver
    public final void receiveRouteFailed(Throwable error) {
    }

    public MatchedUserRouteReceiver(MatchedUserSharedRideDetailViewBaseFragment matchedUserSharedRideDetailViewBaseFragment, MatchedUser matchedUser) {
        this.fragment = matchedUserSharedRideDetailViewBaseFragment;
        this.user = matchedUser;
    }
}
