/*
 * Handles a modal dialog about a matched passenger. The primary action joins the passenger's ride
 * through the adapter, the secondary action calls onBackPressed on the adapter's fragment
 * activity, and checkbox changes are ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.MatchedPassengersAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;

/**
 * The message, match time and note are fixed when the dialog is built and passed unchanged to
 * joinPassengerRide.
 */
public final class MatchedPassengerDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final MatchedPassengersAdapter adapter;
    public final String message;
    public final MatchedPassenger passenger;
    public final long matchTime;
    public final String note;

    public MatchedPassengerDialogListener(MatchedPassengersAdapter adapter, String message, MatchedPassenger passenger, long matchTime, String note) {
        this.adapter = adapter;
        this.message = message;
        this.passenger = passenger;
        this.matchTime = matchTime;
        this.note = note;
    }

    @Override
    public void doPrimaryAction() {
        // The fare is read from the passenger when the primary action runs, not stored with the
        // other values, so a fare changed after the dialog opened is the one sent.
        adapter.joinPassengerRide(message, passenger, matchTime, passenger.getNewFare(), note);
    }

    @Override
    public void doSecondaryAction() {
        MatchedPassengersAdapter.getFragmentOf(adapter).getActivity().onBackPressed();
    }

    @Override
    public void handleCheckBox(boolean bChecked) {
        /*no action needed*/
    }
}
