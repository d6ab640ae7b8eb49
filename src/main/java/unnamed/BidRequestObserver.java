package unnamed;

import androidx.lifecycle.Observer;

import com.syvitia.quickride.androidapp.taxi.live.PreferredDriverView;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequest;

import java.util.List;

/**
 * Shows newly arrived driver bids on the preferred driver panel, when the bid feature is on and
 * there is at least one bid.
 */
public final class BidRequestObserver implements Observer<List<TaxiTripBidRequest>> {
    public final PreferredDriverView view;
    public final boolean taxiBidFeatureEnabled;

    public BidRequestObserver(PreferredDriverView view, boolean taxiBidFeatureEnabled) {
        this.view = view;
        this.taxiBidFeatureEnabled = taxiBidFeatureEnabled;
    }

    @Override
    public final void onChanged(List<TaxiTripBidRequest> bidRequests) {
        if (taxiBidFeatureEnabled && bidRequests != null && !bidRequests.isEmpty()) {
            view.showBidRequests(bidRequests);
        }
    }
}
