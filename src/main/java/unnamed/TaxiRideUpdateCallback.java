package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

/**
 * Handles the reply to a regular taxi ride update sent from the high alert screen. The progress
 * dialog is dismissed on both success and failure; a failure is shown to the user.
 */
public final class TaxiRideUpdateCallback implements RetrofitResponseListener<RegularTaxiRide> {
    public final RegularTaxiRideInstanceCreatedHighAlertFragment fragment;
    public final ProgressDialog progressDialog;

    public TaxiRideUpdateCallback(RegularTaxiRideInstanceCreatedHighAlertFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(RegularTaxiRide regularTaxiRide) {
        progressDialog.dismiss();
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        ErrorProcessUtil.processException(fragment.activity, error, false, null);
    }
}
