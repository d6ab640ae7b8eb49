package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.referral.ReferByContactsBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.LocalContactsGettingAsyncTask;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.domain.model.Contact;

import java.util.Collections;
import java.util.List;

/**
 * Device contacts read for the "my groups" referral list: they are shown in alphabetical order as
 * they are. A failed read shows the empty-list content.
 */
public final class LocalContactsReceiverAdapter implements LocalContactsGettingAsyncTask.LocalContactsReceiver {
    public final ReferByContactsBaseFragment fragment;

    public LocalContactsReceiverAdapter(ReferByContactsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void contactsReceivedSuccessfully(List<Contact> contacts) {
        fragment.userContacts = contacts;
        Collections.sort(fragment.userContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
        fragment.setAdapter();
    }

    @Override
    public void contactsReceivedFailed(Throwable throwable) {
        Log.e(LocalContactsReceiverAdapter.class.getName(), "Reading device contacts failed", throwable);
        fragment.setNoContactsContent();
    }
}
