/*
 * Carries out the admin's answer to a group join request taken from a notification. handleAction
 * reads the performed action and the member JSON from messageParams. Accept confirms the member
 * through AddMemberToUserGroupRetrofit, Decline rejects through DeclineMemberToUserGroupRetrofit,
 * View opens the requester's profile asking for a join decision, and anything else opens the
 * cached group's details. When the profile screen returns with request code 321,
 * handleActionResult confirms the member the same way Accept does.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;

public class UserGroupJoinInvitationToAdminResponseFragment extends NotificationActionHandler {

    public final String logTag = UserGroupJoinInvitationToAdminResponseFragment.class.getName();

    public UserGroupJoinInvitationToAdminResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag, "handleAction() " + notificationId + ", " + messageParams);

        try {
            String action = messageParams.getString("ACTION_PERFORMED");
            UserGroupMember member = (UserGroupMember) ParsingUtils.getObjectForJsonString(UserGroupMember.class,
                    messageParams.getString("MsgObject"));

            // A null member ends handling here, with no request and no navigation.
            if(member==null)
                return;

            if ("Accept".equalsIgnoreCase(action)) {
                // The status is set on the parsed member before it is sent, so the request carries
                // CONFIRMED; Decline does the same with REJECTED.
                member.setStatus("CONFIRMED");
                new AddMemberToUserGroupRetrofit(member, activity, new AcceptJoinRequestListener(this));
            } else if ("Decline".equalsIgnoreCase(action)) {
                member.setStatus("REJECTED");
                new DeclineMemberToUserGroupRetrofit(member, activity, new DeclineJoinRequestListener(this));
            } else if("View".equalsIgnoreCase(action)){
                Bundle arg = new Bundle();
                arg.putString("USER_ID",String.valueOf(member.getUserId()));
                arg.putBoolean("isJoinActionRequired", true);
                // handleActionResult checks for request code 321 to accept the member after the
                // profile screen returns.
                fragment.navigate(R.id.action_global_profileDisplayFragment,arg,321);
            }else{
                // Reached for any other action, including a null ACTION_PERFORMED. If the group is
                // not in the cache, nothing happens.
                UserGroup userGroup = UserDataCache.getCacheInstance().getUserGroupOfUserFromTheList(member.getGroupId());
                if(userGroup != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("USER_GROUP_OBJECT",userGroup);
                    fragment.navigate(R.id.action_global_userGroupCompleteInfoFragment,bundle,0);
                }
            }
        } catch (Throwable e) {
            Log.e(logTag, "handleAction()",e);
        }
    }

    @Override
    public void handleActionResult(int requestCode, Bundle bundle) {
        super.handleActionResult(requestCode,bundle);
        // -1 is both the value required here and the default, so a bundle without resultCode
        // passes like a result of -1. Any other value stops here.
        int resultCode = bundle.getInt("resultCode",-1);
        if(resultCode != -1) return;

        if(requestCode == 321){
            // Parses the member again from the original message params, since handleAction keeps
            // nothing from its own parse.
            UserGroupMember member = (UserGroupMember) ParsingUtils.getObjectForJsonString(UserGroupMember.class,
                    messageParams.getString("MsgObject"));
            if(member==null)
                return;
            member.setStatus("CONFIRMED");
            new AddMemberToUserGroupRetrofit(member, activity, new AcceptJoinRequestListener(this));
        }
    }

    // Accessors for the join-request listeners, which act on this handler's activity and
    // notification once the server answers.
    static AppCompatActivity fetchActivity(UserGroupJoinInvitationToAdminResponseFragment handler) {
        return handler.activity;
    }

    /**
     * Returns the same field as fetchActivity.
     */
    static AppCompatActivity fetchActivityRef(UserGroupJoinInvitationToAdminResponseFragment handler) {
        return handler.activity;
    }

    static int fetchNotificationId(UserGroupJoinInvitationToAdminResponseFragment handler) {
        return handler.notificationId;
    }

    /**
     * Returns the same value as fetchNotificationId.
     */
    static int fetchNotificationKey(UserGroupJoinInvitationToAdminResponseFragment handler) {
        return handler.notificationId;
    }

    /**
     * Goes through the fragment, so it is null whenever Fragment.getActivity is null, for example
     * once the fragment is detached.
     */
    static FragmentActivity fetchHostActivity(UserGroupJoinInvitationToAdminResponseFragment handler) {
        return handler.fragment.getActivity();
    }

    /**
     * Returns the same value as fetchHostActivity.
     */
    static FragmentActivity fetchFragmentActivity(UserGroupJoinInvitationToAdminResponseFragment handler) {
        return handler.fragment.getActivity();
    }
}
