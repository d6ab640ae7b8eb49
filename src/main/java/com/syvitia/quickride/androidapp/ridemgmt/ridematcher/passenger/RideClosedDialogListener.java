/*
 * Info-dialog action listener whose doAction is empty, so the dialog's action starts no further
 * work.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RideClosedDialogListener
        implements QuickRideModalDialog.InfoDialogActionListener
{
    @Override
    public void doAction()
    {

    }
}
