/*
 * Decides whether the chat screen may place calls. Every outcome sets the fragment's callEnabled,
 * so an earlier value never survives; only a matching partner sets it true.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

/**
 * For a chat partner who allows calls from ride partners only: calling is enabled when the partner
 * is among the user's ride partners.
 */
public final class RidePartnersCallback implements RidePartnersGettingReceiver {
    public final ChatFragment fragment;

    public RidePartnersCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void receiveRidePartners(List<Contact> list) {
        boolean isRidePartner = false;
        // A null list or no open conversation leaves calling disabled.
        if (list != null && fragment.currentConversation != null) {
            for (Contact contact : list) {
                // The phone number is turned into text and compared to the contact id, so phone
                // 9876543210 matches the contact id "9876543210".
                if (contact != null && String.valueOf(fragment.currentConversation.getPhone()).equals(contact.getContactId())) {
                    isRidePartner = true;
                    break;
                }
            }
        }
        fragment.callEnabled = isRidePartner;
    }

    @Override
    public final void receiveRidePartnersFailed(Throwable cause) {
        Log.e(ChatFragment.class.getName(), "Getting ride partners failed", cause);
        // A failed lookup disables calling rather than keeping the earlier value.
        fragment.callEnabled = false;
    }
}
