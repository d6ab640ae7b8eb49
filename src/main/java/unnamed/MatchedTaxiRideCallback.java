/*
 * Takes the result of a Retrofit call and applies it to a live ride bottom sheet: on success the
 * MatchedTaxiRideGroup is stored on the view and the taxi cards are initialized; failures are
 * ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

public final class MatchedTaxiRideCallback implements RetrofitResponseListener {
    public final CarpoolLiveRideBottomSheetView view;

    public MatchedTaxiRideCallback(CarpoolLiveRideBottomSheetView view) {
        this.view = view;
    }

    @Override
    public final void success(Object data) {
        // The cast throws ClassCastException if the response is not a MatchedTaxiRideGroup.
        MatchedTaxiRideGroup matchedTaxiRideGroup = (MatchedTaxiRideGroup) data;
        CarpoolLiveRideBottomSheetView carpoolLiveRideBottomSheetView = this.view;
        carpoolLiveRideBottomSheetView.matchedTaxiRideGroup = matchedTaxiRideGroup;
        // The group is assigned first, so the view already holds it when initializeTaxiCardViews
        // runs.
        CarpoolLiveRideBottomSheetView.initializeTaxiCardViews(carpoolLiveRideBottomSheetView);
    }

    @Override
    public final void failed(Throwable th) {
    }
}
