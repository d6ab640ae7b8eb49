package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

/**
 * Receives the best matching taxipool group for a requested passenger ride and redraws the taxi
 * cards of the live ride sheet with it.
 */
public final class BestMatchedTaxiCallback implements RetrofitResponseListener<MatchedTaxiRideGroup> {
    public final CarpoolLiveRideBottomSheetView view;

    public BestMatchedTaxiCallback(CarpoolLiveRideBottomSheetView view) {
        this.view = view;
    }

    @Override
    public final void success(MatchedTaxiRideGroup group) {
        view.matchedTaxiRideGroup = group;
        CarpoolLiveRideBottomSheetView.initializeTaxiCardViews(view);
    }

    /**
     * Without a match the cards keep what they show, e.g. the fare estimate.
     */
    @Override
    public final void failed(Throwable error) {
    }
}
