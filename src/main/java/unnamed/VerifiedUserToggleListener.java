package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * Switching on keeps only verified users and counts one filter; switching off allows verified and
 * unverified users again and removes that count.
 */
public final class VerifiedUserToggleListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public VerifiedUserToggleListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }

    @Override
    public void onClick(View view) {
        FiltersFragment filtersFragment = this.fragment;
        boolean verifiedOnly = filtersFragment.verifiedUsersSwitch.isChecked();
        filtersFragment.filterData.setVerifiedUserOnly(verifiedOnly);
        filtersFragment.filterData.setAllVerifiedAndNonVerifiedUser(!verifiedOnly);
        if (verifiedOnly) {
            filtersFragment.filterCount++;
        } else {
            filtersFragment.filterCount--;
        }
        filtersFragment.filterCounterLive(filtersFragment.filterCount);
    }
}
