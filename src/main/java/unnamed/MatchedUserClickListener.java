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

/**
 * Opens the matched-user detail screen for clicked items. Most other adapter callbacks are
 * accepted and ignored.
 */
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
    public void showMultiInviteLayout(boolean z) {
    }

    public MatchedUserClickListener(CarpoolRiderBestMatchesPageView carpoolRiderBestMatchesPageView, Ride ride2, QuickRideFragment quickRideFragment, AppCompatActivity appCompatActivity) {
        this.pageView = carpoolRiderBestMatchesPageView;
        this.ride = ride2;
        this.fragment = quickRideFragment;
        this.activity = appCompatActivity;
    }

    @Override
    public void onItemClick(View view, MatchedUserAndTaxiInfo matchedUserAndTaxiInfo, List<MatchedUserAndTaxiInfo> list, int i) {
        int i2;
        Log.d(CarpoolRiderBestMatchesPageView.LOG_TAG, "onItemClick()");
        // Only view type 2 navigates. Only items in list whose invite info is a MatchedUser are
        // collected; items of other types are skipped.
        if (2 == matchedUserAndTaxiInfo.getViewType()) {
            this.pageView.getClass();
            MatchedUser matchedUser = (MatchedUser) matchedUserAndTaxiInfo.getInviteInfo();
            ArrayList arrayList = new ArrayList();
            for (MatchedUserAndTaxiInfo inviteInfo : list) {
                if (inviteInfo.getInviteInfo() instanceof MatchedUser) {
                    arrayList.add((MatchedUser) inviteInfo.getInviteInfo());
                }
            }
            MatchedUsersCache instance = MatchedUsersCache.getInstance();
            if (instance != null) {
                // The cache is skipped when there is no instance, but navigation still happens.
                instance.addActiveFilteredMatchedUser(arrayList);
            }
            int i3 = 0;
            // Keeps the last index with a matching user id, or 0 if none matches. For example, ids
            // [5, 9, 5] with 5 selected give position 2.
            for (i2 = 0; i2 < arrayList.size(); i2++) {
                if (((MatchedUser) arrayList.get(i2)).getUserid() == matchedUser.getUserid()) {
                    i3 = i2;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_REJECT_BUTTON_NOT_REQUIRED", true);
            bundle.putSerializable("MATCHED USER", matchedUser);
            bundle.putInt("SELECTED_MATCHED_USER_POSITION", i3);
            bundle.putBoolean("IS_FROM_MATCHED_USER", true);
            bundle.putSerializable("CURRENT_USER_RIDE", this.ride);
            this.fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, bundle, 700);
        }
    }

    @Override
    public void removePosition(int i) {
    }

    @Override
    public void setRequestSentTextLayout(String str) {
        Activity activity = this.activity;
        // The toast is skipped once the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDataSetChanged() {
        this.pageView.refreshAdapter();
    }
}
