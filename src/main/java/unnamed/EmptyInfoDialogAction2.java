package unnamed;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Info dialog action whose doAction does nothing.
 */
public final class EmptyInfoDialogAction2 implements QuickRideModalDialog.InfoDialogActionListener
{
    @Override
    public final void doAction() {
    }
}
