package com.syvitia.quickride.androidapp.usermgmt.favourites;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.RowSelectLocationBinding;

/**
 * Row of the favourite routes list: the route's name, its from-to description and the settings
 * icon, reached through the row binding.
 */
public final class FavouriteRouteViewHolder extends RecyclerView.ViewHolder {
    public final FavouriteRoutesAdapter adapter;
    public final RowSelectLocationBinding binding;

    public FavouriteRouteViewHolder(FavouriteRoutesAdapter adapter, RowSelectLocationBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
