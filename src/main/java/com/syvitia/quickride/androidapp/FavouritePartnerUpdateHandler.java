/*
 * Receives the result of an auto-confirm status update for one contact. On success the contact is
 * written to the ride-partner cache and the adapter's selected row is redrawn. Failure leaves both
 * the cache and the list untouched.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.usermgmt.UpdateAutoConfirmPartnerStatusRetrofit;
import com.syvitia.quickride.domain.model.Contact;

import java.util.Collections;

public final class FavouritePartnerUpdateHandler implements UpdateAutoConfirmPartnerStatusRetrofit.AutoConfirmPartnerStatusHandler {
    public final Contact contact;
    

    public final SpecificFavouritePartnerAdapter.Holder holder;
    @Override
    public final void success() {
        RidePartnersCache.getSingleInstance().saveOrUpdateRidePartners(Collections.singletonList(contact));
        // Only the row at selectedPosition is refreshed, so that index must still point at this
        // contact's row.
        holder.getAdapterInstance().notifyItemChanged(holder.getAdapterInstance().selectedPosition);
    }
    @Override
    public final void failure() {
    }
    public FavouritePartnerUpdateHandler(SpecificFavouritePartnerAdapter.Holder holder, Contact contact) {
        this.holder = holder;
        this.contact = contact;
    }
}
