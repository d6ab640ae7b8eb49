/*
 * Receives the result of a matched-taxi-passenger lookup and updates the owning fragment's views.
 * On both paths it first removes the shimmer placeholder. On failure it shows the no-match layout
 * and passes the error to ErrorProcessUtil. On success with entries it stores the list in the view
 * model, builds a new adapter and attaches it to the list view. All state lives on the fragment,
 * which this object reads and writes directly.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerRecyclerView;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerRecyclerViewCallBackListener;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerDataReceiver;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;

import java.util.List;

public final class MatchedTaxiPassengerReceiver implements MatchedTaxiPassengerDataReceiver {
    /**
     * Every view binding, the activity and the current adapter are reached through this fragment.
     */
    public final MatchedTaxiPassengerFragment fragment;

    @Override
    public final void matchedTaxiPassengerRetrievalFailed(Throwable error) {
        MatchedTaxiPassengerFragment passengerFragment = fragment;
        passengerFragment.removeShimmerEffect();
        // Only the no-match layout is shown; the list view and search bar keep whatever visibility
        // they had.
        passengerFragment.layoutBinding.rlNoMatchingTaxiLayout.setVisibility(View.VISIBLE);
        ErrorProcessUtil.processException(passengerFragment.activity, error, false, null);
    }

    @Override
    public final void receiveMatchedTaxiPassengerList(List<MatchingTaxiPassenger> list) {
        MatchedTaxiPassengerFragment passengerFragment = fragment;
        passengerFragment.removeShimmerEffect();
        boolean isEmpty = NullSafeCollections.isEmpty(list);
        // An empty result shows the no-match layout and hides the list view and search bar.
        // The adapter stays as it was.
        if (isEmpty) {
            passengerFragment.layoutBinding.rvMatchedTaxiPassenger.setVisibility(View.GONE);
            passengerFragment.actionBarBinding.searchViewLinearLayout.setVisibility(View.GONE);
            passengerFragment.layoutBinding.rlNoMatchingTaxiLayout.setVisibility(View.VISIBLE);
            return;
        }
        // the search bar is only shown for longer lists
        if (list.size() >= 4) {
            passengerFragment.actionBarBinding.searchViewLinearLayout.setVisibility(View.VISIBLE);
        }
        // The view model receives the list before the adapter is built, and the adapter also reads
        // the passenger from that view model.
        passengerFragment.layoutBinding.getViewmodel().setMatchingTaxiPassengerList(list);
        passengerFragment.layoutBinding.rlNoMatchingTaxiLayout.setVisibility(View.GONE);
        // The same colour is passed to the new adapter just below, so the list and its background
        // match.
        passengerFragment.layoutBinding.matchedTaxiLayout.setBackgroundColor(passengerFragment.activity.getResources().getColor(R.color._F6F6F6));
        // Each success replaces the fragment's stored adapter. A row click passes the view and its
        // passenger back to the fragment.
        passengerFragment.recyclerView = new MatchedTaxiPassengerRecyclerView(passengerFragment.activity, passengerFragment.layoutBinding.getViewmodel().getTaxiRidePassenger(), list, passengerFragment.activity.getResources().getColor(R.color._F6F6F6), (MatchedTaxiPassengerRecyclerViewCallBackListener) (view, matchingTaxiPassenger) -> {
            passengerFragment.onTaxiPassengerClick(view, matchingTaxiPassenger);
        });
        // A fresh layout manager is attached on every successful result, replacing any earlier
        // one.
        passengerFragment.layoutBinding.rvMatchedTaxiPassenger.setLayoutManager(new LinearLayoutManager(passengerFragment.activity));
        passengerFragment.layoutBinding.rvMatchedTaxiPassenger.setVisibility(View.VISIBLE);
        passengerFragment.layoutBinding.rvMatchedTaxiPassenger.setAdapter(passengerFragment.recyclerView);
    }

    public MatchedTaxiPassengerReceiver(MatchedTaxiPassengerFragment fragment) {
        this.fragment = fragment;
    }
}
