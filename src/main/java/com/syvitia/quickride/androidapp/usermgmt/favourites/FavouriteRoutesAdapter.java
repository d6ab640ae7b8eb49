/*
 * Lists a user's saved routes in a RecyclerView, one row per UserPreferredRoute. Each row shows
 * the route name and a shortened "from to to" description. Rows with a from-location get a
 * FavouriteRouteClickListener bound to the adapter and route. The parent fragment's request code
 * is read once at construction and kept for later use.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FavouriteRouteClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.RowSelectLocationBinding;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class FavouriteRoutesAdapter extends RecyclerView.Adapter<FavouriteRouteViewHolder> {

    /**
     * Raw list whose items are cast to UserPreferredRoute when bound; another element type fails
     * at bind time.
     */
    public final List routes;
    /**
     * Keeps the fragment reachable without holding it in memory past its lifetime.
     */
    public final WeakReference fragmentRef;
    public final int requestCode;  // request code from the parent fragment's arguments, -1 if unavailable
    public final AppCompatActivity activity;
    public final OnItemCLickListner listener;

    public FavouriteRoutesAdapter(List routes, FavouriteRoutesFragment fragment, OnItemCLickListner listener) {
        this.routes = routes;
        activity = (AppCompatActivity) fragment.getActivity();
        this.fragmentRef = new WeakReference<>(fragment);
        int rCode = -1;
        // Any failure along the chain, such as no parent fragment or no arguments, is swallowed
        // and leaves -1.
        try {
            rCode = fragment.getParentFragment().getArguments().getInt("FRAGMENT_REQUEST_CODE", -1);
        } catch (Exception e) {
        }
        requestCode = rCode;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null routes list shows an empty
        // view.
        return CollectionUtils.size(routes);
    }

    @Override
    public void onBindViewHolder(FavouriteRouteViewHolder holder, final int position) {
        UserPreferredRoute route = (UserPreferredRoute) routes.get(position);
        Log.d("FavouriteRoutesAdapter", "bindLocation : " + route);
        holder.binding.selectedLocationName.setText(route.getRouteName());
        String routeDescription = "";
        StringBuilder routeDescriptionBuilder = new StringBuilder();
        // Without a from-location only the name is set; description, tag and click listener are
        // cleared.
        if (route.getFromLocation() == null) {
            Log.d("FavouriteRoutesAdapter", "getFromLocation null : " + route);
            holder.binding.selectedLocationDescription.setText(routeDescription);
            // Clearing matters because RecyclerView reuses holders; without it a row would keep
            // the tag and click handler of the route it showed earlier.
            holder.binding.settingsIcon.setTag(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Each end is shortened to a display limit of 25. The raw location is used when the helper
        // returns null, giving text such as "Home to Office".
        String fromLocation = StringUtil.getDisplayableString(route.getFromLocation(), 25);
        routeDescriptionBuilder.append(fromLocation != null ? fromLocation : route.getFromLocation()).append(" to ");
        String toLocation = StringUtil.getDisplayableString(route.getToLocation(), 25);
        routeDescriptionBuilder.append(toLocation != null ? toLocation : route.getToLocation());
        routeDescription = routeDescriptionBuilder.toString();
        holder.binding.selectedLocationDescription.setText(routeDescription);
        // The row position is stored on the settings icon so the icon's handler can find which
        // route it belongs to.
        holder.binding.settingsIcon.setTag(position);
        holder.itemView.setOnClickListener(new FavouriteRouteClickListener(this, route, 19));

    }


    @Override
    public FavouriteRouteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated unattached, because RecyclerView adds the row view itself.
        RowSelectLocationBinding binding = RowSelectLocationBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
        return new FavouriteRouteViewHolder(this, binding);
    }

    public interface OnItemCLickListner {
        void onItemClick(UserPreferredRoute userPreferredRoute);
    }
}
