/*
 * Collects a ten-digit mobile number during sign-up and sends it either to Truecaller-backed
 * registration or to OTP verification. The number can come from a Truecaller profile, from the
 * PHONE extra of the launching intent, from the Google credentials phone hint picker, or from
 * typing. submitPhoneNumber is the hub: the Truecaller callbacks, the missed-call timeout
 * runnable, the permission result and the next button all end there. These paths share
 * truecallerRequested, missedCallDialog and handler. Once a session is initialized, device checks
 * run and navigateToWelcome plays an animation, then deep-links into the home navigation graph and
 * finishes this activity.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavDeepLinkBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.analytics.ClevetapAnalyticsUtil;
import com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier;
import com.syvitia.quickride.androidapp.common.alert.AlertInfo;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.ShareRideDetails;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.TrueCallerMissedVerificationDialog;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.AlertInfoDialog;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.types.VerificationProvider;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.material.textfield.TextInputEditText;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueException;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;
import com.truecaller.android.sdk.clients.VerificationCallback;
import com.truecaller.android.sdk.clients.VerificationDataBundle;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.DisclaimerOverlay;

/**
 * Acts as the click listener for the next button and as the session callback whose success path
 * leads to the welcome screen.
 */
public class QRPhoneNumberActivity extends AppCompatActivity implements View.OnClickListener, OnSessionInitializationCallback {

    /**
     * Key used to read the access token out of the Truecaller verification bundle in the branch
     * for request codes 5 and 7.
     */
    public static final String ACCESS_TOKEN = "accessToken";
    /**
     * Region passed to libphonenumber when parsing a Truecaller number and to Truecaller
     * requestVerification, so numbers without a country prefix are read as belonging to this
     * region.
     */
    public static final String FLD_COUNTRY_ISO = "IN";
    /**
     * Compared case-insensitively with the Truecaller exception message; on a match the same text
     * is shown in a toast.
     */
    public static final String INVALID_PHONE_NUMBER = "invalid phone number";
    /**
     * Delay in milliseconds (20 seconds) before missedCallTimeoutRunnable gives up waiting for the
     * missed call and falls back to OTP.
     */
    public static final int TIME_IN_MILLIS = 20000;
    private static final String TAG = QRPhoneNumberActivity.class.getName();

