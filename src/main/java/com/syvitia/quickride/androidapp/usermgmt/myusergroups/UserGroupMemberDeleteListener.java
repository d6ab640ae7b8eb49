/*
 * Reacts to removing a member from a user group on the complete info screen. On success, it shows
 * the exit-from-circle toast, skipped for a finishing activity, then navigates back. On failure,
 * it does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.UserGroupMember;

import unnamed.MiscHelpers;

class UserGroupMemberDeleteListener implements DeleteUserGroupMemberRetrofit.DeleteUserGroupMemberUpdateListener {

    private UserGroupCompleteInfoFragment fragment;

    public UserGroupMemberDeleteListener(UserGroupCompleteInfoFragment fragment) {

        this.fragment = fragment;
    }



    @Override
    public void userGroupMemberDeleted(UserGroupMember member) {
        if (!fragment.activity.isFinishing())
            MiscHelpers.showToast(fragment.activity, R.string.exit_from_circle, fragment.activity, Toast.LENGTH_LONG);
        // Back navigation runs even when the toast was skipped.
        fragment.activity.onBackPressed();
    }

    @Override
    public void userGroupMemberDeleteFailed() {
    }
}
