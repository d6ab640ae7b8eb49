/*
 * Decides whether calling is enabled in a ChatFragment. Given the ride partner contacts, it sets
 * callEnabled to true only when a contact's id equals the conversation's phone and its status is
 * "RIDE_COMPLETED_RIDE_PARTNER" (any case) or null. On failure, calling is disabled and the error
 * is logged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.domain.model.Contact;

import java.util.Iterator;
import java.util.List;

public final class RidePartnersReceiver
        implements RidePartnersGettingReceiver {
    public final ChatFragment chatFragment;

    public RidePartnersReceiver(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void receiveRidePartners(List<Contact> list) {
        // For a null or empty list, the method returns without touching callEnabled, so its
        // previous value stays.
        if (list != null) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                boolean isPartner = false;
                while (it.hasNext()) {
                    Contact contact = (Contact) it.next();
                    // The contact id is parsed as a long; a non-numeric id throws
                    // NumberFormatException and aborts the scan.
                    if (Long.parseLong(contact.getContactId()) == this.chatFragment.currentConversation.getPhone() && ("RIDE_COMPLETED_RIDE_PARTNER".equalsIgnoreCase(contact.getContactStatus()) || contact.getContactStatus() == null)) {
                        isPartner = true;
                        // The first matching contact is enough, so the loop stops there.
                        break;
                    }
                }
                // Reached only for a non-empty list; with no match, calling is switched off.
                this.chatFragment.callEnabled = isPartner;
                return;
            }
            return;
        }
    }

    @Override
    public final void receiveRidePartnersFailed(Throwable th) {
        ChatFragment chatFragment = this.chatFragment;
        chatFragment.callEnabled = false;
        Log.e(chatFragment.logTag, "Getting contacts from cache failed", th);
    }
}
