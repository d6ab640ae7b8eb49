/*
 * Holds the request context captured when the enterprise fare was asked for (route ends, start
 * time, pickup note, route id, passenger and the open progress dialog) so that the response can be
 * paired with it. On success the fare and that context go to
 * TaxiLiveRideViewModel.setSuccessDetailedEstimatedFareDetails, which also receives the dialog; on
 * every other path the dialog is dismissed here.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;

/**
 * Enterprise (B2B partner) fare for a live taxi trip's change: a fare goes on to the same update
 * as the regular fare lookup; a failure closes the progress dialog and shows the error.
 */
public final class EnterpriseFareResponseListener implements RetrofitResponseListener<DetailedEstimatedFare> {
    public final TaxiLiveRideViewModel viewModel;
    public final Location originLocation;
    public final Location destinationLocation;
    public final long startTime;
    public final String pickUpNote;
    public final long routeId;
    public final TaxiRidePassenger taxiRidePassenger;
    /**
     * This listener must dismiss the dialog on failure or on an empty reply; on a fare it hands
     * the dialog on to the view model instead.
     */
    public final ProgressDialog progressDialog;

    public EnterpriseFareResponseListener(TaxiLiveRideViewModel viewModel, Location originLocation, Location destinationLocation, long startTime,
                                          String pickUpNote, long routeId, TaxiRidePassenger taxiRidePassenger, ProgressDialog progressDialog) {
        this.viewModel = viewModel;
        this.originLocation = originLocation;
        this.destinationLocation = destinationLocation;
        this.startTime = startTime;
        this.pickUpNote = pickUpNote;
        this.routeId = routeId;
        this.taxiRidePassenger = taxiRidePassenger;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(DetailedEstimatedFare detailedEstimatedFare) {
        if (detailedEstimatedFare != null) {
            viewModel.setSuccessDetailedEstimatedFareDetails(detailedEstimatedFare, originLocation, destinationLocation, startTime,
                    pickUpNote, routeId, taxiRidePassenger, progressDialog);
        } else {
            // A successful call with no fare body only closes the dialog; no error is shown and
            // the view model is not updated.
            progressDialog.dismiss();
        }
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        // The error is shown against whichever activity is current when the reply arrives, not one
        // captured with the request.
        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), error, false, null);
    }
}
