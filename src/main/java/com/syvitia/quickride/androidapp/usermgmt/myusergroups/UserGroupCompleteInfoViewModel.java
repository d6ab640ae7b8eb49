/*
 * Entry points for a group details screen: removing a member, updating the group, and fetching the
 * group and its members. Each method only constructs the matching Retrofit helper, and outcomes
 * come back through the receiver or listener given.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;

public class UserGroupCompleteInfoViewModel extends ViewModel {

    public void deleteUserGroupMember(UserGroupMember member, boolean isAdmin, AppCompatActivity activity, DeleteUserGroupMemberRetrofit.DeleteUserGroupMemberUpdateListener listener) {
        new DeleteUserGroupMemberRetrofit(member, isAdmin, activity, listener);
    }

    public void updateUserGroup(UserGroup userGroup, Bitmap bitmap, AppCompatActivity activity, UpdateUserGroupListener listener) {
        new UpdateUserGroupRetrofit(userGroup, bitmap, activity, listener);
    }

    /**
     * Despite its name, this fetches the group by id; the result arrives on the receiver.
     */
    public void userGroup(long groupId, UserGroupRetrievalRetrofit.UserGroupReceiver receiver) {
        new UserGroupRetrievalRetrofit(groupId, receiver);
    }

    /**
     * Fetches the group's members and reports them to membersListener.
     */
    public void userGroupMember(long groupId, AppCompatActivity activity, UserGroupMembersListener membersListener) {
        new UserGroupMembersRetrofit(groupId, activity, membersListener);
    }
}
