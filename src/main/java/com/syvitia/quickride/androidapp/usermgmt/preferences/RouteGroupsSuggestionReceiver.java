package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.GroupsUtil;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedUserRouteGroupsGettingRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

/**
 * Combines suggested route groups with the fragment's own groups and decides which sections and
 * the empty state to show.
 */
public final class RouteGroupsSuggestionReceiver implements SuggestedUserRouteGroupsGettingRetrofit.SuggestedGroupsReceiver {

    public final RouteGroupsBaseFragment fragment;

    public RouteGroupsSuggestionReceiver(RouteGroupsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receivedSuggestedGroups(List<UserRouteGroup> suggestedGroups) {
        if (suggestedGroups != null && !suggestedGroups.isEmpty()) {
            fragment.displayNoGroupsFound(false);
            if (fragment.myGroups == null || fragment.myGroups.isEmpty()) fragment.myGroupsLayoutVisibility();
            List<UserRouteGroup> suggestedUserGroups = suggestedGroups.isEmpty() ? null : suggestedGroups;
            // Suggestions the user already belongs to are removed only when the user has groups.
            // If filtering leaves nothing, the suggested section's visibility is left as it was.
            if (suggestedUserGroups != null && fragment.myGroups != null && !fragment.myGroups.isEmpty())
                // remove groups common in MyGroups and suggested Groups
                suggestedUserGroups = GroupsUtil.filterMyGroupsAndSuggestedGroups(suggestedGroups, fragment.myGroups);
            // Show suggested groups too, if there is any
            if (suggestedUserGroups != null && !suggestedUserGroups.isEmpty()) {
                fragment.suggestedGroupsLayoutVisibility(View.VISIBLE);
                fragment.suggestedGroups = suggestedUserGroups;
                fragment.setSuggestedGroupsAdapter();
            }
            //No groups found case will only be triggered when both myGroups and SuggestedGroups are empty
        } else {
            // Reached for a null or empty list. "No groups found" shows only if the user's own
            // groups are also empty.
            fragment.suggestedGroupsLayoutVisibility(View.GONE);
            // if SuggestedUserRoute Groups returned NULL and if there is no data to display in My Groups
            if (fragment.myGroups == null || fragment.myGroups.isEmpty()) fragment.displayNoGroupsFound(true);
        }
    }

    @Override
    public void receiveSuggestedGroupsFailed(Throwable throwable) {
        // On failure the error is reported and the layout is left unchanged.
        ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
    }
}
