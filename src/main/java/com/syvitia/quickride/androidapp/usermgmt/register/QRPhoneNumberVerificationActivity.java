/*
 * Drives the OTP step of sign-up and login: it shows where the code was sent, locks resend behind
 * a countdown, and looks up the number's user status through ProbableUserOtpInitializer, which
 * reports back to success() or failed(). A code reaches the otp field through onOTPReceived, and
 * verifyOtpAndProceed uses the stored userStatus to choose between an OTP login task for existing
 * users and a probable-user verification for everyone else. Failures restore the input through
 * resetLoadingState and show a retryable snackbar. A finished session lands in
 * onSessionInitialized, which runs device checks and then plays a welcome animation before
 * deep-linking to the home screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavDeepLinkBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.GoogleSMSBroadcastReceiver;
import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.analytics.ClevetapAnalyticsUtil;
import com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier;
import com.syvitia.quickride.androidapp.common.alert.AlertInfo;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.StartupNetworkChecker;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxipool.ShareRideDetails;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.util.AlertInfoDialog;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.rest.client.RestClientException;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mukesh.OtpView;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher5;
import unnamed.ClickDispatcher2;
import unnamed.ImageLoader;
import unnamed.OtpCompletionListener;
import androidx.core.util.Preconditions;
import unnamed.SmsRetrieverSuccessListener;

/**
 * Serves as its own click handler, session callback, Google API client callback, OTP receiver and
 * REST listener, so the helper tasks started here all report back to this one instance.
 */
