package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * Tap on the "points required" text of a matched user card: like the fare texts beside it, it
 * leads to the fare change request for that user (kind 0 for a passenger, kind 1 for a rider).
 */
public final class PointsTextClickListener implements View.OnClickListener {
    public final MatchedUserRouteRecyclerAdapter adapter;
    public final MatchedUser user;
    public final int kind;

    public PointsTextClickListener(MatchedUserRouteRecyclerAdapter adapter, MatchedUser user, int kind) {
        this.adapter = adapter;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.handleFareChange(user);
    }
}
