/*
 * Decides where the Truecaller flow goes once the probable-user request returns a user status.
 * Known users (activated, registered, suspended, or with an activated social login) are logged in
 * through LoginUserThroughOtpAsyncTask on the shared thread pool, with TruecallerLoginCallback
 * handling the result. Other users with a profile or phone number see the verified view and the
 * Lottie animation, and after 950 ms an ActivationAnimationRunnable hands off to a
 * PhoneVerifiedNavigator. Without either value, the flow falls back to OTP verification. Failures
 * with error codes 1165, 1261 and 1273 get dedicated dialogs.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.rest.client.RestClientException;
import com.truecaller.android.sdk.TrueProfile;

/**
 * Callback for creating a probable user in the Truecaller flow.
 * Known users (ACTIVATED, REGISTERED, SUSPENDED or verified through a social login) are logged in directly;
 * other users see the verification animation before moving on.
 */
public final class TruecallerProbableUserReceiver implements CreateProbableUserRetrofit.CreateProbableUserReciever {
    public final QRPhoneNumberActivity activity;
    public final TrueProfile profile;
    public final String phoneNumber;
    /**
     * The only constructor sets this to true, so the 1261 dialog action always falls back to OTP
     * verification.
     */
    public final boolean allowRetry;

    public TruecallerProbableUserReceiver(QRPhoneNumberActivity activity, TrueProfile profile, String phoneNumber) {
        this.activity = activity;
        this.profile = profile;
        this.phoneNumber = phoneNumber;
        this.allowRetry = true;
    }

    @Override
    public void success(String userStatus) {
        // The optional social profile from the launching intent decides the social-login shortcut
        // below and which provider id is forwarded to the login.
        SocialUserProfile socialUserProfile = (SocialUserProfile) activity.getIntent().getSerializableExtra("SOCIAL_USER_PROFILE");
        
        boolean isActivatedStatus = User.UserStatus.ACTIVATED.getValue().equalsIgnoreCase(userStatus);
        boolean isRegisteredStatus = User.UserStatus.REGISTERED.getValue().equalsIgnoreCase(userStatus);
        boolean isSuspendedStatus = User.UserStatus.SUSPENDED.getValue().equalsIgnoreCase(userStatus);
        // A social login counts as verified only when a profile is present and the stored social
        // login status equals ACTIVATED, compared case-insensitively.
        boolean isSocialProfileVerified = socialUserProfile != null && User.UserStatus.ACTIVATED.getValue().equalsIgnoreCase(SharedPreferencesHelper.getSocialUserLoginStatus(activity));
        
        // Known users are logged in directly without the animation
        if (isActivatedStatus || isRegisteredStatus || isSuspendedStatus || isSocialProfileVerified) {
            // A known user with neither a Truecaller profile nor a phone number goes to OTP
            // verification instead of the direct login.
            if (profile == null && phoneNumber == null) {
                activity.initiateOtpVerification();
                return;
            }

            String fbUserId = null;
            String googleUserId = null;
            
            // Only a facebook or google provider (case-insensitive) fills an id. For example,
            // providerId "Google" sets googleUserId and leaves fbUserId null, while any other
            // provider leaves both null.
            if (socialUserProfile != null) {
                if ("facebook".equalsIgnoreCase(socialUserProfile.getProviderId())) {
                    fbUserId = socialUserProfile.getValidatedId();
                } else if ("google".equalsIgnoreCase(socialUserProfile.getProviderId())) {
                    googleUserId = socialUserProfile.getValidatedId();
                }
            }
            
            Log.i("com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberActivity",
                    "checkUserStatusAndNavigateToNextActivity calling LoginUserThroughOtpAsyncTask");
            
            // The login uses the typed phone number, a null OTP, country code +91, the social ids,
            // a literal true flag and the current WhatsApp switch state.
            new LoginUserThroughOtpAsyncTask(activity, activity.phoneEditText.getText().toString(),
                                             null, "+91", fbUserId, googleUserId, true,
                                             new TruecallerLoginCallback(activity, phoneNumber), activity,
                                             activity.whatsAppSwitch.isChecked())
                    .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            return;
        }
        
        // Other users see the verification animation before moving on
        if (profile != null || phoneNumber != null) {
            // The navigator is built now but runs only after the animation delay below.
            PhoneVerifiedNavigator navigator = new PhoneVerifiedNavigator(activity, phoneNumber);
            KeyBoardUtil.closeKeyBoard(activity);

            activity.nextButton.setVisibility(View.GONE);
            activity.verifiedView.setVisibility(View.VISIBLE);

            final LottieAnimationView animationView = activity.findViewById(R.id.awesome_animation);
            animationView.playAnimation();
            animationView.setRepeatCount(1);

            Handler handler = new Handler();
            // The no-argument Handler binds to the calling thread's looper, so this must run on a
            // thread that has one. After 950 ms the runnable cancels the animation and calls the
            // navigator.
            handler.postDelayed(new ActivationAnimationRunnable(animationView, navigator), 950);
        } else {
            activity.initiateOtpVerification();
        }
    }

    @Override
    public void failed(Throwable t) {
        // Only a RestClientException whose error has code 1165, 1261 or 1273 gets special
        // handling. A null error, any other code or any other throwable goes to generic error
        // processing.
        if (t instanceof RestClientException) {
            com.syvitia.quickride.result.Error error = ((RestClientException) t).getError();
            if (null != error && error.getErrorCode() == 1165) {
                ErrorProcessUtil.processException(activity, t, false, new QuickRideModalDialog.InfoDialogActionListener() {
                    @Override
                    public void doAction() {
                        // For 1165, once the dialog action runs, the home screen is opened and
                        // this activity is finished.
                        Intent intent = new Intent(activity, QRHomeScreenActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
            } else if (null != error && error.getErrorCode() == 1261) {
                ErrorProcessUtil.processException(activity, t, false, new QuickRideModalDialog.InfoDialogActionListener() {
                    @Override
                    public void doAction() {
                        // Fall back to OTP verification when retrying is allowed
                        if (allowRetry) {
                            activity.initiateOtpVerification();
                        } else {
                            ErrorProcessUtil.processException(activity, t, false, null);
                        }
                    }
                });
            } else if (null != error && error.getErrorCode() == 1273) {
                // For 1273, the dialog shows the typed number and offers to open the driver app.
                String phone = activity.phoneEditText.getText().toString();
                QuickRideModalDialog.showUserRegisteredAsDriver(activity, phone, new QuickRideModalDialog.OnOpenDriverApplication() {
                    @Override
                    public void onOpenDriverApplication() {
                        NavigationUtils.openDriverApp(activity);
                    }
                });
            } else {
                ErrorProcessUtil.processException(activity, t, false, null);
            }
        } else {
            ErrorProcessUtil.processException(activity, t, false, null);
        }
    }
}
