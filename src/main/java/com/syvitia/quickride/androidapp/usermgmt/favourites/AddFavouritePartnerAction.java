/*
 * Dialog action listener that, when the user confirms, asks for the chosen contact to be added as
 * a favourite partner of the signed-in user, then refreshes the partners fragment with the cache's
 * full favourite partner list. The checkbox and secondary actions do nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;

public final class AddFavouritePartnerAction implements QuickRideModalDialog.ModelDialogActionListener {
    public final Contact contact;
    public final FavouritePartnersFragment fragment;

    public AddFavouritePartnerAction(FavouritePartnersFragment fragment, Contact contact) {
        this.fragment = fragment;
        this.contact = contact;
    }


    @Override
    public void handleCheckBox(boolean keepMeSignedIn) {

    }

    @Override
    public void doPrimaryAction() {
        ArrayList<Long> mobileNumbers = new ArrayList<>();
        // The contact id goes in as the mobile number, and the list holds just this one entry.
        mobileNumbers.add(Long.valueOf(contact.getContactId()));
        new AddFavouritePartnerRetrofit(fragment.activity, SessionManager.getInstance().getUserId(),
                mobileNumbers, () -> fragment.handleReceivedFavouritePartners(UserDataCache
                .getCacheInstance().getAllFavouritePartners()), true);
    }

    @Override
    public void doSecondaryAction() {

    }
}
