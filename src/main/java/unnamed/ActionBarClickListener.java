package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A tap on the action bar of the registration-completed dialog closes the dialog.
 */
public final class ActionBarClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ActionBarClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
