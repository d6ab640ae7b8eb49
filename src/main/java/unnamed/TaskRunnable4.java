package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.androidapp.util.SocialSignInUtils;

/**
 * Runs one of two actions chosen by kind. target must be the type that kind expects, or a
 * ClassCastException is thrown.
 */
public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Kinds other than 0 and 1 do nothing.
        if (kind != 0) {
            if (kind != 1) {
                return;
            }
            ((RideJoinedBottomSheetDialog)this.target).openDialog();
            return;
        }
        QRUserCreationActivity activity = (QRUserCreationActivity)this.target;
        // This throws a NullPointerException for a null target before the Facebook login starts.
        activity.getClass();
        SocialSignInUtils.loginToFacebook(activity, new FacebookLoginCallback(activity));
    }
}
