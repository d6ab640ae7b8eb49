/*
 * A dialog action listener whose action does nothing, for info dialogs that need no follow-up.
 */
package unnamed;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class EmptyInfoDialogListener implements QuickRideModalDialog.InfoDialogActionListener {
    @Override
    public final void doAction() {
    }
}
