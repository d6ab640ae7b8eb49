/*
 * Handles the click that moves on from the start and end selection screen to fetching matched
 * passengers. When the pickup pin is visible, the user is first asked whether to save changes:
 * saving runs the marker-drag handling and then fetches, while discarding fetches without it. With
 * the pin not visible, the fetch happens at once.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class SaveChangesClickListener implements View.OnClickListener {
    public final StartAndEndSelectionFragment fragment;

    public SaveChangesClickListener(StartAndEndSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        StartAndEndSelectionFragment selectionFragment = fragment;
        // The dialog text comes from the activity's resources: a save-changes prompt with save and
        // discard buttons.
        if (selectionFragment.pickupPin.getVisibility() == View.VISIBLE)
            QuickRideModalDialog.displayConfirmationsDialog(selectionFragment.activity, selectionFragment.activity.getResources().getString(R.string.save_changes), selectionFragment.activity.getResources().getString(R.string.save_button), selectionFragment.activity.getResources().getString(R.string.discard),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // Saving runs the marker-drag handling first and only then fetches
                            // passengers.
                            fragment.onMarkerDragEnd();
                            StartAndEndSelectionFragment.fetchMatchedPassengers(fragment);
                        }

                        @Override
                        public void doSecondaryAction() {
                            StartAndEndSelectionFragment.fetchMatchedPassengers(fragment);
                        }

                        // The dialog's checkbox state is not used here.
                        @Override
                        public void handleCheckBox(boolean checkBoxState) {

                        }
                    });
        else
            StartAndEndSelectionFragment.fetchMatchedPassengers(selectionFragment);
    }
}
