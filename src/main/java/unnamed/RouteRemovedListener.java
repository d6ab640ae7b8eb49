/*
 * Runs when a favourite route has been deleted and reloads the route list in the fragment. It
 * reaches that fragment through the holder chain back to the adapter.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRouteDeleteRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRoutesAdapter;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRoutesFragment;

public final class RouteRemovedListener implements FavouriteRouteDeleteRetrofit.FavouriteRouteReceiver {
    public final FavouriteRoutesAdapter.RouteViewHolder.DeleteClickListener.RouteHolder routeHolder;

    @Override
    public final void favouriteRouteIsRemoved(long userId) {
        FavouriteRoutesAdapter.RouteViewHolder.DeleteClickListener clickListener = routeHolder.parentHolder;
        // The reference may return null once the fragment is gone, and then nothing is reloaded.
        FavouriteRoutesFragment fragment = clickListener.itemHolder.adapter.fragmentReference.get();
        if (fragment != null) {
            FavouriteRoutesAdapter adapter = clickListener.itemHolder.adapter;
            // Reloads with the adapter's userId, not the id passed into this callback.
            fragment.loadRoutes(adapter.userId, fragment.getView());
        }
    }

    public RouteRemovedListener(FavouriteRoutesAdapter.RouteViewHolder.DeleteClickListener.RouteHolder holder) {
        routeHolder = holder;
    }
}
