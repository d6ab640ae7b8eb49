/*
 * On dialog dismissal, runs the listener's primary action when action is 0 and its secondary
 * action for any other value. A null listener makes dismissal do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class DismissActionListener implements DialogInterface.OnDismissListener {

    public final int action;
    public final QuickRideModalDialog.ModelDialogActionListener dialogActionListener;

    public DismissActionListener(QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener, int action) {
        this.action = action;
        this.dialogActionListener = modelDialogActionListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        // Only 0 selects the primary action; for example, 1 and -1 both reach default and run the
        // secondary one.
        switch (action){
            case 0:
                if (dialogActionListener != null) {
                    dialogActionListener.doPrimaryAction();
                }
                break;
            default:
                if (dialogActionListener != null) {
                    dialogActionListener.doSecondaryAction();
                }
                break;
        }

    }
}
