/*
 * Dismiss listener that hides the soft keyboard through the activity of the FeedBackToUserDialog
 * it was built with, each time that dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class FeedbackDialogDismissListener implements DialogInterface.OnDismissListener {

    public final FeedBackToUserDialog dialog;

    public FeedbackDialogDismissListener(FeedBackToUserDialog fragment) {
        this.dialog = fragment;
    }

    /**
     * The DialogInterface argument is ignored; the activity comes from the stored dialog.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        KeyBoardUtil.hideKeyboard(this.dialog.activity);
    }

}
