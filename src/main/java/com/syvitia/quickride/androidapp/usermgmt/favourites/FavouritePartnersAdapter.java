/*
 * Backs a list of favourite ride partners with a BaseAdapter. Each row shows the partner's name
 * and picture, and tapping the row's options area opens a popup menu. Choosing the remove entry
 * starts a removal whose completion callback makes the owning fragment reload the list. One
 * options listener is shared by all rows and finds its partner through the position stored as the
 * view's tag, so that tag must be refreshed whenever a row is rebound.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.domain.model.FavouritePartnerOld;

import java.util.List;

import unnamed.ViewUtils;

public class FavouritePartnersAdapter extends BaseAdapter {

    public AppCompatActivity activity;
    public List<FavouritePartner> favouritePartners;
    public final LayoutInflater inflater;
    public final FavouritePartnersFragment fragment;
    /**
     * One listener instance serves every row and reads the Integer position tag set in getView. A
     * click on a row recycled to show position 4 therefore acts on partner 4, not on the row's
     * first occupant.
     */
    public final View.OnClickListener optionsClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            FavouritePartner favouritePartner = favouritePartners.get(position);
            displayFavPartnerPopUpMenu(v, favouritePartner);
        }
    };

    public FavouritePartnersAdapter(AppCompatActivity activity, List<FavouritePartner> favouritePartners,FavouritePartnersFragment fragment) {
        this.activity = activity;
        this.favouritePartners = favouritePartners;
        this.fragment = fragment;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Menu clicks are matched by comparing the item title with the remove_fav string rather than
     * by item id. Any other item is consumed (returns true) with no action.
     */
    public void displayFavPartnerPopUpMenu(final View view, final FavouritePartner favouritePartner){
        PopupMenu popup = new PopupMenu(activity,view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_favourite_partner, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String selectedItemTitle = item.getTitle().toString();
                if(ViewUtils.matchesString(activity,R.string.remove_fav,selectedItemTitle)){
                    callRemoveFavPartnerAsyncTask(favouritePartner);
                }
                return true;
            }
        });
        popup.show();
    }

    @Override
    public int getCount() {
        return favouritePartners.size();
    }

    @Override
    public Object getItem(int location) {
        return favouritePartners.get(location);
    }

    @Override
    public long getItemId(int location) {
        // Row ids come from the partner's own id, so they follow the data rather than the list
        // position.
        return favouritePartners.get(location).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FavouritePartnerHolder holder;
        View view;

        // Rows are recycled. A new row is inflated and its child views cached in a holder only
        // when no convertView is offered; otherwise the holder stored as the view tag is reused.
        if (convertView == null) {
            //Inflate the row layout in case it is not already inflated
            view = inflater.inflate(R.layout.blocked_user_row, parent, false);
            holder = new FavouritePartnerHolder();
            holder.nameView = (TextView) view.findViewById(R.id.blockedUserName);
            holder.imageView = (ImageView)view.findViewById(R.id.blockedUserImageView);
            holder.optionsView = (LinearLayout)view.findViewById(R.id.blockedUserOptions);
            view.setTag(holder);
        }

        else {
            view = convertView;
            holder = (FavouritePartnerHolder) view.getTag();
        }

        // The listener and position tag are set on every bind, not only at inflation, because a
        // recycled row may now show a different position.
        holder.optionsView.setOnClickListener(optionsClickListener);
        holder.optionsView.setTag(position);

        holder.nameView.setText(favouritePartners.get(position).getName());
        // A FavouritePartner is assigned straight to FavouritePartnerOld, so it is a subtype, and
        // the image fields are read through it.
        FavouritePartnerOld favouritePartnerOld = favouritePartners.get(position);

        // A non-empty image URI loads the partner's small picture. A null or empty URI falls back
        // to a default image chosen by gender. Both calls are given the partner's user id as a
        // string.
        if(favouritePartnerOld.getImageUri() != null && !favouritePartnerOld.getImageUri().isEmpty()) {
            ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), favouritePartnerOld.getImageUri(),
                    favouritePartnerOld.getGender(), 1, holder.imageView, null, String.valueOf(favouritePartnerOld.getFavouritePartnerUserId()), false);
        }else{
            ImageCache.getInstance().getUserDefaultImage(favouritePartnerOld.getGender(), 1, null, holder.imageView, String.valueOf(favouritePartnerOld.getFavouritePartnerUserId()), false);
        }

        return view;
    }

    /**
     * Holds the three child views found at inflation, so rebinding skips the findViewById lookups.
     */
    public class FavouritePartnerHolder {
        public TextView nameView;
        public ImageView imageView;
        public LinearLayout optionsView;
    }

    /**
     * Opens the given user's profile with join actions turned off. The activity must be a
     * QuickRideHomeActivity, or the cast throws ClassCastException.
     */
    public void navigateToProfile(long favouritePartnerUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID",String.valueOf(favouritePartnerUserId));
        bundle.putBoolean("isJoinActionRequired",false);
        ((QuickRideHomeActivity)activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    /**
     * The removal object is not kept. The outcome arrives only through favouritePartnerRemoved,
     * which asks the fragment to rebuild the list from the cache.
     */
    public void callRemoveFavPartnerAsyncTask(final FavouritePartner favouritePartner) {
        RemoveFavouritePartnerRetrofit removeFavouritePartner = new RemoveFavouritePartnerRetrofit(activity,favouritePartner.getUserId(),favouritePartner.getFavouritePartnerUserId(),new RemoveFavouritePartnerRetrofit.RemoveFavPartnerReceiver() {
            @Override
            public void favouritePartnerRemoved() {
                fragment.removedFavPartner();
            }
        },true);
    }
}
