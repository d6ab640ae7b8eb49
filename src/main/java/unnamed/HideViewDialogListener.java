/*
 * Dialog action listener whose primary action hides the text view with GONE, so it also gives up
 * its layout space. The secondary action and checkbox changes do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class HideViewDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final TextView view;

    @Override
    public final void doPrimaryAction() {
        view.setVisibility(View.GONE);
    }

    @Override
    public final void doSecondaryAction() {

    }

    @Override
    public final void handleCheckBox(boolean isChecked) {

    }
}
