/*
 * Applies a description received from a modal dialog to a user group fragment: first the shown
 * text, then the group model, then a new update request.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UpdateUserGroupListener;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UpdateUserGroupRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class GroupStatusReceiver implements QuickRideModalDialog.StatusMessageReceiver {
    public final UserGroupCompleteInfoFragment fragment;

    public GroupStatusReceiver(UserGroupCompleteInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancelling leaves the text and the model as they were.
     */
    @Override
    public final void userCancelled() {
    }

    @Override
    public final void receivedStatusMessage(String description) {
        fragment.descriptionView.setText(description);
        fragment.userGroup.setDescription(description);
        // Built after the model change, so the request carries the new description.
        new UpdateUserGroupRetrofit(fragment.userGroup, null, fragment.activity, new UpdateUserGroupListener(fragment));
    }
}