public class QRPhoneNumberVerificationActivity extends AppCompatActivity implements View.OnClickListener,
        OnSessionInitializationCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleSMSBroadcastReceiver.OTPReceiveListener, RetrofitResponseListener<RestCallEvent<String>> {

    private static final String TAG = QRPhoneNumberVerificationActivity.class.getName();
    /**
     * Resend is locked for 30000 ms and updated every 1000 ms, so counter starts at 30 ticks.
     */
    public static final int TIME_IN_MILLIS = 30000;
    public static final int TIMER_INTERVAL_IN_MILLIS = 1000;
    /**
     * Intent extra key holding the phone number as a String; onBackPressed forwards it as a Long
     * under the same key.
     */
    public static String PHONE = "PHONE";
    /**
     * Intent extra key for a boolean passed to the OTP login task, read as false when absent.
     */
    public static final String WHATSAPP_PREFERENCE = "whatsAppPreference";
    /**
     * Intent extra key for a serialized SocialUserProfile whose provider decides whether a
     * facebook or google id goes with the OTP login.
     */
    public static final String SOCIAL_USER_PROFILE = "SOCIAL_USER_PROFILE";
    public static final String QUICKRIDE_DRIVER_ZORY_PACKAGE_NAME = "com.syvitia.quickride.taxi";
    public static String USER_STATUS = "USER_STATUS";

    public TextView resendOtpText;
    public TextView needSupportText;
    public OtpView otpView;
    public RelativeLayout resendNeedHelpLayout;
    /**
     * Built in onCreate with auto-manage, and stopped and disconnected in onPause.
     */
    public GoogleApiClient googleApiClient  =  null;
    /**
     * Code to verify; set by onOTPReceived and cleared by resetLoadingState after any failure.
     */
    public String otp;
    /**
     * Created in onCreate; onDestroy unregisters it and drops the reference.
     */
    public GoogleSMSBroadcastReceiver smsReceiver;
    public IntentFilter smsIntentFilter;
    public LottieAnimationView loadingAnimation;
    public LinearLayout verifiedView;
    public RelativeLayout verifyNumberLayout;
    public TextView otpErrorText;
    /**
     * Status string from the server lookup; null until success() receives it, and
     * verifyOtpAndProceed asks for it again while it is blank.
     */
    public String userStatus;
    /**
     * Seconds left on the resend timer, decremented on each tick and reset to 30 when the timer
     * finishes.
     */
    public int counter = TIME_IN_MILLIS/TIMER_INTERVAL_IN_MILLIS;
    /**
     * Deep link and ride details are read from preferences in onCreate and written back on both
     * session outcomes.
     */
    public String deepLink;
    public ShareRideDetails sharedRideDetails = null;

    @Override
    public void onBackPressed() {
        // Back goes to the phone entry screen rather than to the previous stack entry, carrying
        // the phone parsed to a Long; finish() removes this screen.
        Intent qRPhoneNumberActivity = new Intent(this, QRPhoneNumberActivity.class);
        if(getIntent().getStringExtra(PHONE) != null){
            qRPhoneNumberActivity.putExtra(PHONE, Long.valueOf(getIntent().getStringExtra(PHONE)));
        }
        AnimationUtils.checkAndNavigateWithTransition(this,qRPhoneNumberActivity);
        finish();
    }

    /**
     * Reports a UserMobileVerified event keyed on device id; every Throwable, including one from
     * the device-id lookup, is swallowed so analytics cannot interrupt verification.
     */
    public static void trackEvent(AppCompatActivity activity, String status, String verificationType, String contactNo) {
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("userActivationStatus", status);
            properties.put("verificationType", verificationType);
            properties.put("deviceId", DeviceUniqueIDProxy.getDeviceUniqueId(activity));
            properties.put("ContactNo", contactNo);
            properties.put("eventUniqueField", "deviceId");
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("UserMobileVerified", properties);
        }catch(Throwable e){
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Log.i(TAG, "On Create for user Activation Activity");

        // Content transitions must be requested before any content is added, so this precedes
        // super.onCreate and setContentView; the slide enters from the end edge over 500 ms.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        Slide slide = new Slide();
        slide.setDuration(500);
        slide.setSlideEdge(Gravity.END);
        getWindow().setEnterTransition(slide);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_number_verification);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.hide();
        }

        // Kept in fields so both session callbacks can store them again later.
        sharedRideDetails = SharedPreferencesHelper.getSharedRideDetails(QRPhoneNumberVerificationActivity.this);
        deepLink = SharedPreferencesHelper.getSharedDeepLink(QRPhoneNumberVerificationActivity.this);

        TextView otpSentText = findViewById(R.id.tv_otp_sent_text);

        String phone = String.valueOf(getIntent().getStringExtra(PHONE));
        otpSentText.setText(getResources().getString(R.string.enter_verification_code_sent,phone));

        otpView = findViewById(R.id.ll_otp_enter_layout);
        otpErrorText = findViewById(R.id.tv_otp_error);
        // Completion of typed digits is handled by OtpCompletionListener, which is given this
        // activity.
        otpView.setOtpCompletionListener(new OtpCompletionListener(QRPhoneNumberVerificationActivity.this));
        otpView.setFocusableInTouchMode(true);
        otpView.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpView.requestFocus();
        resendOtpText = findViewById(R.id.resend_otp);
        resendOtpText.setOnClickListener(this);
        needSupportText = findViewById(R.id.need_support_text);
        needSupportText.setOnClickListener(this);
        resendNeedHelpLayout = findViewById(R.id.ll_resend_needhelp);
        loadingAnimation = findViewById(R.id.loading_anim);
        loadingAnimation.setVisibility(View.GONE);
        verifiedView = findViewById(R.id.verified_view);
        verifyNumberLayout = findViewById(R.id.rl_verify_number);

        // Resend starts locked, and the status lookup starts at once; its result comes back
        // through success() or failed().
        startResendCountdown();
        ProbableUserOtpInitializer.getInstance().getProbableUserStatus(getIntent().getStringExtra(PHONE), QRPhoneNumberVerificationActivity.this);
        try {
            smsReceiver = new GoogleSMSBroadcastReceiver();
            Random random = new SecureRandom();
            // nextInt(999) yields 0 to 998, so the non-negative check below always holds;
            // enableAutoManage requires a non-negative client id.
            int clientId = random.nextInt(999);
            // Google API client tied to this activity, then start listening for the verification SMS
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addConnectionCallbacks(this);
            Preconditions.checkArgument(clientId >= 0, "clientId must be non-negative");
            builder.enableAutoManage(this, clientId, this);
            builder.addApi(Auth.CREDENTIALS_API);
            this.googleApiClient = builder.build();
            // The SMS retriever lets a matching verification SMS reach the app without SMS
            // permission; a failure to start it is only logged.
            final Task<Void> task = SmsRetriever.getClient(QRPhoneNumberVerificationActivity.this).startSmsRetriever();
            task.addOnSuccessListener(new SmsRetrieverSuccessListener(QRPhoneNumberVerificationActivity.this));
            task.addOnFailureListener(e -> Log.e(TAG, "SMS retriever failed to start", e));
        } catch (Exception e){
            Log.e(TAG, "failed to register sms broacast", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (googleApiClient != null)
        {
            // Releases the auto-managed client when the activity leaves the foreground.
            googleApiClient.stopAutoManage(QRPhoneNumberVerificationActivity.this);
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister failures are logged, not rethrown, and the field is nulled so a repeated call
        // skips it.
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "failed to unregister sms broacast", e);
        }
    }

    /**
     * Locks resend for 30 seconds: shows the resend row, hides the support link, disables the
     * resend text and shows an mm:ss countdown each second, then re-enables resend in the link
     * color and reveals the support link.
     */
    public final void startResendCountdown() {
        resendNeedHelpLayout.setVisibility(View.VISIBLE);
        needSupportText.setVisibility(View.GONE);
        resendOtpText.setEnabled(false);
        new CountDownTimer(TIME_IN_MILLIS,TIMER_INTERVAL_IN_MILLIS) {
            public void onFinish() {
                // Reset so the next countdown starts from 30 again.
                counter = TIME_IN_MILLIS/TIMER_INTERVAL_IN_MILLIS;
                resendOtpText.setEnabled(true);
                needSupportText.setVisibility(View.VISIBLE);
                resendOtpText.setTextColor(getResources().getColor(R.color.blue_link));
                resendOtpText.setText("Resend OTP");
            }
            public void onTick(long millisUntilFinished) {
                // Example: counter 30 gives 30 % 3600 / 60 = 0 minutes and 30 % 60 = 30 seconds,
                // shown as Resend OTP in 00:30, after which counter becomes 29.
                int minutes = counter % 3600 / 60;
                int secs = counter % 60;
                resendOtpText.setTextColor(getResources().getColor(R.color.text_color));
                NumberFormat formatter = new DecimalFormat("00");
                String minutesStr = formatter.format(minutes);
                String secsStr = formatter.format(secs);
                resendOtpText.setText("Resend OTP in " + minutesStr + ":" + secsStr);
                counter--;
            }
        }.start();
    }

    /**
     * Shows the no-network dialog with a listener whose callbacks do nothing, so no recovery
     * action follows any of them.
     */
    public void activateAccountAfterNetworkIsAvailable() {
        StartupNetworkChecker.displayCustomNetworkNotAvailableErrorDialog(this,
                getResources().getString(R.string.internet_error), new EmptyNetworkRecoveryListener());
    }

    @Override
    public void onNetworkUnavailable() {
        activateAccountAfterNetworkIsAvailable();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resend_otp:
                otpErrorText.setVisibility(View.GONE);
                showLoadingState();
                // StringUtils.equals is null-safe: only a status equal to NEW resends through the
                // probable-user endpoint, and any other value, including a null status before the
                // lookup returns, uses the activation-code resend task.
                if(StringUtils.equals(userStatus,User.UserStatus.NEW.getValue())){
                    // This helper sends its request from its own constructor, so creating it is
                    // enough.
                    new ResendOtpToProbableUserRetrofit(getIntent().getStringExtra(PHONE),
                            "+91", QRPhoneNumberVerificationActivity.this,
                            new ResendOtpCallback(QRPhoneNumberVerificationActivity.this));
                } else{
                    new ActivationCodeResendAsyncTask(QRPhoneNumberVerificationActivity.this,
                            getIntent().getStringExtra(PHONE), "+91", false,
                            new ActivationResendCallback(QRPhoneNumberVerificationActivity.this)).
                            executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                }
                // Analytics failures are logged and do not affect the resend request already
                // started.
                try{
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("deviceId", DeviceUniqueIDProxy.getDeviceUniqueId(QRPhoneNumberVerificationActivity.this));
                    properties.put("eventUniqueField", "deviceId");
                    AnalyticsWrapper.getAnalyticsWrapper(QRPhoneNumberVerificationActivity.this).triggerEvent("ResentOTP", properties);
                }catch(Throwable e){
                    Log.e(TAG,"trackClickEvent failed",e);
                }
                break;

            case R.id.need_support_text:
                // Opens the support dialog, then records an OTPneedsupport event.
                checkAndAskCallPermissionForUser();
                try{
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("deviceId", DeviceUniqueIDProxy.getDeviceUniqueId(QRPhoneNumberVerificationActivity.this));
                    properties.put("eventUniqueField", "deviceId");
                    AnalyticsWrapper.getAnalyticsWrapper(QRPhoneNumberVerificationActivity.this).triggerEvent("OTPneedsupport", properties);
                }catch(Throwable e){
                    Log.e(TAG,"trackClickEvent failed",e);
                }
                break;

        }
    }

    public interface SuccessCallback {
        public void onSuccess();
    }

    /**
     * Swaps the OTP input and resend row for a looping loading animation while a request is in
     * flight; resetLoadingState undoes these same changes.
     */
    public final void showLoadingState(){
        hideKeyboard();
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.loop(true);
        loadingAnimation.playAnimation();
        otpView.setVisibility(View.GONE);
        resendNeedHelpLayout.setVisibility(View.GONE);
    }

    public final void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        InputMethodManager inputMethodManager =(InputMethodManager)this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void failed(Throwable throwable) {
        resetLoadingState();
        hideKeyboard();
        displayErrorInSnackBar(throwable);
    }

    @Override
    public void onSessionInitializationFailed(Throwable exception) {
        resetLoadingState();
        ErrorProcessUtil.processException(QRPhoneNumberVerificationActivity.this, exception, false, null);
        SharedPreferencesHelper.storeSharedRideDetails(QRPhoneNumberVerificationActivity.this, sharedRideDetails);
        SharedPreferencesHelper.storeSharedDeepLink(QRPhoneNumberVerificationActivity.this, deepLink);
    }

    public final void resetLoadingState() {
        // Posted to the UI thread so it can be called from background callbacks; clearing otp
        // keeps success() from auto-verifying an old code after a failure.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                otp = null;
                loadingAnimation.setVisibility(View.GONE);
                loadingAnimation.loop(false);
                loadingAnimation.cancelAnimation();
                otpView.setVisibility(View.VISIBLE);
                resendNeedHelpLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Feedback for a rejected code: shakes the input, vibrates, clears the digits, refocuses the
     * field and shows the error text.
     */
    public void handleWrongOtp() {
        otpView.startAnimation(AnimationUtils.shakeError(500, 4));
        AnimationUtils.vibrate(getApplicationContext(),50, 200);
        otpView.setText(null);
        otpView.requestFocus();
        otpErrorText.setVisibility(View.VISIBLE);
    }


    @Override
    public void onSessionInitialized() {
        ClevetapAnalyticsUtil.trackCleverTapUpdateEvent();
        SharedPreferencesHelper.storeSharedRideDetails(QRPhoneNumberVerificationActivity.this, sharedRideDetails);
        SharedPreferencesHelper.storeSharedDeepLink(QRPhoneNumberVerificationActivity.this, deepLink);
        if (MobileEnvironmentVerifier.displayBatteryOptimisationPermission(this)) {
            return;
        }
        if (MobileEnvironmentVerifier.checkMobileDeviceAndAskForRequiredPermissions(this)) {
            return;
        }
        List<AlertInfo> alertList = MobileEnvironmentVerifier.checkDeviceBrandOrModelAndGenerateStaticWarnings(this);
        // Merges static brand or model warnings with current-settings warnings; addAll changes the
        // first list in place.
        alertList.addAll(MobileEnvironmentVerifier.checkDeviceSettingsAndGenerateWarnings(this));
        if(alertList.size()>0) {
            AlertInfoDialog.displayDialog(this, alertList, new AlertInfoDialog.AlertInfoDialogActionListener() {
                    @Override public void cancel() {
                        showVerifiedAndProceed();
                    }
            });
            return;
        }
        showVerifiedAndProceed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234) {
            if(resultCode != Activity.RESULT_OK) {
                UserDataCache.updateAlertInfoStatus(325, true, QRPhoneNumberVerificationActivity.this);
            }
            showVerifiedAndProceed();
        }
        if(requestCode == 1235) {
            showVerifiedAndProceed();
        }
    }

    /**
     * Connection events are not acted on; the client is only built and released with this
     * activity.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) { }

    @Override
    public void onConnectionSuspended(int i) { }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) { }

    @Override
    public void onOTPReceived(final String activationCode) {
        Log.d(TAG, "onOTPReceived()");
        if(activationCode == null || activationCode.length() == 0) {
            if(getApplicationContext() != null) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.activation_code), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if(activationCode.length()<4){
            Log.d(TAG, "activationCode length is less than 4");
            return;
        }
        otpView.setText(activationCode);
        otpErrorText.setVisibility(View.GONE);
        this.otp = activationCode;
    }

    /**
     * Replaces the verify layout with the welcome animation, then after 1500 ms deep-links to
     * qrPledgeDisplayFragment in QuickRideHomeActivity with IS_FROM_LOGIN set to true, and
     * finishes this activity.
     */
    public final void showVerifiedAndProceed() {
        LottieAnimationView welcomeAnimationView = (LottieAnimationView) findViewById(R.id.welcome_animation);
        RelativeLayout lottieLayout = findViewById(R.id.welcome_animation_layout);
        lottieLayout.setVisibility(View.VISIBLE);
        verifyNumberLayout.setVisibility(View.GONE);
        welcomeAnimationView.setRepeatCount(1);
        welcomeAnimationView.setAnimation("welcome.json");
        welcomeAnimationView.playAnimation();
        KeyBoardUtil.cancelKeyBoard(QRPhoneNumberVerificationActivity.this);
        final Activity activity = QRPhoneNumberVerificationActivity.this;
        long delay = 1500;
        // The no-argument Handler binds to the calling thread's looper, so this must be called on
        // a looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Bundle bundle = ImageLoader.createBooleanBundle("IS_FROM_LOGIN",true);
                NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(QRPhoneNumberVerificationActivity.this);
                navDeepLinkBuilder.setComponentName(QuickRideHomeActivity.class);
                navDeepLinkBuilder.setGraph(R.xml.nav_graph);
                navDeepLinkBuilder.setDestination(R.id.qrPledgeDisplayFragment);
                navDeepLinkBuilder.setArguments(bundle);
                // NavDeepLinkBuilder builds a task stack from the nav graph for the home activity;
                // this activity finishes even when sending is cancelled.
                PendingIntent pendingIntent = navDeepLinkBuilder.createPendingIntent();
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e(TAG,"Error while pendingIntent.send ",e);
                }
                activity.finish();
            }
        }, delay);
    }


    /**
     * SMS retrieval timeout is ignored; the screen stays as it is.
     */
    @Override
    public void onOTPTimeOut() {

    }

    /**
     * Shows an indefinite snackbar with a Retry action handled by ClickDispatcher2 with id 19. The
     * action button is reached by casting the snackbar view's first child to
     * SnackbarContentLayout, and is then recolored black.
     */
    public void displayErrorInSnackBar(Throwable throwable) {
        Snackbar snackbar = Snackbar.make(this.findViewById(R.id.container), ErrorProcessUtil.getErrorMessage(throwable),Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Retry", new ClickDispatcher2(this, 19));
        int color = getResources().getColor(R.color.black);
        View view = ((ViewGroup) snackbar.getView()).getChildAt(0);
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) view;
        Button button=(Button) snackbarContentLayout.getActionView();
        button.setTextColor(color);
        snackbar.show();
    }

    /**
     * Shows a one-action info dialog with the support text; its primary action opens a support
     * email to the configured support address, carrying the phone number and a fixed subject.
     */
    public void checkAndAskCallPermissionForUser() {
        String message = getResources().getString(R.string.otp_support_text);
        String secondaryActionMessage = "Raise a Ticket";
        QuickRideModalDialog.displayInfoDialogWithOneAction(this, null, -1, -1, false,
                message, secondaryActionMessage, new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        ClientConfiguration clientConfiguration = QuickRideModalDialog.getClientConfigurationFromCache();
                        ClientCommunicationUtils.sendSuportEmailWithToAddress(QRPhoneNumberVerificationActivity.this, clientConfiguration.getEmailForSupport(),String.valueOf(getIntent().getStringExtra(PHONE)), null, null, null, "Signup/Login Otp issue", false);

                    }

                    @Override
                    public void doSecondaryAction() {
                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {
                    }
                });
    }

    /**
     * Shows loading, then routes by userStatus. A blank status runs the lookup again, and its
     * success() calls back here once otp has 4 characters. Activated, suspended or registered
     * users, or any user with a social profile whose stored social login status is activated, log
     * in with the OTP; all others go to probable-user verification.
     */
    public final void verifyOtpAndProceed() {
        showLoadingState();
        if (StringUtils.isBlank(userStatus)) {
            ProbableUserOtpInitializer.getInstance().getProbableUserStatus(getIntent().getStringExtra(PHONE), QRPhoneNumberVerificationActivity.this);
        } else {
            SocialUserProfile socialUserProfile = (SocialUserProfile) getIntent().getSerializableExtra(SOCIAL_USER_PROFILE);
            if (User.UserStatus.ACTIVATED.getValue().equalsIgnoreCase(userStatus) ||
                    User.UserStatus.SUSPENDED.getValue().equalsIgnoreCase(userStatus) ||
                    User.UserStatus.REGISTERED.getValue().equalsIgnoreCase(userStatus) ||
                    (socialUserProfile != null && User.UserStatus.ACTIVATED.getValue().equalsIgnoreCase(SharedPreferencesHelper.getSocialUserLoginStatus(this)))) {
                // At most one provider id is set, facebook or google, chosen by the profile's
                // provider id compared without case; any other provider sends neither.
                String facebookId = null;
                String googleId = null;
                if (socialUserProfile != null) {
                    if ("facebook".equalsIgnoreCase(socialUserProfile.getProviderId())) {
                        facebookId = socialUserProfile.getValidatedId();
                    } else if ("google".equalsIgnoreCase(socialUserProfile.getProviderId())) {
                        googleId = socialUserProfile.getValidatedId();
                    }
                }
                Log.i(TAG, "verifyOtpAndProceed calling LoginUserThroughOtpAsyncTask");
                // Country code is fixed to +91, and the WhatsApp preference extra is read as false
                // when absent.
                new LoginUserThroughOtpAsyncTask(QRPhoneNumberVerificationActivity.this, getIntent().getStringExtra(PHONE), otp,
                        "+91", facebookId, googleId, false,
                        new OtpLoginCallback(QRPhoneNumberVerificationActivity.this), QRPhoneNumberVerificationActivity.this,
                        getIntent().getBooleanExtra(WHATSAPP_PREFERENCE, false)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            } else {
                new VerifyProbableUserRetrofit(getIntent().getStringExtra(PHONE), otp,
                        QRPhoneNumberVerificationActivity.this, new VerifyProbableUserCallback(QRPhoneNumberVerificationActivity.this));
            }
        }
    }

    @Override
    public void success(RestCallEvent<String> userStatusEvent) {
        if(userStatusEvent.getException() != null) {
            resetLoadingState();
            hideKeyboard();
            if (userStatusEvent.getException() instanceof RestClientException){
                com.syvitia.quickride.result.Error error = ((RestClientException)userStatusEvent.getException()).getError();
                if(error != null && error.getErrorCode() == 1165) {
                    ErrorProcessUtil.processException(QRPhoneNumberVerificationActivity.this, userStatusEvent.getException(), false, new CallbackAdapter2(this,27));
                    Toast.makeText(this, "invalid phone number", Toast.LENGTH_SHORT).show();
                    return;
                } else if(error != null && error.getErrorCode() == 1273) {
                    QuickRideModalDialog.showUserRegisteredAsDriver(QRPhoneNumberVerificationActivity.this,
                            getIntent().getStringExtra(PHONE),
                            new CallbackDispatcher5(this,13));
                    return;
                }
            }
            displayErrorInSnackBar(userStatusEvent.getException());
            return;
        }
        // Stores the status and continues verification if a 4-character code was captured while
        // waiting; for example otp 4821 continues, while null or 482193 does not.
        userStatus = userStatusEvent.getData();
        if( StringUtils.isNotBlank(otp) && otp.length() == 4){
            verifyOtpAndProceed();
        }
    }

}
