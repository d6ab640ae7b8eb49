package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * Switching on keeps only riders of the user's own gender ("M" or "F") and counts one filter;
 * switching off allows every gender again and removes that count.
 */
public final class SameGenderClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public SameGenderClickListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }

    @Override
    public void onClick(View view) {
        FiltersFragment filtersFragment = this.fragment;
        if (filtersFragment.sameGenderSwitch.isChecked()) {
            if (filtersFragment.currentUser.getGender().equalsIgnoreCase("M")) {
                filtersFragment.selectMaleOnly();
            } else if (filtersFragment.currentUser.getGender().equalsIgnoreCase("F")) {
                filtersFragment.selectFemaleOnly();
            }
            filtersFragment.filterCount++;
        } else {
            filtersFragment.selectAllGender();
            filtersFragment.filterCount--;
        }
        filtersFragment.filterCounterLive(filtersFragment.filterCount);
    }
}