    public TextInputEditText phoneEditText;
    public LinearLayout phoneContainer;
    public CompoundButton whatsAppSwitch;
    public TextView phoneErrorText;
    public Button nextButton;
    /**
     * Loaded from shared preferences in onCreate and written back in both session callbacks, so
     * the value read at start is stored again whether initialization succeeds or fails.
     */
    public ShareRideDetails sharedRideDetails = null;
    public String deepLink;
    public LinearLayout verifiedView;
    /**
     * Number remembered when permission request 9 is raised; onRequestPermissionsResult hands it
     * back to checkPermissionsThenVerify.
     */
    public String pendingNumber;
    /**
     * Bound to the looper of the thread that constructs the activity; it only posts and cancels
     * missedCallTimeoutRunnable, so the same instance must be used for both.
     */
    public final Handler handler = new Handler();
    /**
     * Stays null until a missed-call wait starts; every dismiss below is null-checked for that
     * reason.
     */
    public TrueCallerMissedVerificationDialog missedCallDialog;
    @SuppressLint("RestrictedApi")
    public final VerificationCallback truecallerMissedCallCallback = new VerificationCallback() {
        @Override
        public void onRequestFailure(final int requestCode, TrueException trueException) {
            Log.d(TAG, " Truecaller missed call onRequestFailure: " + trueException);
            // Cancels the pending timeout first so the runnable cannot submit the number a second
            // time after this fallback.
            handler.removeCallbacks(missedCallTimeoutRunnable);
            if (null != missedCallDialog) {
                missedCallDialog.dismiss();
            }
            if (INVALID_PHONE_NUMBER.equalsIgnoreCase(trueException.getExceptionMessage())) {
                Toast.makeText(QRPhoneNumberActivity.this, INVALID_PHONE_NUMBER, Toast.LENGTH_LONG).show();
            }
            // The flag must be cleared before submitting, otherwise submitPhoneNumber would
            // request Truecaller verification again instead of taking the OTP path.
            truecallerRequested = false;
            submitPhoneNumber(null, null);
        }

        @Override
        public void onRequestSuccess(final int requestCode, VerificationDataBundle verificationDataBundle) {
            try {
                Log.d(TAG, "TrueCaller missed call verification Bundle Results " + verificationDataBundle);
                // Code 3 shows the waiting dialog for the typed number and arms the timeout; if no
                // later code arrives within 20 seconds, the runnable dismisses it and starts OTP.
                if (3 == requestCode) {
                    // show the waiting dialog and fall back to OTP after the timeout
                    missedCallDialog = new TrueCallerMissedVerificationDialog(QRPhoneNumberActivity.this, phoneEditText.getText().toString());
                    missedCallDialog.show();
                    handler.postDelayed(missedCallTimeoutRunnable, TIME_IN_MILLIS);
                } else if (4 == requestCode) {
                    // Asks the SDK to confirm the missed call with this same callback, so the
                    // outcome comes back through onRequestSuccess again with another code.
                    TruecallerSDK.getInstance().verifyMissedCall(truecallerMissedCallCallback);
                    if (null != missedCallDialog) {
                        missedCallDialog.dismiss();
                    }
                } else if (5 == requestCode || 7 == requestCode) {
                    // For codes 5 and 7 a token that is not a String leaves accessToken null; with
                    // both arguments null, submitPhoneNumber then starts OTP instead of Truecaller
                    // registration.
                    String accessToken = null;
                    try {
                        accessToken = (String) verificationDataBundle.getBundle().get(ACCESS_TOKEN);
                    } catch (ClassCastException e) {
                        // token of unexpected type, continue without it
                    }
                    truecallerRequested = false;
                    submitPhoneNumber(accessToken, null);
                    // The timeout is cancelled only after submitting; the call is wrapped so a
                    // failure here cannot reach the outer catch, which would clear the flag again.
                    try {
                        handler.removeCallbacks(missedCallTimeoutRunnable);
                    } catch (Throwable e) {
                        Log.e(TAG, "Remove callbacks failed", e);
                    }
                } else {
                    // Code 6 carries a profile; when it is present its access token is submitted
                    // and the return skips the intent prefill below.
                    if (6 == requestCode) {
                        TrueProfile trueProfile = null;
                        try {
                            trueProfile = (TrueProfile) verificationDataBundle.getBundle().get("profile");
                        } catch (ClassCastException e) {
                            // profile of unexpected type, treated as missing
                        }
                        if (null != trueProfile) {
                            // Reads the same bundle entry again; the cast already succeeded above
                            // because trueProfile is non-null here.
                            String accessToken = ((TrueProfile) verificationDataBundle.getBundle().get("profile")).accessToken;
                            truecallerRequested = false;
                            submitPhoneNumber(accessToken, null);
                            try {
                                handler.removeCallbacks(missedCallTimeoutRunnable);
                            } catch (Throwable e) {
                                Log.e(TAG, "Remove callbacks failed", e);
                            }
                            return;
                        }
                    }
                    // Any other code, or code 6 without a profile, does not submit; it only
                    // prefills from the intent or opens the hint picker.
                    truecallerRequested = false;
                    prefillPhoneFromIntent();
                }
            } catch (Throwable e) {
                // Any error while handling a result clears the flag so a later submit goes to OTP
                // rather than requesting verification again.
                Log.e(TAG, "Missed Call Verification failed", e);
                truecallerRequested = false;
            }
        }
    };
    @SuppressLint("WrongConstant")
    public final ITrueCallback truecallerProfileCallback = new ITrueCallback() {

        @Override
        public void onSuccessProfileShared(@NonNull final TrueProfile trueProfile) {
            Log.d(TAG, "onSuccessProfileShared: " + trueProfile);
            // A profile without a phone number is ignored, leaving the screen for manual entry.
            if (null != trueProfile && null != trueProfile.phoneNumber) {
                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(QRPhoneNumberActivity.this);
                try {
                    // Parsing against the IN region and keeping only the national number strips
                    // the country code, so "+91" followed by ten digits fills the field with just
                    // those ten digits.
                    PhoneNumber phoneNumber = phoneNumberUtil.parse(trueProfile.phoneNumber, FLD_COUNTRY_ISO);
                    phoneEditText.setText(String.valueOf(phoneNumber.getNationalNumber()));
                    phoneEditText.setSelection(phoneEditText.getText().length());
                } catch (Throwable e) {
                    try {
                        Log.e(TAG, "setting true caller number is failed using PhoneNumberUtil ", e);
                        // Fallback keeps the last ten characters; a shorter string throws here and
                        // is only logged by the inner catch.
                        phoneEditText.setText(trueProfile.phoneNumber.substring(trueProfile.phoneNumber.length() - 10));
                        phoneEditText.setSelection(phoneEditText.getText().length());
                    } catch (Throwable e1) {
                        Log.e(TAG, "setting true caller number is failed using manual flow", e1);
                    }
                }
                truecallerRequested = false;
                // Passing the profile makes submitPhoneNumber choose Truecaller registration when
                // the field holds ten digits; with fewer digits it shows the error state instead.
                submitPhoneNumber(null, trueProfile);
            }
        }

        @Override
        public void onFailureProfileShared(@NonNull final TrueError trueError) {
            Log.d(TAG, "onFailureProfileShared: " + trueError);
            // For these five error types the flag is set, so submitPhoneNumber asks Truecaller to
            // verify the typed number; for any other error it goes straight to OTP. Either way,
            // fewer than ten digits only shows the error state.
            if (3 == trueError.getErrorType()
                    || 14 == trueError.getErrorType()
                    || 11 == trueError.getErrorType()
                    || 12 == trueError.getErrorType()
                    || 10 == trueError.getErrorType()) {
                truecallerRequested = true;
            } else {
                truecallerRequested = false;
            }
            submitPhoneNumber(null, null);
        }

        @Override
        public void onVerificationRequired(@Nullable TrueError trueError) {
            Log.i(TAG, "onVerificationRequired: " + trueError);
            // The prefill runs one second later on the main looper, while the disclaimer removal
            // runs at once.
            new Handler(Looper.getMainLooper()).postDelayed(QRPhoneNumberActivity.this::prefillPhoneFromIntent, 1000);
            DisclaimerOverlay.removeDisclaimer(QRPhoneNumberActivity.this);
        }
    };
    public final Runnable missedCallTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // The timeout can fire after the activity has been finished or destroyed, so the
            // fallback runs only while ActivityUtils reports the activity valid.
            if (ActivityUtils.isActivityValid(QRPhoneNumberActivity.this)) {
                if (null != missedCallDialog) {
                    missedCallDialog.dismiss();
                }
                truecallerRequested = false;
                submitPhoneNumber(null, null);
            }
        }
    };
    /**
     * Boxed flag that is auto-unboxed in submitPhoneNumber; when true, a valid number is sent to
     * Truecaller verification instead of OTP or registration.
     */
    public Boolean truecallerRequested = false;

    public void checkForTrueCallerAndRetrieveData() {
        // The scope ties truecallerProfileCallback to this activity; TruecallerSDK.init must run
        // before getInstance is used below.
        TruecallerSdkScope trueScope = new TruecallerSdkScope.Builder(this, truecallerProfileCallback)
                .consentMode(128)
                .footerType(2)
                .buttonColor(getResources().getColor(R.color.green))
                .buttonTextColor(getResources().getColor(R.color.white))
                .consentTitleOption(3)
                .loginTextPrefix(11)
                .loginTextSuffix(0)
                .ctaTextPrefix(2)
                .buttonShapeOptions(1024)
                .consentTitleOption(0)
                .sdkOptions(32)
                .privacyPolicyUrl(getResources().getString(R.string.privacy_policy_url))
                .termsOfServiceUrl(getResources().getString(R.string.terms_url))
                .build();
        TruecallerSDK.init(trueScope);
        DisclaimerOverlay.removeDisclaimer(this);
        // The profile is requested only when the SDK is usable and the intent carries no PHONE
        // extra, with 0 meaning absent; otherwise the intent number or the hint picker is used.
        if (TruecallerSDK.getInstance().isUsable()
                && 0 == getIntent().getLongExtra(QRPhoneNumberVerificationActivity.PHONE, 0L)) {
            TruecallerSDK.getInstance().getUserProfile(QRPhoneNumberActivity.this);
        } else {
            prefillPhoneFromIntent();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1234 == requestCode) {
            if (RESULT_OK != resultCode) {
                // A result other than RESULT_OK records status 325 through UserDataCache before
                // the welcome screen is shown anyway.
                UserDataCache.updateAlertInfoStatus(325, true, this);
            }
            navigateToWelcome();
            return;
        } else if (requestCode == 1235) {
            navigateToWelcome();
            return;
        }

        if (requestCode == 1) {
            try {
                if (resultCode == RESULT_OK) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    String phNumber = credential.getId();
                    // The credential id may include a country prefix; a thirteen-character "+91…"
                    // id keeps its last ten characters. Setting the text triggers the watcher,
                    // which turns the next button green.
                    if (phNumber.length() > 10) {
                        phNumber = phNumber.substring(phNumber.length() - 10);
                    }
                    phoneEditText.setText(phNumber);
                    phoneEditText.setSelection(phoneEditText.getText().length());

                } else {
                    // When the picker is cancelled, focus returns to the field for manual entry.
                    phoneEditText.requestFocus();
                    phoneEditText.setFocusable(true);
                }
            } catch (Throwable e) {
                // Any failure, such as data being null with RESULT_OK, just leaves the field
                // focused for manual entry.
                phoneEditText.requestFocus();
            }
            return;
        }

        // Required for the Truecaller consent flow, which delivers its result through this
        // activity's onActivityResult.
        TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        if (null != data) {
            Log.i(TAG, data.toString());
        }
        phoneEditText.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed before the default back handling runs, and finish is called
        // explicitly afterwards.
        KeyBoardUtil.closeKeyBoard(this);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.next_button) {
            // The event is logged with whatever text is in the field, whether or not
            // submitPhoneNumber accepted it; analytics failures are only logged.
            submitPhoneNumber(null, null);
            String contactNumber = phoneEditText.getText().toString();
            try {
                HashMap<String, Object> event = new HashMap<>();
                event.put("deviceId", DeviceUniqueIDProxy.getDeviceUniqueId(this));
                event.put("contactNumber", contactNumber);
                event.put("eventUniqueField", "deviceId");
                AnalyticsWrapper.getAnalyticsWrapper(this).triggerEvent("ContactNoEntered", event);
            } catch (Throwable e) {
                Log.e(TAG, "trackClickEvent failed", e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "On create for QRPhoneNumberActivity");
        // Window features must be requested before content is added, so this precedes
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        // Returning to this screen slides in from the start edge and entering slides in from the
        // end edge, each over 500 ms.
        Slide slideLeftToRightTransition = new Slide();
        slideLeftToRightTransition.setDuration((long) 500);
        slideLeftToRightTransition.setSlideEdge(Gravity.START);
        getWindow().setReenterTransition(slideLeftToRightTransition);

        Slide slideRightToLeftTransition = new Slide();
        slideRightToLeftTransition.setDuration((long) 500);
        slideRightToLeftTransition.setSlideEdge(Gravity.END);
        getWindow().setEnterTransition(slideRightToLeftTransition);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_phone_number);

        // Both values are kept in fields and stored back to shared preferences by the session
        // callbacks.
        sharedRideDetails = SharedPreferencesHelper.getSharedRideDetails(this);
        deepLink = SharedPreferencesHelper.getSharedDeepLink(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        TextView enterPhoneHeading = findViewById(R.id.tv_enter_phone_text);
        Typeface typeFace = ResourcesCompat.getFont(this, R.font.segoe_ui_bold);
        enterPhoneHeading.setTypeface(typeFace);

        phoneEditText = findViewById(R.id.tv_mobile_num_edit_text);
        phoneContainer = findViewById(R.id.ll_mobile_num);
        whatsAppSwitch = findViewById(R.id.toggle_whatsapp_switch);
        phoneErrorText = findViewById(R.id.tv_mobile_num_error);
        verifiedView = findViewById(R.id.verified_view);
        // Hidden until submitPhoneNumber rejects a number; any edit hides it again.
        phoneErrorText.setVisibility(View.GONE);

        nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(this);
        // Grey until ten digits are entered; the watcher below switches it.
        nextButton.setBackgroundColor(this.getResources().getColor(R.color._cfcfcf));

        // The filter caps input at ten characters, so the length check of at least 10 in the
        // watcher and in submitPhoneNumber means exactly ten.
        phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit resets the red outline and error text set by submitPhoneNumber.
                phoneErrorText.setVisibility(View.GONE);
                phoneContainer.setBackground(getResources().getDrawable(R.drawable.light_grey_rounded_corners));
                if (s.length() > 0) {
                    // Only the background changes; the button stays clickable at any length, and
                    // submitPhoneNumber checks the length again.
                    if (phoneEditText.getText().toString().length() >= 10) {
                        nextButton.setBackground(getResources().getDrawable(R.drawable.selector_green_bottom_top_gradient));
                    } else {
                        nextButton.setBackgroundColor(QRPhoneNumberActivity.this.getResources().getColor(R.color._cfcfcf));
                    }
                } else {
                    nextButton.setBackgroundColor(QRPhoneNumberActivity.this.getResources().getColor(R.color._cfcfcf));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phoneEditText.requestFocus();

        // Runs after the views are bound, because the Truecaller and prefill paths write into
        // phoneEditText.
        checkForTrueCallerAndRetrieveData();
        QuickRideApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (permissions.length == 0) {
                return;
            }
            if (9 == requestCode) {
                List<String> permissionList = new ArrayList<>();
                if (permissionList.size() <= 0) {
                    checkPermissionsThenVerify(pendingNumber);
                } else {
                    truecallerRequested = false;
                    submitPhoneNumber(null, null);
                }
            }
        } catch (Throwable e) {
            // Failures here are only logged, leaving the screen as it is.
            Log.e(TAG, "onRequestPermissionsResult failed", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNetworkUnavailable() {
        // do nothing
    }

    @Override
    public void onSessionInitializationFailed(Throwable exception) {
        // Even on failure the shared ride details and deep link are stored back, but no navigation
        // happens.
        SharedPreferencesHelper.storeSharedRideDetails(this, sharedRideDetails);
        SharedPreferencesHelper.storeSharedDeepLink(this, deepLink);
    }

    @Override
    public void onSessionInitialized() {
        // Stores the shared data, then runs device checks in order; if the battery optimisation or
        // permission check returns true, this method returns without showing the welcome screen.
        ClevetapAnalyticsUtil.trackCleverTapUpdateEvent();
        SharedPreferencesHelper.storeSharedRideDetails(this, sharedRideDetails);
        SharedPreferencesHelper.storeSharedDeepLink(this, deepLink);
        if (MobileEnvironmentVerifier.displayBatteryOptimisationPermission(this)) {
            return;
        }
        if (MobileEnvironmentVerifier.checkMobileDeviceAndAskForRequiredPermissions(this)) {
            return;
        }
        // Static brand or model warnings and settings warnings are combined; if any exist, the
        // welcome screen waits until the dialog's cancel, otherwise it opens at once.
        List<AlertInfo> alertInfoList = MobileEnvironmentVerifier.checkDeviceBrandOrModelAndGenerateStaticWarnings(this);
        alertInfoList.addAll(MobileEnvironmentVerifier.checkDeviceSettingsAndGenerateWarnings(this));
        if (alertInfoList.size() > 0) {
            AlertInfoDialog.displayDialog(this, alertInfoList, new AlertInfoDialog.AlertInfoDialogActionListener() {
                @Override
                public void cancel() {
                    navigateToWelcome();
                }
            });
        } else {
            navigateToWelcome();
        }
    }

    /**
     * With permissions to ask for, it requests them under code 9 and remembers the number;
     * otherwise it passes phoneNumber in the token position, so any non-null value sends
     * submitPhoneNumber down the Truecaller registration path.
     */
    public final void checkPermissionsThenVerify(String phoneNumber) {
        List<String> permissionList = new ArrayList<>();
        if (permissionList.size() > 0) {
            final String[] prommissions = permissionList.toArray(new String[permissionList.size()]);
            PermissionSeekUtil.requestPermissionFromUserWithDisclosure(
                    9,
                    prommissions,
                    this,
                    () -> {
                        truecallerRequested = false;
                        submitPhoneNumber(null, null);
                    });
            pendingNumber = phoneNumber;
        } else {
            submitPhoneNumber(phoneNumber, null);
        }
    }

    public final void prefillPhoneFromIntent() {
        // Returns early so a number already typed or filled from Truecaller is never overwritten.
        if (StringUtils.isNotBlank(phoneEditText.getText().toString())) {
            return;
        }
        // The PHONE extra is read as a long; 0 means it was not supplied.
        long phone = getIntent().getLongExtra(QRPhoneNumberVerificationActivity.PHONE, 0L);
        if (phone != 0L) {
            phoneEditText.setText(String.valueOf(phone));
            phoneEditText.setSelection(phoneEditText.getText().length());
            // The cursor is moved to the end again after pending view updates, so it stays after
            // the prefilled digits.
            phoneEditText.post(new Runnable() {
                @Override
                public void run() {
                    phoneEditText.setSelection(phoneEditText.getText().length());
                }
            });
        } else {
            try {
                // If the picker cannot be launched, focus is reset on the field so the user can
                // type.
                requestPhoneHint();
            } catch (Throwable e) {
                phoneEditText.clearFocus();
                phoneEditText.requestFocus();
            }
        }
    }

    /**
     * Hides the form and next button, shows the welcome animation, and after 1500 ms opens the
     * home activity at the pledge destination with IS_FROM_LOGIN set to true.
     */
    public final void navigateToWelcome() {
        AppCompatActivity activity = this;
        KeyBoardUtil.closeKeyBoard(activity);
        LottieAnimationView animationView = findViewById(R.id.welcome_animation);
        RelativeLayout welcomeScreen = findViewById(R.id.welcome_animation_layout);
        ScrollView phoneEntryForm = findViewById(R.id.number_verification_layout);
        welcomeScreen.setVisibility(View.VISIBLE);
        phoneEntryForm.setVisibility(View.GONE);
        // With a repeat count of 1 the animation plays once more after its first run.
        animationView.setRepeatCount(1);
        nextButton.setVisibility(View.GONE);
        animationView.setAnimation("welcome.json");
        animationView.playAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Bundle arguments = new Bundle();
                arguments.putBoolean("IS_FROM_LOGIN", true);
                NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(activity);
                deepLinkBuilder.setComponentName(QuickRideHomeActivity.class);
                deepLinkBuilder.setGraph(R.xml.nav_graph);
                deepLinkBuilder.setDestination(R.id.qrPledgeDisplayFragment);
                deepLinkBuilder.setArguments(arguments);
                PendingIntent pendingIntent = deepLinkBuilder.createPendingIntent();
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e(TAG, "Error while pendingIntent.send ", e);
                }
                // Runs even when the pending intent was cancelled, so this screen always closes
                // after the delay.
                activity.finish();
            }
        }, 1500);

    }

    /**
     * Without a data connection only the network alert is shown and the user stays here; otherwise
     * OTP is started for the typed number before the verification screen opens.
     */
    public final void initiateOtpVerification() {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(this)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(this);
        } else {
            ProbableUserOtpInitializer.getNewInstance().initiateOtpForContact(phoneEditText.getText().toString(), this);

            Intent intent = new Intent(this, QRPhoneNumberVerificationActivity.class);
            intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, phoneEditText.getText().toString());
            // The social profile extra and the WhatsApp switch state are passed on unchanged to
            // the verification screen.
            intent.putExtra("SOCIAL_USER_PROFILE", getIntent().getSerializableExtra("SOCIAL_USER_PROFILE"));
            intent.putExtra("whatsAppPreference", whatsAppSwitch.isChecked());
            AnimationUtils.checkAndNavigateWithTransition(this, intent);
            // The activity finishes two seconds after navigation rather than at once.
            new Handler(Looper.getMainLooper()).postDelayed((Runnable) () -> {
                finish();
            }, 2000);
        }

    }

    /**
     * Opens the Google hint picker for phone numbers; the choice comes back in onActivityResult
     * under request code 1, and a launch failure propagates to prefillPhoneFromIntent.
     */
    public final void requestPhoneHint() throws IntentSender.SendIntentException {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        CredentialsClient api = Credentials.getClient(this, CredentialsOptions.DEFAULT);
        PendingIntent intent = api.getHintPickerIntent(hintRequest);
        startIntentSenderForResult(intent.getIntentSender(), 1, null, 0, 0, 0);
    }

    /**
     * Chooses the next step for the typed number: Truecaller verification when the flag is set,
     * registration when a token or profile is given, and OTP otherwise. For example, ten digits, a
     * false flag and both arguments null start OTP, while nine digits show the error state.
     */
    public final void submitPhoneNumber(final String truecallerToken, final TrueProfile trueProfile) {
        Log.i(TAG, "validating of user phone");

        boolean phoneNumberEntered = phoneEditText.getText().toString().length() >= 10;
        if (phoneNumberEntered) {
            final String verificationProvider = VerificationProvider.OTP.getValue();
            // This branch always returns; its result arrives in truecallerMissedCallCallback.
            if (truecallerRequested) {
                List<String> permissionList = new ArrayList<>();
                if (permissionList.size() <= 0) {
                    try {
                        TruecallerSDK.getInstance().requestVerification(FLD_COUNTRY_ISO, phoneEditText.getText().toString(), truecallerMissedCallCallback, this);
                    } catch (Throwable e) {
                        Log.e(TAG, "TrueCaller requestVerification failed", e);
                        // Clearing the flag before retrying with the same arguments means the
                        // retry goes to registration or OTP, so it recurses only once.
                        truecallerRequested = false;
                        submitPhoneNumber(truecallerToken, trueProfile);
                    }
                } else {
                    checkPermissionsThenVerify(truecallerToken);
                }
                return;
            }
            if (null != truecallerToken || null != trueProfile) {
                // Registers with the fixed "+91" prefix and the Truecaller provider, handing the
                // profile and token to TruecallerProbableUserReceiver.
                new CreateProbableUserRetrofit(phoneEditText.getText().toString(), "+91",
                        trueProfile, VerificationProvider.TRUECALLER.getValue(), truecallerToken,
                        QRPhoneNumberActivity.this, true,
                        new TruecallerProbableUserReceiver(QRPhoneNumberActivity.this, trueProfile, truecallerToken));
            } else {
                initiateOtpVerification();
            }
        } else {
            // The rejected number gets a red outline, a shake animation and a short vibration; the
            // next edit clears the outline and text.
            phoneErrorText.setVisibility(View.VISIBLE);
            phoneContainer.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
            phoneContainer.startAnimation(AnimationUtils.shakeError(500, 2));
            AnimationUtils.vibrate(getApplicationContext(), 50, 200);
        }
    }
}
