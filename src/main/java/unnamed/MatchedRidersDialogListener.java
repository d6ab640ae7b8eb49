/*
 * Dialog action listener that sends both buttons to the adapter's inviteRiders with the stored
 * position, rider list and message; the primary action passes false as the third argument, the
 * secondary passes true, and checkbox changes are ignored.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.MatchedRidersAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.ArrayList;
import java.util.List;

public final class MatchedRidersDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final MatchedRidersAdapter adapter;
    public final int position;
    public final List riders;
    public final String message;

    @Override
    public final void doPrimaryAction() {
        adapter.inviteRiders(this.position, this.riders, false, this.message);
    }

    @Override
    public final void doSecondaryAction() {
        adapter.inviteRiders(this.position, this.riders, true, this.message);
    }

    @Override
    public final void handleCheckBox(boolean checked) {
    }

    /**
     * The view argument is not kept, and riders is stored by reference, so changes the caller
     * makes to that list later are seen when an action runs.
     */
    public MatchedRidersDialogListener(MatchedRidersAdapter adapter, View view, int position, ArrayList riders, String message) {
        this.adapter = adapter;
        this.position = position;
        this.riders = riders;
        this.message = message;
    }
}
