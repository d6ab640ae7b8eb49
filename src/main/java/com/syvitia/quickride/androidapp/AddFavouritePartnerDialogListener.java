/*
 * Confirms a dialog by adding the given contact as a favourite partner of the signed-in user, then
 * refreshes the fragment from the ride-partner cache. The primary action starts the request, and
 * its callback reads the cache rather than a server reply. The callback pushes the list to the
 * fragment only when it holds at least one contact. The secondary and checkbox actions do nothing.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

public final class AddFavouritePartnerDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final Contact contact;

    public final SpecificFavouritePartnerFragment fragment;

    @Override
    public final void doPrimaryAction() {
        // The request takes a list of ids, so the single contact id is wrapped in a one-element
        // list.
        ArrayList<Long> list = new ArrayList<>();
        list.add(Long.valueOf(contact.getContactId()));
        new AddFavouritePartnerRetrofit(fragment.activity, SessionManager.getInstance().getUserId(), list, new AddFavouritePartnerRetrofit.AddFavPartnerReceiver() {
            public final void favPartnerAdded() {

                List<Contact> favouritePartners = RidePartnersCache.getSingleInstance().getAllRidePartners();
                // A null or empty cache leaves the fragment's list as it was.
                if (favouritePartners != null && favouritePartners.size() > 0) {
                    fragment.handleReceivedFavouritePartners(favouritePartners);
                }
            }
        }, true);
    }
    @Override
    public final void doSecondaryAction() {
    }

    @Override
    public final void handleCheckBox(boolean isChecked) {
    }
    public AddFavouritePartnerDialogListener(SpecificFavouritePartnerFragment specificFavouritePartnerFragment, Contact contact) {
        this.fragment = specificFavouritePartnerFragment;
        this.contact = contact;
    }
}
