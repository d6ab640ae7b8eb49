/*
 * Fills the profile edit screen once the user data cache delivers the logged-in user's profile.
 * The profile is stored on the fragment before the initialize and name calls run, and those calls
 * run in a fixed sequence.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;
import com.syvitia.quickride.domain.model.UserProfile;

/**
 * Receives the logged-in user's profile for the profile edit screen: the screen edits a copy (the
 * cached profile itself if copying fails), and its controls are filled from it.
 */
public final class ProfileEditUserProfileCallback implements UserDataCacheReceiver {
    public final ProfileEditBaseFragment fragment;

    public ProfileEditUserProfileCallback(ProfileEditBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object ob) {
        UserProfile userProfile = (UserProfile) ob;
        // Nothing happens when no profile came back or the fragment is no longer attached to an
        // activity, so controls are never filled without a host.
        if (userProfile == null || fragment.getActivity() == null) {
            return;
        }
        try {
            // Editing a clone keeps unsaved changes off the cached object; on the fallback the
            // fragment edits the cached profile directly.
            fragment.profile = (UserProfile) userProfile.clone();
        } catch (Throwable e) {
            fragment.profile = userProfile;
        }
        fragment.initializeUserImage();
        fragment.initializeUserImageControl();
        fragment.initializeGenderLayout();
        fragment.initializeBirthdate();
        fragment.initializeRoleLayout();
        fragment.initializeEmailControl();
        fragment.initializeEmailForCommunicationControl();
        fragment.initializeSocialNetworkIdControls();
        fragment.setNameAndDesignationDetails();
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        // A failed load is only logged; the controls keep whatever state they had.
        Log.e(ProfileEditBaseFragment.class.getName(), "Loading the profile to edit failed", throwable);
    }
}
