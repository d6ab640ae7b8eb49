/*
 * Feeds taxi trip lookup results into the chat conversation view model. Each result is wrapped in
 * a RestCallEvent that holds either the passenger details or the exception, and is published on
 * passengerDetailLiveData. A success also reloads the cached conversations.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationViewModel;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiTripEventForwarder implements TaxiTripListener {

    public final TaxiChatConversationViewModel viewModel;

    public TaxiTripEventForwarder(TaxiChatConversationViewModel taxiChatConversationViewModel) {
        this.viewModel = taxiChatConversationViewModel;
    }

    @Override // com.syvitia.quickride.androidapp.taxi.TaxiTripListener
    public final void failed(Throwable th) {
        // postValue hands the event to the main thread, so a failure can be reported from any
        // thread; observers see it later rather than at once.
        RestCallEvent<TaxiRidePassengerDetails> restCallEvent = new RestCallEvent<>();
        restCallEvent.setException(th);
        this.viewModel.passengerDetailLiveData.postValue(restCallEvent);
    }

    @Override // com.syvitia.quickride.androidapp.taxi.TaxiTripListener
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        RestCallEvent<TaxiRidePassengerDetails> restCallEvent = new RestCallEvent<>();
        restCallEvent.setData(taxiRidePassengerDetails);
        TaxiChatConversationViewModel taxiChatConversationViewModel = this.viewModel;
        // Set at once (the details arrive on the main thread), as the conversations read them next.
        taxiChatConversationViewModel.passengerDetailLiveData.setValue(restCallEvent);
        taxiChatConversationViewModel.loadConversationsFromCache();
    }
}
