/*
 * Callback that resets the owner's host and then closes the stored dialog if it is still on
 * screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabw;

public final class SignInDialogDismisser extends zabw {
    public final SignInController owner;
    public final Dialog dialog;

    public SignInDialogDismisser(SignInController owner, AlertDialog alertDialog) {
        this.owner = owner;
        this.dialog = alertDialog;
    }

    @Override
    public void a() {
        this.owner.host.reset();
        // The dialog is dismissed only while showing, so a dialog that is already closed is left
        // alone.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
