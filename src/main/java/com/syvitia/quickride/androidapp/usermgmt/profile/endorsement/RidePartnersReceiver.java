/*
 * Receives ride partners for the endorsement screen and hands them, with the phone contacts, to
 * fetchEndorsableUsers on the UI thread, since that method updates views. A failed ride partner
 * lookup passes null partners, so only the phone contacts are checked.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

/**Receives ride partners and fetches endorsable users for them */
public final class RidePartnersReceiver implements RidePartnersGettingReceiver {

    public final RequestForEndorsementFragment requestForEndorsementFragment;
    /**
     * Phone contacts from ContactsLoadReceiver, or null when loading them failed.
     */
    public final List contacts;

    public RidePartnersReceiver(RequestForEndorsementFragment requestForEndorsementFragment, List contacts) {
        this.requestForEndorsementFragment = requestForEndorsementFragment;
        this.contacts = contacts;
    }

    @Override
    public void receiveRidePartners(List<Contact> ridePartnerContacts) {
        requestForEndorsementFragment.activity.runOnUiThread(() ->
                requestForEndorsementFragment.fetchEndorsableUsers(contacts,ridePartnerContacts));
    }

    @Override
    public void receiveRidePartnersFailed(Throwable error) {
        requestForEndorsementFragment.activity.runOnUiThread(() ->
                requestForEndorsementFragment.fetchEndorsableUsers(contacts, null));
    }
}
