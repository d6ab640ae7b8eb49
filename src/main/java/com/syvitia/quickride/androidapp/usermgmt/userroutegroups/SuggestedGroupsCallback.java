/*
 * Handles the result of a suggested-route-groups request for the owning search fragment. A failure
 * goes to the shared exception handler. A result is shown only after it is combined with the
 * fragment's own groups, when it has any. A null or empty result, or one that comes back empty
 * from that step, switches the fragment to its "no groups found" state and hides the group list.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.GroupsUtil;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

public final class SuggestedGroupsCallback implements SuggestedUserRouteGroupsGettingRetrofit.SuggestedGroupsReceiver {

    public final UserRouteGroupSearchBaseFragment fragment;

    public SuggestedGroupsCallback(UserRouteGroupSearchBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void  receiveSuggestedGroupsFailed(Throwable exception) {
        // Hands the failure to the common exception handler along with the fragment's activity;
        // the fragment's views are left unchanged.
        ErrorProcessUtil.processException(fragment.activity, exception, false, null);
    }

    @Override
    public void receivedSuggestedGroups(List<UserRouteGroup> foundGroups) {
        // A null result and an empty list are treated the same way: the empty-state message is
        // shown and the list is hidden.
        if (foundGroups == null || foundGroups.isEmpty()) {
            fragment.enableNoGroupsFound();
            fragment.setGroupVisibility(View.GONE);
            return;
        }
        List<UserRouteGroup> groupsToDisplay = null;
        if (!foundGroups.isEmpty()) {
            List<UserRouteGroup> myGroups = fragment.allGroups;
            // When the fragment holds none of the user's groups, nothing needs filtering and every
            // suggestion is shown.
            if (myGroups == null || myGroups.isEmpty()) {
                groupsToDisplay = foundGroups;
            } else  {
                groupsToDisplay = GroupsUtil.filterMyGroupsAndSuggestedGroups(foundGroups, fragment.allGroups);
            }
        }
        // GroupsUtil may return an empty list after filtering, in which case the else branch shows
        // the empty state instead.
        if (groupsToDisplay != null && !groupsToDisplay.isEmpty()) {
            fragment.setGroupVisibility(View.VISIBLE);
            // The list is stored on the fragment before initialiseFoundGroupsLayout is called.
            fragment.foundGroups = groupsToDisplay;
            fragment.disableNoGroupsFound();
            fragment.initialiseFoundGroupsLayout();
        } else if (groupsToDisplay == null || groupsToDisplay.isEmpty()) {
            fragment.enableNoGroupsFound();
            fragment.setGroupVisibility(View.GONE);
        }
    }
}
