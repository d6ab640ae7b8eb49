/*
 * Handles the decline button of a dialog that lists several ride invites. With a selection, it
 * asks for a reject reason; without one, it shows a toast. OnSingleClickListener is the base class
 * the click arrives through.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultipleAcceptDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.List;

public final class RejectInviteClickListener extends OnSingleClickListener {
    
    public final MultipleAcceptDialog dialog;

    public RejectInviteClickListener(final MultipleAcceptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSingleClick(View view) {
        List<RideInvite> selectedInvitations = this.dialog.adapter.getSelectedInvites();
        // A null list and an empty list both count as no selection.
        if(selectedInvitations != null && !selectedInvitations.isEmpty()) {
            // The selected list is handed to the reason listener before this dialog is dismissed.
            // The reason dialog uses this dialog's activity, not the dismissed dialog.
            QuickRideModalDialog.showRejectReasonDialog(this.dialog.activity, this.dialog.ride.getRideType(), null, new RideInviteReasonListener(this.dialog, selectedInvitations));
            this.dialog.dismiss();
        } else if(this.dialog.activity != null && !this.dialog.activity.isFinishing()) {
            Toast toast = Toast.makeText(this.dialog.activity, "Please select to decline", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
