package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideJoinStatusMembersView;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerDataReceiver;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;

import java.util.List;

/**
 * Receives matched taxi passenger results for a `TaxiLiveRideJoinStatusMembersView`
 * and displays the count of matched passengers, or hides the loader on failure.
 */
public final class MatchedPassengerListener implements MatchedTaxiPassengerDataReceiver {

    /** Reference to the associated `TaxiLiveRideJoinStatusMembersView`. */
    public final TaxiLiveRideJoinStatusMembersView membersView;

    /**
     * Constructor to initialize the listener with a reference to the view.
     *
     * @param membersView The `TaxiLiveRideJoinStatusMembersView` instance to update.
     */
    public MatchedPassengerListener(TaxiLiveRideJoinStatusMembersView membersView) {
        this.membersView = membersView;
    }

    /**
     * Called when the matched passenger list is successfully retrieved.
     * Updates the UI to display the count of matched passengers or hides it if the list is empty.
     *
     * @param passengerList The list of matched taxi passengers.
     */
    @Override
    public void receiveMatchedTaxiPassengerList(List<MatchingTaxiPassenger> passengerList) {
        // The loader is checked for null before use. The count text below is updated whether or
        // not the loader is present.
        LottieAnimationView loader = membersView.binding.matchedTaxiPassengerUserCountLoader;
        if (loader != null) {
            loader.cancelAnimation();
            membersView.binding.matchedTaxiPassengerUserCountLoader.setVisibility(View.GONE);
        }

        // When isEmpty reports the list empty, the count view is hidden rather than given text. A
        // list of three passengers shows "3".
        if (!NullSafeCollections.isEmpty(passengerList)) {
            membersView.binding.matchedTaxiPassengerCountTv.setVisibility(View.VISIBLE);
            membersView.binding.matchedTaxiPassengerCountTv.setText("" + passengerList.size());
        } else {
            membersView.binding.matchedTaxiPassengerCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * Called when there is an error retrieving the matched passenger list.
     * Hides the loading animation.
     *
     * @param throwable The error encountered during retrieval.
     */
    @Override
    public void matchedTaxiPassengerRetrievalFailed(Throwable throwable) {
        // On failure only the loader is touched. The count view keeps whatever visibility and text
        // it already had.
        LottieAnimationView loader = membersView.binding.matchedTaxiPassengerUserCountLoader;
        if (loader != null) {
            loader.cancelAnimation();
            membersView.binding.matchedTaxiPassengerUserCountLoader.setVisibility(View.GONE);
        }
    }
}
