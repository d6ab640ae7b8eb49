/*
 * Lists favourite partners with a photo, a name and an options button, reusing the blocked-user
 * row layout. Row taps report the bound position to the onItemListener. The options button opens a
 * popup menu whose remove entry starts a removal request, and the fragment is told when that
 * request reports success. The position is passed between binding and the popup through the
 * options view's tag.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritePartnersFragment;
import com.syvitia.quickride.androidapp.usermgmt.favourites.RemoveFavouritePartnerRetrofit;
import com.syvitia.quickride.domain.model.FavouritePartner;

import java.util.List;

import unnamed.ViewUtils;

public class FavouritePatnerAdapter extends RecyclerView.Adapter<FavouritePatnerAdapter.Holder> {

    /**
     * Used for the image context, the popup menu, the string matching and the removal request.
     */
    public AppCompatActivity activity;
    public List<FavouritePartner> favouritePartners;
    public final LayoutInflater inflater;
    public final FavouritePartnersFragment fragment;
    public final onItemListener itemListener;

    public FavouritePatnerAdapter(AppCompatActivity activity, List<FavouritePartner> favouritePartners, FavouritePartnersFragment fragment, onItemListener itemListener) {
        this.activity = activity;
        this.favouritePartners = favouritePartners;
        this.fragment = fragment;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(final FavouritePatnerAdapter.Holder holder, final int position) {
        // The options button's click handler, built once per holder, reads this tag to find which
        // partner the recycled view currently shows.
        holder.favPartnerOptionsLayout.setTag(position);
        FavouritePartner item = favouritePartners.get(position);
        // A missing or empty image URI falls back to the gender-based default image, so every row
        // gets some picture.
        if (item.getImageUri() != null && !item.getImageUri().isEmpty()) {
            ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), item.getImageUri(), item.getGender()
                    , 1, holder.favPartnerImageView, null, String.valueOf(item.getFavouritePartnerUserId()), false);
        } else {
            ImageCache.getInstance().getUserDefaultImage(item.getGender(), 1, null, holder.favPartnerImageView,
                    String.valueOf(item.getFavouritePartnerUserId()), false);
        }
        // A new listener is made on each bind and captures this bind's position, which is what the
        // item listener receives.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.onItemClick(position);
            }
        });

        holder.nameTextVew.setText(this.favouritePartners.get(position).getName());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.blocked_usr_row, parent, false);
        return new Holder(convertView);
    }

    @Override
    public int getItemCount() {
        return favouritePartners.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView nameTextVew;
        public ImageView favPartnerImageView;
        public ImageView favPartnerOptionsLayout;
        public RelativeLayout relativeLayout;

        public Holder(View view) {
            super(view);
            // The menu's partner is looked up at click time from the tag, not captured when the
            // holder is built, so recycled holders open the menu for the right item.
            View.OnClickListener popupOnClickLister = new View.OnClickListener() {
                public void onClick(View v) {
                    FavouritePartner favouritePartner = favouritePartners.get((Integer) v.getTag());
                    displayFavPartnerPopUpMenu(v, favouritePartner);
                }
            };
            nameTextVew = view.findViewById(R.id.blockedUserName);
            favPartnerImageView = view.findViewById(R.id.blockedUserImageView);
            favPartnerOptionsLayout = view.findViewById(R.id.blockedUserOptions);
            favPartnerOptionsLayout.setOnClickListener(popupOnClickLister);
            relativeLayout = view.findViewById(R.id.rl_base_blocked);
        }

        /**
         * The menu entry is matched by comparing its title with the remove_fav string, so renaming
         * that string or the menu title in only one place stops removal from working.
         */
        public void displayFavPartnerPopUpMenu(View v, final FavouritePartner favouritePartner) {

            PopupMenu popup = new PopupMenu(activity, v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_favourite_partner, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    CharSequence text = item.getTitle();
                    if (ViewUtils.matchesString(activity,R.string.remove_fav, text.toString())) {
                        callRemoveFavPartnerAsyncTask(favouritePartner);
                    }

                    return true;
                }
            });
            popup.show();
        }

        public void callRemoveFavPartnerAsyncTask(final FavouritePartner favouritePartner) {
            // Passes both the owner's user id and the partner's user id. The fragment is notified
            // only through the success callback, so a failed request leaves the list as it was.
            new RemoveFavouritePartnerRetrofit(activity, favouritePartner.getUserId(), favouritePartner.getFavouritePartnerUserId(), new RemoveFavouritePartnerRetrofit.RemoveFavPartnerReceiver() {
                @Override
                public void favouritePartnerRemoved() {
                    fragment.removedFavPartner();
                }

            }, true);
        }
    }

    public interface onItemListener {
        void onItemClick(int adapterPosition);
    }

}
