package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * Click handler for a matched-user row. Action 0 passes the user at the clicked position to
 * routeInterface.continueJoin; any other action passes that user to handleFareChange.
 */
public final class RouteAdapterClickListener implements View.OnClickListener {

    public final int action;
    public final MatchedUserRouteRecyclerAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The view's tag must hold the row position as an Integer; a missing or
                // non-integer tag makes this cast throw.
                int pos = (int) view.getTag();
                MatchedUser user = adapter.matchedUsers.get(pos);
                adapter.routeInterface.continueJoin(user);
                break;
            default:
                int fareChangePos = (int) view.getTag();
                MatchedUser fareChangeUser = adapter.matchedUsers.get(fareChangePos);
                adapter.handleFareChange(fareChangeUser);
                break;
        }
    }

    public RouteAdapterClickListener(MatchedUserRouteRecyclerAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }
}
