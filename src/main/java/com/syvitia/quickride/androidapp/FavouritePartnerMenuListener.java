/*
 * Applies a popup menu choice to a favourite partner. The item whose title matches the "match"
 * string sets the contact's auto-confirm status to FAVOURITE, and the "dont_match" item sets it to
 * UNFAVOURITE. Either way the contact is then handed to the holder's status update.
 */
package com.syvitia.quickride.androidapp;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Contact;

import unnamed.ViewUtils;

public final class FavouritePartnerMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Contact contact;

    public final SpecificFavouritePartnerAdapter.Holder holder;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (ViewUtils.titleMatches(holder.getAdapterInstance().activity, R.string.match, menuItem.getTitle().toString())) {
            contact.setAutoConfirmStatus("FAVOURITE");
            SpecificFavouritePartnerAdapter.Holder.updateAutoConfirmStatus(holder, contact);
        } else if (ViewUtils.titleMatches(holder.getAdapterInstance().activity, R.string.dont_match, menuItem.getTitle().toString())) {
            contact.setAutoConfirmStatus("UNFAVOURITE");
            SpecificFavouritePartnerAdapter.Holder.updateAutoConfirmStatus(holder, contact);
        }
        // True is returned for every item, so the click counts as handled even when neither title
        // matched.
        return true;
    }

    public FavouritePartnerMenuListener(SpecificFavouritePartnerAdapter.Holder holder, Contact contact) {
        this.holder = holder;
        this.contact = contact;
    }
}
