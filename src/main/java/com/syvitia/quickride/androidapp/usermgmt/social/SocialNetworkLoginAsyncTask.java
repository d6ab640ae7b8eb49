/*
 * Checks with the server whether a signed-in social network account already belongs to a rider
 * account, then routes the user. onPreExecute shows a progress dialog. doInBackground looks up the
 * account status by the profile's validated id and provider id and stores the outcome in
 * socialUserStatus and user. onPostExecute reads those two fields on the UI thread and picks a
 * route: hand the profile to SocialLoginSuccess for a new account, show the already-registered
 * dialog that leads to phone verification, or pass the returned Throwable to ErrorProcessUtil.
 * Every failure in the background step is caught and returned rather than thrown, so the task
 * result is either null or that error.
 */
package com.syvitia.quickride.androidapp.usermgmt.social;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.register.ActivationCodeResendAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.SocialUserStatusInfo;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.StringUtils;

import java.net.HttpURLConnection;

public class SocialNetworkLoginAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final AppCompatActivity activity;
    public final SocialUserProfile socialUserProfile;
    public final SocialLoginSuccess loginSuccessListener;
    /**
     * Filled by doInBackground and read by onPostExecute and the dialog. It stays null when the
     * status request itself fails, which sends onPostExecute straight to generic error handling.
     */
    public SocialUserStatusInfo socialUserStatus;
    public ProgressDialog progressDialog;
    /**
     * Fetched only when the status is ACTIVATED or REGISTERED; otherwise it stays null, so the
     * suspended check and the USER_STATUS extra are skipped.
     */
    public User user = null;

    public final String logTag = SocialNetworkLoginAsyncTask.class.getName();

    public SocialNetworkLoginAsyncTask(AppCompatActivity activity, SocialUserProfile socialUserProfile, SocialLoginSuccess loginSuccessListener) {
        this.socialUserProfile = socialUserProfile;
        this.activity = activity;
        this.loginSuccessListener = loginSuccessListener;
    }

    /**
     * Needs socialUserStatus to be set, since it reads the contact number from it; onPostExecute
     * calls it only after checking that. The message names the provider in title case and shows
     * the contact number masked with 'X' characters.
     */
    public final void showDuplicateNumberDialog() {
        if (activity != null && !activity.isFinishing()) {
            QuickRideModalDialog.displayErrorInfoDialogWithAction(activity, activity.getResources().getString(R.string.mobile_already_registred), activity.getResources().getString(R.string
                            .duplicate_number,
                    StringUtil.toTitleCase(socialUserProfile.getProviderId()), StringUtils.maskString(String.valueOf(socialUserStatus.getContactNo()), 2, 6, 'X')),
                    activity.getResources().getString(R.string.login_button), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            Log.i(logTag, "getting user for navigating to activation");
                                if (!activity.isFinishing()) {
                                    // Starts the activation code resend on the shared thread pool
                                    // and does not wait for it before opening the verification
                                    // screen.
                                    ActivationCodeResendAsyncTask activationCodeResendAsyncTask = new ActivationCodeResendAsyncTask(activity, String.valueOf(socialUserStatus.getContactNo()),null,false,null);
                                    activationCodeResendAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                                    Intent intent = new Intent(activity, QRPhoneNumberVerificationActivity.class);
                                    intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, String.valueOf(socialUserStatus.getContactNo()));
                                    if (user != null) {
                                        intent.putExtra(QRPhoneNumberVerificationActivity.USER_STATUS, user.getStatus());
                                    }
                                    // The profile is passed whole as an extra, which works because
                                    // SocialUserProfile is Serializable.
                                    intent.putExtra("SOCIAL_USER_PROFILE", socialUserProfile);
                                    activity.startActivity(intent);
                                    // The current screen is also backed out of only when the
                                    // application name matches this text; under any other name it
                                    // stays beneath the verification screen.
                                    if("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance().getApplicationContext()))){
                                        activity.onBackPressed();
                                    }

                                }
                        }

                        @Override
                        public void doSecondaryAction() {

                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }
                    });
        }
    }

    @Override
    public void onPreExecute() {
        // With no activity there is nothing to show the dialog on, and a finishing activity also
        // skips it. In both cases progressDialog stays null, which is why onPostExecute checks it
        // before dismissing.
        if (activity != null) {
            super.onPreExecute();

            if (!activity.isFinishing()) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.show();
            }
        }
    }

    @Override
    public Throwable doInBackground(Void... parms) {
        String logTag = this.logTag;
        Log.d(logTag, "Performing pre session initialization of social user");
        if (activity != null) {
            try {
                // Any exception from here on, including the two errors built below, lands in the
                // catch and becomes the task result.
                socialUserStatus = UserRestServiceClient.getSocialUserStatus(socialUserProfile.getValidatedId(), socialUserProfile.getProviderId());
                //User Already Present and Active(Not Deleted)
                if (socialUserStatus.getStatus().equalsIgnoreCase(User.UserStatus.ACTIVATED.getValue())) {
                    Log.d(logTag, "Social user is activated");
                    user = UserRestServiceClient.getUser(String.valueOf(socialUserStatus.getPhone()));
                    // Marks the stored social login status as activated; every other outcome
                    // clears it to null below.
                    SharedPreferencesHelper.updateSocialUserLoginStatus(activity, User.UserStatus.ACTIVATED.getValue());
                } else {
                    SharedPreferencesHelper.updateSocialUserLoginStatus(activity, null);
                    Log.i(logTag, "Social user is not activated");
                    // A registered but not activated account is still fetched before the error
                    // with code 1007 is thrown, so onPostExecute can check whether the user
                    // suspended it.
                    if (socialUserStatus.getStatus().equalsIgnoreCase(User.UserStatus.REGISTERED.getValue())) {
                        user = UserRestServiceClient.getUser(String.valueOf(socialUserStatus.getPhone()));
                        com.syvitia.quickride.result.Error error = new com.syvitia.quickride.result.Error(1007, HttpURLConnection.HTTP_BAD_REQUEST, "Account not activated", "Account is not activated", null);
                        throw new RestClientException(error);
                    } else {
                        // Any other status ends here with code 1004. onPostExecute sends a status
                        // matching User.UserStatus.NEW to the success route without looking at
                        // this error.
                        com.syvitia.quickride.result.Error error = new com.syvitia.quickride.result.Error(1004, HttpURLConnection.HTTP_BAD_REQUEST, "Account not registered", "Mobile number is not registered", null);
                        throw new RestClientException(error);
                    }
                }
            } catch (Throwable ex) {
                Log.e("SocialLoginAsync failed", String.valueOf(ex));
                return ex;
            }

        }
        // Null means either success or that there was no activity to work with.
        return null;
    }

    @Override
    public void onPostExecute(Throwable throwable) {

        if(progressDialog != null){
            progressDialog.dismiss();
        }
        // The branches are tried in order. Example: status REGISTERED with a user whose status is
        // SUSPENDED and getSuspendedByUser true shows the duplicate-number dialog even though
        // doInBackground returned the 1007 error. REGISTERED with any other user state falls to
        // the final else, where that error is processed.
        if (socialUserStatus != null && activity != null) {
            if (User.UserStatus.REGISTERED.getValue().equalsIgnoreCase(socialUserStatus.getStatus()) && user != null && User.UserStatus.SUSPENDED.getValue().equalsIgnoreCase(user.getStatus()) && user.getSuspendedByUser()) {
                showDuplicateNumberDialog();
            } else if (User.UserStatus.NEW.toString().equalsIgnoreCase(socialUserStatus.getStatus())) {
                if (loginSuccessListener != null) {
                    loginSuccessListener.onSocialLoginSuccess(socialUserProfile);
                }
            }  else if(socialUserStatus.getStatus().equalsIgnoreCase(User.UserStatus.ACTIVATED.getValue())){
                showDuplicateNumberDialog();
            } else {
                ErrorProcessUtil.processException(activity, throwable, false, null);
            }
        } else {
            // Reached when the status lookup failed before any status was stored, or when there
            // was no activity.
            ErrorProcessUtil.processException(activity,throwable,false,null);
        }
    }

    /**
     * Called only from onPostExecute, and only for a NEW status, with the same profile the task
     * was built with.
     */
    public interface SocialLoginSuccess {
        void onSocialLoginSuccess(SocialUserProfile socialUserProfile);
    }
}
