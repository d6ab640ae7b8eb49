package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.androidapp.util.SocialSignInUtils;

/**
 * Runs one of four actions chosen by kind. target must be the type that kind expects, or a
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
        boolean popupShowing = true;
        // Any kind other than 0, 1 or 2 stops the TaskController.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    TaskController taskController = (TaskController)this.target;
                    taskController.setRunning(false);
                    return;
                }
                DropdownIconDelegate delegate = (DropdownIconDelegate)this.target;
                // The icon and the flag both follow whether the popup is showing right now.
                if (!delegate.autoCompleteView.isPopupShowing()) popupShowing = false;
                delegate.setIconChecked(popupShowing);
                delegate.popupShowing = popupShowing;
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
