/*
 * Opens the full info screen for a user group from the group list. The group is put into a Bundle
 * under USER_GROUP_OBJECT and passed to the navigate call.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatRecyclerAdapter;
import com.syvitia.quickride.domain.model.UserGroup;

public final class UserGroupInfoClickListener implements View.OnClickListener {

    public final GlobalChatRecyclerAdapter adapter;

    public final UserGroup group;

    public UserGroupInfoClickListener(GlobalChatRecyclerAdapter adapter, UserGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_GROUP_OBJECT", group);
        ((QuickRideHomeActivity)adapter.activity).navigate(R.id.action_global_userGroupCompleteInfoFragment,bundle);
    }

}
