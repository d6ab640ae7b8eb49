/*
 * Receives an enterprise trip report for a live taxi ride and, if the fragment is still alive,
 * opens the B2B passenger trip report pop-up with it; a failure sends the user to the taxi home
 * page instead.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.domain.model.enterprisemgmt.invoice.EnterpriseTripReport;

public final class TaxiTripReportListener implements RetrofitResponseListener {
    public final TaxiLiveRideFragment fragment;

    public TaxiTripReportListener(TaxiLiveRideFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Failure leaves for the taxi home page; as with success, only while the
     * fragment is still alive.
     */
    @Override
    public final void failed(Throwable th) {
        if (ActivityUtils.isFragmentAlive(fragment)) {
            ((QuickRideHomeActivity) ((QuickRideFragment) fragment).activity).navigate(R.id.action_global_taxiHomePageFragment);
        }
    }

    @Override
    public final void success(Object response) {
        EnterpriseTripReport enterpriseTripReport = (EnterpriseTripReport) response;
        TaxiLiveRideFragment taxiLiveRideFragment = fragment;
        // Without this check, a response arriving after the fragment is gone would still try to
        // navigate from it.
        if (ActivityUtils.isFragmentAlive(taxiLiveRideFragment)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE", enterpriseTripReport);
            // The bundle carries the report, isCompletedRide set to false, and the taxi ride
            // passenger read from the fragment's view model binding.
            bundle.putBoolean("isCompletedRide", false);
            bundle.putSerializable("TAXI_RIDE_PASSENGER", taxiLiveRideFragment.binding.getViewmodel().getTaxiRidePassenger());
            taxiLiveRideFragment.navigate(R.id.action_global_B2BTaxiRidePassengerTripReportPopUpFragment, bundle);
        }
    }
}
