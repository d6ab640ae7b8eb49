package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteGroupsBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedUserRouteGroupsGettingRetrofit;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

/**
 * Takes the route groups suggested along the schedule ride: they are stored on the fragment,
 * marked loaded, and the groups are shown. A failure shows the fragment's lists without
 * suggestions and allows a later retry.
 */
public final class SuggestedRouteGroupsReceiver implements SuggestedUserRouteGroupsGettingRetrofit.SuggestedGroupsReceiver {
    public final InviteGroupsBaseFragment fragment;

    public SuggestedRouteGroupsReceiver(InviteGroupsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receivedSuggestedGroups(List<UserRouteGroup> userRouteGroups) {
        fragment.suggestedGroups = userRouteGroups;
        fragment.groupsLoaded = true;
        fragment.loadUserGroupsAndDisplay();
    }

    @Override
    public void receiveSuggestedGroupsFailed(Throwable throwable) {
        fragment.suggestedGroups = null;
        fragment.loadUserGroupsAndDisplay();
    }
}
