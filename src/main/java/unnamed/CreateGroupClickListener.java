/*
 * Click handler that opens the create-new-user-group screen by navigating the adapter's activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatRecyclerAdapter;

public final class CreateGroupClickListener implements View.OnClickListener {
    public final GlobalChatRecyclerAdapter adapter;

    public CreateGroupClickListener(GlobalChatRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((QuickRideHomeActivity) this.adapter.activity).navigate(R.id.action_global_createNewUserGroupFragment);
    }
}
