/*
 * On a click, builds a plain-text message from the cancelled taxi ride's start and end addresses,
 * initial fare and ride id. It then hands the message to ClientCommunicationUtils for an email to
 * the support address taken from the cached client configuration.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerCancellationFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public final class TaxiCancelEmailClickListener extends OnSingleClickListener
{
    public final TaxiRidePassengerCancellationFragment fragment;
    
    @Override
    public final void onSingleClick(final View view) {
        final TaxiRidePassengerCancellationFragment fragment = this.fragment;
        // The passenger is read from the view model at click time, so the message reflects
        // whatever ride the fragment holds when tapped.
        final TaxiRidePassenger passenger = fragment.binding.getViewModel().getTaxiRidePassenger();
        fragment.getClass();
        // With fare 250.0 and id 42, the text ends with "Taxi Fare: 250.0Taxi RideId: 42", since
        // the two parts are joined directly.
        final String string = "Taxi cancellation\nTaxi StartLocation: " + passenger.getStartAddress() + " Taxi EndLocation: " + passenger.getEndAddress() + " Taxi Fare: " + passenger.getInitialFare() + "Taxi RideId: " + passenger.getId();
        ClientCommunicationUtils.sendEmailWithToAddress(fragment.hostActivity, Configuration.getClientConfigurationFromCache().getEmailForSupport(), string, null, null, true);
    }

    public TaxiCancelEmailClickListener(final TaxiRidePassengerCancellationFragment fragment, final String text) {
        this.fragment = fragment;
    }
}
