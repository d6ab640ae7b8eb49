/*
 * Opens the profile screen for one global chat contact when its view is clicked. It navigates
 * through the home activity, passing the contact id as a USER_ID string and isJoinActionRequired
 * as false.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatRecyclerAdapter;
import com.syvitia.quickride.domain.model.Contact;

public final class GlobalChatContactClickListener implements View.OnClickListener {

    public final GlobalChatRecyclerAdapter adapter;
    public final Contact contact;

    public GlobalChatContactClickListener(GlobalChatRecyclerAdapter globalChatRecyclerAdapter, Contact contact) {
        this.adapter = globalChatRecyclerAdapter;
        this.contact = contact;
    }

    /**
     * The adapter's activity is cast to QuickRideHomeActivity, so a click throws if the adapter is
     * hosted by any other activity.
     */
    @Override
    public final void onClick(final View view) {
        Bundle bundle = ImageUtils2.bundleOf("isJoinActionRequired", false);
        bundle.putString("USER_ID", String.valueOf(this.contact.getContactId()));
        ((QuickRideHomeActivity) this.adapter.activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
    }
}
