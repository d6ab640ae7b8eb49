/*
 * Stores a taxi fare estimate on the live-ride bottom sheet and rebuilds its taxi cards. A failed
 * request does nothing, so the fare and cards the view already has stay as they were.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;

public final class LiveRideTaxiFareEstimateListener implements RetrofitResponseListener {

    public final CarpoolLiveRideBottomSheetView view;

    @Override
    public final void success(Object response) {

        // The cast assumes the response is a DetailedEstimatedFare; any other type throws
        // ClassCastException here.
        this.view.detailedEstimatedFare = (DetailedEstimatedFare) response;
        CarpoolLiveRideBottomSheetView.initializeTaxiCardViews(this.view);

    }

    @Override
    public final void failed(Throwable throwable) {
    }

    public LiveRideTaxiFareEstimateListener(CarpoolLiveRideBottomSheetView view) {

        this.view = view;

    }
}
