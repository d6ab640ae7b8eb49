package unnamed;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationViewModel;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Action of the error dialog shown when the taxi chat screen could not load the trip details:
 * the details are requested again, and the answer is posted to the view model's live data.
 */
public final class TaxiChatRetryListener implements QuickRideModalDialog.InfoDialogActionListener {
    public final TaxiChatConversationFragment fragment;

    public TaxiChatRetryListener(TaxiChatConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doAction() {
        TaxiChatConversationViewModel viewModel = fragment.binding.getViewmodel();
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(viewModel.taxiTripId, new TaxiTripEventForwarder(viewModel));
    }
}
