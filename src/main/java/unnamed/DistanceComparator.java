/*
 * Comparator for UserFavouriteLocation objects that orders them by their distance from the
 * fragment's startLocation. Each comparison computes both distances again through
 * LocationUtils.getDistance and reads startLocation each time, so a sort does two distance
 * calculations per comparison.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Comparator;

/**
 * Raw Comparator: both arguments are cast to UserFavouriteLocation, so any other element type
 * throws ClassCastException during the sort.
 */
public final class DistanceComparator implements Comparator {
    public final QuickrideHomePageFragment activity;

    public DistanceComparator(QuickrideHomePageFragment quickrideHomePageFragment) {
        this.activity = quickrideHomePageFragment;
    }

    // Orders locations farthest from the start location first.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        UserFavouriteLocation userFavouriteLocation = (UserFavouriteLocation) first;
        UserFavouriteLocation userFavouriteLocation2 = (UserFavouriteLocation) second;
        String str = QuickrideHomePageFragment.assuredPassStatus;
        QuickrideHomePageBaseFragment quickrideHomePageBaseFragment = this.activity;
        // Throws NullPointerException before any distance is computed if the fragment reference is
        // null.
        quickrideHomePageBaseFragment.getClass();
        // startLocation must be set before sorting: a null start location throws
        // NullPointerException on the first comparison.
        Double distance = LocationUtils.getDistance(userFavouriteLocation.getLatitude(), userFavouriteLocation.getLongitude(), quickrideHomePageBaseFragment.startLocation.getLatitude(), quickrideHomePageBaseFragment.startLocation.getLongitude());
        // The operands are swapped to get descending order. If first is 5 away and second is 2 away,
        // 2.compareTo(5) is negative, so first sorts first.
        return Double.valueOf(LocationUtils.getDistance(userFavouriteLocation2.getLatitude(), userFavouriteLocation2.getLongitude(), quickrideHomePageBaseFragment.startLocation.getLatitude(), quickrideHomePageBaseFragment.startLocation.getLongitude())).compareTo(distance);
    }
}
