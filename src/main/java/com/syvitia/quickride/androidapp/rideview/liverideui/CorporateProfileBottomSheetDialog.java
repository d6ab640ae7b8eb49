/*
 * Runs a bottom sheet that takes an organisation email address, checks it in a fixed order, saves
 * it to a copy of the logged-in user's profile, and also has an OTP entry mode with a 30-second
 * resend countdown. display() must run first, because it inflates the binding that every other
 * method reads, wires the email field and submit button, and picks the starting mode from the
 * cached verification status. The profile save, the OTP listener, the submit and resend handlers
 * and the autocomplete helpers all receive this dialog. They can reach its public fields and
 * methods, such as setOtpInputVisible, startOtpFlow, startResendTimer and handleWrongOtp.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.AutocompleteCustomArrayAdapter;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;
import com.syvitia.quickride.databinding.CorporateProfileBottomSheetDialogBinding;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.UserProfile;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.EmailSuggestionClickListener;
import unnamed.MiscHelpers;
import unnamed.OrgEmailAutocompleteWatcher;
import unnamed.OtpInputListener;
import unnamed.ProfileSaveCallback;
import unnamed.ViewUtils;

public class CorporateProfileBottomSheetDialog extends BottomSheetDialogue {
    public ProfileVerificationData verificationData;
    public UserProfile userProfile;
    /**
     * Seconds shown by the timer text. Each tick displays it and then decrements it, and it is
     * reset to 30 when a countdown starts or finishes.
     */
    public int counter = 30;
    /**
     * Holds only the latest countdown. startResendTimer cancels it before replacing it, so two
     * timers never decrement counter together.
     */
    private CountDownTimer mTimer;
    public CorporateProfileBottomSheetDialogBinding binding;
    public AutocompleteCustomArrayAdapter emailAdapter;
    public final CorporateProfileBottomSheetDialogListener listener;
    public String enteredOtp = "";
    public final QuickRideFragment fragment;
    /**
     * Passed as the id argument to every info dialog shown from the submit handler.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Taken from the application's current activity when the dialog is constructed. display()
     * reads the current activity again, so the two can differ if the foreground activity changed
     * in between.
     */
    public final AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
    public CorporateProfileBottomSheetDialog(Context context, QuickRideFragment fragment, CorporateProfileBottomSheetDialogListener listener) {
        super(context,R.style.BottomSheetDialogTheme);
        this.fragment = fragment;
        this.listener = listener;
    }

    public void display() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        // Every other method dereferences binding, so calling any of them before display() throws
        // a NullPointerException.
        binding = CorporateProfileBottomSheetDialogBinding.inflate(currentActivity.getLayoutInflater());
        this.setBottomSheetBehavior(binding);
        binding.enterOrgEmailId.setFilters(new InputFilter[]{FilterUtils.whiteSpacesFilter});
        // The button starts grey, and the watcher below turns it green only while the text
        // contains '@'. The colour is only a cue, because the click handler never reads it.
        binding.submitEmailBtn.setBackgroundColor(currentActivity.getResources().getColor(R.color._cfcfcf));
        binding.enterOrgEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String enteredEmail = binding.enterOrgEmailId.getText().toString();
                boolean hasAt = enteredEmail.contains("@");
                if(hasAt) {
                    binding.submitEmailBtn.setBackgroundColor(currentActivity.getResources().getColor(R.color.green));
                    binding.submitEmailBtn.setTypeface(ResourcesCompat.getFont(currentActivity,R.font.segoe_ui_bold));
                }else{
                    binding.submitEmailBtn.setBackgroundColor(currentActivity.getResources().getColor(R.color._cfcfcf));
                    binding.submitEmailBtn.setTypeface(ResourcesCompat.getFont(currentActivity,R.font.segoe_ui_bold));
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.submitEmailBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                boolean validationSuccess = true;
                // An empty field skips every check below and shows only the email_required toast,
                // with no analytics event.
                if (!binding.enterOrgEmailId.getText().toString().isEmpty()) {
                    KeyBoardUtil.closeKeyBoard(currentActivity);
                    UserProfile loggedInUserProfile = null;
                    try {
                        // Cloning means setEmail below changes a copy and not the profile object
                        // held by the cache.
                        loggedInUserProfile = (UserProfile) userDataCache.getLoggedInUserProfile().clone();
                    } catch (CloneNotSupportedException ignored) {
                    }
                    String enteredGenericEmail = binding.enterOrgEmailId.getText().toString();
                    // If the format check fails, the field gets focus back and nothing is saved.
                    if (!TextUtils.isEmpty(enteredGenericEmail) && !EmailUtil.validateEmail(enteredGenericEmail)) {
                        Toast.makeText(activity, "Enter valid email id", Toast.LENGTH_LONG).show();
                        validationSuccess = false;
                    }
                    if (!validationSuccess) {
                        binding.enterOrgEmailId.requestFocus();
                    } else if(enteredGenericEmail.equalsIgnoreCase(loggedInUserProfile.getEmail())){
                        Toast.makeText(activity, "Email not editted", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The email is set on the copy before the remaining checks. If any of them
                        // fails, the copy is simply dropped.
                        loggedInUserProfile.setEmail(enteredGenericEmail);
                        // Checks run in order: connectivity, official email, office email, then
                        // role or department address. The first one that fails refocuses the
                        // field, shows its dialog, and stops the save.
                        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                            binding.enterOrgEmailId.requestFocus();
                            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                        } else if (!EmailUtil.checkWhetherItIsOfficialEmailId(enteredGenericEmail)) {
                            binding.enterOrgEmailId.requestFocus();
                            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.not_official_email_dialog), false, null, DEFAULT_ID);
                        } else if (!EmailUtil.checkIsOfficeEmailAndConveyAccordingly(enteredGenericEmail)) {
                            binding.enterOrgEmailId.requestFocus();
                            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.not_official_email_dialog), false, null, DEFAULT_ID);

                        } else if (EmailUtil.checkRoleOrDepartmentEmails(enteredGenericEmail)) {
                            binding.enterOrgEmailId.requestFocus();
                            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.public_domain_error_text), false, null, DEFAULT_ID);
                        } else {
                            // The OTP submit button is disabled before the save starts, and the
                            // save receives the edited copy through ProfileSaveCallback.
                            binding.submitOtpBtn.setEnabled(false);
                            new ProfileSavingAsyncTask(activity, null, Boolean.FALSE, Boolean.TRUE, loggedInUserProfile, null, false, true, false, false, new ProfileSaveCallback(CorporateProfileBottomSheetDialog.this, loggedInUserProfile)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                        }
                    }
                    // The event fires on every non-empty submission, whether or not validation
                    // passed.
                    triggerOrgEmailEnteredEvent();
                } else {
                    MiscHelpers.showToast(currentActivity, R.string.email_required, currentActivity, Toast.LENGTH_LONG);
                }
            }
        });
        verificationData = userDataCache.getLoggedInUserProfileVerificationData();
        userProfile = userDataCache.getLoggedInUserProfile();
        // An INITIATED or REJECTED email verification shows the in-progress dialog, with the
        // domain of the stored email, instead of entering OTP mode.
        if(verificationData != null && (ProfileVerificationData.Status.INITIATED.getValue().equalsIgnoreCase(verificationData.getEmailVerificationStatus()) || ProfileVerificationData.Status.REJECTED.getValue().equalsIgnoreCase(verificationData.getEmailVerificationStatus()))){
            QuickRideModalDialog.showVerificationInProgressDialog(currentActivity, EmailUtil.getDomainForEmail(userProfile.getEmail()),verificationData.getEmailVerificationStatus());
        }else if( verificationData != null && !verificationData.getEmailVerified() && StringUtils.isNotBlank(userProfile.getEmail())){
            setOtpInputVisible(true);
            startOtpFlow(userProfile.getEmail());
            // startResendTimer has already hidden resendOtp, so it stays hidden until the
            // countdown finishes.
            binding.resendOtp.setVisibility(View.GONE);
        }
        // Runs in every branch, so the email field always gets its suggestion adapter.
        setupEmailAutoCompleteTextView();
    }

    private void setupEmailAutoCompleteTextView() {
        CustomAutoCompleteView customAutoCompleteTextView = binding.enterOrgEmailId;
        customAutoCompleteTextView.setDropDownVerticalOffset(0);
        customAutoCompleteTextView.setOnItemClickListener(new EmailSuggestionClickListener(this, customAutoCompleteTextView));

        // The adapter starts with no suggestions. The watcher added below receives this dialog and
        // the field.
        String [] emptyArray = {};
        emailAdapter = new AutocompleteCustomArrayAdapter(activity, R.layout.autocomplete_list_view_row, emptyArray);
        customAutoCompleteTextView.setAdapter(emailAdapter);
        customAutoCompleteTextView.addTextChangedListener(new OrgEmailAutocompleteWatcher(this, customAutoCompleteTextView));
    }

    /**
     * Switches between the two modes. Each view shown in one branch is hidden in the other, and
     * the OTP message uses whatever text is in the email field at that moment.
     */
    public final void setOtpInputVisible(boolean visible) {
        if (visible) {
            binding.otpSendToText.setVisibility(View.VISIBLE);
            binding.llOtpEnterLayout.setVisibility(View.VISIBLE);
            binding.submitOtpBtn.setVisibility(View.VISIBLE);
            binding.timer.setVisibility(View.VISIBLE);
            binding.resendOtp.setVisibility(View.VISIBLE);
            binding.chooseTheProfileText.setVisibility(View.GONE);
            binding.llOrgEmail.setVisibility(View.GONE);
            binding.submitEmailBtn.setVisibility(View.GONE);
            binding.otpSendToText.setText(activity.getResources().getString(R.string.otp_sent_to_email, binding.enterOrgEmailId.getText().toString()));
        } else {
            binding.otpSendToText.setVisibility(View.GONE);
            binding.llOtpEnterLayout.setVisibility(View.GONE);
            binding.submitOtpBtn.setVisibility(View.GONE);
            binding.timer.setVisibility(View.GONE);
            binding.resendOtp.setVisibility(View.GONE);
            binding.chooseTheProfileText.setVisibility(View.VISIBLE);
            binding.llOrgEmail.setVisibility(View.VISIBLE);
            binding.submitEmailBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prepares OTP entry: numeric input, focus, the completion listener, the submit and resend
     * handlers, the keyboard, and a fresh countdown.
     */
    public final void startOtpFlow(String emailId) {
        binding.llOtpEnterLayout.setOtpCompletionListener(new OtpInputListener(CorporateProfileBottomSheetDialog.this));
        binding.otpSendToText.setText(activity.getResources().getString(R.string.otp_sent_to_email, emailId));
        binding.llOtpEnterLayout.setFocusableInTouchMode(true);
        binding.llOtpEnterLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.llOtpEnterLayout.requestFocus();
        binding.timer.setVisibility(View.VISIBLE);
        startResendTimer();
        binding.submitOtpBtn.setOnClickListener(new ClickHandler2(CorporateProfileBottomSheetDialog.this,10));
        KeyBoardUtil.showKeyBoard(activity);
        binding.resendOtp.setOnClickListener(new ClickHandler(CorporateProfileBottomSheetDialog.this,27));
    }

    /**
     * Restarts the countdown. It hides the wrong-code message and the resend link and shows the
     * timer, and resend becomes visible again only in onFinish.
     */
    public final void startResendTimer() {
        binding.wrongVerificationCode.setVisibility(View.GONE);
        binding.timer.setVisibility(View.VISIBLE);
        binding.resendOtp.setVisibility(View.GONE);
        counter = 30;
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Lasts 30000 ms with a tick every 1000 ms. The first tick shows 00:30, the next 00:29,
        // and so on.
        mTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                updateCounterAndUi(binding.timer);
            }
            // Resets counter, swaps the timer for the resend link, and closes the keyboard.
            public void onFinish() {
                counter = 30;
                binding.timer.setVisibility(View.GONE);
                binding.resendOtp.setVisibility(View.VISIBLE);
                KeyBoardUtil.closeKeyBoard(activity);
            }
        };
        mTimer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onFinish is called directly after cancel, so stopping the dialog leaves the views in the
        // finished state with the resend link showing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.onFinish();
        }
    }

    private void updateCounterAndUi(TextView timer) {

        try {
            // The minutes and seconds come from counter. For example, 30 gives 0 and 30, shown as
            // "00:30", and 75 would give "01:15". Whole hours are dropped by the % 3600.
            int minutes = (counter % 3600) / 60;
            int seconds = counter % 60;
            NumberFormat twoDigitFormat = new DecimalFormat("00");
            String time = twoDigitFormat.format(minutes) + ":" + twoDigitFormat.format(seconds);
            timer.setText(time);
            counter--;
        } catch (Throwable e) {
            Log.e(CorporateProfileBottomSheetDialog.class.getName(), "updateCounterAndUi failed", e);
        }
    }

    /**
     * Signals a wrong code: a 500 ms shake, a vibration, the wrong_verif_code message, cleared
     * input, a red outline, and focus back on the OTP field.
     */
    public void handleWrongOtp() {
        binding.llOtpEnterLayout.startAnimation(AnimationUtils.shakeError(500L, 4.0f));
        AnimationUtils.vibrate(activity, 50L, 200);
        ViewUtils.setTextFromResource(activity, R.string.wrong_verif_code, binding.wrongVerificationCode);
        binding.wrongVerificationCode.setVisibility(View.VISIBLE);
        binding.llOtpEnterLayout.setText(null);
        // The drawable is loaded through the fragment's resources, and Fragment.getResources
        // throws IllegalStateException if the fragment is not attached.
        binding.llOtpEnterLayout.setBackground(fragment.getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        binding.llOtpEnterLayout.requestFocus();
    }

    /**
     * Sends OrgEmailEntered with the session's user id, marked unique by userId. Any Throwable is
     * swallowed, so analytics never interrupts the submit handler.
     */
    private void triggerOrgEmailEnteredEvent() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String userId = SessionManager.getInstance().getUserId();
        try {
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("userId", userId);
            eventMap.put("eventUniqueField", "userId");
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("OrgEmailEntered", eventMap);
        } catch (Throwable ignored) {
        }
    }

    /**
     * A callback supplied by whoever creates the dialog and kept in the listener field.
     */
    public interface CorporateProfileBottomSheetDialogListener {
        void success();
    }

}
