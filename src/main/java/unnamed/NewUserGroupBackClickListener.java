package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment;

/**
 * The action bar back control of the new group screen: goes back.
 */
public final class NewUserGroupBackClickListener implements View.OnClickListener {
    public final CreateNewUserGroupFragment fragment;

    public NewUserGroupBackClickListener(CreateNewUserGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.activity.onBackPressed();
    }
}
