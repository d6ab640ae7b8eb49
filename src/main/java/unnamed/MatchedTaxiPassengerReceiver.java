package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerRecyclerView;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerRecyclerViewCallBackListener;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerDataReceiver;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;

import java.util.List;

/**
 * Both callbacks remove the shimmer first, so the loading placeholder is never left on screen.
 */
public final class MatchedTaxiPassengerReceiver implements MatchedTaxiPassengerDataReceiver {
    public final MatchedTaxiPassengerFragment fragment;

    @Override
    public final void matchedTaxiPassengerRetrievalFailed(Throwable error) {
        MatchedTaxiPassengerFragment fragment2 = fragment;
        fragment2.removeShimmerEffect();
        fragment2.layoutBinding.rlNoMatchingTaxiLayout.setVisibility(View.VISIBLE);
        ErrorProcessUtil.processException(fragment2.activity, error, false, null);
    }

    @Override
    public final void receiveMatchedTaxiPassengerList(List<MatchingTaxiPassenger> list) {
        MatchedTaxiPassengerFragment fragment2 = fragment;
        fragment2.removeShimmerEffect();
        boolean isEmpty = NullSafeCollections.isEmpty(list);
        MatchedTaxiPassengerRecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        // An empty result shows the no-match layout and hides the list view and search bar.
        // The adapter stays as it was.
        if (isEmpty) {
            fragment2.layoutBinding.rvMatchedTaxiPassenger.setVisibility(View.GONE);
            fragment2.actionBarBinding.searchViewLinearLayout.setVisibility(View.GONE);
            fragment2.layoutBinding.rlNoMatchingTaxiLayout.setVisibility(View.VISIBLE);
            return;
        }
        // the search bar is only shown for longer lists
        if (list.size() >= 4) {
            // Nothing here hides the search bar again, so a later, shorter result leaves it
            // visible.
            fragment2.actionBarBinding.searchViewLinearLayout.setVisibility(View.VISIBLE);
        }
        // The view model gets the list first. The adapter below is then built from the same list
        // and the view model's passenger.
        fragment2.layoutBinding.getViewmodel().setMatchingTaxiPassengerList(list);
        fragment2.layoutBinding.rlNoMatchingTaxiLayout.setVisibility(View.GONE);
        fragment2.layoutBinding.matchedTaxiLayout.setBackgroundColor(fragment2.activity.getResources().getColor(R.color._F6F6F6));
        // A new adapter replaces the old one every time results arrive. Clicks on a passenger go
        // back to the fragment.
        fragment2.recyclerView = new MatchedTaxiPassengerRecyclerView(fragment2.activity, fragment2.layoutBinding.getViewmodel().getTaxiRidePassenger(), list, fragment2.activity.getResources().getColor(R.color._F6F6F6), (MatchedTaxiPassengerRecyclerViewCallBackListener) (view, matchingTaxiPassenger) -> {
            fragment2.onTaxiPassengerClick(view, matchingTaxiPassenger);
        });
        RecyclerView recyclerView2 = fragment2.layoutBinding.rvMatchedTaxiPassenger;
        layoutManager = new LinearLayoutManager(fragment2.activity);
        recyclerView2.setLayoutManager(layoutManager);
        fragment2.layoutBinding.rvMatchedTaxiPassenger.setVisibility(View.VISIBLE);
        RecyclerView recyclerView3 = fragment2.layoutBinding.rvMatchedTaxiPassenger;
        recyclerView = fragment2.recyclerView;
        recyclerView3.setAdapter(recyclerView);
    }

    public MatchedTaxiPassengerReceiver(MatchedTaxiPassengerFragment fragment2) {
        this.fragment = fragment2;
    }
}
