package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.EmptyDialogActionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultiInviteStatusDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.domain.model.MatchedUser;

import java.util.Map;

/**
 * After inviting several riders at once (kind 7), shows on the UI thread the outcome of each
 * invite, with the invited riders looked up by user id.
 */
public final class MatchedUsersUiRunnable implements Runnable {
    public final PassengerInviteRidersRetrofit retrofit;
    public final Map<Long, MatchedUser> matchedUsers;
    public final int kind;

    public MatchedUsersUiRunnable(PassengerInviteRidersRetrofit retrofit, Map<Long, MatchedUser> matchedUsers, int kind) {
        this.retrofit = retrofit;
        this.matchedUsers = matchedUsers;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (retrofit.activity == null || retrofit.activity.isFinishing()) {
            return;
        }
        new MultiInviteStatusDialog().displayMultiInviteStatusDialog(retrofit.activity, retrofit.inviteResponseRetrofit, matchedUsers, new EmptyDialogActionListener());
    }
}
