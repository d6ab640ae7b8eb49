/*
 * Backs a list of saved favourite locations, showing each entry's name and address in a recycled
 * row. Tapping a row's header stores its position in selectedPosition and opens the favourite
 * editor. Tapping its options area stores the position and shows a popup menu handled by
 * CancelEditMenuListener. selectedPosition is the one piece of state shared between the click
 * listeners and the editor step, so it must be set before openFavouriteEditor reads it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteLocationsFragment;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

import java.io.Serializable;
import java.util.List;

public final class FavouritesAdapter extends BaseAdapter {
    public final AppCompatActivity activity;
    public final FavoriteListener favoriteListener;
    public final QuickRideFragment fragment;
    public LayoutInflater inflater = null;
    public final List<UserFavouriteLocation> locations;
    public final String TAG = FavouritesAdapter.class.getName();
    /**
     * Index into locations of the row last tapped; it stays 0 until the first tap and is not
     * checked against the list size.
     */
    public int selectedPosition;
    public final View.OnClickListener optionsClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // The position comes from the tag that getView put on the clicked view, so it matches
            // the row's current binding even after recycling.
            FavouritesAdapter.this.selectedPosition = ((Integer) view.getTag()).intValue();
            PopupMenu popupMenu = new PopupMenu(FavouritesAdapter.this.activity, view);
            popupMenu.getMenuInflater().inflate(R.menu.cancel_edit_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new CancelEditMenuListener(FavouritesAdapter.this));
            popupMenu.show();
        }
    };
    public final View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            FavouritesAdapter.this.selectedPosition = ((Integer) view.getTag()).intValue();
            FavouritesAdapter.openFavouriteEditor(FavouritesAdapter.this);
        }
    };

    public final class ViewHolder {
        public TextView aliasView;
        public TextView addressView;
        public LinearLayout optionsView;
        public LinearLayout headerView;
    }

    /**
     * The fragment must be attached, because getActivity() is cast and used at once; a null
     * activity throws at getSystemService.
     */
    public FavouritesAdapter(QuickRideFragment quickRideFragment, List<UserFavouriteLocation> locations, FavouriteLocationsFragment favouriteLocationsFragment) {
        this.locations = locations;
        this.fragment = quickRideFragment;
        this.activity = (AppCompatActivity) quickRideFragment.getActivity();
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.favoriteListener = favouriteLocationsFragment;
    }

    @Override
    public final int getCount() {
        return this.locations.size();
    }

    @Override
    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only when no row is recycled are the child views looked up and cached in a ViewHolder on
        // the row root; reused rows skip findViewById.
        if (view == null) {
            view = this.inflater.inflate(R.layout.favourites_adapter, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.aliasView = (TextView) view.findViewById(R.id.alias);
            viewHolder.addressView = (TextView) view.findViewById(R.id.loc);
            viewHolder.optionsView = (LinearLayout) view.findViewById(R.id.optionsImageView);
            viewHolder.headerView = (LinearLayout) view.findViewById(R.id.fav_adapter_header);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Listeners and position tags are reset on every bind because a recycled row may have
        // shown another position: a row first bound to position 0 and rebound to 7 must report 7
        // when tapped.
        viewHolder.headerView.setOnClickListener(this.editClickListener);
        viewHolder.headerView.setTag(Integer.valueOf(position));
        viewHolder.optionsView.setOnClickListener(this.optionsClickListener);
        viewHolder.optionsView.setTag(Integer.valueOf(position));
        UserFavouriteLocation userFavouriteLocation = this.locations.get(position);
        viewHolder.aliasView.setText(userFavouriteLocation.getName());
        viewHolder.addressView.setText(userFavouriteLocation.getAddress());
        return view;
    }

    /**
     * Sends the whole list and the selected entry to the creation screen with the edit flag set;
     * the cast to Serializable throws ClassCastException if the list implementation is not
     * serializable.
     */
    public static void openFavouriteEditor(FavouritesAdapter favouritesAdapter) {
        UserFavouriteLocation userFavouriteLocation = favouritesAdapter.locations.get(favouritesAdapter.selectedPosition);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FavouritesList", (Serializable) favouritesAdapter.locations);
        bundle.putSerializable("FavouriteLocation", userFavouriteLocation);
        bundle.putBoolean("IS_TO_EDIT_FAVOURITE_LOCATION", true);
        favouritesAdapter.fragment.navigate(R.id.action_global_favouriteCreationFragment, bundle, 0);
    }
}
