/*
 * Registers and activates a new user and then starts their session, filling in the steps of
 * SessionSetupAsyncTask. The pre-session step adds device and app details to the user, saves it on
 * the server as activated, resets local preferences and the stored login token, registers for push
 * messages and loads the profile. It also fills in a device email when the profile has none. The
 * session step then either reinitializes the session or creates a new one from the saved user and
 * profile. Failures outside session setup dismiss the dialog and go to the failure listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.startup.GcmRegistrationHelper;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.session.SessionSetupAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.UserRefererInfo;
import com.syvitia.quickride.util.DateUtils;

import java.lang.ref.WeakReference;

public class UserRegistrationAsyncTask extends SessionSetupAsyncTask {

    /**
     * Replaced by the server's copy after saveUser, so later steps read the saved phone and
     * contact number.
     */
    public User user;
    /**
     * Phone as text, used for push registration and the profile lookup.
     */
    public String userPhone;
    public final String signUpSource;
    public final boolean isReinitialize;
    public UserProfile userProfile;
    /**
     * Captured from the user before saveUser replaces that object; it is used for the stored token
     * and the session calls.
     */
    public String password;
    public final UserPrimaryAreaInformation primaryAreaInfo;
    public final String countryCode;
    /**
     * Filled from the constructor's isShowProgressBar argument and passed on to saveUser.
     */
    public boolean shouldSaveUser = false;
    public final OnUserRegistrationFailed failureListener;

    /**
     * Held weakly so a queued task does not keep a closed screen alive; each step returns early
     * when the reference is empty.
     */
    public final WeakReference<AppCompatActivity> activityRef;

    public UserRegistrationAsyncTask(final AppCompatActivity activity,
                                     final OnSessionInitializationCallback sessionInitializationCallback,
                                     User user, UserPrimaryAreaInformation primaryAreaInformation,
                                     final String signUpSource, final boolean isReinitialize, final String countryCode, boolean isShowProgressBar, OnUserRegistrationFailed failureListener) {
        super(activity, sessionInitializationCallback, false);
        this.activityRef = new WeakReference<>(activity);
        this.sessionInitializationCallback = sessionInitializationCallback;
        this.user = user;
        this.primaryAreaInfo = primaryAreaInformation;
        this.signUpSource = signUpSource;
        this.isReinitialize = isReinitialize;
        this.countryCode = countryCode;
        this.shouldSaveUser = isShowProgressBar;
        this.failureListener  = failureListener;
    }

    @Override
    public boolean preSessionInitialization() {
        AppCompatActivity activity = activityRef.get();
        if (activity != null) {
            Log.i(UserRegistrationAsyncTask.class.getName(), "Activation of user");
            // Read first because user is reassigned to the server's copy a few lines below.
            password = user.getPwd();
            user.setTimeZoneOffSet(DateUtils.getTimeZoneOffSet());
            String applicationName = QuickRideApplication.getApplicationName(activity);
            user.setAppName(applicationName);
            user.setUniqueDeviceId(DeviceUniqueIDProxy.getDeviceUniqueId(activity));
            // A referrer saved for sign-up, if any, is stamped with the advertising ID and sent
            // with the user, then removed from preferences after the save.
            UserRefererInfo referrer = SharedPreferencesHelper.getUserReferrerForSignUp(activity);
            if(referrer != null) {
                referrer.setGoogleAdvertisingId(DeviceUniqueIDProxy.getGoogleAdvertisingId());
            }
            user.setGoogleAdvertisingId(DeviceUniqueIDProxy.getGoogleAdvertisingId());
            // Saved with status ACTIVATED; the returned user replaces the local one for every
            // later step.
            user = UserRestServiceClient.saveUser(user, signUpSource, null, applicationName,
                    User.UserStatus.ACTIVATED.getValue(),referrer, shouldSaveUser, primaryAreaInfo);
            userPhone = String.valueOf(user.getPhone());
            SharedPreferencesHelper.removeUserReferrerForSignUp(activity);
            // Preferences are cleared before the contact number, token and country code are
            // written, so those writes survive the clear.
            SharedPreferencesHelper.clearAppSharedPreferences(activity);
            SharedPreferencesHelper.storeContactNumberForDeviceId(activity, user.getContactNo());
            // Stores the login token from the captured password and the saved contact number.
            UserDataCache.storeLoggedInUserToken(password, activity, String.valueOf(user.getContactNo()));
            SharedPreferencesHelper.updateCountryCodeOfUser(activity.getApplicationContext(), this.countryCode);
            GcmRegistrationHelper.registerForGcmMessages(activity.getApplicationContext(), userPhone);
            if(activityRef.get() != null) {
                userProfile = UserRestServiceClient.getUserProfile(userPhone);
                // The name is copied from the saved user onto the fetched profile locally; it is
                // not sent back unless the email update below runs.
                userProfile.setUserName(this.user.getName());
            }
            //Newly created user may not have primary email id, if that's the case, primary email will be set from device AccountSettings
            if (userProfile.getEmailforcommunication() == null || userProfile.getEmailforcommunication().isEmpty()) {
                String email = EmailUtil.getEmailFromDeviceAccountConfiguration(activity);
                // The server profile is updated only when the device yields a non-empty email;
                // otherwise the profile is left as fetched.
                if (email != null && !email.isEmpty()) {
                    userProfile.setEmailforcommunication(email);
                    UserRestServiceClient.updateUserProfile(userProfile);
                }
            }
            Log.i(UserRegistrationAsyncTask.class.getName(), activity.getResources().getString(R.string.account_activated));
            // True only after every step above has run; false means the activity was gone and
            // nothing was done.
            return true;
        }
        return false;
    }

    @Override
    public void performSessionInitializationOperation() {
        AppCompatActivity activity = activityRef.get();
        if(activity != null) {
            // A reinitialize passes the contact number, while a new session passes the fetched
            // profile and saved user; this task is the callback in both cases.
            if (isReinitialize) {
                SessionManagerController.getInstance().reinitializeUserSession(activity.getApplicationContext(), String.valueOf(user.getPhone()), password, String.valueOf(user.getContactNo()), this);
            } else {
                SessionManagerController.getInstance().newUserSession(activity.getApplicationContext(), String.valueOf(user.getPhone()), password, userProfile, user, null, this);
            }
        }
    }

    @Override
    public void handleNonSessionInitializationFailure(Throwable t) {
        // Dismisses the progress dialog first so it does not stay on screen after the failure is
        // reported.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (failureListener != null) {
            failureListener.registrationFailed(t);
        }
    }

    public interface OnUserRegistrationFailed{
        void registrationFailed(Throwable e);
    }
}
