/*
 * Collects a new user's name, email, gender and optional promo code, typed in or prefilled from a
 * social profile, and registers the account with the phone number carried in the launching intent.
 * Form state lives in createNewUser and the text fields. isFormComplete silently drives the
 * sign-up button colour and auto-registration, while validateForm gates registerUser with visible
 * errors. Registration runs on a background executor and reports back through
 * onSessionInitialized, onSessionInitializationFailed or registrationFailed, each of which stops
 * the profile animation and then moves on, shows errors or offers duplicate-email choices.
 * Location fixes reaching onLocationChanged are filtered, and one accepted fix is reverse-geocoded
 * and cached.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.FusedLocationCallBack;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.referral.PromoCodeApplyDialog;
import com.syvitia.quickride.androidapp.referral.PromoCodeCheckListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.StartupNetworkChecker;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.taxipool.ShareRideDetails;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.LocationCheckActivity;
import com.syvitia.quickride.androidapp.usermgmt.preferences.CommunicationPreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialNetworkLoginAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserRegistrationAsyncTask;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GetDefaultEmailFromDeviceAsyncTask;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.SocialSignInUtils;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.result.QuickRideException;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.api.GoogleApiClient;

import java.security.SecureRandom;
import java.util.HashMap;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;

import com.google.android.gms.common.api.ApiException;
import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher5;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import unnamed.FusedLocationListener;
import unnamed.LocationChangeRouter;
import unnamed.LocationClient;
import unnamed.LocationInfoReceiver;
import unnamed.PledgeNavigator;
import unnamed.TaskRunnable4;

/**
 * The activity implements several callback interfaces, so click, focus, promo, location, session,
 * connection and registration-failure results all come back to this one object.
 */
