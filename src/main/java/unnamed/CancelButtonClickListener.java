package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of the route-name dialog: closes the dialog without saving.
 */
public final class CancelButtonClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelButtonClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
