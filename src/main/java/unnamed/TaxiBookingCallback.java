/*
 * Completes a taxi booking request made from the high-fare instant booking view, and both outcomes
 * first dismiss the progress dialog. On failure the error goes to ErrorProcessUtil with the
 * current activity. On success the new status is recorded and then announced.
 */
package unnamed;

import android.content.Intent;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiLiveRideInstantBookingHighFareView;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiBookingCallback implements RetrofitResponseListener {
    public final ProgressDialog dialog;
    public final TaxiLiveRideInstantBookingHighFareView view;

    public TaxiBookingCallback(TaxiLiveRideInstantBookingHighFareView view, ProgressDialog dialog) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void failed(Throwable th) {
        this.dialog.dismiss();
        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), th, false, null);
    }

    @Override
    public final void success(Object o) {
        TaxiRidePassengerDetails taxiRidePassengerDetails = (TaxiRidePassengerDetails) o;
        this.dialog.dismiss();
        // The action string is set on the stored suggestion and persisted before the same action
        // is broadcast, which keeps the saved action and the broadcast in step.
        this.view.suggestionUpdate.setAction("TAXI_GROUP_FIND_DRIVER_WITH_HIGH_FARE_STATUS_ACTION");
        SharedPreferencesHelper.updateTaxiRideGroupSuggestion(this.view.suggestionUpdate);
        Intent intent = new Intent();
        // setPackage limits delivery of the broadcast to receivers in that package.
        intent.setPackage("com.syvitia.quickride");
        intent.setAction("TAXI_GROUP_FIND_DRIVER_WITH_HIGH_FARE_STATUS_ACTION");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }
}
