/*
 * Toggles the ride end-point filter in a filters fragment and keeps the fragment's active-filter
 * count in step, pushing each new count through filterCounterLive.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

public final class EndPointToggleListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public EndPointToggleListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }

    @Override
    public void onClick(View view) {
        FiltersFragment filtersFragment = this.fragment;
        // Already selected: restore the unselected look (black border, 60% alpha, half-opacity
        // text), clear the flag, and count one filter fewer.
        if (filtersFragment.filterData.getRideEndPoint()) {
            ImageLoader.setDrawableBackground(filtersFragment, R.drawable.rounded_black_border, filtersFragment.endPointLayout);
            filtersFragment.endPointLayout.setAlpha(0.6f);
            filtersFragment.endPointText.setTextColor(filtersFragment.getActivity().getResources().getColor(R.color.filters_black_opacity50));
            filtersFragment.filterData.setRideEndPoint(false);
            int decreasedCount = filtersFragment.filterCount - 1;
            filtersFragment.filterCount = decreasedCount;
            filtersFragment.filterCounterLive(decreasedCount);
            return;
        }
        // With the starting point on, one is taken off before one is added back, so the count nets
        // out unchanged (3 stays 3); with neither on, 3 becomes 4.
        if (filtersFragment.filterData.getRideStartingPoint()) {
            int countWithoutStartPoint = filtersFragment.filterCount - 1;
            filtersFragment.filterCount = countWithoutStartPoint;
            filtersFragment.filterCounterLive(countWithoutStartPoint);
        }
        filtersFragment.selectEndPoint();
        int increasedCount = filtersFragment.filterCount + 1;
        filtersFragment.filterCount = increasedCount;
        filtersFragment.filterCounterLive(increasedCount);
    }
}
