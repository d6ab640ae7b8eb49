/*
 * Binds a list of Contact favourite partners to RecyclerView rows that show a photo, a shortened
 * name and a match or don't-match label taken from each contact's auto-confirm status. Row taps go
 * to the supplied onItemListener, photo taps open the profile screen through the host activity,
 * and the option icon opens a popup menu chosen by the current status. Each holder finds the row
 * it is bound to through the position stored in view tags during binding, and records it in the
 * adapter's selectedPosition. updateAutoConfirmStatus turns a contact into an AutoConfirmPartner
 * payload.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.UpdateAutoConfirmPartnerStatusRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.AutoConfirmPartner;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.util.StringUtils;

import java.util.List;

import unnamed.ViewUtils;

public class SpecificFavouritePartnerAdapter extends RecyclerView.Adapter<SpecificFavouritePartnerAdapter.Holder> {

    /**
     * Must be a QuickRideHomeActivity because navigateToProfile casts it. It is also the context
     * for popups, images and text resources.
     */
    public AppCompatActivity activity;
    /**
     * Held by reference, not copied, so getItemCount and the click handlers see whatever the
     * caller's list holds when they run.
     */
    public List<Contact> favouritePartners;
    public final LayoutInflater inflater;
    public final onItemListener itemListener;


    public SpecificFavouritePartnerAdapter(AppCompatActivity activity, List<Contact> favouritePartners,
                                           SpecificFavouritePartnerFragment fragment,onItemListener itemListener) {
        this.activity = activity;
        this.favouritePartners = favouritePartners;
        // Taken from the activity, so rows are inflated with the activity's context.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemListener = itemListener;

    }

    /**
     * Opens the profile screen for a contact id. The id is passed as a string under USER_ID, and
     * the request is marked as coming from favourites with no join action.
     */
    public void navigateToProfile(long contactId) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(contactId));
        bundle.putBoolean("isJoinActionRequired",false);
        bundle.putBoolean("isFromFavourite",true);

        // Contact details are hidden only when the user cache exists, the logged-in user has zero
        // rides as rider and RideViewUtils does not qualify them to see contacts. Otherwise the
        // flag is left unset.
        if (UserDataCache.getCacheInstance() != null && UserDataCache.getCacheInstance().getLoggedInUserProfile().getNoofridesasrider() == 0 && !RideViewUtils.getUserQualifiedToDisplayContact()) {
            bundle.putBoolean("isContactLayoutRequired",false);
        }
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    /**
     * Position of the row whose option icon was last tapped. It starts at 0 and is written by the
     * holder's click listener.
     */
    public int selectedPosition = 0;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the row use the parent's layout params while RecyclerView does the
        // attaching itself.
        View itemView = inflater.inflate(R.layout.specific_fav_partner_row, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // The option listener is created once per holder, so the bound position is stored in tags
        // for it to read when the icon is clicked.
        holder.auto_confirm_status_tv.setTag(position);
        holder.auto_confirm_option_iv.setTag(position);

            Contact currentPartner = favouritePartners.get(position);
            // A non-empty image URI loads the small user image; otherwise the gender-based default
            // image is shown. Both calls pass the contact id as a string.
            if (currentPartner.getContactImageURI() != null && !currentPartner.getContactImageURI().isEmpty()) {
                ImageCache.getInstance().getUserSmallImage(holder.getAdapter().activity.getApplicationContext(), currentPartner.getContactImageURI(), currentPartner.getContactGender(), 1, holder.favPartnerImageView, null, String.valueOf(currentPartner.getContactId()), false);
            } else {
                ImageCache.getInstance().getUserDefaultImage(currentPartner.getContactGender(), 1, null, holder.favPartnerImageView, String.valueOf(currentPartner.getContactId()), false);
            }

            // Reports the position captured at bind time to the listener supplied by the fragment.
            holder.relativeLayout.setOnClickListener(view -> itemListener.onItemClick(position));

            holder.favPartnerImageView.setOnClickListener(view -> {
                        // The contact id is stored as a string and parsed here, so a non-numeric
                        // id throws NumberFormatException on tap.
                        navigateToProfile(Long.valueOf(favouritePartners.get(position).getContactId()));
            });

            holder.nameTextVew.setText(favouritePartners.get(position).getContactName());
            // This replaces the full name set just above, so the row shows the name cut by
            // StringUtils to a displayable length of 12.
            holder.nameTextVew.setText(StringUtils.stripStringToDisplayableLength(favouritePartners.get(position).getContactName(), 12));

            // The status is compared case-insensitively. FAVOURITE shows the match text in the
            // _00b557 colour, UNFAVOURITE shows the don't-match text in _e20000, and null or any
            // other value clears the label.
            if (favouritePartners.get(position).getAutoConfirmStatus() != null && favouritePartners.get(position).getAutoConfirmStatus().equalsIgnoreCase("FAVOURITE")) {

                ViewUtils.setTextFromResource(activity,R.string.match,holder.auto_confirm_status_tv);
                ViewUtils.setTextColorFromResource(activity,R.color._00b557,holder.auto_confirm_status_tv);


            } else if (favouritePartners.get(position).getAutoConfirmStatus() != null && favouritePartners.get(position).getAutoConfirmStatus().equalsIgnoreCase("UNFAVOURITE")) {

                ViewUtils.setTextFromResource(activity,R.string.dont_match,holder.auto_confirm_status_tv);
                ViewUtils.setTextColorFromResource(activity,R.color._e20000,holder.auto_confirm_status_tv);

            } else {
                holder.auto_confirm_status_tv.setText("");

            }
        }


    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so a change to that list needs a notify
        // call before the view reflects it.
        return favouritePartners.size();
    }

    /**
     * An inner class, so each holder reaches its adapter's fields through
     * SpecificFavouritePartnerAdapter.this.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public RelativeLayout relativeLayout;
        public TextView nameTextVew, auto_confirm_status_tv;
        public ImageView favPartnerImageView, auto_confirm_option_iv;


        public Holder(final View itemView) {
            super(itemView);

            // These view ids come from the specific_fav_partner_row layout inflated in
            // onCreateViewHolder.
            nameTextVew = (TextView) itemView.findViewById(R.id.blockedUserName);
            favPartnerImageView = (ImageView) itemView.findViewById(R.id.blockedUserImageView);
            auto_confirm_option_iv = (ImageView) itemView.findViewById(R.id.auto_confirm_option_iv);
            auto_confirm_status_tv = (TextView) itemView.findViewById(R.id.auto_confirm_status_tv);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_base_blocked);

            // Reads the row position from the icon's tag and picks the menu by status. DEFAULT
            // gives the auto-confirm settings menu, FAVOURITE gives the don't-match menu, and
            // anything else, null included, gives the match menu.
            View.OnClickListener autoConfirmOptionOnClickListener = view -> {
                getAdapterInstance().selectedPosition = (int) auto_confirm_option_iv.getTag();
                Contact selectedParticipant = getAdapterInstance().favouritePartners.get((int) auto_confirm_option_iv.getTag());

                if ("DEFAULT".equalsIgnoreCase(selectedParticipant.getAutoConfirmStatus())) {
                    // Show options for setting auto-confirm status
                    showAutoConfirmMenu(this, R.menu.menu_auto_confirm_settings,view,selectedParticipant);

                } else if ("FAVOURITE".equalsIgnoreCase(selectedParticipant.getAutoConfirmStatus())) {
                    // Show options for setting de-favorite status
                    showAutoConfirmMenu(this, R.menu.menu_donot_match_auto_confirm_settings, view,selectedParticipant);

                } else {
                    // Show options for setting favorite status
                    showAutoConfirmMenu(this, R.menu.menu_match_auto_confirm_settings,view,selectedParticipant);

                }
            };

            auto_confirm_option_iv.setOnClickListener(autoConfirmOptionOnClickListener);
        }

        /**
         * Anchors a popup on the tapped view and inflates the given menu into it. Item selections
         * go to a FavouritePartnerMenuListener built from this holder and contact.
         */
        public static void showAutoConfirmMenu(final Holder holder,int menuId,View anchor,Contact participant) {

            PopupMenu popupMenu = new PopupMenu(holder.getAdapter().activity, anchor);
            popupMenu.getMenuInflater().inflate(menuId, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new FavouritePartnerMenuListener(holder,participant));
            popupMenu.show();
        }

        /**
         * Builds an AutoConfirmPartner from the contact, parsing its contact id as a long. It then
         * hands the payload, together with a FavouritePartnerUpdateHandler for this holder and
         * contact, to UpdateAutoConfirmPartnerStatusRetrofit.
         */
        public static void updateAutoConfirmStatus(Holder holder,Contact contact) {

            AutoConfirmPartner autoConfirmPartner = new AutoConfirmPartner(contact.getUserId() ,Long.valueOf(contact.getContactId()),contact.getContactName(),
                    contact.getContactGender(),contact.getContactType(),contact.getContactImageURI(),0L);

            // FAVOURITE in any case maps to ENABLE and every other status maps to DISABLE. A null
            // status throws NullPointerException here.
            if(contact.getAutoConfirmStatus().equalsIgnoreCase("FAVOURITE")){
                autoConfirmPartner.setEnableAutoConfirm("ENABLE");
            }
            else {
                autoConfirmPartner.setEnableAutoConfirm("DISABLE");

            }
            UpdateAutoConfirmPartnerStatusRetrofit updateAutoConfirmPartnerStatusRetrofit = new UpdateAutoConfirmPartnerStatusRetrofit(holder.getAdapter().activity, autoConfirmPartner, new FavouritePartnerUpdateHandler(holder, contact));
        }

        private SpecificFavouritePartnerAdapter getAdapter() {
            return SpecificFavouritePartnerAdapter.this;
        }
        /**
         * Returns the same adapter as getAdapter. The option listener uses this one, while the
         * static helpers use getAdapter through the holder.
         */
        final SpecificFavouritePartnerAdapter getAdapterInstance() {
            return SpecificFavouritePartnerAdapter.this;
        }
    }
    /**
     * Has a single abstract method, so callers may pass a lambda or a NoOpItemListener.
     */
    @FunctionalInterface
    public interface onItemListener {
        void onItemClick(int position);
    }


}
