/*
 * After the email verification dialog succeeds, refreshes the fragment's verification data from
 * the logged-in user's cache if this is the user's own profile. It then clears the
 * re-verify-mail-sent flag and redraws the verification status for the returned profile.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserProfile;

public final class UserVerificationSuccessReceiver implements UserOfficeEmailVerificationDialog.UserVerificationReceiver {
    @Override
    public void userVerificationSuccess(UserProfile userProfile) {
        // Another user's profile keeps the verification data it already had.
        if (fragment.isSelfProfile) {
            fragment.profileVerificationData = UserDataCache.getCacheInstance(fragment.activity).getLoggedInUserProfileVerificationData();
        }
        UserDataCache.getCacheInstance().setAsReVerifyMailSent(false);
        fragment.displayVerificationStatus(userProfile);
    }

    public UserVerificationSuccessReceiver(ProfileDisplayFragment profileDisplayFragment) {
        this.fragment = profileDisplayFragment;
    }

    public final ProfileDisplayFragment fragment;
}
