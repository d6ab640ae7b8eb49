package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;

/**
 * Runs on the UI thread after Facebook refused a stale login, which has been logged out: the login
 * starts again from the permission step with a fresh callback manager.
 */
public final class FacebookLoginErrorTask implements Runnable {
    public final ProfileEditBaseFragment fragment;

    public FacebookLoginErrorTask(ProfileEditBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        fragment.loginUsingFacebookAfterShowingPermissionDialog();
    }
}
