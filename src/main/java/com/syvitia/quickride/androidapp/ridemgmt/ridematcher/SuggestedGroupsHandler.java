/*
 * Stores the result of fetching suggested user route groups on the invite-contacts fragment, then
 * has the fragment load its user groups. On success, only groups with at least one member are
 * kept; on failure, the list is set to null. The group load runs in both cases.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedUserRouteGroupsGettingRetrofit;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

public final class SuggestedGroupsHandler implements SuggestedUserRouteGroupsGettingRetrofit.SuggestedGroupsReceiver {

    public final InviteContactsBaseFragment fragment;

    public SuggestedGroupsHandler(InviteContactsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void receiveSuggestedGroupsFailed(Throwable e) {
        Log.e(InviteContactsBaseFragment.class.getName(), "Getting suggested groups failed : ", e);
        synchronized (this) {
            fragment.suggestedGroups = null;
        }
        InviteContactsBaseFragment.loadUserGroups(fragment);
    }

    @Override
    public final void receivedSuggestedGroups(List<UserRouteGroup> groups) {
        synchronized (this) {
            // Keep only groups that have members
            ArrayList<UserRouteGroup> groupsWithMembers = new ArrayList<>();
            // An empty input gives an empty, non-null list, which differs from the null set on
            // failure.
            for (UserRouteGroup group : groups) {
                if (group.getMemberCount() > 0) {
                    groupsWithMembers.add(group);
                }
            }
            fragment.suggestedGroups = groupsWithMembers;
        }
        InviteContactsBaseFragment.loadUserGroups(fragment);
    }
}
