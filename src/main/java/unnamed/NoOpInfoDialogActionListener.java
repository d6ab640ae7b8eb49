/*
 * Info dialog action listener whose doAction does nothing, for dialogs that need no follow-up.
 */
package unnamed;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class NoOpInfoDialogActionListener implements QuickRideModalDialog.InfoDialogActionListener {
    public NoOpInfoDialogActionListener() {
    }

    @Override
    public final void doAction() {
    }
}
