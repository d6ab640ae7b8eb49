package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;

/**
 * The action bar back control of the group details screen: goes back.
 */
public final class BackPressListener implements View.OnClickListener {
    public final UserGroupCompleteInfoFragment fragment;

    public BackPressListener(UserGroupCompleteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.activity.onBackPressed();
    }
}
