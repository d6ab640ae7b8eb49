package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * Toggles the car-only vehicle filter and keeps the fragment's active-filter count in step.
 */
public final class VehicleTypeToggleListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    @Override
    public final void onClick(View v) {
        // Leaving car-only selects all vehicles and removes one from the count. Otherwise car-only
        // is added, replacing bike-only if it was set, so a count of 2 with bike-only goes to 1
        // and then back to 2.
        if (fragment.filterData.getVehicleTypeCarOnly()) {    // Car only option is already set
            fragment.selectAllVehicles();
            fragment.filterCounterLive(--fragment.filterCount);
        } else {
            if (fragment.filterData.getVehicleTypeBikeOnly()) {    // Bike only option is set
                fragment.filterCount--;
            }
            fragment.selectCarOnly();
            fragment.filterCounterLive(++fragment.filterCount);
        }
    }

    public VehicleTypeToggleListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }
}
