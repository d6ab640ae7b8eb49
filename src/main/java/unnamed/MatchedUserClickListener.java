/*
 * Click handler for the rider's best-matches list. A click on a matched-user row stores the
 * visible matched users in the shared matched-users cache and finds the clicked user's index among
 * them. It then opens the matched user's ride detail screen, passing that index, the user and the
 * current ride. Request-sent messages appear as a short toast while the activity is alive, data
 * changes refresh the page's adapter, and the other list callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo.MatchedUserAndTaxiInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.taxipool.CarpoolRiderBestMatchesPageView;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;

import java.util.ArrayList;
import java.util.List;

public final class MatchedUserClickListener implements MatchedUserAndTaxiRecyclerAdapter.ItemClickListener {
    public final AppCompatActivity activity;
    public final QuickRideFragment fragment;
    public final Ride ride;
    public final CarpoolRiderBestMatchesPageView pageView;

    @Override
    public void fetchNextBucketMatches() {
    }

    @Override
    public void onRelayRideJoinClick(RelayRideMatch relayRideMatch) {
    }

    @Override
    public void showMultiInviteLayout(boolean show) {
    }

    public MatchedUserClickListener(CarpoolRiderBestMatchesPageView pageView, Ride ride, QuickRideFragment fragment, AppCompatActivity activity) {
        this.pageView = pageView;
        this.ride = ride;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, MatchedUserAndTaxiInfo item, List<MatchedUserAndTaxiInfo> visibleItems, int position) {
        int index;
        Log.d(CarpoolRiderBestMatchesPageView.LOG_TAG, "onItemClick()");
        // Only view type 2 navigates. Only items in visibleItems whose invite info is a MatchedUser are
        // collected; items of other types are skipped.
        if (2 == item.getViewType()) {
            this.pageView.getClass();
            // Throws ClassCastException if a view type 2 item's invite info is not a MatchedUser.
            MatchedUser matchedUser = (MatchedUser) item.getInviteInfo();
            ArrayList arrayList = new ArrayList();
            for (MatchedUserAndTaxiInfo inviteInfo : visibleItems) {
                if (inviteInfo.getInviteInfo() instanceof MatchedUser) {
                    arrayList.add((MatchedUser) inviteInfo.getInviteInfo());
                }
            }
            MatchedUsersCache instance = MatchedUsersCache.getInstance();
            if (instance != null) {
                // Skipped when the cache has no instance; navigation still goes ahead.
                instance.addActiveFilteredMatchedUser(arrayList);
            }
            // Matching is by user id and the last match wins, so if the clicked user is absent the
            // position stays 0. For example, ids 11, 42, 7 with a click on 42 give position 1.
            int selectedPosition = 0;
            for (index = 0; index < arrayList.size(); index++) {
                if (((MatchedUser) arrayList.get(index)).getUserid() == matchedUser.getUserid()) {
                    selectedPosition = index;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_REJECT_BUTTON_NOT_REQUIRED", true);
            bundle.putSerializable("MATCHED USER", matchedUser);
            bundle.putInt("SELECTED_MATCHED_USER_POSITION", selectedPosition);
            bundle.putBoolean("IS_FROM_MATCHED_USER", true);
            bundle.putSerializable("CURRENT_USER_RIDE", this.ride);
            this.fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, bundle, 700);
        }
    }

    @Override
    public void removePosition(int position) {
    }

    @Override
    public void setRequestSentTextLayout(String display) {
        Activity activity = this.activity;
        // Skipped when the activity is null or finishing, so no toast is shown over a closing
        // screen.
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDataSetChanged() {
        this.pageView.refreshAdapter();
    }
}
