package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.content.DialogInterface;

/**
 * Closes the dialog on click, whichever button was pressed.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface di, int i) {
        di.dismiss();
    }
}
