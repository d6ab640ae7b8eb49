package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRoutesAdapter;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

/**
 * Hands a tapped saved-route row to the adapter's item listener. A null listener makes the tap a
 * no-op.
 */
public final class FavouriteRouteClickListener implements View.OnClickListener {
    public final FavouriteRoutesAdapter adapter;
    public final UserPreferredRoute route;
    public final int kind;

    public FavouriteRouteClickListener(FavouriteRoutesAdapter adapter, UserPreferredRoute route, int kind) {
        this.adapter = adapter;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRoutesAdapter.OnItemCLickListner listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(route);
        }
    }
}
