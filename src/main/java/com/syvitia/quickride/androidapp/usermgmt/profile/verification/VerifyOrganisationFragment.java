/*
 * Verifies the logged-in user's organisation, either by an OTP sent to an official email or by
 * moving to the ID card upload screen. setUiEmailOTPLayout builds the screen from cached profile
 * and verification data. It prefills the email field, wires the watchers, listeners and
 * autocomplete, and then chooses between an in-progress dialog, the OTP entry layout and the plain
 * email form. setupOtpVerification fills the OTP layout, while handleWrongOtp and
 * playCongratsAnimation give feedback and are public for the listener objects built with this
 * fragment. Changing the official email reruns setUiEmailOTPLayout, and a successful ID card
 * result from VerifyCompanyIdCardFragment closes this screen too.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.EmailChangeDialog;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.AutocompleteCustomArrayAdapter;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;
import com.syvitia.quickride.domain.model.ProfessionalIDVerification;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.util.DateUtils;
import com.mukesh.OtpView;

import java.util.Date;
import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CallbackDispatcher5;
import unnamed.ClickDispatcher2;
import unnamed.EmailAutocompleteWatcher;
import unnamed.ItemClickDispatcher;
import unnamed.MultiActionClickListener2;
import unnamed.OrgNameLengthListener;
import unnamed.ProfessionalEmailTextWatcher;
import unnamed.VerifiedUsersCountReceiver;
import unnamed.VerifyOtpClickListener;
import unnamed.EmailVerificationClickListener;
import unnamed.ViewUtils;

public class VerifyOrganisationFragment
        extends QuickRideFragment {
    private static final String TAG = VerifyOrganisationFragment.class.getName();
    public View rootView;
    public AppCompatActivity activity;
    public OtpView otpView;
    public String enteredOtp = "";
    public TextView wrongCodeText;
    public CustomAutoCompleteView orgEmailView;
    public AutocompleteCustomArrayAdapter emailAdapter;
    public List<String> domainNames;
    public RelativeLayout noOrgLayout;
    public RelativeLayout otpLayout;
    public boolean fromSignUp;
    public int counter = 30;
    public Button sendOtpButton;
    /**
     * Kept as fields so that a rerun of setUiEmailOTPLayout can remove the watchers it added
     * earlier before adding fresh ones.
     */
    private ProfessionalEmailTextWatcher professionalEmailWatcher;
    private EmailAutocompleteWatcher emailAutocompleteWatcher;


    public VerifyOrganisationFragment() {

    }

    /**
     * Feedback after a rejected code: the OTP field shakes, the device vibrates and the error text
     * appears. The field is then cleared, given a red border and refocused so the user can type a
     * new code at once.
     */
    public void handleWrongOtp() {
        View errorLayout = rootView.findViewById(R.id.ll_otp_enter_layout);
        errorLayout.startAnimation(AnimationUtils.shakeError(500, 4));
        AnimationUtils.vibrate(activity, 50, 200);

        ViewUtils.setText(activity, R.string.wrong_verif_code, wrongCodeText);
        wrongCodeText.setVisibility(View.VISIBLE);
        otpView.setText(null);
        otpView.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        otpView.requestFocus();
    }

    /**
     * true swaps the email form for the OTP layout and false swaps it back, so exactly one of the
     * two is visible.
     */
    public final void toggleOtpLayout(boolean toggle) {
        if (toggle) {
            rootView.findViewById(R.id.verify_profile_layout).setVisibility(View.GONE);
            otpLayout.setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.verify_profile_layout).setVisibility(View.VISIBLE);
            otpLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.i(TAG, "on create view for VerifyOrganisationFragment");

        rootView = inflater.inflate(R.layout.verify_organization_fragment, container, false);
        activity = (AppCompatActivity) getActivity();

        if (activity != null) {
            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, "Verify Organization ID");
        }
        RelativeLayout orgEmailLayout = rootView.findViewById(R.id.ll_org_email);
        noOrgLayout = rootView.findViewById(R.id.rl_dont_have_org);
        otpLayout = rootView.findViewById(R.id.rl_otp_verification);
        // Stays false without arguments, or when the arguments lack the key.
        if (getArguments() != null)
            fromSignUp = getArguments().getBoolean("isFromSignUp",false);
        sendOtpButton = rootView.findViewById(R.id.btn_send_otp);
        wrongCodeText = rootView.findViewById(R.id.wrong_verification_code);
        // sendOtpButton and wrongCodeText must be bound before this call, because it styles the
        // button and may reach setupOtpVerification.
        setUiEmailOTPLayout();

        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        if (requestCode == VerifyCompanyIdCardFragment.COMPANY_ID_VERIFICATION_REQUEST_CODE) {
            if (result.getBoolean(VerifyCompanyIdCardFragment.COMPANY_ID_VERIFICATION_SUCCESS)) {
                activity.onBackPressed();
            }
        }
    }


    public final void setupOtpVerification(UserProfile userProfile) {
        sendOtpButton.setText("SUBMIT OTP");
        String msg = activity.getResources().getString(R.string.enter_verification_code_sent);
        TextView otpSentText = rootView.findViewById(R.id.tv_otp_sent_text);
        // The string's placeholder is filled with the email wrapped in a blue font tag, so
        // Html.fromHtml colours only the address.
        otpSentText.setText(Html.fromHtml(String.format(msg, "<font color='#007aff'>" + userProfile.getEmail() + "</font>")));
        // The edit icon and the message both open the same change dialog for the official email.
        rootView.findViewById(R.id.ic_edit_email).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showOfficialEmailChangeDialog(userProfile);
            }
        });
        otpSentText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showOfficialEmailChangeDialog(userProfile);
            }
        });

        String orgEmail = userProfile.getEmail();
        TextView verifiedUsersCountText = rootView.findViewById(R.id.verified_users_count_text);

        // Starts a request with the official email. Its receiver is handed verifiedUsersCountText
        // to fill in when the answer arrives.
        new GetNoOfCompanyUsersRetrofit(activity,orgEmail, new VerifiedUsersCountReceiver(this,verifiedUsersCountText));

        otpView = rootView.findViewById(R.id.ll_otp_enter_layout);
        // The OTP view is set up for numeric entry, focused at once, and its completion goes to a
        // listener built with this fragment.
        otpView.setOtpCompletionListener(new OrgNameLengthListener(this));
        otpView.setFocusableInTouchMode(true);
        otpView.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpView.requestFocus();
        TextView resendOtp = rootView.findViewById(R.id.resend_otp);
        TextView timer =  rootView.findViewById(R.id.timer);
        TextView otpSentToEmailText = rootView.findViewById(R.id.otp_sent_to_email_text);
        Date emailOtpInitiatedDate = ConfigurationCache.getSingleInstance().getEmailVerificationInitiatedDate();
        // When an initiation date is cached, the user is told to check the mail sent at that
        // formatted time and the timer is hidden. Otherwise the timer keeps the visibility it has
        // in the layout. The resend link is shown in both cases.
        if(emailOtpInitiatedDate != null) {
            String formattedDateAndTime = DateUtils.getCustomShortDateAndTimeString(emailOtpInitiatedDate);
            otpSentToEmailText.setText(activity.getResources().getString(R.string.please_check_the_email_for_otp, formattedDateAndTime));
            timer.setVisibility(View.GONE);
            resendOtp.setVisibility(View.VISIBLE);
            otpSentToEmailText.setVisibility(View.VISIBLE);
        } else{
            resendOtp.setVisibility(View.VISIBLE);
            otpSentToEmailText.setVisibility(View.GONE);
        }

        // Replaces the listener set in setUiEmailOTPLayout, so the same button now submits the
        // entered code.
        sendOtpButton.setOnClickListener(new VerifyOtpClickListener(this, 1));
        KeyBoardUtil.showKeyBoard(activity);
        resendOtp.setOnClickListener(new EmailVerificationClickListener(this, 1));
    }


    /**
     * animation names the Lottie animation to load. With play false, the container is hidden and
     * playback cancelled whatever the other arguments are. isCongratsAnim only decides whether the
     * verified text shows.
     */
    public final void playCongratsAnimation(String animation, boolean play, boolean isCongratsAnim) {

        LottieAnimationView animationView = rootView.findViewById(R.id.congrats_animation);
        if (play) {
            rootView.findViewById(R.id.ll_congrats_animation).setVisibility(View.VISIBLE);
            if (isCongratsAnim) {
                rootView.findViewById(R.id.verified_text).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.verified_text).setVisibility(View.GONE);
            }
            animationView.setAnimation(animation);
            animationView.playAnimation();
        } else {
            rootView.findViewById(R.id.ll_congrats_animation).setVisibility(View.GONE);
            animationView.cancelAnimation();
        }

    }

    /**
     * Can run more than once on the same view: from onCreateView and again after the official
     * email changes.
     */
    public void setUiEmailOTPLayout() {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance(activity);
        ProfileVerificationData verificationData = cacheInstance.getLoggedInUserProfileVerificationData();
        // Domain names are requested asynchronously through a dispatcher built with this fragment.
        // The autocomplete adapter set further down starts with no entries.
        UserDataCache.getCacheInstance().getAllCompanyDomainNames(new CallbackDispatcher5(this, 12));
        UserProfile userProfile = cacheInstance.getLoggedInUserProfile();
        String orgEmailId = userProfile.getEmail();
        orgEmailView = rootView.findViewById(R.id.enter_org_email_id);
        orgEmailView.setFilters(new InputFilter[]{FilterUtils.whiteSpacesFilter});
        sendOtpButton.setBackgroundColor(activity.getResources().getColor(R.color._cfcfcf));
        // Watchers from an earlier run are removed before new ones are added, so reruns do not
        // stack duplicate listeners.
        orgEmailView.removeTextChangedListener(professionalEmailWatcher);
        orgEmailView.removeTextChangedListener(emailAutocompleteWatcher);
        professionalEmailWatcher = new ProfessionalEmailTextWatcher(this,verificationData);
        // This watcher is attached before setText, so the prefilled email passes through it. The
        // autocomplete watcher is attached only after the prefill, so it does not react to it.
        orgEmailView.addTextChangedListener(professionalEmailWatcher);
        if (StringUtils.isNotEmpty(orgEmailId)) {
            orgEmailView.setText(orgEmailId);
        } else {
            KeyBoardUtil.showKeyBoard(activity);
        }
        orgEmailView.requestFocus();
        sendOtpButton.setText(activity.getResources().getString(R.string.send_otp));
        sendOtpButton.setOnClickListener(new MultiActionClickListener2(this, userProfile, 26));
        // If the status is INITIATED or REJECTED (case ignored), the in-progress dialog is shown
        // for the email's domain and no OTP is set up. If instead the data exists, the email is
        // unverified and the email is not empty, the OTP layout opens. In any other case the email
        // form stays.
        if (verificationData != null && (ProfileVerificationData.Status.INITIATED.getValue().equalsIgnoreCase(verificationData.getEmailVerificationStatus()) || ProfileVerificationData.Status.REJECTED.getValue().equalsIgnoreCase(verificationData.getEmailVerificationStatus()))) {
            QuickRideModalDialog.showVerificationInProgressDialog(activity, EmailUtil.getDomainForEmail(userProfile.getEmail()), verificationData.getEmailVerificationStatus());
        } else if (verificationData != null && !verificationData.getEmailVerified() && StringUtils.isNotEmpty(userProfile.getEmail())) {
            toggleOtpLayout(true);
            setupOtpVerification(userProfile);
        }

        CustomAutoCompleteView autoCompleteTvFrom = orgEmailView;

        autoCompleteTvFrom.setDropDownVerticalOffset(0);
        ItemClickDispatcher itemClickHandler = new ItemClickDispatcher(this, autoCompleteTvFrom,0);
        autoCompleteTvFrom.setOnItemClickListener(itemClickHandler);
        emailAdapter = new AutocompleteCustomArrayAdapter(activity, R.layout.autocomplete_list_view_row, new String[]{});
        autoCompleteTvFrom.setAdapter(emailAdapter);
        emailAutocompleteWatcher = new EmailAutocompleteWatcher(this, autoCompleteTvFrom);
        autoCompleteTvFrom.addTextChangedListener(emailAutocompleteWatcher);

        RelativeLayout llOptIdCard = rootView.findViewById(R.id.ll_verify_id_card);
        ImageView organizationIdArrow = rootView.findViewById(R.id.organizationId_arrow);
        TextView orgEmailVerification = rootView.findViewById(R.id.vrfy_by_sending_mail);
        RelativeLayout llOptionOrgId = rootView.findViewById(R.id.ll_verify_by_org_id);
        // The organisation-ID option is hidden when the current verification source is the company
        // ID card. Its click listener is attached either way.
        if (verificationData != null && verificationData.getProfVerifSource() == ProfessionalIDVerification.COMPANY_ID_CARD.getValue()) {
            llOptionOrgId.setVisibility(View.GONE);
        }
        llOptionOrgId.setOnClickListener(new VerifyOtpClickListener(this, 0));
        orgEmailVerification.setOnClickListener(new EmailVerificationClickListener(this, 0));

        // The ID-card option and its arrow are hidden only when the email is verified and the
        // source is the company ID card. Otherwise an asynchronous cache check decides, through a
        // receiver that is given both views.
        if (verificationData != null && verificationData.getEmailVerified() && ProfessionalIDVerification.COMPANY_ID_CARD.getValue() == verificationData.getProfVerifSource()) {
            llOptIdCard.setVisibility(View.GONE);
            organizationIdArrow.setVisibility(View.GONE);
        } else {
            UserDataCache.getCacheInstance().isCompanyIdVerificationInitiated(new OrganisationIdCardVisibilityReceiver(this, llOptIdCard, organizationIdArrow));
        }
        llOptIdCard.setOnClickListener(new ClickDispatcher2(this, 18));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the change dialog with the current email and company name. Only the official-email
     * callback does anything.
     */
    public void showOfficialEmailChangeDialog(UserProfile user) {
        EmailChangeDialog.showOfficialEmailChangeDialog(activity, user.getEmail(), user.getCompanyname(), new MyAccountBaseFragment.EmailChangeReceiver() {
            @Override
            public void communicationEmailChanged() {

            }

            @Override
            public void officialEmailChanged() {
                // Work runs through runOnUiThread, so the views are touched on the main thread.
                // Recording the current date first means that, if the rebuild reaches
                // setupOtpVerification, it shows the check-email text with the current time.
                activity.runOnUiThread(() -> {
                    ConfigurationCache.getSingleInstance().setEmailVerificationInitiatedCurrentDate(new Date());
                    setUiEmailOTPLayout();
                });
             }
        });

    }
}
