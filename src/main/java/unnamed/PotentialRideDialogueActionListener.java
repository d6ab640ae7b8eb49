package unnamed;

import android.view.View;

import com.syvitia.quickride.TaxiSearchLogUpdateListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideDialogue;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogAction;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

/**
 * Answer buttons of the potential-ride sheet: 0 needs a taxi, 1 needs clarification, 2 needs a
 * carpool, 3 is concerned about the fare. The answer is recorded for the search log, the sheet is
 * closed, and the outcome goes to the listener with the action that was sent.
 */
public final class PotentialRideDialogueActionListener implements View.OnClickListener {
    public final PotentialRideDialogue dialogue;
    public final RetrofitResponseListener<String> listener;
    public final int kind;

    public PotentialRideDialogueActionListener(PotentialRideDialogue dialogue, RetrofitResponseListener<String> listener, int kind) {
        this.dialogue = dialogue;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final String action;
        switch (kind) {
            case 0:
                action = TaxiSearchLogAction.ACTION_TYPE_NEED_TAXI;
                break;
            case 1:
                action = TaxiSearchLogAction.ACTION_TYPE_NEED_SOME_CLARIFICATION;
                break;
            case 2:
                action = TaxiSearchLogAction.ACTION_TYPE_NEED_CARPOOL;
                break;
            default:
                action = TaxiSearchLogAction.ACTION_TYPE_FARE_CONCERN;
                break;
        }
        PotentialRideDialogue.updateByCustomer(dialogue, action, new TaxiSearchLogUpdateListener() {
            @Override
            public void success(TaxiSearchLogDetails data) {
                if (listener != null) {
                    listener.success(action);
                }
            }

            @Override
            public void failed(Throwable error) {
                if (listener != null) {
                    listener.failed(error);
                }
            }
        });
        dialogue.dismiss();
    }
}
