package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.UserBasicInfo;

/**
 * Shows the inviting user's basic information on the invite dialog once the user cache has it; a
 * failure is only logged and the dialog keeps its default texts.
 */
public final class InvitingUserInfoReceiver implements UserDataCacheReceiver {
    public final InviteDialog dialog;

    public InvitingUserInfoReceiver(InviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object ob) {
        if (ob instanceof UserBasicInfo) {
            dialog.bindUserInfo((UserBasicInfo) ob);
        }
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable throwable) {
        Log.e(InviteDialog.class.getName(), "Getting inviting user info failed", throwable);
    }
}
