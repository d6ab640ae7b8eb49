/*
 * Routes a click by which constructor built the listener. With an action set, the click goes to a
 * ClickActionHandler. With a product fragment set, it opens the chat with the product's owner.
 * Otherwise the invite contact row opens a personal chat or shows a message. Fields that the
 * chosen constructor does not use stay null or false. onClick checks action first, then
 * productFragment, then falls through to the adapter path.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.Contact;

/**
 * Chat and other click actions. With an action number the click is the one ClickActionHandler
 * runs for that action and its three values; otherwise it opens the chat with an invite contact
 * or with the owner of a shared product.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final ClickActionHandler action;
    public final InviteContactsAndGroupRecyclerAdapter adapter;
    public final boolean chatEnabled;
    public final Contact contact;
    public final String message;
    public final OtherPostedProductDetailFragment productFragment;

    /**
     * Only this constructor sets action, so onClick hands every click to the handler built from
     * the number and the three values.
     */
    public ChatClickListener(int action, Object first, Object second, Object third) {
        this.action = new ClickActionHandler(action, first, second, third);
        this.adapter = null;
        this.chatEnabled = false;
        this.contact = null;
        this.message = null;
        this.productFragment = null;
    }

    public ChatClickListener(InviteContactsAndGroupRecyclerAdapter adapter, boolean chatEnabled, Contact contact, String message) {
        this.action = null;
        this.adapter = adapter;
        this.chatEnabled = chatEnabled;
        this.contact = contact;
        this.message = message;
        this.productFragment = null;
    }

    public ChatClickListener(OtherPostedProductDetailFragment productFragment) {
        this.action = null;
        this.adapter = null;
        this.chatEnabled = false;
        this.contact = null;
        this.message = null;
        this.productFragment = productFragment;
    }

    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onClick(view);
            return;
        }
        if (productFragment != null) {
            // The chat with the product's owner, as the other shared-product screens open it.
            QuickShareUtils.openQuickShareChat(productFragment.activity, productFragment.productListing.getUserId(), true);
            return;
        }
        AppCompatActivity activity = adapter.activity;
        // When chat is disabled, message is shown as a short toast instead, unless the activity is
        // finishing.
        if (chatEnabled) {
            // The contact id must be a decimal number string; any other text throws
            // NumberFormatException from the click.
            long contactId = Long.parseLong(contact.getContactId());
            // The call option is decided from the contact's support-call setting and its id, and
            // the suggested messages are those for personal chat.
            ClientCommunicationUtils.openChatDialog(activity, contactId,
                    CallOptionUtil.callOptionCanBeEnabled(contact.getSupportCall(), contactId), null, null,
                    ChatContextualUtil.getContextualChatMessagesForPersonalChat(activity), true);
        } else if (!activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
