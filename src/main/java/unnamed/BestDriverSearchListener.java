/*
 * Handles the result of a fare-update request made for SearchingBestDriverView, whose log tag this
 * listener uses. On success it acts only if the view model reports that allocation has started. In
 * that case it may store a new allocation end time for the passenger, drops the pending
 * fare-change view and stops any running countdown. On failure it logs the error and drops the
 * fare-change view, so that view is released in both outcomes.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.taxi.live.SearchingBestDriverView;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

import java.util.Date;

public final class BestDriverSearchListener implements RetrofitResponseListener {
    public final SearchingBestDriverView searchingView;

    @Override
    public final void success(Object response) {
        SearchingBestDriverView searchingBestDriverView = this.searchingView;
        // Nothing changes on success unless allocation has started, so the fare-change view and
        // the timer are kept until then.
        if (searchingBestDriverView.binding.getViewmodel().isAllocationStarted()) {
            if (TaxiTripUtils.getAllocationProgressTimeInSeconds(searchingBestDriverView.binding.getViewmodel().getTaxiRidePassengerDetails()) > 0) {
                // The end time is stored only when some allocation progress time is left, keyed by
                // passenger id: a response at T ms stores T + 300000.
                SharedPreferencesHelper.storeTaxiAllocationEndTime(QuickRideApplication.getInstance().getApplicationContext(), searchingBestDriverView.binding.getViewmodel().getTaxiRidePassenger().getId(), new Date().getTime() + 300000); // 5 minutes ahead
            }
            searchingBestDriverView.fareChangeView = null;
            if (searchingBestDriverView.countDownTimer != null) {
                searchingBestDriverView.countDownTimer.cancel();
                // Clearing the field after cancel() makes the null check above skip the cancel on
                // any later success.
                searchingBestDriverView.countDownTimer = null;
            }
        }
    }

    @Override
    public final void failed(Throwable error) {
        Log.e("com.syvitia.quickride.androidapp.taxi.live.SearchingBestDriverView", "updateFare failed", error);
        this.searchingView.fareChangeView = null;
    }

    public BestDriverSearchListener(SearchingBestDriverView searchingView) {
        this.searchingView = searchingView;
    }
}
