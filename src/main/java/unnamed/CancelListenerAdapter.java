/*
 * Turns a dialog cancel event into the secondary action of a modal-dialog action listener, so
 * cancelling counts as choosing that action. With no listener, a cancel does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class CancelListenerAdapter implements DialogInterface.OnCancelListener {
    public final QuickRideModalDialog.ModelDialogActionListener listener;

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final QuickRideModalDialog.ModelDialogActionListener listener = this.listener;
        if (listener != null) {
            listener.doSecondaryAction();
        }
    }

    public CancelListenerAdapter(final QuickRideModalDialog.ModelDialogActionListener listener) {
        this.listener = listener;
    }
}
