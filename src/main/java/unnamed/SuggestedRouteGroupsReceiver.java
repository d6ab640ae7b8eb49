package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteGroupsBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedUserRouteGroupsGettingRetrofit;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the route groups suggested along the schedule ride, keeping those that have members, marks
 * the groups as loaded and redraws the user's groups, whether the request succeeded or failed.
 */
public final class SuggestedRouteGroupsReceiver implements SuggestedUserRouteGroupsGettingRetrofit.SuggestedGroupsReceiver {
    public final InviteGroupsBaseFragment fragment;

    public SuggestedRouteGroupsReceiver(InviteGroupsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receivedSuggestedGroups(List<UserRouteGroup> groups) {
        List<UserRouteGroup> groupsWithMembers = new ArrayList<>();
        if (groups != null) {
            for (UserRouteGroup group : groups) {
                if (group.getMemberCount() > 0) {
                    groupsWithMembers.add(group);
                }
            }
        }
        fragment.suggestedGroups = groupsWithMembers;
        fragment.groupsLoaded = true;
        fragment.loadUserGroupsAndDisplay();
    }

    @Override
    public void receiveSuggestedGroupsFailed(Throwable throwable) {
        Log.e(InviteGroupsBaseFragment.class.getName(), "Getting suggested groups failed : ", throwable);
        fragment.suggestedGroups = null;
        fragment.groupsLoaded = true;
        fragment.loadUserGroupsAndDisplay();
    }
}
