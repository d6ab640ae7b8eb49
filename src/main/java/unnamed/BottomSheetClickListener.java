package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The "got it" button of an information sheet: closes the sheet (its dismiss listener does the
 * rest). The kind given by the caller is kept with it.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public BottomSheetClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
