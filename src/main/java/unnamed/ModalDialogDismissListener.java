/*
 * When the dialog is dismissed, runs the action listener's secondary action and then, if
 * navigateUpOnDismiss is set, navigates the activity up.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class ModalDialogDismissListener implements DialogInterface.OnDismissListener {

    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    /**
     * Only takes effect when actionListener is non-null.
     */
    public final boolean navigateUpOnDismiss;
    public final AppCompatActivity activity;

    public ModalDialogDismissListener(AppCompatActivity activity, boolean navigateUpOnDismiss, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        this.actionListener = actionListener;
        this.navigateUpOnDismiss = navigateUpOnDismiss;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Without an action listener the dismissal does nothing, including no navigation.
        if (actionListener != null) {
            actionListener.doSecondaryAction();
            // Navigation runs only after the secondary action. It needs the activity to be a
            // QuickRideHomeActivity; any other AppCompatActivity makes the cast throw
            // ClassCastException.
            if (navigateUpOnDismiss) {
                ((QuickRideHomeActivity) activity).navigateUp();
            }
        }
    }
}
