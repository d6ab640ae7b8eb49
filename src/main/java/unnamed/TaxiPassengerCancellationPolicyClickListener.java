/*
 * When tapped, opens the cancellation policy page that suits the taxi ride's passenger. The choice
 * depends on the passenger's share type and trip type, read from the binding's view model.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerCancellationFragment;
import com.syvitia.quickride.androidapp.util.NavigationUtils;

public final class TaxiPassengerCancellationPolicyClickListener implements View.OnClickListener {

    public final TaxiRidePassengerCancellationFragment fragment;

    public TaxiPassengerCancellationPolicyClickListener(TaxiRidePassengerCancellationFragment taxiRidePassengerCancellationFragment) {
        this.fragment = taxiRidePassengerCancellationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaxiRidePassengerCancellationFragment taxiRidePassengerCancellationFragment = this.fragment;
        // Any share type other than Exclusive or Exclusive Taxi (matched ignoring case) keeps the
        // default taxipool page. Exclusive rides get the outstation page for an Outstation trip
        // and the taxi page otherwise. For example, share type exclusive taxi with trip type Local
        // gives the taxi page.
        String policyUrl = "https://carpool.example/taxipool_cp.php";
        if ("Exclusive".equalsIgnoreCase(taxiRidePassengerCancellationFragment.binding.getViewModel().getTaxiRidePassenger().getShareType()) || "Exclusive Taxi".equalsIgnoreCase(taxiRidePassengerCancellationFragment.binding.getViewModel().getTaxiRidePassenger().getShareType())) {
            policyUrl = "Outstation".equalsIgnoreCase(taxiRidePassengerCancellationFragment.binding.getViewModel().getTaxiRidePassenger().getTripType()) ? "https://carpool.example/outstation_cp.php" : "https://carpool.example/taxi_cp.php";
        }
        NavigationUtils.navigateToCancellationPolicy(taxiRidePassengerCancellationFragment.hostActivity, policyUrl);
    }
}
