/*
 * Passes a trip report service result through unchanged, and on the way stores billing details
 * parsed from it on the CompletePassengerRideRetrofit, updates the active rides cache with that
 * object's rideStatus and clears the application's emergency status. A failure in these steps is
 * handed to the retrofit object's handleFailure rather than thrown.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.CompletePassengerRideRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.result.QRServiceResult;

public final class TripReportResponseHandler implements ResponseMapper {
    public final CompletePassengerRideRetrofit retrofit;

    @Override
    public final Object apply(Object obj) throws Exception {
        QRServiceResult qRServiceResult = (QRServiceResult) obj;
        CompletePassengerRideRetrofit completePassengerRideRetrofit = this.retrofit;
        completePassengerRideRetrofit.getClass();
        // A null result is returned at once, so no parsing or cache update happens.
        if (qRServiceResult == null) {
            return qRServiceResult;
        } else {
            // A Throwable from any step goes to handleFailure and is not rethrown, so the result
            // still flows on, while the steps after the failing one are skipped.
            try {
                Log.d(completePassengerRideRetrofit.tag, "success onResponseOfTripReport " + qRServiceResult.toString());
                // Billing details are set before the status update, so they stay stored even if a
                // later step fails.
                completePassengerRideRetrofit.billingDetails = RetrofitUtils.convertJsonToPOJO(qRServiceResult, RideBillingDetails.class);
                MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(completePassengerRideRetrofit.rideStatus);
                QuickRideApplication.getInstance().setEmergencyStatus(false);
            } catch (Throwable th) {
                completePassengerRideRetrofit.handleFailure(th);
            }
            return qRServiceResult;
        }
    }

    public TripReportResponseHandler(CompletePassengerRideRetrofit completePassengerRideRetrofit) {
        this.retrofit = completePassengerRideRetrofit;
    }
}
