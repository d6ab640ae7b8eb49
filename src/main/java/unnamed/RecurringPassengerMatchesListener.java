package unnamed;

import com.syvitia.quickride.androidapp.myrides.RecurringRideRecommendedMatchesView;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

/**
 * Matching regular passengers for a recurring rider ride arrived. The request stored them in the
 * matched users cache, so the recommendations are loaded again from there. The pending flag is
 * cleared either way; a failure leaves the current matches as they were.
 */
public final class RecurringPassengerMatchesListener implements RetrofitResponseListener {
    public final RecurringRideRecommendedMatchesView matchesView;

    public RecurringPassengerMatchesListener(RecurringRideRecommendedMatchesView matchesView) {
        this.matchesView = matchesView;
    }

    @Override
    public void success(Object result) {
        matchesView.requestPending = false;
        if (matchesView.regularRide != null) {
            matchesView.loadMatches(matchesView.activity, matchesView.regularRide.getId());
        }
    }

    @Override
    public void failed(Throwable t) {
        matchesView.requestPending = false;
    }
}
