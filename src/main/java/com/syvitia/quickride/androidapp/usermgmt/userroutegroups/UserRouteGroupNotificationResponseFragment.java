/*
 * Acts on a route-group invitation notification. handleAction reads the chosen action from the
 * message params and parses the group from its JSON. It then joins the group, deletes the
 * notification, or opens the group screen in display mode with a join option. That screen's result
 * comes back through handleActionResult under request code 365. This class also receives the join
 * request's outcome, so handleAction must set group before joinGroup or any join callback runs.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;

public class UserRouteGroupNotificationResponseFragment extends NotificationActionHandler implements UserRouteGroupJoinRetrofit.UserRouteGroupJoinReceiver {

    public final String logTag = UserRouteGroupNotificationResponseFragment.class.getName();
    public UserRouteGroup group;

    public UserRouteGroupNotificationResponseFragment(Bundle arguments, QuickRideFragment fragment) {
        super(arguments, fragment);
    }

    /**
     * Builds a MEMBER-type membership for the session user in the parsed group. Creating
     * UserRouteGroupJoinRetrofit with this object as receiver means the reply arrives through
     * joinedRidePathGroup or userJoinedThisGroupAlready.
     */
    public final void joinGroup(){
        UserRouteGroupMember groupMember = new UserRouteGroupMember();
        groupMember.setGroupId(group.getId());
        groupMember.setGroupName(group.getGroupName());
        groupMember.setMemberType("MEMBER");
        groupMember.setUserId(Long.valueOf(SessionManager.getInstance().getUserId()));
        new UserRouteGroupJoinRetrofit(activity,groupMember,this);
    }

    @Override
    public void handleAction(){
        super.handleAction();
        // Any failure in this block is caught and logged, such as a non-numeric Id or a MsgObject
        // that cannot be parsed. No branch then runs, and group may stay null.
        try {
            String type = messageParams.getString("ACTION_PERFORMED");
            int notificationId = Integer.parseInt(messageParams.getString("Id"));
            group = (UserRouteGroup) ParsingUtils.getObjectForJsonString(UserRouteGroup.class, messageParams.getString("MsgObject"));
            if ("Join".equalsIgnoreCase(type)){
                joinGroup();
                // The notification is deleted right after the join request is created, without
                // waiting for the reply.
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            } else if ("Ignore".equalsIgnoreCase(type)){
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            } else {
                // Any action other than Join or Ignore, including a missing one, opens the group
                // details so the user can decide there.
                Bundle extras = new Bundle();
                extras.putBoolean("dispMode", true);
                extras.putSerializable("userRouteGroup", group);
                extras.putBoolean("enableJoinOption", true);
                fragment.navigate(R.id.action_global_userRouteGroupCreationActivity, extras, 365);
            }
        } catch (Throwable e){
            Log.e(logTag, "UserRouteGroupNotificationResponseActivity resumeCreateAfterSessionIsInitialized failed",e);
        }
    }

    @Override
    public void handleActionResult(int requestCode, Bundle data) {
        super.handleActionResult(requestCode ,data);
        // A missing resultCode counts as RESULT_OK, so only an explicit non-OK result returns
        // early.
        if (data.getInt("resultCode", Activity.RESULT_OK) != Activity.RESULT_OK)return;
        if(requestCode == 365) {
                // notificationId here is not the local parsed in handleAction, because that local
                // is out of scope in this method.
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
                if (activity.isFinishing())return;
                Toast.makeText(activity, activity.getResources().getString(R.string.joined_route_path_group) + " "
                        + group.getGroupName() + " " + activity.getResources().getString(R.string.joined), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void joinedRidePathGroup() {
        // The toast is skipped when no activity is attached or the activity is finishing.
        if (activity != null) {
            if (activity.isFinishing())return;
            Toast.makeText(activity, activity.getResources().getString(R.string.joined_route_path_group) + " "
                    + group.getGroupName() + " " + activity.getResources().getString(R.string.joined), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void userJoinedThisGroupAlready() {
        if (!activity.isFinishing()) Toast.makeText(activity, "User joined this group already", Toast.LENGTH_SHORT).show();
    }
}
