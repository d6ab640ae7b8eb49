/*
 * Shows one scrollable list of places and saved routes for the user to pick from, and reports each
 * pick to LocationSelectionFragment. The items list is filled once in the constructor, and three
 * places read it by position: row binding, the row tap and the route settings tap. Binding picks
 * the text, icon and settings-icon visibility from the runtime type of each item's payload. A tap
 * on a row hands the item to the fragment through a weak reference. A tap on a route's settings
 * icon opens a popup menu, whose choices go to RouteMenuItemClickListener along with this adapter,
 * the route, the item and its position.
 */
package com.syvitia.quickride.androidapp.location;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.RowSelectLocationBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.util.LocationUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.RouteMenuItemClickListener;

public class LocationListAdaptor extends RecyclerView.Adapter<LocationListAdaptor.LocationSelectionViewHolder> {
    /**
     * Log tag used when binding is asked for a position outside the list.
     */
    public final String tag = LocationListAdaptor.class.getName();
    /**
     * Places come first, then routes, each group in the order given. For example, 2 places and 3
     * routes give positions 0–1 for places and 2–4 for routes.
     */
    public final ArrayList<SelectableLocationData> items = new ArrayList<>();
    public final AppCompatActivity activity;
    /**
     * Held weakly so the adapter does not keep the fragment alive; once the fragment is collected,
     * taps are ignored.
     */
    public final WeakReference<LocationSelectionFragment> fragmentRef;

    public LocationListAdaptor(AppCompatActivity activity, List<SelectableLocationData> unSelectedPlaces, List<SelectableLocationData> unSelectedRoutes, LocationSelectionFragment contributionFragment) {
        // CollectionUtils.isNotEmpty treats null as empty, so either list may be null and is then
        // simply skipped.
        if (CollectionUtils.isNotEmpty(unSelectedPlaces)) {
            this.items.addAll(unSelectedPlaces);
        }
        if (CollectionUtils.isNotEmpty(unSelectedRoutes)) {
            this.items.addAll(unSelectedRoutes);
        }
        this.activity = activity;
        this.fragmentRef = new WeakReference<>(contributionFragment);
    }

    @NonNull
    @Override
    public LocationSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row binding is inflated from the activity's inflater with no parent view.
        final LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new LocationSelectionViewHolder(RowSelectLocationBinding.inflate(layoutInflater));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationSelectionViewHolder holder, int position) {
        SelectableLocationData data;
        // An out-of-range position is logged and the holder keeps whatever it showed before.
        try {
            data = items.get(position);
        } catch (IndexOutOfBoundsException e) {
            Log.e(tag, e.getMessage());
            return;
        }
        // Branch order matters: a Location is shown as recent only when its data type equals
        // "RECENT LOCATION", ignoring case; any other Location falls through to the last branch.
        // Favourites and routes are matched by type alone.
        if (data.getData() instanceof Location && ("RECENT LOCATION".equalsIgnoreCase(data.getDataType()))) {
            final Location location = (Location) data.getData();
            holder.binding.selectedLocationName.setText(location.getName());
            holder.binding.selectedLocationDescription.setText(location.getAddress());
            holder.binding.locationDataImage.setImageDrawable(ResourcesCompat.getDrawable(holder.binding.locationDataImage.getResources(), R.drawable.icon_recent_location, null));
            // Each non-route branch hides the settings icon, because a recycled holder that last
            // showed a route would otherwise keep it visible.
            holder.binding.settingsIcon.setVisibility(View.GONE);
        } else if (data.getData() instanceof UserFavouriteLocation) {
            final UserFavouriteLocation userFavouriteLocation = (UserFavouriteLocation) data.getData();
            holder.binding.selectedLocationName.setText(userFavouriteLocation.getName());
            holder.binding.selectedLocationDescription.setText(userFavouriteLocation.getAddress());
            holder.binding.locationDataImage.setImageDrawable(ResourcesCompat.getDrawable(holder.binding.locationDataImage.getResources(), R.drawable.icon_fav_location, null));
            holder.binding.settingsIcon.setVisibility(View.GONE);
        } else if (data.getData() instanceof UserPreferredRoute) {
            final UserPreferredRoute userPreferredRoute = (UserPreferredRoute) data.getData();
            holder.binding.selectedLocationName.setText("Saved route - " + userPreferredRoute.getRouteName());
            // Both route end points are passed through StringUtil.getDisplayableString with a
            // limit of 25 before being joined as "from to to".
            final String fromLocationString = StringUtil.getDisplayableString(userPreferredRoute.getFromLocation(), 25);
            final String toLocationString = StringUtil.getDisplayableString(userPreferredRoute.getToLocation(), 25);
            holder.binding.selectedLocationDescription.setText(fromLocationString + " to " + toLocationString);
            holder.binding.locationDataImage.setImageDrawable(ResourcesCompat.getDrawable(holder.binding.locationDataImage.getResources(), R.drawable.icon_fav_route, null));
            holder.binding.settingsIcon.setVisibility(View.VISIBLE);
            holder.binding.settingsIcon.setOnClickListener(settingsClickListener);
            // The tag stores the bound position, which settingsClickListener reads back to find
            // the item.
            holder.binding.settingsIcon.setTag(position);
        } else {
            // Any payload that reaches this branch must be a Location, since it is cast without a
            // check.
            final Location location = (Location) data.getData();
            holder.binding.selectedLocationName.setText(location.getName());
            holder.binding.selectedLocationDescription.setText(location.getAddress());
            holder.binding.locationDataImage.setImageDrawable(ResourcesCompat.getDrawable(holder.binding.locationDataImage.getResources(), R.drawable.location_icon, null));
            holder.binding.settingsIcon.setVisibility(View.GONE);
        }

        // The position is read from the holder at click time, not captured at bind time, so the
        // tap follows the row's current layout position.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragmentRef.get() != null) {
                    fragmentRef.get().onLocationSelection(items.get(holder.getLayoutPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps only the row binding so that binding can reach the row's views directly.
     */
    public static class LocationSelectionViewHolder extends RecyclerView.ViewHolder {
        public final RowSelectLocationBinding binding;

        public LocationSelectionViewHolder(@NonNull RowSelectLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One listener instance is shared by every route row; the clicked view's tag says which item
     * was tapped.
     */
    public final View.OnClickListener settingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            final SelectableLocationData data = items.get(position);
            final UserPreferredRoute rideRoute = (UserPreferredRoute) data.getData();
            // A route item with a null payload returns without showing a menu.
            if (rideRoute == null) {
                return;
            }
            PopupMenu popupMenu = new PopupMenu(activity, v);
            // Via points come from the route's waypoints, or from null when there is no ride
            // route, and CollectionUtils.size counts null as 0. With 6 via points only cancel_menu
            // is inflated; with 5 or fewer, cancel_edit_menu is used.
            int viaPointsSize = CollectionUtils.size(LocationUtils.extractViaPoints(rideRoute.getRideRoute() != null ? rideRoute.getRideRoute().getWaypoints() : null));
            if (viaPointsSize > 5) {
                popupMenu.getMenuInflater().inflate(R.menu.cancel_menu, popupMenu.getMenu());
            } else {
                popupMenu.getMenuInflater().inflate(R.menu.cancel_edit_menu, popupMenu.getMenu());
            }
            RouteMenuItemClickListener routeMenuItemClickListener = new RouteMenuItemClickListener(LocationListAdaptor.this, rideRoute, data, position);
            popupMenu.setOnMenuItemClickListener(routeMenuItemClickListener);
            popupMenu.show();
        }
    };

}
