/*
 * Handles the result of a join request sent from the group join screen. On failure, it shows the
 * join acknowledgement toast with the group name, then moves to the group's complete info screen
 * with the group in the bundle. On success, it does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.os.Bundle;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

public class JoinRequestAckListener implements RequestGroupRetrofit.RequestGroupListener {

    private UserGroupsJoinFragment fragment;

    public JoinRequestAckListener(UserGroupsJoinFragment fragment) {

        this.fragment = fragment;
    }



    @Override
    public void onRequestSuccess() {

    }

    @Override
    public void onRequestFailure() {
        // Only the toast is skipped on a finishing activity; the navigation below still runs.
        if ( ! fragment.activity.isFinishing())
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.circle_join_ack)+" "+ fragment.userGroup.getName(), Toast.LENGTH_SHORT).show();
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_GROUP_OBJECT", fragment.userGroup);
        ((QuickRideHomeActivity)fragment.activity).navigatePop(R.id.action_global_userGroupCompleteInfoFragment,bundle,R.id.userGroupsJoinFragment);
    }
}
