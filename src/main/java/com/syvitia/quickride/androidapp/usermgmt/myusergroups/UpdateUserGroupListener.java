/*
 * Tells the user the result of a user group update. On success, it shows a short "Group updated"
 * toast unless the activity is finishing. On failure, it does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.widget.Toast;

import com.syvitia.quickride.domain.model.UserGroup;

public class UpdateUserGroupListener implements UpdateUserGroupRetrofit.UpdateCallback{

    private UserGroupCompleteInfoFragment fragment;

    public UpdateUserGroupListener(UserGroupCompleteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupUpdated(UserGroup userGroup) {
        // The check keeps the toast from being shown on an activity that is closing.
        if (!fragment.activity.isFinishing())
            Toast.makeText(fragment.activity, "Group updated", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateFailed() {
    }

}
