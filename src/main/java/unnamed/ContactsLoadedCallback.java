package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.referral.shareWithContacts.InviteContactsBaseActivityReferral;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.LocalContactsGettingAsyncTask;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the phone book for the referral invite screen. Contacts without a name are kept apart
 * so the screen lists them after the alphabetically sorted named ones; both go on to the
 * registration check.
 */
public final class ContactsLoadedCallback implements LocalContactsGettingAsyncTask.LocalContactsReceiver {
    public final InviteContactsBaseActivityReferral screen;

    public ContactsLoadedCallback(InviteContactsBaseActivityReferral screen) {
        this.screen = screen;
    }

    @Override
    public final void contactsReceivedSuccessfully(List<Contact> contacts) {
        ArrayList<Contact> named = new ArrayList<>();
        ArrayList<Contact> noName = new ArrayList<>();
        if (contacts != null) {
            for (Contact contact : contacts) {
                if (contact.getContactName() == null || contact.getContactName().trim().isEmpty()) {
                    noName.add(contact);
                } else {
                    named.add(contact);
                }
            }
        }
        screen.updateUserContacts(noName, named);
    }

    @Override
    public final void contactsReceivedFailed(Throwable throwable) {
        Log.e("com.syvitia.quickride.androidapp.referral.shareWithContacts.InviteContactsBaseActivityReferral", "Reading phone contacts failed", throwable);
    }
}
