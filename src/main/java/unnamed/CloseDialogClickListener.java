package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A close icon: closes the dialog or sheet it sits on.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
