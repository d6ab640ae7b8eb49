/*
 * Lists the user's preferred routes from the user data cache. When the screen was opened to pick a
 * route, it returns the tapped route to the caller. Routes are read once, in onCreateView, and an
 * empty-state view replaces the list when no route qualifies.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

import java.util.ArrayList;
import java.util.List;

public class FavouriteRoutesFragment extends QuickRideFragment {

    public RecyclerView recyclerView;
    public static final String LOG_TAG = FavouriteRoutesFragment.class.getName();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in FavouriteRoutesFragment fragment");
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        View view = inflater.inflate(R.layout.activity_favourite_routes, null);

        // Kept in a field because loadRoutes toggles its visibility and attaches the adapter.
        recyclerView = view.findViewById(R.id.fav_routes_list);
        loadRoutes(activity, view);
        return view;
    }

    public void loadRoutes(AppCompatActivity activity, View view) {
        // Without an activity or a view, nothing is drawn and both the list and the empty-state
        // view stay as inflated.
        if(activity == null || view==null){
            return;
        }

        List<UserPreferredRoute> userPreferredRoutes = new ArrayList<>();
        for(UserPreferredRoute route: UserDataCache.getCacheInstance().getUserPreferredRouteOfUser()){
            // Routes lacking a start or end location are skipped. Of three cached routes where one
            // has no destination, two are listed.
            if(route.getFromLocation() == null || route.getToLocation() == null){
                continue;
            }
            userPreferredRoutes.add(route);
        }

        if (userPreferredRoutes.isEmpty()) {
            View noFavRoutes = view.findViewById(R.id.no_fav_routes);
            noFavRoutes.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            View noFavRoutes = view.findViewById(R.id.no_fav_routes);
            noFavRoutes.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            FavouriteRoutesAdapter adapter = new FavouriteRoutesAdapter(userPreferredRoutes, this, new FavouriteRoutesAdapter.OnItemCLickListner() {
                @Override
                public void onItemClick(UserPreferredRoute route) {
                    // A route is returned only when this fragment sits inside a QuickRideFragment
                    // whose arguments carry FRAGMENT_REQUEST_CODE 233. getInt yields 0 for a
                    // missing key, so a tap then does nothing.
                    if (!(getParentFragment() instanceof QuickRideFragment)) {
                        return;
                    }
                    QuickRideFragment parentFragment = (QuickRideFragment) getParentFragment();
                    Bundle arguments = parentFragment.getArguments();
                    if(arguments==null){
                        return;
                    }
                    int requestCode = arguments.getInt("FRAGMENT_REQUEST_CODE");
                    if(requestCode == 233) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SELECTED_ROUTE",route);
                        // The chosen route goes back under SELECTED_ROUTE with the same request
                        // code, so the caller can match the result to its request.
                        navigateUp(requestCode,bundle);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
