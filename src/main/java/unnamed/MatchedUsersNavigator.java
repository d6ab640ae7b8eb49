/*
 * Click handler that opens the matched-users screen from the regular ride fragment. It passes the
 * captured list, the ride name, the adapter name and the fragment's ride in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;

import java.io.Serializable;
import java.util.List;

public final class MatchedUsersNavigator implements View.OnClickListener {
    public final RegularRideFragment fragment;
    public final List matchedUsers;
    public final String rideName;
    public final String adapterName;

    public MatchedUsersNavigator(RegularRideFragment fragment, List matchedUsers, String rideName, String adapterName) {
        this.fragment = fragment;
        this.matchedUsers = matchedUsers;
        this.rideName = rideName;
        this.adapterName = adapterName;
    }

    @Override
    public final void onClick(View view) {
        RegularRideFragment regularRideFragment = this.fragment;
        regularRideFragment.getClass();
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so a List that is not Serializable throws
        // ClassCastException on click.
        bundle.putSerializable("matchedUserList", (Serializable) this.matchedUsers);
        bundle.putString("nameOfRide", this.rideName);
        // The ride is read from the fragment at click time, not captured at construction, so it
        // reflects the fragment's current ride.
        bundle.putSerializable("rideData", regularRideFragment.ride);
        bundle.putString("adapterName", this.adapterName);
        regularRideFragment.navigate(R.id.action_regularRideFragment_to_matchedUserShowFragment, bundle, 0);
    }
}
