/*
 * Registers a new user who signed in through a social network and then opens a session for them,
 * as a SessionSetupAsyncTask. preSessionInitialization does the network work in order: upload the
 * profile picture, save the social user as activated, reset and refill local storage, reload the
 * user and profile from the server, and register for push messages.
 * performSessionInitializationOperation then opens the session with the password and userProfile
 * that step stored in fields, so it relies on that step having run first. Failures outside session
 * setup dismiss the dialog and go to the registration-failed listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.social;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.image.store.ImageRestServiceClient;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.GcmRegistrationHelper;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.session.SessionSetupAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.register.UserRegistrationAsyncTask;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.UserRefererInfo;
import com.syvitia.quickride.util.DateUtils;

public class SocialUserRegistrationAsyncTask extends SessionSetupAsyncTask {
    private static final String LOG_TAG = com.syvitia.quickride.androidapp.usermgmt.social.SocialUserRegistrationAsyncTask.class.getName();
    public final SocialUserProfile socialUserProfile;
    public final UserPrimaryAreaInformation primaryArea;
    public final OnSessionInitializationCallback sessionCallback;
    public final Bitmap profileImage;
    final public AppCompatActivity activity;
    /**
     * Copied from the incoming user in preSessionInitialization and used both for the stored login
     * token and for the new session.
     */
    public String password;
    /**
     * Starts as the caller's user and is replaced by the server's copy after the save.
     */
    public User user;
    public UserProfile userProfile;
    public final UserRegistrationAsyncTask.OnUserRegistrationFailed registrationFailedListener;
    public boolean isReferralEnabled = false;

    public SocialUserRegistrationAsyncTask(AppCompatActivity parentActivity, User user, SocialUserProfile socialUserProfile,
                                           Bitmap profileImage, UserPrimaryAreaInformation primaryArea, OnSessionInitializationCallback sessionCallback,
                                           boolean isReferralEnabled, UserRegistrationAsyncTask.OnUserRegistrationFailed registrationFailedListener) {
        super(parentActivity, sessionCallback, true);
        this.activity = parentActivity;
        this.user = user;
        this.sessionCallback = sessionCallback;
        this.socialUserProfile = socialUserProfile;
        this.profileImage = profileImage;
        this.primaryArea = primaryArea;
        this.isReferralEnabled = isReferralEnabled;
        this.registrationFailedListener = registrationFailedListener;
    }

    @Override
    public void handleNonSessionInitializationFailure(Throwable exception) {
        if(dialog != null)
            dialog.dismiss();
        if(registrationFailedListener != null){
            registrationFailedListener.registrationFailed(exception);
        }
    }




    @Override
    public void performSessionInitializationOperation() {
        if (activityRef != null) {
            // Uses the phone of the user reloaded in preSessionInitialization and the password
            // saved before that reload, and passes this task itself as the last argument.
            SessionManagerController.getInstance().newUserSession(activityRef.get().getApplicationContext(), String.valueOf(user.getPhone()), password, userProfile, user, null, this);
        }
    }

    @Override
    public boolean preSessionInitialization() {
        Log.i(LOG_TAG, "generating of random password");
        // The password is the one already on the incoming user. It is read here, before user is
        // replaced by the reloaded copy further down.
        password = user.getPwd();
        user.setTimeZoneOffSet(DateUtils.getTimeZoneOffSet());

        String uploadedImageUrl = null;
        // With no image bytes nothing is uploaded, and uploadedImageUrl stays null and is passed
        // to saveSocialUser as is.
        byte[] imageByteArray = ImageUtils.getBytes(profileImage, Bitmap.CompressFormat.JPEG);
        if (imageByteArray != null) {
            String encodedImage = android.util.Base64.encodeToString(imageByteArray, android.util.Base64.DEFAULT);
            /*Upload the image and get its url*/
            if (encodedImage != null) {
                uploadedImageUrl = ImageRestServiceClient.saveImage(encodedImage);
            }
        }

        // Read before the shared preferences are cleared further down.
        UserRefererInfo userReferrer = SharedPreferencesHelper.getUserReferrerForSignUp(activityRef.get());
        if (userReferrer != null) {
            userReferrer.setGoogleAdvertisingId(DeviceUniqueIDProxy.getGoogleAdvertisingId());
        }
        user.setGoogleAdvertisingId(DeviceUniqueIDProxy.getGoogleAdvertisingId());
        user.setUniqueDeviceId(DeviceUniqueIDProxy.getDeviceUniqueId(activity));
        // Saved with status ACTIVATED, so no separate activation step follows in this task. The
        // provider id, validated id and profile fields come from the social profile.
        UserRestServiceClient.saveSocialUser(user, primaryArea, socialUserProfile.getProviderId(), socialUserProfile.getValidatedId(),
                socialUserProfile.getEmailAddress(), socialUserProfile.getCompanyName(), socialUserProfile.getAboutMe(), uploadedImageUrl, socialUserProfile.getDesignation(), QuickRideApplication.getApplicationName(activity), User.UserStatus.ACTIVATED.getValue(), userReferrer, isReferralEnabled);
        // Clearing runs after the save and before the country code, token and contact number are
        // written, so those writes come after the reset.
        SharedPreferencesHelper.clearAppSharedPreferences(activity);
        Log.i(LOG_TAG, activity.getResources().getString(R.string.social_network));

        SharedPreferencesHelper.updateCountryCodeOfUser(activity.getApplicationContext(), user.getCountryCode());
        // Reloads the user by contact number, country code and application name. The storage calls
        // and the push registration below use this server copy.
        user = UserRestServiceClient.getCurrentUser(String.valueOf(user.getContactNo()), user.getCountryCode(),QuickRideApplication.getApplicationName(activity));

        SharedPreferencesHelper.storeLoggedInUserToken(activity, password, String.valueOf(user.getContactNo()));
        SharedPreferencesHelper.storeContactNumberForDeviceId(activity, user.getContactNo());

        GcmRegistrationHelper.registerForGcmMessages(activity.getApplicationContext(), String.valueOf(user.getPhone()));

        // The profile's name is overwritten with the user's name before the profile is handed to
        // the session.
        userProfile = UserRestServiceClient.getUserProfile(String.valueOf(user.getPhone()));
        userProfile.setUserName(user.getName());
        String.valueOf(userProfile.getId());

        // An exception from any call above leaves the method before this return.
        return true;
    }
}
