/*
 * Built with the dialog, the field, the new address and an optional receiver, then called back
 * when the official email update succeeds.
 */
package unnamed;

import android.app.Dialog;
import android.widget.EditText;

import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficeEmailUpdateRetrofit;

/**
 * The new official email was saved: the field keeps the saved address, the dialog closes and the
 * receiver learns that the official email changed.
 */
public final class OfficeEmailUpdateListener implements UserOfficeEmailUpdateRetrofit.OfficialEmailUpdateReceiver {
    public final Dialog dialog;
    public final EditText emailEditText;
    public final String newEmail;
    public final MyAccountBaseFragment.EmailChangeReceiver emailChangeReceiver;

    public OfficeEmailUpdateListener(Dialog dialog, EditText emailEditText, String newEmail, MyAccountBaseFragment.EmailChangeReceiver emailChangeReceiver) {
        this.dialog = dialog;
        this.emailEditText = emailEditText;
        this.newEmail = newEmail;
        this.emailChangeReceiver = emailChangeReceiver;
    }

    @Override
    public void officeEmailUpdatedSuccessfully() {
        // The field is set before the dialog closes, so it shows the saved address even if the
        // dialog is already gone.
        emailEditText.setText(newEmail);
        // Dismisses only while showing, so an already closed dialog is left alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The receiver may be null; then no one is told of the change.
        if (emailChangeReceiver != null) {
            emailChangeReceiver.officialEmailChanged();
        }
    }
}
