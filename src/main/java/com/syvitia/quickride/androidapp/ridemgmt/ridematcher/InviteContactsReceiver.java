/*
 * Bridges the local contacts task to the invite fragment. On success the contacts go to
 * fetchRegisteredPhoneContacts; on failure the phone book is marked loaded and the empty and
 * no-contacts states are shown.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

public final class InviteContactsReceiver implements LocalContactsGettingAsyncTask.LocalContactsReceiver{

    public final InviteContactsBaseFragment fragment;

    public InviteContactsReceiver(InviteContactsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void contactsReceivedSuccessfully(List<Contact> contacts) {
        fragment.fetchRegisteredPhoneContacts(contacts);
    }

    @Override
    public void contactsReceivedFailed(Throwable throwable) {
        fragment.phoneBookLoaded = true;
        fragment.showNoContactsLayoutIfEmpty();
        fragment.noPhoneBookContactsAvailable();
    }
}
