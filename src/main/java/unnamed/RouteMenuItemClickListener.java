/*
 * Handles the popup menu of a saved route in a location list by comparing the chosen item's title,
 * ignoring case, with the localized Remove and Edit strings. Remove sends a delete request for the
 * route. Edit rebuilds a Ride from the route's endpoints and opens route selection through the
 * adaptor's fragment. The click counts as handled in every case except an Edit whose route cannot
 * be found.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.LocationListAdaptor;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.location.SelectableLocationData;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRouteDeleteRetrofit;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

import java.lang.ref.Reference;

public final class RouteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final LocationListAdaptor listener;
    public final UserPreferredRoute route;
    public final SelectableLocationData location;
    public final int position;

    public RouteMenuItemClickListener(LocationListAdaptor listener, UserPreferredRoute route, SelectableLocationData location, int position) {
        this.listener = listener;
        this.route = route;
        this.location = location;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        LocationListAdaptor settingsClickListener = this.listener;
        if (item.getTitle().toString().equalsIgnoreCase(settingsClickListener.activity.getString(R.string.remove))) {
            // The listener is handed the adaptor, the list entry and its position, for use when
            // the delete request completes.
            new FavouriteRouteDeleteRetrofit(route.getId(), route.getUserId(), settingsClickListener.activity, new FavouriteRouteRemovedListener(settingsClickListener, this.location, this.position));
        }
        if (item.getTitle().toString().equalsIgnoreCase(settingsClickListener.activity.getString(R.string.edit))) {
            Bundle bundle = new Bundle();
            // The Ride carries only the start and end addresses and coordinates copied from the
            // route, and is stored under scheduleRide.
            Ride ride = new Ride();
            ride.setStartAddress(this.route.getFromLocation());
            ride.setStartLatitude(this.route.getFromLatitude());
            ride.setStartLongitude(this.route.getFromLongitude());
            ride.setEndAddress(this.route.getToLocation());
            ride.setEndLatitude(this.route.getToLatitude());
            ride.setEndLongitude(this.route.getToLongitude());
            bundle.putSerializable("scheduleRide", ride);
            UserPreferredRoute userPreferredRoute = this.route;
            RideRoute rideRoute = userPreferredRoute.getRideRoute();
            // The route's own RideRoute is used first, otherwise MyRoutesCache is asked by route
            // id. If both are null, the click is reported as not handled and no navigation
            // happens.
            if (rideRoute == null) {
                rideRoute = MyRoutesCache.getInstance().getUserRoute(userPreferredRoute.getRouteId());
            }
            if (rideRoute == null) {
                return false;
            }
            bundle.putSerializable("scheduleRoute", rideRoute);
            Reference weakReference = settingsClickListener.fragmentRef;
            // The fragment is held weakly, so once it has been collected the edit does nothing yet
            // still returns true; 143 is passed to navigate as given.
            if (weakReference.get() != null) {
                ((LocationSelectionFragment) weakReference.get()).navigate(R.id.action_global_routeSelectionFragment, bundle, 143);
            }
        }
        return true;
    }
}
