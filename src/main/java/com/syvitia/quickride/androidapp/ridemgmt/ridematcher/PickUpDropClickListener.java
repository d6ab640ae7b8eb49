/*
 * Handles the submit tap on the pickup/drop selection screen. When the map pin is visible, it
 * first asks whether to save changes. Save applies the pin's location and then submits, and
 * discard submits without applying. When the pin is hidden, it submits straight away.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class PickUpDropClickListener implements View.OnClickListener{
    public final PickUpAndDropSelectionFragment fragment;

    public PickUpDropClickListener(PickUpAndDropSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.pinImage.getVisibility() == View.VISIBLE) {
            QuickRideModalDialog.displayConfirmationsDialog(fragment.activity,
                    fragment.activity.getResources().getString(R.string.save_changes),
                    fragment.activity.getResources().getString(R.string.save_button),
                    fragment.activity.getResources().getString(R.string.discard),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // The location is applied before submitting so that the submission
                            // carries the newly selected pickup or drop point.
                            PickUpAndDropSelectionFragment.applySelectedLocation(fragment);
                            PickUpAndDropSelectionFragment.submitPickupDrop(fragment);
                        }

                        @Override
                        public void doSecondaryAction() {
                            // Discard still submits, using whatever pickup and drop values the
                            // fragment already held.
                            PickUpAndDropSelectionFragment.submitPickupDrop(fragment);
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {
                        }
                    });
        } else {
            PickUpAndDropSelectionFragment.submitPickupDrop(fragment);
        }
    }
}
