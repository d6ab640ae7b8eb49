/*
 * On each scroll of the offer list, finds the completely visible rows and gathers the ids of
 * offers not yet in the fragment's offerIdMap. It sends one impression update for that batch. The
 * fragment's addOfferId puts each new id into the local list, and the same list is handed to
 * OfferImpressionUpdateHandler.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.offers.MyOffersFragment;
import com.syvitia.quickride.androidapp.offers.OfferImpressionUpdateHandler;
import com.syvitia.quickride.androidapp.offers.OfferListAdapter;
import com.syvitia.quickride.androidapp.offers.OfferStatusRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.Offer;

import java.util.ArrayList;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

@RequiredArgsConstructor
public final class OfferScrollListener extends RecyclerView.OnScrollListener {

    public final MyOffersFragment fragment;
    public final LinearLayoutManager layoutManager;
    public final OfferListAdapter adapter;


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Both positions are -1 when no item is completely visible.
        int firstVisibleView = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleView = layoutManager.findLastCompletelyVisibleItemPosition();
        // When both ends are known, the whole range is scanned; for example, first 2 and last 5
        // checks positions 2, 3, 4 and 5. When only one end is known, just that single position is
        // checked.
        boolean isOfferListCompletelyShown = firstVisibleView != -1 && lastVisibleView !=-1;

        ArrayList<String> offerIds = new ArrayList<>();
        Map offerIdMap = fragment.offerIdMap;

        // collect the ids of visible offers that have not been recorded yet
        if(isOfferListCompletelyShown) {
            for (int offerPos = firstVisibleView; offerPos <= lastVisibleView; offerPos++){
                Offer offer = adapter.getItem(offerPos);
                // Null items are skipped, and offers whose id is already in the map are not
                // reported again.
                if(offer != null && !offerIdMap.containsKey(offer.getId()))
                    fragment.addOfferId(String.valueOf(offer.getId()), offerIds);
            }
        } else if(firstVisibleView != -1) {
            Offer offer = adapter.getItem(firstVisibleView);
            if(offer != null && !offerIdMap.containsKey(offer.getId()))
                fragment.addOfferId(String.valueOf(offer.getId()), offerIds);

        } else if(lastVisibleView != -1) {
            Offer offer = adapter.getItem(lastVisibleView);
            if(offer != null && !offerIdMap.containsKey(offer.getId()))
                fragment.addOfferId(String.valueOf(offer.getId()), offerIds);
        }

        // No request is made when nothing new turned up, such as a scroll that only reveals offers
        // already recorded.
        if(CollectionUtils.isNotEmpty(offerIds)) {
            // The request takes the session's user id, the batch of ids, 0L and "displayTime".
            // Only the constructor is called, and its result is not kept.
            new OfferStatusRetrofit(SessionManager.getInstance().getUserId(), offerIds, 0L, "displayTime", new OfferImpressionUpdateHandler(fragment, offerIds));
        }
    }
}
