/*
 * Dialog listener whose secondary action asks RidePathGroupExitRetrofit to take the current user
 * out of a route group. It gets the activities it needs from the fragment through static
 * accessors. Once the exit is confirmed, it deletes the fragment's notification from the
 * NotificationStore and, if the activity is still usable, shows a short toast naming the group.
 * The primary action and checkbox callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.RidePathGroupExitRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import unnamed.MiscHelpers;

public final class GroupExitDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RideDirectInviteNotificationResponseFragment fragment;
    public final UserRouteGroup group;
    @Override
    public final void doSecondaryAction() {
        // The request object is created but not stored; only the success callback groupExited is
        // supplied here.
        new RidePathGroupExitRetrofit(RideDirectInviteNotificationResponseFragment.getUnjoinActivity(fragment), group, MiscHelpers.currentUserId(), new RidePathGroupExitRetrofit.GroupExitReceiver() {
            @Override
            public final void groupExited() {
                // The notification is deleted before the activity check, so it is removed even
                // when the screen has already closed.
                NotificationStore.getInstance(RideDirectInviteNotificationResponseFragment.getDeleteActivity(fragment)).deleteNotification(RideDirectInviteNotificationResponseFragment.getNotificationIdForRemoval(fragment));
                // The toast is skipped when one accessor returns null or another reports that its
                // activity is finishing.
                if(RideDirectInviteNotificationResponseFragment.getAcceptActivity(fragment) == null || RideDirectInviteNotificationResponseFragment.getRideActivity(fragment).isFinishing())
                    return;
                Toast.makeText(RideDirectInviteNotificationResponseFragment.getDialogActivity(fragment),"Exited from group "+ group.getGroupName()+" successfully",Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public final void doPrimaryAction() {

    }

    @Override
    public final void handleCheckBox(boolean ischecked) {
    }

    public GroupExitDialogListener(RideDirectInviteNotificationResponseFragment fragment, UserRouteGroup group) {
        this.fragment = fragment;
        this.group = group;
    }
}