public class QRUserCreationActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, PromoCodeCheckListener
        , FusedLocationListener, OnSessionInitializationCallback, GoogleApiClient.ConnectionCallbacks, UserRegistrationAsyncTask.OnUserRegistrationFailed {
    public static final String LOG_TAG = QRUserCreationActivity.class.getName();
    /**
     * Built up over the screen's lifetime: gender and the applied promo code are set as the user
     * taps, and registerUser fills in name, phone, password and device details just before the
     * request is sent.
     */
    public User createNewUser;
    public LinearLayout maleButtonLayout;
    public LinearLayout femaleButtonLayout;
    public LinearLayout notToSayButtonLayout;
    public EditText emailForCommunication;
    public EditText username;
    public UserPrimaryAreaInformation userPrimaryAreaInfo;
    public Button signup;
    public GoogleSignInClient googleSignInClient;
    public CallbackManager facebookCallbackManager;
    public CardView facebookLayout;
    public CardView googleLayout;
    /**
     * Non-null selects the social registration path in registerUser; each social button tap resets
     * it to null before a new sign-in starts.
     */
    public SocialUserProfile socialUserProfile;
    /**
     * Scaled profile picture from the social profile, or null when none has loaded; only the
     * social registration path passes it on.
     */
    public Bitmap profileImage;
    /**
     * Together with sharedRideDetails, this is read from preferences in initializeViews and
     * written back by both session callbacks.
     */
    public String deepLink;
    public RelativeLayout createUserView;
    public ShareRideDetails sharedRideDetails = null;
    /**
     * Taken from the launching intent (default false) and sent as the messaging preference once
     * the session starts.
     */
    public boolean whatsAppPreference;
    /**
     * One callback instance is kept so that the same object can be removed from location updates
     * in onLocationChanged and in finish.
     */
    public final FusedLocationCallBack locationCallback = new FusedLocationCallBack(this);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Log.d(LOG_TAG, "On create of user registration activity");

        // Window transitions are set before super.onCreate: a 500 ms slide from the end edge, used
        // both for entering and for re-entering.
        final Slide slide = new Slide();
        slide.setSlideEdge(Gravity.END);
        slide.setDuration(500);
        getWindow().setReenterTransition(slide);
        getWindow().setEnterTransition(slide);

        super.onCreate(savedInstanceState);

        initializeViews();

        // LocationCheckActivity is started right after the form is built, so from the start this
        // form sits beneath it.
        Intent welcomeintent = new Intent(this, LocationCheckActivity.class);
        startActivity(welcomeintent);
        UserCurrentLocationFetcher userCurrentLocationFetcher = new UserCurrentLocationFetcher(this, new LocationChangeRouter(this, 1));
    }

    /**
     * Sets up the layout, reads saved state and wires the listeners. It must run before the other
     * methods here, because they read the views and the createNewUser object created here.
     */
    public void initializeViews() {

        setContentView(R.layout.activity_qr_create_profile);
        sharedRideDetails = SharedPreferencesHelper.getSharedRideDetails(this);
        whatsAppPreference = getIntent().getBooleanExtra("whatsAppPreference", false);
        deepLink = SharedPreferencesHelper.getSharedDeepLink(this);
        createNewUser = new User();
        // An empty gender means none has been chosen: isFormComplete and isGenderSelected both
        // reject it until a gender button is tapped.
        createNewUser.setGender("");

        final ActionBar actionBar = getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, this, getResources().getString(R.string.sign_up));
        if (actionBar != null) {
            // The custom bar is configured and then hidden, so the screen shows no action bar.
            actionBar.hide();
        }

        // Clears any saved social login status, so a plain sign-up is assumed until a social
        // profile is applied.
        SharedPreferencesHelper.updateSocialUserLoginStatus(this, null);
        createUserView = findViewById(R.id.create_user_view);
        TextView createProfilePromptText = findViewById(R.id.tv_create_profile_text);
        createProfilePromptText.setTypeface(ResourcesCompat.getFont(this, R.font.segoe_ui_bold));

        emailForCommunication = findViewById(R.id.email_for_communication);
        signup = findViewById(R.id.sign_up_button);
        // The button starts in the same grey colour that updateSignupButtonBackground uses for an
        // incomplete form.
        signup.setBackgroundColor(getResources().getColor(R.color._cfcfcf));
        signup.setTypeface(ResourcesCompat.getFont(this, R.font.segoe_ui_bold));

        // A tap goes straight to registerUser with createNewAccount false; validation happens
        // there, not in the button's colour.
        signup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                registerUser(false);
            }
        });

        LinearLayout customMsgLayout = findViewById(R.id.gender_layout);
        // Gender, info and promo views all route to onClick; the name field validates when it
        // loses focus and repaints the button on each edit.
        customMsgLayout.setOnClickListener(this);
        TextView selectGenderTextView = findViewById(R.id.select_gender_textView);
        selectGenderTextView.setOnClickListener(this);
        femaleButtonLayout = findViewById(R.id.gender_female_btn);
        femaleButtonLayout.setOnClickListener(this);
        maleButtonLayout = findViewById(R.id.gender_male_btn);
        maleButtonLayout.setOnClickListener(this);
        notToSayButtonLayout = findViewById(R.id.gender_nottosay_btn);
        notToSayButtonLayout.setOnClickListener(this);
        TextView refferalCodeLinkTextView = findViewById(R.id.refferal_code_link_textView);
        refferalCodeLinkTextView.setOnClickListener(this);
        LinearLayout promoCodeLayout = findViewById(R.id.promo_code_layout);
        promoCodeLayout.setOnClickListener(this);
        username = findViewById(R.id.input_name);
        username.setOnFocusChangeListener(this);
        username.addTextChangedListener(new ButtonStateTextWatcher());

        // A stored app referrer is applied as if it had been entered in the promo dialog, with no
        // referrer or coupon details, so it goes out with registration.
        if (SharedPreferencesHelper.getAppReferrer(getApplicationContext()) != null && !SharedPreferencesHelper.getAppReferrer(getApplicationContext()).isEmpty()) {
            promoCodeValid(SharedPreferencesHelper.getAppReferrer(getApplicationContext()), null, null);
        }

        ImageView removeAppliedCode = findViewById(R.id.cancel_promo);
        removeAppliedCode.setOnClickListener(this);

        // The email field gets the same focus validation and button repainting as the name field.
        emailForCommunication.setOnFocusChangeListener(this);
        emailForCommunication.addTextChangedListener(new ButtonStateTextWatcher());
        emailForCommunication.setFilters(new InputFilter[]{FilterUtils.whiteSpacesFilter});

        facebookLayout = findViewById(R.id.ll_facebook);
        facebookLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clearing the old profile first means that a failed or cancelled login leaves
                // registerUser on the plain registration path.
                socialUserProfile = null;
                // The returned manager is kept so that onActivityResult can forward the login
                // result to this callback.
                facebookCallbackManager = SocialSignInUtils.loginToFacebook(QRUserCreationActivity.this, new FacebookCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        LoginResult loginResult = (LoginResult) object;
                        // Profile data is extracted from the login result and handed on with a
                        // CallbackDispatcher5 bound to this activity and 14.
                        SocialSignInUtils.getSocialUserDataFromFacebookData(QRUserCreationActivity.this, loginResult, new CallbackDispatcher5(QRUserCreationActivity.this, 14));
                    }

                    @Override
                    public void onCancel() {
                        //empty body
                    }

                    @Override
                    public void onError(FacebookException error) {
                        handleFacebookError(QRUserCreationActivity.this, error);
                    }
                });
            }
        });

        googleLayout = findViewById(R.id.ll_google);
        googleLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                socialUserProfile = null;
                // googleSignInClient is read at tap time; it is assigned at the end of this
                // method, before any tap can be dispatched.
                SocialSignInUtils.signInToGoogleBySigningOutExistingGoogleAccountsIfExists(QRUserCreationActivity.this, googleSignInClient);
            }
        });
        RideManagementUtils.updateSignUpFlowStatus("FAILED");
        googleSignInClient = SocialSignInUtils.initializeGoogleSignIn(this);
    }

    /**
     * Static, and takes the activity as a parameter. An authorization error with an active token
     * logs out, drops the callback manager so that onActivityResult stops forwarding to it, and
     * posts a TaskRunnable4 bound to the activity and 0 on the UI thread. An authorization error
     * with no token does nothing. Any other error shows a toast unless the activity is finishing.
     */
    public static void handleFacebookError(QRUserCreationActivity activity, FacebookException error) {
        if (error instanceof FacebookAuthorizationException) {
            // a stale session is logged out before another attempt
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
                activity.facebookCallbackManager = null;
                activity.runOnUiThread(new TaskRunnable4(activity, 0));
            }
        } else if (!activity.isFinishing()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.social_login_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        // Location updates are stopped with the stored callback before the activity closes, which
        // also covers the finish calls made from registrationFailed.
        new LocationClient(this).removeLocationUpdates(locationCallback);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Handles promo, gender and info taps; any id not listed reaches default and does nothing.
        switch (v.getId()) {
            case R.id.promo_code_layout:
            case R.id.refferal_code_link_textView:
                // This activity is both the dialog's context and its PromoCodeCheckListener, so a
                // valid code comes back through promoCodeValid.
                PromoCodeApplyDialog.showPromoCodeApplyDialog(QRUserCreationActivity.this, QRUserCreationActivity.this, null, null, true);
                HashMap<String, Object> analyticsMap = new HashMap<>();
                analyticsMap.put("deviceId", DeviceUniqueIDProxy.getDeviceUniqueId(this));
                // eventUniqueField names deviceId as the field that identifies this event, since
                // no user exists yet.
                analyticsMap.put("eventUniqueField", "deviceId");
                AnalyticsWrapper.getAnalyticsWrapper(this).triggerEvent("Applypromoclick",analyticsMap);
                break;
            case R.id.cancel_promo:
                // Clears the code from createNewUser, so registration sends no promo code, and
                // swaps back to the entry layout.
                createNewUser.setAppliedPromoCode(null);
                findViewById(R.id.applied_promo_layout).setVisibility(View.GONE);
                findViewById(R.id.promo_code_layout).setVisibility(View.VISIBLE);
                break;
            case R.id.select_gender_textView:
            case R.id.gender_layout:
                // Only shows an information dialog; no gender selection changes.
                QuickRideModalDialog.displayInfoDialogWithOneAction(this, getResources().getString(R.string.gender_info_title),
                        -1, -1, false, getResources().getString(R.string.gender_info), getResources().getString(R.string.got_it), null);
                return;
            case R.id.gender_female_btn:
                // Arguments come as male, female and not-to-say triples of background, text colour
                // and icon. Here the female button gets the stroked background, white text and
                // white icon, and the other two stay grey.
                setGenderLayout("F", R.drawable.main_button_grey_rounded_corner, R.color._666666, R.drawable.ic_gender_male,
                        R.drawable.main_button_rounded_with_stroke, R.color.white, R.drawable.ic_gender_female_white, R.drawable.main_button_grey_rounded_corner,
                        R.color._666666, R.drawable.ic_gender_not_say
                );
                break;
            case R.id.gender_male_btn:
                // M: only the male triple is highlighted.
                setGenderLayout("M", R.drawable.main_button_rounded_with_stroke, R.color.white, R.drawable.ic_gender_male_white,
                        R.drawable.main_button_grey_rounded_corner, R.color._666666, R.drawable.ic_gender_female, R.drawable.main_button_grey_rounded_corner,
                        R.color._666666, R.drawable.ic_gender_not_say
                );
                break;
            case R.id.gender_nottosay_btn:
                // U: only the not-to-say triple is highlighted.
                setGenderLayout("U", R.drawable.main_button_grey_rounded_corner, R.color._666666, R.drawable.ic_gender_male,
                        R.drawable.main_button_grey_rounded_corner, R.color._666666, R.drawable.ic_gender_female, R.drawable.main_button_rounded_with_stroke,
                        R.color.white, R.drawable.ic_gender_not_to_say_white
                );
                break;
            default:
                break;
        }

    }

    /**
     * The dialog gets a listener whose callbacks are empty, so nothing here re-sends the
     * registration after retry or reconnection.
     */
    public void activateAccountAfterNetworkIsAvailable() {
        StartupNetworkChecker.displayCustomNetworkNotAvailableErrorDialog(QRUserCreationActivity.this,
                QRUserCreationActivity.this.getResources().getString(R.string.internet_error), new NetworkRecoveryNoOpListener());
    }

    /**
     * Runs the social login task on the shared thread pool executor with a CallbackAdapter2 bound
     * to this activity and 28. onActivityResult calls it with the profile parsed from Google
     * sign-in data.
     */
    public final void doSocialNetworkLogin(SocialUserProfile userProfile) {
        Log.d(LOG_TAG, "doSocialNetworkLogin " + userProfile);
        SocialNetworkLoginAsyncTask asyncTask = new SocialNetworkLoginAsyncTask(QRUserCreationActivity.this, userProfile, new CallbackAdapter2(this, 28));
        asyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * Silent counterpart of validateForm: it sets no field errors and shows no toast, so it can
     * run on every keystroke and before auto-registration. The name must pass User.validateName
     * and contain no '?', the trimmed email must pass User.validateEmail, and a gender must be
     * set. For example, an otherwise valid name ending in '?' keeps the button grey.
     */
    public final boolean isFormComplete() {
        if (User.validateName(username.getText().toString()).isError()) {
            return false;
        }
        if (username.getText().toString().contains("?")) {
            return false;
        }
        if (User.validateEmail(emailForCommunication.getText().toString().trim()).isError()) {
            return false;
        }

        return createNewUser.getGender() != null && !createNewUser.getGender().isEmpty();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Validation runs only when focus leaves a field, so errors appear after editing rather
        // than on each keystroke.
        if (view == username && !hasFocus) {
            validateNameField();
        }
        if (view == emailForCommunication && !hasFocus) {
            validateEmailField();
        }
    }


    /**
     * Applies a social profile to the form; a null profile only clears the stored one. The
     * provider just used has its button dimmed to 0.2 alpha and its listener removed.
     */
    public void checkAndSetAvailableDetailsFromSocialUserProfile(SocialUserProfile socialUserProfile) {
        Log.d(LOG_TAG, "checkAndSetAvailableDetailsFromSocialUserProfile " + socialUserProfile);
        this.socialUserProfile = socialUserProfile;
        if (this.socialUserProfile == null) {
            return;
        }
        if (socialUserProfile.getProviderId().equalsIgnoreCase("facebook")) {
            facebookLayout.setAlpha(0.2f);
            facebookLayout.setOnClickListener(null);

            googleLayout.setAlpha(1);
            googleLayout.setOnClickListener(this);
        } else if (socialUserProfile.getProviderId().equalsIgnoreCase("google")) {
            googleLayout.setAlpha(0.2f);
            googleLayout.setOnClickListener(null);

            facebookLayout.setAlpha(1);
            facebookLayout.setOnClickListener(this);

        }
        // An empty profile email falls back to the device. On Android O and later this uses the
        // account picker with request code 7, handled in onActivityResult. On older versions an
        // async lookup fills the field only when it finds an email. Either way the email arrives
        // later, so the completeness checks below can fail and leave registration to a tap.
        if (socialUserProfile.getEmailAddress() != null && !socialUserProfile.getEmailAddress().isEmpty()) {
            emailForCommunication.setText(socialUserProfile.getEmailAddress());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google", "com.android.email"}, false, null, null, null, null);
                startActivityForResult(intent, 7);
            } else {
                EmailUtil.getEmailFromDeviceAccountConfigurationInAsync(this, new GetDefaultEmailFromDeviceAsyncTask.EmailReceiver() {
                    @Override
                    public void received(String email) {
                        if (email != null) {
                            emailForCommunication.setText(email);
                        }
                    }

                    // A failed lookup leaves the email field as it was.
                    @Override
                    public void failed(Throwable throwable) {

                    }
                });
            }
        }


        // Matching is case-insensitive: M or male selects M, F or female selects F, and any other
        // non-empty value selects U. A null or empty gender keeps the current choice.
        if (socialUserProfile.getGender() != null && !socialUserProfile.getGender().isEmpty()) {
            if ("M".equalsIgnoreCase(socialUserProfile.getGender()) || "male".equalsIgnoreCase(socialUserProfile.getGender())) {
                setGenderLayout("M", R.drawable.main_button_rounded_with_stroke, R.color.white, R.drawable.ic_gender_male_white,
                        R.drawable.main_button_grey_rounded_corner, R.color._666666, R.drawable.ic_gender_female, R.drawable.main_button_grey_rounded_corner,
                        R.color._666666, R.drawable.ic_gender_not_say
                );
            } else if ("F".equalsIgnoreCase(socialUserProfile.getGender()) || "female".equalsIgnoreCase(socialUserProfile.getGender())) {
                setGenderLayout("F", R.drawable.main_button_grey_rounded_corner, R.color._666666, R.drawable.ic_gender_male,
                        R.drawable.main_button_rounded_with_stroke, R.color.white, R.drawable.ic_gender_female_white, R.drawable.main_button_grey_rounded_corner,
                        R.color._666666, R.drawable.ic_gender_not_say
                );
            } else {
                setGenderLayout("U", R.drawable.main_button_grey_rounded_corner, R.color._666666, R.drawable.ic_gender_male,
                        R.drawable.main_button_grey_rounded_corner, R.color._666666, R.drawable.ic_gender_female, R.drawable.main_button_rounded_with_stroke,
                        R.color.white, R.drawable.ic_gender_not_to_say_white
                );
            }
        }

        // Any non-null name is copied, even an empty one, which then fails name validation.
        if (socialUserProfile.getFullName() != null) {
            username.setText(socialUserProfile.getFullName());
        }
        if (socialUserProfile.getProfileImageUrl() != null && !socialUserProfile.getProfileImageUrl().isEmpty()) {
            com.bumptech.glide.Glide.with(this).asBitmap().load(socialUserProfile.getProfileImageUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap targetObj, Transition<? super Bitmap> transition) {
                    Bitmap bitmap = (Bitmap) targetObj;
                    Log.i(LOG_TAG, bitmap.toString());
                    // Scaled to 240 by 240 pixels without filtering, whatever the source aspect
                    // ratio, and kept for the social registration path.
                    Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, 240, 240, false);
                    profileImage = resizeBitmap;
                    if (isFormComplete()) {
                        registerUser(false);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (isFormComplete()) {
                        registerUser(false);
                    }
                }
            });
            // Returning here stops the check below from also running, which would register before
            // the image is ready.
            return;
        }
        // When the profile fills every required field, registration starts without a tap on sign
        // up; with an image, this happens once the image load finishes.
        if (isFormComplete()) {
            registerUser(false);
        }
    }

    /**
     * Validates with visible errors first, then shows the profile animation, which the success and
     * failure callbacks stop. createNewAccount is false for a normal tap and true only when the
     * duplicate-email dialog asks for a new account.
     */
    public final void registerUser(boolean createNewAccount) {
        if (!validateForm()) {
            return;
        }
        ProfileCreateDialog.showProfileAnimation(this);

        Log.i(LOG_TAG, "registering of user with given details");
        // A 10-character password of letters and digits, drawn with SecureRandom, is generated for
        // the account.
        String password = RandomStringUtils.random(10, 0, 0, true, true, null, new SecureRandom());
        createNewUser.setPwd(password);
        createNewUser.setName(username.getText().toString());
        // The phone extra must be a numeric string; it is trimmed and parsed, and a missing or
        // non-numeric value throws. The same number is used as both phone and contact number.
        createNewUser.setPhone(Long.valueOf(getIntent().getStringExtra(QRPhoneNumberVerificationActivity.PHONE).trim()));
        createNewUser.setContactNo(Long.valueOf(getIntent().getStringExtra(QRPhoneNumberVerificationActivity.PHONE).trim()));
        // The app version name must parse as a float; for example 4.5 becomes 4.5f.
        createNewUser.setAndroidAppVersionName(Float.parseFloat(AppUtil.getCurrentAppVersionName(QRUserCreationActivity.this)));
        createNewUser.setPhoneModel(AppUtil.getDeviceNameAndOSVersion());
        // The country code is fixed here and is also passed to the plain registration path.
        createNewUser.setCountryCode("+91");
        String email = emailForCommunication.getText().toString();
        // A stored social profile selects the social path, which copies the typed email into the
        // profile and sends the loaded image. Otherwise the plain path first clears the social
        // login status and passes the suspendedByUser extra (default false).
        if (socialUserProfile != null) {
            socialUserProfile.setEmailAddress(email);
            // The activity is passed more than once; it implements both the session callback and
            // the registration-failure interface.
            SocialUserRegistrationAsyncTask socialUserRegistrationAsyncTask = new SocialUserRegistrationAsyncTask(this, createNewUser, socialUserProfile, profileImage,
                    userPrimaryAreaInfo, this, createNewAccount, this);
            socialUserRegistrationAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        } else {
            SharedPreferencesHelper.updateSocialUserLoginStatus(this, null);
            UserRegistrationAsyncTask userRegistrationAsyncTask = new UserRegistrationAsyncTask(this, this, createNewUser, userPrimaryAreaInfo,
                    email, getIntent().getBooleanExtra("suspendedByUser", false), createNewUser.getCountryCode(), createNewAccount, this);
            userRegistrationAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }

    /**
     * Both field validators always run, so both fields can show errors at once. An invalid email
     * is focused first and the keyboard toggled. If the name is also invalid, focus moves to it
     * without a second toggle, which would hide the keyboard again. Gender is checked last through
     * &&, so its toast appears only when name and email both pass.
     */
    public boolean validateForm() {
        boolean emailValid = validateEmailField();
        if (!emailValid) {
            emailForCommunication.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

        boolean nameValid = validateNameField();
        if (!nameValid) {
            username.requestFocus();
            if (emailValid) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }

        return nameValid && emailValid && isGenderSelected();
    }

    /**
     * Two separate messages: one for names User.validateName rejects, and one for otherwise valid
     * names that contain '?'.
     */
    public final boolean validateNameField() {
        if (User.validateName(username.getText().toString()).isError()) {
            username.setError(getResources().getString(R.string.invalid_names));
            return false;
        } else {
            if (username.getText().toString().contains("?")) {
                username.setError(getResources().getString(R.string.name_is_not_valid));
                return false;
            }
        }
        return true;
    }

    public final boolean validateEmailField() {
        // The text is trimmed before checking, so leading or trailing spaces alone do not make it
        // invalid.
        if (User.validateEmail(emailForCommunication.getText().toString().trim()).isError()) {
            emailForCommunication.setError(getResources().getString(R.string.email_not_valid));
            return false;
        } else {
            return true;
        }
    }

    public boolean isGenderSelected() {
        // Null or empty counts as unselected; this check reports through a toast rather than a
        // field error.
        if (createNewUser.getGender() == null || createNewUser.getGender().isEmpty()) {
            Toast.makeText(this, "Please select gender", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void promoCodeValid(String promoCode, String referrerCode, UserCouponCode couponCode) {
        if (!isFinishing()) {
            Toast.makeText(this, getResources().getString(R.string.referral_applied), Toast.LENGTH_SHORT).show();
        }
        TextView appliedPromo = findViewById(R.id.applied_promo);
        TextView bonusMsgView = findViewById(R.id.bonus_message);
        appliedPromo.setVisibility(View.VISIBLE);
        bonusMsgView.setVisibility(View.GONE);
        findViewById(R.id.applied_promo_layout).setVisibility(View.VISIBLE);
        createNewUser.setAppliedPromoCode(promoCode);
        appliedPromo.setText(getResources().getString(R.string.applied_promo, promoCode));
        bonusMsgView.setText(getResources().getString(R.string.bonus_message, QuickRideModalDialog.getBonusPointsForRider()));
        findViewById(R.id.promo_code_layout).setVisibility(View.GONE);
    }

    /**
     * Parameters come as three background, text colour and icon triples, for male, female and
     * not-to-say in that order. The gender is stored before the button is repainted, because the
     * repaint reads it through isFormComplete.
     */
    public void setGenderLayout(String s, int dw_1, int co_1, int ogender, int dw, int co, int vgender, int dw_2, int co_2, int vgender_1) {
        createNewUser.setGender(s);
        updateSignupButtonBackground();

        TextView maleText = findViewById(R.id.male_text_view);
        TextView femaleText = findViewById(R.id.female_text);
        TextView notToSayText = findViewById(R.id.gender_not_to_say_text);
        ImageView maleImage = findViewById(R.id.male_img);
        ImageView femaleImage = findViewById(R.id.female_img);
        ImageView notToSayImage = findViewById(R.id.not_to_say_img);

        maleText.setTextColor(getResources().getColor(co_1));
        femaleText.setTextColor(getResources().getColor(co));
        notToSayText.setTextColor(getResources().getColor(co_2));

        maleButtonLayout.setBackground(getResources().getDrawable(dw_1));
        femaleButtonLayout.setBackground(getResources().getDrawable(dw));
        notToSayButtonLayout.setBackground(getResources().getDrawable(dw_2));

        maleImage.setImageDrawable(getResources().getDrawable(ogender));
        femaleImage.setImageDrawable(getResources().getDrawable(vgender));
        notToSayImage.setImageDrawable(getResources().getDrawable(vgender_1));
    }

    /**
     * Only afterTextChanged acts, repainting the sign-up button once each edit has been applied.
     */
    public final class ButtonStateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // intentionally empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // intentionally empty
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSignupButtonBackground();
        }
    }

    /**
     * Only the look changes: the button stays clickable while grey, and registerUser validates
     * anyway. The view is looked up again on each call.
     */
    public void updateSignupButtonBackground() {

        signup = findViewById(R.id.sign_up_button);

        if (isFormComplete()) {
            signup.setBackground(getResources().getDrawable(R.drawable.selector_green_bottom_top_gradient));
        } else {
            signup.setBackgroundColor(getResources().getColor(R.color._cfcfcf));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 1234) {
            if (resultCode != -1) {
                UserDataCache.updateAlertInfoStatus(325, true, this);
            }
            RideManagementUtils.navigateToNextScreen(this);
        }
        if (requestCode == 1235) {
            RideManagementUtils.navigateToNextScreen(this);
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 7) {
            // The email is read from the device account configuration, not from the returned
            // intent.
            String email = EmailUtil.getEmailFromDeviceAccountConfiguration(this);
            if (email != null) {
                emailForCommunication.setText(email);
            }
        }
        if (requestCode == 101) {
            try {
                SocialUserProfile qrSocialUserProfile = SocialSignInUtils.getSocialUserDataFromGoogleSignInData(this, data);
                doSocialNetworkLogin(qrSocialUserProfile);
            } catch (ApiException e) {
                // A sign-in failure is only logged, and the form stays as it was.
                Log.w(LOG_TAG, "signInResult:failed code=" + e.getStatusCode());
            }

        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // empty body
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // empty body
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.i(LOG_TAG, "updated location : " + location);
        // Unreasonable fixes are dropped, and updates keep running until an accepted one arrives.
        if (!LocationClientUtils.isLocationUpdateReasonable(location)) {
            Log.w(LOG_TAG, "Location update is not reasonable; ignoring");
            return;
        }

        // Updates are stopped on the first accepted fix, before the lookup starts.
        new LocationClient(this).removeLocationUpdates(locationCallback);
        try {
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.currentlocation.UserCreationView", location.getLatitude(), location.getLongitude(), this, new LocationInfoReceiver(this));
            LocationCache.getCacheInstance().putRecentLocationOfUser(location);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "putRecentLocationOfUser failed", t);
        }
    }


    @Override
    public void onSessionInitialized() {
        //session initialized successfully
        SocialSignInUtils.updateUserNameToTrueCaller(getIntent().getStringExtra("accessToken"), username.getText().toString());
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        SharedPreferencesHelper.storeSharedRideDetails(this, sharedRideDetails);
        SharedPreferencesHelper.storeSharedDeepLink(this, deepLink);
        if (userDataCache != null && userDataCache.getCurrentUser() != null) {
            HashMap<String, Object> analyticsMap = new HashMap<>();
            analyticsMap.put("phone", userDataCache.getCurrentUser().getContactNo());
            analyticsMap.put("name", userDataCache.getCurrentUser().getName());
            analyticsMap.put("email", userDataCache.getLoggedInUserEmail());
            analyticsMap.put("gender", userDataCache.getCurrentUser().getGender());
            analyticsMap.put("refferalcode", userDataCache.getCurrentUser().getReferralCode());
            analyticsMap.put("primaryRegion", userDataCache.getCurrentUser().getPrimaryRegion());
            analyticsMap.put("eventUniqueField", "userId");
            analyticsMap.put("deviceId",  DeviceUniqueIDProxy.getDeviceUniqueId(QuickRideApplication.getInstance()));
            AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance()).triggerEvent("UserSignedup", analyticsMap);
        }
        OfferUtils.getUserCoupons(this, null);
        if (userDataCache != null && userDataCache.getCurrentUser() != null) {

            WhatsAppMessagePreferences whatsAppMessagePreferences = new WhatsAppMessagePreferences(userDataCache.getCurrentUser().getPhone(), whatsAppPreference);
            new CommunicationPreferencesUpdateAsyncTask(QRUserCreationActivity.this,
                    false, null, null, whatsAppMessagePreferences,
                    false, false, true, false, false, null).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }

        // A sign flow preference is stored only for deep links in the all-services list, with the
        // service name used for both values.
        if (RideManagementUtils.getDeeplinkForAllServices().contains(deepLink)) {
            RideManagementUtils.saveSignFlowInfoPreference(this, RideManagementUtils.getServiceNameForDeeplink(deepLink), RideManagementUtils.getServiceNameForDeeplink(deepLink));
        }
        RideManagementUtils.navigateToNextScreen(this);
        ProfileCreateDialog.stopProfileAnimation();
    }

    @Override
    public void onSessionInitializationFailed(Throwable error) {
        // Stops the animation and still writes back the saved ride details and deep link, so they
        // remain stored after the failure.
        ProfileCreateDialog.stopProfileAnimation();
        SharedPreferencesHelper.storeSharedRideDetails(this, sharedRideDetails);
        SharedPreferencesHelper.storeSharedDeepLink(this, deepLink);
        ErrorProcessUtil.processException(this, error, false, null);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never leaves this screen; it only closes the keyboard.
        KeyBoardUtil.closeKeyBoard(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 14 rereads the device email whatever the grant results are, and fills the field
        // only when one is found.
        if (requestCode == 14) {
            String email = EmailUtil.getEmailFromDeviceAccountConfiguration(this);
            if (email != null) {
                emailForCommunication.setText(email);
            }
        }
    }

    @Override
    public void onNetworkUnavailable() {
        activateAccountAfterNetworkIsAvailable();
    }

    @Override
    public void registrationFailed(Throwable error) {
        ProfileCreateDialog.stopProfileAnimation();
        if (error == null) {
            return;
        }
        if (error instanceof QuickRideException) {
            QuickRideException quickRideException = (QuickRideException) error;
            HashMap<String, Object> ex = quickRideException.getError().getExtraInfo();
            if (1156 == quickRideException.getError().getErrorCode() && ex.containsKey("RegisteredContactNumber")
                    && ex.containsKey("CreateAccountAllowed") && ex.containsKey("phone")) {
                // Extras are converted with String.valueOf, so a null value becomes the text null.
                // CreateAccountAllowed is true only when that text equals true ignoring case: a
                // Boolean true or "TRUE" gives true, and "yes" gives false.
                String registeredNumber = String.valueOf(ex.get("RegisteredContactNumber"));
                boolean createAccountAllowed = Boolean.parseBoolean(String.valueOf(ex.get("CreateAccountAllowed")));
                String phone = String.valueOf(ex.get("phone"));
                QuickRideModalDialog.displayEmailErrorInfoDialogWithAction(this, quickRideException.getError().getUserMsg(),
                        String.valueOf(createNewUser.getContactNo()),
                        registeredNumber,
                        emailForCommunication.getText().toString(), createAccountAllowed, createNewUser.getCountryCode(),
                        phone, new QuickRideModalDialog.DuplicateEmailFoundListner() {
                            @Override
                            public void changeContactNumber(String newNumber) {
                                // The progress dialog is dismissed on success, failure and no
                                // network alike; only success then plays the welcome animation.
                                final ProgressDialog dialog = new ProgressDialog(QRUserCreationActivity.this);
                                dialog.show();
                                // Logs in by OTP, moving from the current contact number to the
                                // new one, with this screen's country code.
                                new LoginUserThroughOtpAsyncTask(QRUserCreationActivity.this,
                                        String.valueOf(createNewUser.getContactNo()),
                                        newNumber,
                                        createNewUser.getCountryCode(), null, null,
                                        false, null, new OnSessionInitializationCallback() {
                                    @Override
                                    public void onSessionInitialized() {
                                        dialog.dismiss();
                                        animateWelcomeAnimation();
                                    }

                                    @Override
                                    public void onSessionInitializationFailed(Throwable ex) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNetworkUnavailable() {
                                        dialog.dismiss();
                                    }
                                }, true).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                            }

                            @Override
                            public void loginWithNewNumber() {
                                Intent intent = new Intent(QRUserCreationActivity.this, QRPhoneNumberActivity.class);
                                // The registered number is prefilled only when it is not empty,
                                // and it must then parse as a long.
                                if (StringUtils.isNotEmpty(registeredNumber)) {
                                    intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, Long.valueOf(registeredNumber));
                                }
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void createNewAccount() {
                                // Retries the whole registration with createNewAccount true,
                                // running validation and the animation again.
                                registerUser(true);
                            }
                        });
                return;
            } else if (quickRideException.getError().getErrorCode() == 1002) {
                Intent phoneNumberIntent = new Intent(this, QRPhoneNumberActivity.class);
                startActivity(phoneNumberIntent);
                finish();
                return;
            }
        }
        ErrorProcessUtil.processException(this, error, false, null);
    }

    /**
     * Replaces the form and sign-up button with the welcome layout and plays welcome.json with one
     * repeat, so twice in all. After 1500 ms it runs a PledgeNavigator bound to this activity,
     * through a Handler on the calling thread's looper.
     */
    public void animateWelcomeAnimation() {
        LottieAnimationView welcomeAnimationView = findViewById(R.id.welcome_animation);
        RelativeLayout welcomeAnimationLayout = findViewById(R.id.welcome_animation_layout);
        welcomeAnimationLayout.setVisibility(View.VISIBLE);
        createUserView.setVisibility(View.GONE);
        signup.setVisibility(View.GONE);
        welcomeAnimationView.setRepeatCount(1);
        welcomeAnimationView.setAnimation("welcome.json");
        welcomeAnimationView.playAnimation();
        new Handler().postDelayed(new PledgeNavigator(this), 1500);
    }
}
