/*
 * Receives the result of loading phone contacts and starts the ride partner lookup. On success and
 * on failure alike it shows the fragment's progress dialog on the UI thread. It then asks the
 * shared RidePartnersCache for all ride partners through a RidePartnersReceiver, which carries the
 * phone contacts so both lists can be merged later.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.LocalContactsGettingAsyncTask;
import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

/**Receives loaded phone contacts and then fetches ride partners */
public final class ContactsLoadReceiver implements LocalContactsGettingAsyncTask.LocalContactsReceiver {

    public final RequestForEndorsementFragment requestForEndorsementFragment;

    public ContactsLoadReceiver(RequestForEndorsementFragment requestForEndorsementFragment) {
        this.requestForEndorsementFragment = requestForEndorsementFragment;
    }

    @Override
    public void contactsReceivedSuccessfully(List<Contact> phoneContacts) {
        // Posted to the UI thread because the dialog is a view.
        requestForEndorsementFragment.activity.runOnUiThread(() ->
                RequestForEndorsementFragment.showProgressDialog(requestForEndorsementFragment));
        RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersReceiver(requestForEndorsementFragment, phoneContacts));
    }

    @Override
    public void contactsReceivedFailed(Throwable error) {
        requestForEndorsementFragment.activity.runOnUiThread(() ->
                RequestForEndorsementFragment.showProgressDialog(requestForEndorsementFragment));
        // Null phone contacts means only ride partners are looked up later.
        RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersReceiver(requestForEndorsementFragment, null));
    }
}
