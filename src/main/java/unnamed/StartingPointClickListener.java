package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * Toggles the ride starting-point filter and keeps filterCount in step with the enabled filters.
 */
public final class StartingPointClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public StartingPointClickListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }

    @Override
    public void onClick(View view) {
        FiltersFragment filtersFragment = this.fragment;
        // Turning it off dims the option, clears the flag and lowers the count by one.
        if (filtersFragment.filterData.getRideStartingPoint()) {
            filtersFragment.startingPointLayout.setBackgroundResource(R.drawable.rounded_black_border);
            filtersFragment.startingPointLayout.setAlpha(0.6f);
            filtersFragment.startingPointText.setTextColor(filtersFragment.getActivity().getResources().getColor(R.color.filters_black_opacity50));
            filtersFragment.filterData.setRideStartingPoint(false);
            int decreasedCount = filtersFragment.filterCount - 1;
            filtersFragment.filterCount = decreasedCount;
            filtersFragment.filterCounterLive(decreasedCount);
            return;
        }
        // If the end-point filter is on, its count is removed before the starting point is added,
        // so switching between them keeps the total.
        if (filtersFragment.filterData.getRideEndPoint()) {
            int reducedCount = filtersFragment.filterCount - 1;
            filtersFragment.filterCount = reducedCount;
            filtersFragment.filterCounterLive(reducedCount);
        }
        filtersFragment.selectStartingPoint();
        int increasedCount = filtersFragment.filterCount + 1;
        filtersFragment.filterCount = increasedCount;
        filtersFragment.filterCounterLive(increasedCount);
    }
}
