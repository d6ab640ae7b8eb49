/*
 * Dialog button listener that only dismisses its dialog, as for the OK button of the photo
 * explanation.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
