/*
 * Handles a click by hiding the soft keyboard for the feedback dialog's activity and then
 * dismissing that dialog.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class FeedbackDismissListener implements View.OnClickListener {
    public final FeedBackToUserDialog dialog;

    public FeedbackDismissListener(FeedBackToUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The keyboard is hidden before dismissal, through the dialog's activity rather than the
        // clicked view.
        KeyBoardUtil.hideKeyboard(dialog.activity);
        dialog.dismiss();
    }
}
