/*
 * Logs a user in with a phone number and one-time password as a session setup task, through three
 * hooks of SessionSetupAsyncTask. preSessionInitialization generates a fresh random password and
 * logs in with it. It then stores the token and country code, registers for push messages and
 * queues preference updates. This leaves user, password and subscribeOnLogin set for
 * performSessionInitializationOperation, which notifies the receiver and reinitialises the
 * session. handleNonSessionInitializationFailure maps specific server error codes to
 * network-unavailable handling, a reactivation flow or the verification screen's handleWrongOtp,
 * and sends every other failure to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.GcmRegistrationHelper;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.session.SessionSetupAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.CommunicationPreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.DateUtils;

import org.apache.commons.lang.RandomStringUtils;

import java.security.SecureRandom;

import unnamed.ErrorLogger;

public class LoginUserThroughOtpAsyncTask extends SessionSetupAsyncTask {
    public final String phoneNumber;
    public final String otp;
    public final String countryCode;
    public final String socialNetworkId;
    public final LoginThroughOtpReciever receiver;
    public final String socialNetworkName;
    public final boolean whatsAppEnabled;
    /**
     * Generated in preSessionInitialization, passed to the login call and later to
     * reinitializeUserSession.
     */
    public String password;
    /**
     * Set in preSessionInitialization, either from the login call or, after error 1176, from
     * getCurrentUser; performSessionInitializationOperation dereferences it.
     */
    public User user;
    /**
     * True only when login took the 1176 recovery path; it makes
     * performSessionInitializationOperation record the user as subscribed.
     */
    public boolean subscribeOnLogin;

    public LoginUserThroughOtpAsyncTask(final AppCompatActivity activity, final String phoneNumber, final String otp, final String countryCode, final String socialNetworkId, final String socialNetworkName, boolean showProgressDialog,
                                        LoginThroughOtpReciever receiver, final OnSessionInitializationCallback sessionInitializationCallback,
                                        boolean whatsAppEnabled) {
        super(activity,sessionInitializationCallback, showProgressDialog);
        this.phoneNumber = phoneNumber;
        this.otp = otp;
        this.countryCode = countryCode;
        this.socialNetworkId = socialNetworkId;
        this.socialNetworkName = socialNetworkName;
        this.receiver = receiver;
        this.whatsAppEnabled = whatsAppEnabled;
    }

    @Override
    public void handleNonSessionInitializationFailure(Throwable t) {
        AppCompatActivity activity = getActivity();
        // With no activity, none of the special cases run, and the failure goes straight to
        // ErrorProcessUtil with a null activity.
        if(activity != null)
        {
            if(receiver != null)
            {
                // Once an activity exists, the receiver hears of every failure before any special
                // handling.
                receiver.failed(t);
            }
            if(t instanceof RestClientException)
            {
                com.syvitia.quickride.result.Error error = ((RestClientException)t).getError();
                // Error 9204 goes to the session callback's onNetworkUnavailable and skips generic
                // error processing.
                if(error != null && error.getErrorCode() == 9204)
                {
                    if(sessionInitializationCallback != null)
                    {
                        sessionInitializationCallback.onNetworkUnavailable();
                    }
                    return;
                }
            }
            if(t instanceof QuickRideException)
            {
                QuickRideException net = (QuickRideException)t;
                // Error 1164 shows an info dialog and returns; generic error processing does not
                // run for it.
                if(net.getError().getErrorCode() == 1164){

                    QuickRideModalDialog.displayInfoDialog(activity,
                            activity.getResources().getString(R.string.suspended_by_user),false,
                            () -> {
                                // When the dialog's action runs, the activation code is resent
                                // with a progress dialog and no receiver, and the activity is
                                // fetched again because it may be gone by then.
                                new ActivationCodeResendAsyncTask(getActivity(),phoneNumber,countryCode,true,null)
                                        .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                                Log.i(LoginUserThroughOtpAsyncTask.class.getName(),"getting user for navigating to activation");
                                AppCompatActivity currentActivity = getActivity();
                                if(currentActivity != null && !currentActivity.isFinishing()) {
                                    Toast.makeText(currentActivity, currentActivity.getResources().getString(R.string.not_activated_msg), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(currentActivity, QRPhoneNumberVerificationActivity.class);
                                    // The verification screen reads the number as a string.
                                    intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, phoneNumber);
                                    // The status extra is added only when user was set by an
                                    // earlier step.
                                    if(user != null) {
                                        intent.putExtra(QRPhoneNumberVerificationActivity.USER_STATUS, user.getStatus());
                                    }
                                    intent.putExtra("countryCode", countryCode);
                                    intent.putExtra("suspendedByUser", true);
                                    currentActivity.startActivity(intent);
                                    // Only when the application name is "Quick Ride" is the
                                    // current screen also backed out of after verification starts.
                                    if("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance().getApplicationContext()))) {
                                        currentActivity.onBackPressed();
                                    }
                                }
                            }, 0);
                    return;
                }
                // Error 1008 goes to handleWrongOtp when the failing screen is the verification
                // activity, and to generic error processing otherwise.
                if(1008==net.getError().getErrorCode()){
                    if(activity instanceof QRPhoneNumberVerificationActivity){
                        ((QRPhoneNumberVerificationActivity)activity).handleWrongOtp();
                    } else{
                        ErrorProcessUtil.processException(activity,t,false,null);
                    }
                    return;
                }
            }
        }
        ErrorProcessUtil.processException(activity,t,false,null);
    }

    @Override
    public void performSessionInitializationOperation() {
        // Exits without touching the session if the activity is gone.
        Context activity = getActivity();
        if(activity == null)
        {
            return;
        }
        if(receiver != null)
        {
            receiver.success(user);
        }

        // Uses the user and password left by preSessionInitialization, passes the phone from the
        // server's user alongside this task's phoneNumber, and passes this task as callback.
        SessionManagerController.getInstance().reinitializeUserSession(activity.getApplicationContext(),String.valueOf(user.getPhone()),password, phoneNumber, this);
        // True only after the 1176 recovery path.
        if(subscribeOnLogin){
            SharedPreferencesHelper.setUserSubscriptionStatus(activity,true);
        }
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public boolean preSessionInitialization() {
        try {
            AppCompatActivity activity = getActivity();
            if(activity == null)
            {
                return false;
            }
            try {
                // Ten random letters and digits drawn from SecureRandom; a fresh value is made on
                // every login attempt.
                password = RandomStringUtils.random(10, 0, 0, true, true, null, new SecureRandom());
                Log.i(LoginUserThroughOtpAsyncTask.class.getName(),"preSessionInitialization password generated");
                user = UserRestServiceClient.loginUserThroughOtp(phoneNumber, countryCode, otp, password,
                        QuickRideApplication.getApplicationName(activity),DateUtils.getTimeZoneOffSet(),
                        AppUtil.getDeviceNameAndOSVersion(),AppUtil.getCurrentAppVersionName(activity));
                // Reached only if the login call returned without throwing.
                UserDataCache.storeLoggedInUserToken(password, activity, phoneNumber);
                SharedPreferencesHelper.updateCountryCodeOfUser(activity.getApplicationContext(), countryCode);
                // Long.valueOf throws NumberFormatException for a non-numeric phoneNumber; the
                // catch below logs it and rethrows it.
                SharedPreferencesHelper.storeContactNumberForDeviceId(activity,Long.valueOf(phoneNumber));
                // && binds tighter than ||, so the update runs when either the id or the name is
                // non-empty; for example, a null id with name "x" still triggers it.
                if (socialNetworkId != null && !socialNetworkId.isEmpty() || socialNetworkName!= null && !socialNetworkName.isEmpty()) {
                    UserRestServiceClient.updateSocialNetworkId(user.getPhone(), socialNetworkId, socialNetworkName);
                }

                GcmRegistrationHelper.registerForGcmMessages(activity.getApplicationContext(),String.valueOf(user.getPhone()));

                // Marks the sign-up flow as successful and saves the taxi short code as both
                // sign-flow preference values.
                RideManagementUtils.updateSignUpFlowStatus("SUCCESS");
                String shortCode = com.syvitia.quickride.QuickRideApplication.TAXI.getShortCode();
                RideManagementUtils.saveSignFlowInfoPreference(activity, shortCode, shortCode);

                SharedPreferencesHelper.storeTaxiInfoDisplayed(activity,true);

                WhatsAppMessagePreferences whatsAppMessagePreferences = new WhatsAppMessagePreferences(user.getPhone(),whatsAppEnabled);

                // Queued on the shared pool and not awaited, so its outcome does not affect this
                // login.
                new CommunicationPreferencesUpdateAsyncTask(activity,false,null,null, whatsAppMessagePreferences,false,false,true,false,true, null)
						.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                Log.i(LoginUserThroughOtpAsyncTask.class.getName(),activity.getResources().getString(R.string.user_logged_in));
            }  catch (Throwable e) {
                ErrorLogger.logError("preSessionInitialization failed ", e,LoginUserThroughOtpAsyncTask.class.getName());
                // Only error 1176 is recovered here: the existing user is fetched instead, the
                // country code is stored, push registration is repeated and subscribeOnLogin is
                // set before returning true; any other failure is rethrown.
                if(e instanceof QuickRideException)
                {
                    QuickRideException qrException = (QuickRideException)e;
                    if(qrException.getError().getErrorCode() == 1176)
                    {
                        user = UserRestServiceClient.getCurrentUser(phoneNumber,countryCode,QuickRideApplication.getApplicationName(activity));
                        SharedPreferencesHelper.updateCountryCodeOfUser(activity.getApplicationContext(), countryCode);
                        // A failed phone-model update is logged and ignored, so it cannot abort
                        // the recovery.
                        try {
                            UserRestServiceClient.updateUserPhoneModel(String.valueOf(user.getPhone()), AppUtil.getDeviceNameAndOSVersion());
                        }catch (Throwable t){
                            ErrorLogger.logError("updateUserPhoneModal failed ",t,LoginUserThroughOtpAsyncTask.class.getName());
                        }
                        GcmRegistrationHelper.registerForGcmMessages(activity.getApplicationContext(),String.valueOf(user.getPhone()));
                        subscribeOnLogin = true;
                        return true;
                    }

                }
                throw e;
            }
            return true;
        } catch (Throwable e) {
            // The outer catch lets the inner rethrow of a Throwable leave a method that declares
            // no checked exceptions; the caller receives the original exception object.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface LoginThroughOtpReciever {
        void success(User user);
        void failed(Throwable t);
    }

}
