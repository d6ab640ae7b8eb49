package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * "All vehicles" in the filters: clears a car-only or bike-only choice, which was one active
 * filter; with neither set nothing changes.
 */
public final class AllVehicleClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public AllVehicleClickListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.filterData.getVehicleTypeCarOnly() || fragment.filterData.getVehicleTypeBikeOnly()) {
            fragment.selectAllVehicles();
            fragment.filterCounterLive(--fragment.filterCount);
        }
    }
}
