/*
 * Receives the group name confirmed in a modal dialog and shows it in the fragment's circle name
 * view and action bar title. It then stores the name on the fragment's user group and sends that
 * group in an update request whose listener is bound to the same fragment. Cancelling the dialog
 * changes nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UpdateUserGroupListener;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UpdateUserGroupRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class GroupNameReceiver implements QuickRideModalDialog.StatusMessageReceiver {
    public final UserGroupCompleteInfoFragment fragment;

    public GroupNameReceiver(UserGroupCompleteInfoFragment userGroupCompleteInfoFragment) {
        this.fragment = userGroupCompleteInfoFragment;
    }

    @Override
    public final void receivedStatusMessage(String groupName) {
        this.fragment.circleNameView.setText(groupName);
        this.fragment.actionBarTitle.setText(groupName);
        // The name is set before the request is created, so the group sent carries the new name.
        this.fragment.userGroup.setName(groupName);

        new UpdateUserGroupRetrofit(this.fragment.userGroup, null, this.fragment.activity, new UpdateUserGroupListener(this.fragment));
    }

    @Override
    public final void userCancelled() {
    }
}
