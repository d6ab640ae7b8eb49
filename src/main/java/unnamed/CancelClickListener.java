package unnamed;

import android.app.Dialog;
import android.view.View;

import com.syvitia.quickride.androidapp.taxipool.routematch.BookExclusiveTaxiBottomSheetDialog;

/**
 * A cancel button of a sheet: closes the sheet and, on the exclusive taxi sheet, tells its listener
 * that booking was declined.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final BookExclusiveTaxiBottomSheetDialog.BookExclusiveTaxiListener listener;
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.listener = null;
        this.dialog = dialog;
    }

    public CancelClickListener(BookExclusiveTaxiBottomSheetDialog.BookExclusiveTaxiListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.cancelAction();
        }
    }
}
