package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Every click only dismisses the dialog; which is stored but never read by onClick.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    // Identifies the call site; every variant dismisses the dialog.
    public final int which;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
