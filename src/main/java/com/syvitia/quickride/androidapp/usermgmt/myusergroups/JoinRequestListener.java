/*
 * Handles the result of a membership request. On failure, it shows the request-sent toast unless
 * the activity is finishing, then goes back. On success, it does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.widget.Toast;

import com.syvitia.quickride.R;

import unnamed.MiscHelpers;

public class JoinRequestListener implements RequestGroupRetrofit.RequestGroupListener {

    private UserGroupsJoinFragment fragment;

    public JoinRequestListener(UserGroupsJoinFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onRequestSuccess() {


    }

    @Override
    public void onRequestFailure() {
         if ( ! fragment.activity.isFinishing())
                MiscHelpers.showToast(fragment.activity, R.string.circle_member_ship_request_sent, fragment.activity, Toast.LENGTH_SHORT);
            // Back navigation runs whether or not the toast was shown.
            fragment.activity.onBackPressed();
    }
}
