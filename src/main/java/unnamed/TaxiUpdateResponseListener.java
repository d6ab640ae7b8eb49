package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Ends the live taxi trip update flow: the progress dialog shown by updateTripFareDetails is
 * dismissed, and the updated trip details are posted to the view model's details live data. A
 * failure is shown to the user. startTime is the start time the update asked for (0: unchanged).
 */
public final class TaxiUpdateResponseListener implements RetrofitResponseListener<TaxiRidePassengerDetails> {
    public final TaxiLiveRideViewModel viewModel;
    public final ProgressDialog progressDialog;
    public final long startTime;

    public TaxiUpdateResponseListener(TaxiLiveRideViewModel viewModel, ProgressDialog progressDialog, long startTime) {
        this.viewModel = viewModel;
        this.progressDialog = progressDialog;
        this.startTime = startTime;
    }

    @Override
    public void success(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        progressDialog.dismiss();
        RestCallEvent<TaxiRidePassengerDetails> event = new RestCallEvent<>();
        event.setData(taxiRidePassengerDetails);
        viewModel.taxiRidePassengerDetailLiveData.setValue(event);
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), error, false, null);
    }
}
