/*
 * Cancel listener whose onCancel does nothing, for dialogs that need a listener but no cancel
 * action.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.content.DialogInterface;

/**
 * An empty cancel listener.
 */
public final class NoOpCancelListener implements DialogInterface.OnCancelListener
{
    @Override
    public void onCancel(final DialogInterface dialog)
    {
    }
}
