/*
 * Passes a loaded member list to the group info fragment for display. Load failures are ignored,
 * so the screen stays as it was.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.List;

class UserGroupMembersListener implements UserGroupMembersRetrofit.MembersLoadCallback {

    private UserGroupCompleteInfoFragment fragment;

    public UserGroupMembersListener(UserGroupCompleteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getMembers(List<UserGroupMember> members) {
        fragment.displayMembers(members);
    }

    @Override
    public void getMembersFailed() {

    }



}
