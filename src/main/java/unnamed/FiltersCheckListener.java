/*
 * Toggles the favourites-only filter on the owning filters fragment when its switch changes. It
 * dims the switch when the filter is off and keeps the fragment's count of active filters in step
 * with the switch.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

public final class FiltersCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FiltersFragment caller;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            caller.filterData.setFavouritesUserOnly(true);
            caller.favouritesSwitch.setAlpha(1F);
            // The count rises by one on check and falls by one on uncheck, so 2 becomes 3 when the
            // switch is checked; the new count is then pushed to the fragment.
            caller.filterCount = ++ caller.filterCount;
            caller.filterCounterLive(caller.filterCount);

        } else {
            caller.filterData.setFavouritesUserOnly(false);
            // An alpha of 0.6 marks the off state, while 1 is fully opaque.
            caller.favouritesSwitch.setAlpha(0.6F);
            caller.filterCount = -- caller.filterCount;
            caller.filterCounterLive(caller.filterCount);
        }

    }

    public FiltersCheckListener(FiltersFragment caller) {
        this.caller = caller;
    }
}
