/*
 * Click handler for the potential-ride sheet buttons that report to no caller; kind decides
 * whether an answer is also sent to the taxi search log before the sheet closes.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.syvitia.quickride.TaxiSearchLogUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideDialogue;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogAction;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

/**
 * Plain buttons of the potential-ride sheet: 0 closes it, 1 records that the customer is only
 * exploring the app and closes it.
 */
public final class PotentialRideDialogueClickListener implements View.OnClickListener {
    public final PotentialRideDialogue dialogue;
    public final int kind;

    public PotentialRideDialogueClickListener(PotentialRideDialogue dialogue, int kind) {
        this.dialogue = dialogue;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 only dismisses, with no search log update.
        if (kind == 1) {
            PotentialRideDialogue.updateByCustomer(dialogue, TaxiSearchLogAction.ACTION_TYPE_EXPLORING_APP, new TaxiSearchLogUpdateListener() {
                @Override
                public void success(TaxiSearchLogDetails data) {
                }

                // A failed update is only logged, as there is no listener to pass it to.
                @Override
                public void failed(Throwable error) {
                    Log.e(PotentialRideDialogue.class.getName(), "recording exploring answer failed", error);
                }
            });
        }
        // Dismissal follows right after the update is started and does not wait for its callback.
        dialogue.dismiss();
    }
}
