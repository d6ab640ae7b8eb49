package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

public final class FilterClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public FilterClickListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * From bike-only, this goes back to all vehicles with one filter less. Otherwise bike-only
     * replaces car-only, so the count rises only when car-only was not set.
     */
    @Override
    public final void onClick(View it) {
        if (this.fragment.filterData.getVehicleTypeBikeOnly()) {
            this.fragment.selectAllVehicles();
            this.fragment.filterCounterLive(--this.fragment.filterCount);
        } else {
            if (this.fragment.filterData.getVehicleTypeCarOnly()) {
                --this.fragment.filterCount;
            }

            this.fragment.selectBikeOnly();
            this.fragment.filterCounterLive(++this.fragment.filterCount);
        }

    }
}
