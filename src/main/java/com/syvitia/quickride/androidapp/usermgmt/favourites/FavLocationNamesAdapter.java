/*
 * Shows each favourite location's name as a row in a RecyclerView and reports a tap on a row to
 * the caller's OnClickListener with that row's favourite. The adapter reads the given list
 * directly, so any later change to that list needs a matching RecyclerView notify call before it
 * shows.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

import java.util.List;

import unnamed.ViewUtils;

public class FavLocationNamesAdapter extends RecyclerView.Adapter<FavLocationNamesAdapter.ViewHolder> {

    public final List<UserFavouriteLocation> favLocations;
    public final OnClickListener clickListener;

    public FavLocationNamesAdapter(List<UserFavouriteLocation> favLocationsList,
                                   OnClickListener clickListener) {
        this.favLocations = favLocationsList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.fav_location_items, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserFavouriteLocation favouriteLocation = favLocations.get(position);
        holder.textview.setText(favouriteLocation.getName());
        // The lambda captures this row's favourite, so a recycled holder gets a new listener on
        // each bind and never reports the item it showed before.
        View.OnClickListener onClickListener = view -> clickListener.onClick(favouriteLocation);
        holder.container.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return favLocations.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View container;
        public TextView textview;


        public ViewHolder(View v) {
            super(v);
            textview = v.findViewById(R.id.fav_location_name);
            // The container is found by the id LinearLayout in fav_location_items; taps are taken
            // on it, so the whole row is clickable, not only the text.
            container = v.findViewById(R.id.LinearLayout);
        }
    }

    public interface OnClickListener {
        void onClick(UserFavouriteLocation userFavouriteLocation);
    }

}
