/*
 * Copies the profile, call permission and chat flag from cached user information into the profile
 * fragment. It then makes sure the fragment has verification data before calling
 * onProfileDataLoaded. If the profile carries that data, the fragment is notified at once.
 * Otherwise a second cache lookup by the fragment's profileUserId fills it in first. Either lookup
 * failing reports the error through the fragment's activity.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.UserInformationNew;
import com.syvitia.quickride.domain.model.UserProfile;

public final class ProfileDataLoadReceiver implements UserDataCacheReceiver {
    @Override
    public void receiveDataFromCacheSucceed(Object data) {
        UserInformationNew userInformation = (UserInformationNew) data;
        UserProfile userProfile = userInformation.getUserProfile();
        fragment.userProfile = userProfile;
        fragment.allowCallsFrom = userInformation.getAllowCallsFrom();
        fragment.enableChatAndCall = userInformation.isEnableChatAndCall();
        // Read back through fragment.userProfile, which was just assigned, so the check below
        // tests the profile that was loaded.
        fragment.profileVerificationData = fragment.userProfile.getProfileVerificationData();
        if (fragment.profileVerificationData == null) {
            // This second asynchronous lookup decides when the fragment is notified, so
            // onProfileDataLoaded never runs before profileVerificationData has been set.
            UserDataCache.getCacheInstance().getProfileVerificationData(fragment.profileUserId, new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                    fragment.profileVerificationData = (ProfileVerificationData) data;
                    fragment.onProfileDataLoaded();
                }

                // On failure the error is reported and onProfileDataLoaded is not called.
                @Override
                public void receiveDataFromCacheFailed(Throwable exception) {
                    ErrorProcessUtil.processException(((QuickRideFragment) fragment).activity, exception, false, null);
                }
            });
        } else {
            fragment.onProfileDataLoaded();
        }
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable exception) {
        // A failed first lookup reports the error and leaves the fragment's profile fields as they
        // were; onProfileDataLoaded is not called.
        ErrorProcessUtil.processException(((QuickRideFragment) fragment).activity, exception, false, null);
    }

    public ProfileDataLoadReceiver(ProfileDisplayBaseFragment profileDisplayBaseFragment) {
        this.fragment = profileDisplayBaseFragment;
    }

    public final ProfileDisplayBaseFragment fragment;
}
