package unnamed;

import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * The "active in the last business day" switch of the filters: sets the filter, dims the switch
 * when off and keeps the active-filter count in step.
 */
public final class ActiveUsersCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FiltersFragment caller;

    public ActiveUsersCheckedListener(FiltersFragment caller) {
        this.caller = caller;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            caller.filterData.setActiveUsersLastOneBusinessDay(true);
            caller.activeUsersSwitch.setAlpha(1F);
            caller.filterCount = ++caller.filterCount;
            caller.filterCounterLive(caller.filterCount);
        } else {
            caller.filterData.setActiveUsersLastOneBusinessDay(false);
            caller.activeUsersSwitch.setAlpha(0.6F);
            caller.filterCount = --caller.filterCount;
            caller.filterCounterLive(caller.filterCount);
        }
    }
}
