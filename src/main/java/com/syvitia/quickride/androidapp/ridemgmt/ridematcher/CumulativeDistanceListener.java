/*
 * Fills in a matched-user row once cumulative travel distances arrive. When the result is non-null
 * and marked as retrieved, it shows the ride-giver layout, hides the ride-taker layout and writes
 * readable pickup and drop distances. In any other case the row is left as it was.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;

public final class CumulativeDistanceListener implements GoogleMapUtils.GoogleMapUtilMarkerListener {
    public final MatchedUsersViewHolders.MatchedUserViewHolder holder;

    public CumulativeDistanceListener(MatchedUsersViewHolders.MatchedUserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        if (cumulativeTravelDistance != null && cumulativeTravelDistance.isCumulativeDistanceRetrieved()) {
            holder.rl_ride_givers_layouts
                    .setVisibility(View.VISIBLE);
            holder.rl_ride_taker_layouts
                    .setVisibility(View.GONE);
            // Each distance is multiplied by 1000.0 before formatting, so a start-to-pickup value
            // of 2.5 is passed to getReadableDistance as 2500.0.
            holder.tvPickupDistance.setText(GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance
                    .getStartToPickupDistance() * 1000.0));
            holder.tvDropDistance.setText(GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance
                    .getDropToEndDistance() * 1000.0));

        }
    }
}
