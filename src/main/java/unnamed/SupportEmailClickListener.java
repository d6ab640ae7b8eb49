/*
 * Click handler for the taxi passenger trip report that starts an email to the support address,
 * using the fragment's activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public final class SupportEmailClickListener extends OnSingleClickListener {
    public final TaxiRidePassengerTripReportFragment fragment;

    @Override
    public final void onSingleClick(View view) {
        ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
        // The support address is read from the cached client configuration on every click rather
        // than at construction, so a configuration cached later is still used. The fragment is
        // cast to QuickRideFragment to reach its activity field.
        ClientCommunicationUtils.sendEmailWithToAddress(((QuickRideFragment) this.fragment).activity, clientConfigurationFromCache.getEmailForSupport(), null, null, null, true);
    }

    public SupportEmailClickListener(TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment) {
        super();
        this.fragment = taxiRidePassengerTripReportFragment;
    }
}
