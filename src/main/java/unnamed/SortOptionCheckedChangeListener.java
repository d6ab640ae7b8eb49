/*
 * Maps each checked radio button id to one of the fragment's select methods. The ids are tested in
 * turn, and the first match wins.
 */
package unnamed;

import android.widget.RadioGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.sortfilters.SortFragment;

/**
 * Applies the sort option the user checks to the fragment's draft, through the same select
 * methods that restore a saved choice.
 */
public final class SortOptionCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SortFragment fragment;

    public SortOptionCheckedChangeListener(SortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches none of the six buttons changes nothing. This includes -1, which
        // RadioGroup passes when its check is cleared.
        if (checkedId == R.id.rb_points_high_to_low) {
            fragment.selectPointsSort();
        } else if (checkedId == R.id.rb_route_high_to_low) {
            fragment.selectRouteSort();
        } else if (checkedId == R.id.rb_last_active) {
            // The last-active button maps to the response-time sort.
            fragment.selectResponseTimeSort();
        } else if (checkedId == R.id.pickuppoint_distance_low_high) {
            // The pickup point distance button maps to the passenger route sort.
            fragment.selectPassengerRouteSort();
        } else if (checkedId == R.id.pickuptime_low_to_high) {
            fragment.selectPickupTimeSort();
        } else if (checkedId == R.id.rb_recommnd) {
            fragment.selectRecommendedSort();
        }
    }
}
