/*
 * Info dialog action listener whose doAction does nothing, for dialogs that need no follow-up
 * step.
 */
package unnamed;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class EmptyInfoDialogAction implements QuickRideModalDialog.InfoDialogActionListener {
    @Override
    public final void doAction() { }
}
