/*
 * Retrofit callback that passes the coupon list from a successful response to the trip report
 * fragment.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import java.util.List;

public final class TripReportSuccessListener implements RetrofitResponseListener {
    public final TaxiRidePassengerTripReportFragment fragment;

    @Override
    public final void failed(Throwable error) {
    }

    public TripReportSuccessListener(TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment) {
        this.fragment = taxiRidePassengerTripReportFragment;
    }

    @Override
    public final void success(Object response) {
        // Raw List cast, so element types are not checked here; a null response leaves the
        // fragment untouched.
        List coupons = (List) response;
        if (coupons != null) {
            this.fragment.setCouponCodeTextView(coupons);
        }
    }
}
