/*
 * Handles clicks on the verified-users-only switch of a FiltersFragment and changes that
 * fragment's fields directly. It records the state the click produced, flips the switch back, and
 * then settles the final state. When the security preferences allow sharing rides with unverified
 * users, the new state is applied to the filter data and the filter counter at once. Otherwise a
 * confirmation dialog is shown, and the new state is applied only on its primary action.
 */
package com.syvitia.quickride.androidapp.sortfilters;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class VerifiedUserToggleListener implements View.OnClickListener {
    public final com.syvitia.quickride.androidapp.sortfilters.FiltersFragment fragment;

    @Override
    public final void onClick(View view) {
        CompoundButton toggle = (CompoundButton) view;
        // CompoundButton toggles itself before its click listener runs, so wasChecked holds the
        // state the user just chose.
        boolean wasChecked = toggle.isChecked();
        // Reverts the switch to its previous state until one of the branches below sets the final
        // one.
        if (toggle.isChecked()) {
            toggle.setChecked(false);
        } else {
            toggle.setChecked(true);
        }

        // Applied immediately, with the counter adjusted: a count of 2 becomes 3 when the switch
        // turns on and 1 when it turns off, and filterCounterLive receives the new value.
        if (fragment.securityPreferences.getShareRidesWithUnVeririfiedUsers()) {
            if (wasChecked) {
                toggle.setChecked(true);
                fragment.filterData.setVerifiedUserOnly(true);
                fragment.filterData.setAllVerifiedAndNonVerifiedUser(false);
                fragment.verifiedUsersSwitch.setAlpha(1.0F);
                fragment.filterCount++;
                fragment.filterCounterLive(fragment.filterCount);
            } else {
                toggle.setChecked(false);
                fragment.filterData.setVerifiedUserOnly(false);
                fragment.filterData.setAllVerifiedAndNonVerifiedUser(true);
                fragment.verifiedUsersSwitch.setAlpha(0.6F);
                fragment.filterCount--;
                fragment.filterCounterLive(fragment.filterCount);
            }
        } else {
            // The secondary action and the checkbox callback do nothing, so declining leaves the
            // switch reverted and the filter data unchanged.
            QuickRideModalDialog.displayNextStepAlertDialog((AppCompatActivity) fragment.getActivity(), "Do you want to reset settings", null, null, fragment.getActivity().getResources().getString(R.string.yes_button), fragment.getActivity().getResources().getString(R.string.no_button), new com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public final void handleCheckBox(boolean checked) {
                }

                @Override
                public final void doSecondaryAction() {
                }

                @Override
                public final void doPrimaryAction() {
                    // Turning the filter back on clears both securityChanged and verifiedOnly, and
                    // filterCount is not touched on this path.
                    if (wasChecked) {
                        toggle.setChecked(true);
                        fragment.filterData.setVerifiedUserOnly(true);
                        fragment.filterData.setAllVerifiedAndNonVerifiedUser(false);
                        fragment.verifiedUsersSwitch.setAlpha(1.0F);
                        fragment.securityChanged = false;
                        fragment.verifiedOnly = false;
                    } else {
                        toggle.setChecked(false);
                        fragment.filterData.setVerifiedUserOnly(false);
                        fragment.filterData.setAllVerifiedAndNonVerifiedUser(true);
                        fragment.verifiedUsersSwitch.setAlpha(0.6F);
                        // Only turning the filter off marks the security settings as changed;
                        // turning it back on undoes that. The switch is not counted as a filter
                        // on this path, so the counter stays.
                        fragment.securityChanged = true;
                        fragment.verifiedOnly = true;
                    }

                }
            }, true, false);
        }
    }

    public VerifiedUserToggleListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }
}
