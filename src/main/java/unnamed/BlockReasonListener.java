package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * Answer of the block-reason dialog of the matched user detail screen: confirming blocks the
 * matched user for the logged-in user with the entered reason; cancelling changes nothing.
 */
public final class BlockReasonListener implements QuickRideModalDialog.BlockedUserDialogListener {
    public final MatchedUserRideDetailViewFragment fragment;
    public final MatchedUser matchedUser;

    public BlockReasonListener(MatchedUserRideDetailViewFragment fragment, MatchedUser matchedUser) {
        this.fragment = fragment;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void doPrimaryAction(String enteredReason) {
        fragment.callBlockUserAsyncTask(UserDataCache.getLoggedInUserUserId(), matchedUser.getUserid(), enteredReason);
    }

    @Override
    public final void doSecondaryAction() {
    }
}
