/*
 * Handles the reply to a recurring-ride matched-riders request for a matches view. Success casts
 * the result to a List and passes it to the view's static deliverRegularMatchedRiders. Both
 * success and failure clear the view's requestPending flag.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.RecurringRideRecommendedMatchesView;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import java.util.List;

public final class RecurringMatchesListener implements RetrofitResponseListener {

        public final RecurringRideRecommendedMatchesView matchesView;
        public RecurringMatchesListener(RecurringRideRecommendedMatchesView matchesView){
            this.matchesView = matchesView;
        }

        @Override
        public void success(Object result) {
            // This cast is unchecked, so a non-List result throws ClassCastException before
            // requestPending is cleared.
            List matchedRiders = (List) result;
            matchesView.requestPending = false;
            RecurringRideRecommendedMatchesView.deliverRegularMatchedRiders(matchesView,matchedRiders);
        }

        @Override
        public void failed(Throwable t) {
            // Failure only clears the flag and delivers nothing.
            matchesView.requestPending = false;
        }
    }
