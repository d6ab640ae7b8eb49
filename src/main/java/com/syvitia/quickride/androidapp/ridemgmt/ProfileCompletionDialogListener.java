/*
 * Responds to a click on the modal-less profile-completion prompt by opening the profile edit
 * screen with a flag naming the field to fill; the prompt disappearing does nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.UserProfile;

public final class ProfileCompletionDialogListener implements ModalLessDialog.ModalLessDialogListener {
    public final UserProfile userProfile;
    public final RideCreationFirstStepBaseFragment fragment;

    public ProfileCompletionDialogListener(final RideCreationFirstStepBaseFragment fragment,
                                    UserProfile userProfile) {
        this.fragment = fragment;
        this.userProfile = userProfile;
    }

    @Override
    public void doWhenClicked() {
        Bundle bundle = new Bundle();
        // Email takes priority, and null or empty count the same. Company name is checked only
        // when email is filled. If both are filled, the edit screen opens with an empty bundle.
        if (userProfile.getEmail() == null || userProfile.getEmail().isEmpty()) {
            bundle.putBoolean("NAVIGATE_TO_EMAIL", true);
        } else if (userProfile.getCompanyname() == null || userProfile.getCompanyname().isEmpty()) {
            bundle.putBoolean("NAVIGATE_TO_COMPANY_NAME", true);
        }
        fragment.navigate(R.id.action_global_profileEditFragment, bundle, 0);
    }

    @Override
    public void doWhenDisAppeared() {
    }

}
