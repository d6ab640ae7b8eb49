/*
 * Stores a fetched user group in the members invite fragment's userGroup field. Failures are
 * ignored, so the field keeps its previous value.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.domain.model.UserGroup;

class UserGroupRetrievalListener implements UserGroupRetrievalRetrofit.UserGroupReceiver {

    private UserGroupMembersInvitesRideFragment fragment;

    public UserGroupRetrievalListener(UserGroupMembersInvitesRideFragment fragment) {

        this.fragment = fragment;
    }



    @Override
    public void getUserGroup(UserGroup userGroup) {
        // Only the field is set here; no view is refreshed.
        fragment.userGroup = userGroup;
    }

    @Override
    public void getUserGroupFailed() {

    }
}
