/*
 * Backs the profile editing screen: it fills name, designation, email, communication email, role,
 * gender, birthdate, photo and Facebook controls from the inherited `user` and `profile`. A
 * non-empty temp value from the base fragment is preferred over the stored value, so text typed
 * earlier is restored when the controls are built again. The role and gender buttons act as
 * three-way selectors that write `selectedRole` and `selectedGender`.
 * checkWhetherUserProfileIsChangedWithValidData sets the change flags and validates the fields.
 * updateUserProfileWithUpdatedDetails copies the fields into `user` and `profile` only when one of
 * those flags is set, so the check has to run first. setDefaultCursorAt dereferences the email,
 * communication email and designation fields, so their initializers must run before it.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.usermgmt.social.UserSocialNetworkConfiguration;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.AutocompleteCustomArrayAdapter;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;
import com.syvitia.quickride.result.LinkedInProfile;
import com.syvitia.quickride.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ProfileEmailSuggestionClickListener;
import unnamed.ErrorLogger;
import unnamed.MiscHelpers;

public class ProfileEditFragment extends ProfileEditBaseFragment {

    /**
     * Passed to DateTimePicker together with minBirthdate. initializeBirthdate resets it to now,
     * and each pick replaces it with the picked date.
     */
    public Date currentDate = new Date();
    /**
     * Starts as now. initializeBirthdate moves it 100 years back when the profile has no date of
     * birth.
     */
    public Date minBirthdate = new Date();
    /**
     * Null until initializeBirthdate copies the stored date of birth or the picker returns a date.
     * updateUserProfileWithUpdatedDetails writes it only when non-null.
     */
    public Date selectedBirthdate;
    public CustomAutoCompleteView emailField;
    public EditText communicationEmailField;
    public EditText designationField;
    public ImageView userImageView;
    public ImageView facebookImageView;
    /**
     * Stays null until the callback given to getAllCompanyDomainNames runs. The email text watcher
     * offers no suggestions while it is null.
     */
    public List<String> companyDomainNames;
    public AutocompleteCustomArrayAdapter emailAdapter;
    /**
     * Holds "Rider", "Passenger" or "Both" after a button tap, or the stored default role before
     * any tap. It is compared case-insensitively with the profile.
     */
    public String selectedRole;
    /**
     * Holds "M", "F" or "U" after a button tap, or the user's stored gender before any tap.
     */
    public String selectedGender;

    public Button femaleButton, passengerButton;
    public Button riderButton;
    public Button bothButton;
    public Button maleButton;
    public Button notToSayButton;

    public EditText nameField;

    /**
     * The first name replaces the name field's text and the last name is appended after a space,
     * so "Ana" and "Ray" give "Ana Ray". With an empty first name, the last name is appended to
     * whatever the field already held. Any Throwable is logged and swallowed, so an exception in
     * an earlier step also skips storing the LinkedIn id.
     */
    @Override
    public void initializeUserProfileFromLinkedIn(LinkedInProfile linkedInProfile) {
        try {
            String firstName = linkedInProfile.getFirstName();
            if (firstName != null && !firstName.isEmpty())
                nameField.setText(firstName);

            String lastName = linkedInProfile.getLastName();
            if (lastName != null && !lastName.isEmpty())
                nameField.append(" " + lastName);

            String email = linkedInProfile.getEmailAddress();
            if (email != null && !email.isEmpty())
                communicationEmailField.setText(email);

            // The LinkedIn id is stored even when the name and email parts were empty.
            profile.setLinkedin(linkedInProfile.getId());
        } catch (Throwable e) {
            Log.e(LOG_TAG, "initializeUserProfileFromLinkedIn failed");
        }
    }

    /**
     * A bitmap chosen earlier in this session takes precedence over the cached session image and
     * is shown rounded. Tapping the image opens image selection for the "USER" target.
     */
    @Override
    public void initializeUserImage() {
        userImageView = rootView.findViewById(R.id.user_profile_edit_imageView);
        userImageView.setOnClickListener(v -> setImageSelection("USER"));

        if (userImageNewBitmap != null) {
            userImageView.setImageBitmap(ImageUtils.getRoundedShape(userImageNewBitmap));
        } else {
            try {
                // If the cache lookup fails, a toast is shown and the view keeps whatever it
                // displayed before, instead of the error propagating.
                ImageCache.getInstance().setSessionUserImage(3, userImageView);
            } catch (Exception e) {
                Log.e(LOG_TAG, "initializeUserImage failed", e);
                Toast.makeText(activity, "Unable to retrieve your image", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Looks up and fills the name and designation fields, falling back to the stored name and
     * profession only when no temp value was kept.
     */
    @Override
    public void setNameAndDesignationDetails() {
        nameField = rootView.findViewById(R.id.name_field);
        if (tempName == null || tempName.isEmpty())
            tempName = user.getName();
        nameField.setText(tempName);
        designationField = rootView.findViewById(R.id.designation);
        if (tempDesignation == null || tempDesignation.isEmpty())
            tempDesignation = profile.getProfession();
        designationField.setText(tempDesignation);
    }

    /**
     * The first matching navigation flag wins, and most branches return early, which skips
     * attaching the tap listeners at the end. Image upload is chosen only when both the
     * without-focus flag and the upload flag are set. With only the without-focus flag, control
     * falls through to the fourth branch. The birthday branch does not return, so the listeners
     * are still attached after the picker is opened. Without arguments, only the listeners are
     * attached.
     */
    @Override
    public void setDefaultCursorAt() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both values are stored in inherited fields as well as deciding which branch runs
            // here.
            isNavigateToCompanyName = bundle.getBoolean("NAVIGATE_TO_COMPANY_NAME", false);
            isNavigateToEmail = bundle.getBoolean("NAVIGATE_TO_EMAIL", false);
            if (isNavigateToEmail || isNavigateToCompanyName) {
                emailField.setFocusableInTouchMode(true);
                emailField.requestFocus();
                // The field gets focus but the soft keyboard is kept hidden until the user types.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                return;
            } else if (bundle.getBoolean("NAVIGATE_TO_PROFILE_WITHOUT_FOCUS", false) && getArguments().getBoolean("NAVIGATE_TO_PROFILE_TO_UPLOAD_IMAGE", false)) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                setImageSelection("USER");
                return;
            } else if (bundle.getBoolean("NAVIGATE_TO_DESIGNATION")) {
                designationField.setFocusableInTouchMode(true);
                designationField.requestFocus();
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                return;
            } else if (bundle.getBoolean("NAVIGATE_TO_PROFILE_WITHOUT_FOCUS", false)) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                return;
            } else if (bundle.getBoolean("NAVIGATE_TO_PROFILE_BIRTHDAY_FOCUS")) {
                // This opens a picker only when the profile has no date of birth.
                showBirthdatePicker(minBirthdate);
            }
        }
        // Each tap makes its field focusable in touch mode before requesting focus and keeps the
        // keyboard state hidden. The same pattern is used for all three fields.
        designationField.setOnClickListener(v -> {
            designationField.setFocusableInTouchMode(true);
            designationField.requestFocus();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
        emailField.setOnClickListener(v -> {
            emailField.setFocusableInTouchMode(true);
            emailField.requestFocus();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
        communicationEmailField.setOnClickListener(v -> {
            communicationEmailField.setFocusableInTouchMode(true);
            communicationEmailField.requestFocus();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
    }

    /**
     * Shows the email-required toast only when the fragment was opened with the activation flag.
     */
    @Override
    public void checkForNewUserToast() {
        boolean fromActivation = getArguments().getBoolean("FROM_ACTIVATION", false);
        if (fromActivation)
            MiscHelpers.showToast(activity, R.string.email_required, activity, 1);
    }

    /**
     * The initial highlight follows the stored default role. Any value other than Rider or
     * Passenger, including null, highlights Both. In that case `selectedRole` still holds the
     * stored value, so a null role is not reported as a change unless a button is tapped. With a
     * null profile, no button is highlighted and `selectedRole` stays null.
     */
    @Override
    public void initializeRoleLayout() {
        passengerButton = rootView.findViewById(R.id.role_passenger_btn);
        riderButton = rootView.findViewById(R.id.role_rider_btn);
        bothButton = rootView.findViewById(R.id.role_both_btn);
        if (profile != null) {
            selectedRole = profile.getDefaultRole();
            if ("Rider".equalsIgnoreCase(profile.getDefaultRole())) {
                MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, riderButton);
                ErrorLogger.setTextColor(activity, R.color.white, riderButton);
            } else if ("Passenger".equalsIgnoreCase(profile.getDefaultRole())) {
                MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, passengerButton);
                ErrorLogger.setTextColor(activity, R.color.white, passengerButton);
            } else {
                MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, bothButton);
                ErrorLogger.setTextColor(activity, R.color.white, bothButton);
            }
        }
        // Each listener applies the stroked drawable and white colour to its own button and the
        // grey drawable and _666666 colour to the other two, so exactly one button shows as
        // selected.
        riderButton.setOnClickListener(v -> {

            selectedRole = "Rider";
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, riderButton);
            ErrorLogger.setTextColor(activity, R.color.white, riderButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, passengerButton);
            ErrorLogger.setTextColor(activity, R.color._666666, passengerButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, bothButton);
            ErrorLogger.setTextColor(activity, R.color._666666, bothButton);
        });

        passengerButton.setOnClickListener(v -> {
            selectedRole = "Passenger";

            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, riderButton);
            ErrorLogger.setTextColor(activity, R.color._666666, riderButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, passengerButton);
            ErrorLogger.setTextColor(activity, R.color.white, passengerButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, bothButton);
            ErrorLogger.setTextColor(activity, R.color._666666, bothButton);
        });

        bothButton.setOnClickListener(v -> {
            selectedRole = "Both";

            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, riderButton);
            ErrorLogger.setTextColor(activity, R.color._666666, riderButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, passengerButton);
            ErrorLogger.setTextColor(activity, R.color._666666, passengerButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, bothButton);
            ErrorLogger.setTextColor(activity, R.color.white, bothButton);
        });
    }

    /**
     * For the two application names checked here, the social row is hidden, though the Facebook
     * icon below is still set up. The icon is shown in colour when a Facebook id is known and grey
     * otherwise. A tap requires a data connection. With a known id it opens the social web view;
     * without one it starts the Facebook login with a permission dialog.
     */
    @Override
    public void initializeSocialNetworkIdControls() {

        if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance())) || "G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))) {
            LinearLayout socialIcons = rootView.findViewById(R.id.social_layout);
            socialIcons.setVisibility(View.GONE);
        }

        facebookImageView = (ImageView) rootView.findViewById(R.id.user_profile_edit_facebookprofile);
        try {

            // A Facebook id kept from earlier on this screen is preferred over the stored profile
            // value.
            if (existedFacebook == null || existedFacebook.isEmpty())
                existedFacebook = profile.getFacebook();

            if (existedFacebook != null && !existedFacebook.isEmpty())
                facebookImageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.facebook));
            else
                facebookImageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.facebook_circle_gray));

        } catch (Throwable e) {
            Log.e(LOG_TAG, "Getting icons from bitmap failed", e);
        }

        facebookImageView.setOnClickListener(v -> {
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                return;
            }
            if (existedFacebook != null && !existedFacebook.isEmpty())
                UserSocialNetworkConfiguration.openSocialWebView(existedFacebook, activity, "facebook");
            else
                loginUsingFacebookAfterShowingPermissionDialog();
        });
    }

    /**
     * Tapping the title opens an informational dialog. The initial highlight follows the user's
     * stored gender: "M" and "F" match case-insensitively, and anything else, including null,
     * highlights not-to-say. `selectedGender` keeps the stored value until a button is tapped.
     * With a null user, no button is highlighted.
     */
    @Override
    public void initializeGenderLayout() {
        TextView genderTitleView = rootView.findViewById(R.id.gender_info_title);
        femaleButton = rootView.findViewById(R.id.gender_female_btn);
        maleButton = rootView.findViewById(R.id.gender_male_btn);
        notToSayButton = rootView.findViewById(R.id.gender_nottosay_btn);
        genderTitleView.setOnClickListener(view -> QuickRideModalDialog.displayInfoDialogWithOneAction(activity, activity.getResources().getString(R.string.gender_info_title), -1, -1, false, activity.getResources().getString(R.string.gender_info), activity.getResources().getString(R.string.got_it), null));

        if (user != null) {

            selectedGender = user.getGender();
            if ("M".equalsIgnoreCase(user.getGender())) {
                MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, maleButton);
                ErrorLogger.setTextColor(activity, R.color.white, maleButton);
            } else if ("F".equalsIgnoreCase(user.getGender())) {
                MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, femaleButton);
                ErrorLogger.setTextColor(activity, R.color.white, femaleButton);
            } else {
                MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, notToSayButton);
                ErrorLogger.setTextColor(activity, R.color.white, notToSayButton);
            }
        }
        // Each listener writes its code, M, F or U, and highlights only its own button, mirroring
        // the role selector.
        maleButton.setOnClickListener(v -> {
            selectedGender = "M";
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, maleButton);
            ErrorLogger.setTextColor(activity, R.color.white, maleButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, femaleButton);
            ErrorLogger.setTextColor(activity, R.color._666666, femaleButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, notToSayButton);
            ErrorLogger.setTextColor(activity, R.color._666666, notToSayButton);
        });
        femaleButton.setOnClickListener(v -> {
            selectedGender = "F";
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, maleButton);
            ErrorLogger.setTextColor(activity, R.color._666666, maleButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, femaleButton);
            ErrorLogger.setTextColor(activity, R.color.white, femaleButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, notToSayButton);
            ErrorLogger.setTextColor(activity, R.color._666666, notToSayButton);
        });
        notToSayButton.setOnClickListener(v -> {
            selectedGender = "U";
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, maleButton);
            ErrorLogger.setTextColor(activity, R.color._666666, maleButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_grey_rounded_corner, femaleButton);
            ErrorLogger.setTextColor(activity, R.color._666666, femaleButton);
            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded_with_stroke, notToSayButton);
            ErrorLogger.setTextColor(activity, R.color.white, notToSayButton);
        });
    }

    /**
     * Runs its body only while tempDate is null, so a rebuild after the first one leaves the
     * birthdate row untouched. A stored date of birth hides the row, so an existing date cannot be
     * changed here. Without a stored date, the row is shown and tapping it opens the picker. The
     * lower bound is the same day 100 years before now.
     */
    @Override
    public void initializeBirthdate() {
        RelativeLayout birthdateView = rootView.findViewById(R.id.rl_dob_view);
        if (tempDate == null) {
            // tempDate and selectedBirthdate both receive the stored date, which may be null.
            tempDate = selectedBirthdate = profile.getDateOfBirth();
            Log.d(LOG_TAG, "birthdate" + DateUtils.getDateOrTimeStringForADateFormat(profile.getDateOfBirth(), "yyyy-MM-dd hh:mm:ss"));
            if (profile.getDateOfBirth() != null) {
                birthdateView.setVisibility(View.GONE);
            } else {
                birthdateView.setVisibility(View.VISIBLE);
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                cal.add(Calendar.YEAR, -100);
                currentDate = new Date();
                minBirthdate = cal.getTime();
                birthdateView.setOnClickListener(v -> showBirthdatePicker(minBirthdate));
            }
        }
    }

    /**
     * setFilters replaces any filters the field already had with the whitespace filter from
     * FilterUtils. The stored communication email is used only when no temp value was kept.
     */
    @Override
    public void initializeEmailForCommunicationControl() {
        communicationEmailField = rootView.findViewById(R.id.email_for_communication);
        communicationEmailField.setFilters(new InputFilter[]{FilterUtils.whiteSpacesFilter});

        if (tempEmailForCommunication == null || tempEmailForCommunication.isEmpty())
            tempEmailForCommunication = profile.getEmailforcommunication();
        communicationEmailField.setText(tempEmailForCommunication);
    }

    /**
     * Sets up the primary email with the same whitespace filter, the stored email as fallback, and
     * an autocomplete list of company domains. The list starts empty and is rebuilt by the text
     * watcher below.
     */
    @Override
    public void initializeEmailControl() {
        emailField = rootView.findViewById(R.id.email_id);
        emailField.setFilters(new InputFilter[]{FilterUtils.whiteSpacesFilter});
        TextView spamText = rootView.findViewById(R.id.spam_text);
        spamText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_edit_profile, 0, 0, 0);
        if (tempEmail == null || tempEmail.isEmpty())
            tempEmail = profile.getEmail();
        emailField.setText(tempEmail);
        UserDataCache cache = UserDataCache.getCacheInstance();
        // The callback only stores the list; suggestions appear on the next text change after it
        // has run.
        cache.getAllCompanyDomainNames(domainNames -> companyDomainNames = domainNames);
        emailField.setDropDownVerticalOffset(0);
        // The click listener receives this fragment and the field, so choosing a suggestion is
        // handled outside this class.
        emailField.setOnItemClickListener(new ProfileEmailSuggestionClickListener(this, emailField));
        emailAdapter = new AutocompleteCustomArrayAdapter(activity, R.layout.autocomplete_list_view_row, new String[0]);
        emailField.setAdapter(emailAdapter);
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Company domains are offered once at least 3 characters follow the "@"; otherwise
            // the suggestion list is emptied.
            @Override
            public void afterTextChanged(Editable editable) {
                String email = emailField.getText().toString();
                // The domain part is element 1 of the split on "@". For "ana@ac" it is "ac", which
                // is too short, so the list is emptied. "ana@acm" filters with "@acm". "ana@"
                // splits into one element, so the list is empty. "a@b@cde" takes "b" and also gets
                // an empty list.
                if (companyDomainNames == null || !email.contains("@") || email.split("@").length <= 1 || email.split("@")[1].length() < 3) {
                    emailAdapter = new AutocompleteCustomArrayAdapter(activity, R.layout.autocomplete_list_view_row, new String[0]);
                } else {
                    emailAdapter = new AutocompleteCustomArrayAdapter(activity, R.layout.autocomplete_list_view_row, StringUtil.getStringArrayFromList(StringUtil.filterAndGetPossibleStrings(companyDomainNames, "@" + email.split("@")[1])));
                }
                // A new adapter is built and attached on every edit rather than updating the
                // existing one.
                emailField.setAdapter(emailAdapter);
                emailAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Tapping the upload text opens the same image selection as tapping the photo. The remove
     * option is enabled when a stored image URI or a new bitmap exists; this method never turns it
     * off.
     */
    @Override
    public void initializeUserImageControl() {
        TextView uploadImageText = rootView.findViewById(R.id.edit_profile_image);
        uploadImageText.setOnClickListener(v -> setImageSelection("USER"));
        if(profile.getImageURI() != null || userImageNewBitmap != null)
            isRemoveOptionApplicableForUserProfilePic =  true;
    }

    /**
     * Does nothing when the profile already has a date of birth. The callback stores the picked
     * date as both currentDate and selectedBirthdate and shows it in "dd MMM yyyy" form.
     */
    public final void showBirthdatePicker(Date minBirthdate) {
        if (profile.getDateOfBirth() == null) {
            DateTimePicker dateTimePicker = new DateTimePicker(activity, minBirthdate, currentDate, date -> {
                currentDate = date;
                selectedBirthdate = date;
                TextView birthdateView = rootView.findViewById(R.id.tv_birthday);
                birthdateView.setText(DateUtils.getDateOrTimeStringForADateFormat(selectedBirthdate, "dd MMM yyyy"));
            });
            dateTimePicker.displayDatePicker();
            // The maximum date is applied to the picker after the dialog has been displayed.
            dateTimePicker.setMaxDate(dateTimePicker.getmDatePicker(), -18);
        }
    }

    /**
     * Passes the trimmed email through getEmailWithoutDomain, lowercases the result and looks it
     * up in the configured public email ids. On a match, the field is cleared and true is
     * returned. A missing configuration cache or a null or empty list returns false without
     * changing the field.
     */
    @Override
    public boolean checkRoleOrDepartmentEmails() {
        String domainName = StringUtil.getEmailWithoutDomain(emailField.getText().toString().trim()).toLowerCase();
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (configurationCache != null) {
            List<String> publicEmailIds = configurationCache.getPublicEmailIds();

            if (publicEmailIds != null && !publicEmailIds.isEmpty()) {
                if (publicEmailIds.contains(domainName)) {
                    emailField.setText(null);

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses substring matching against each entry of the inherited publicDomainEmails, so an entry
     * matches anywhere in the address, including the local part. The first match clears the field
     * and returns false; no match returns true.
     */
    @Override
    public boolean checkIsOfficeEmailAndConveyAccordingly() {
        String email = emailField.getText().toString().trim();
        for (String s : publicDomainEmails) {
            if (email.contains(s)) {
                emailField.setText(null);
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the action bar title with the inflated custom layout: a white background, the
     * edit-profile title in Roboto Medium, and a back button that calls onBackPressed. The update
     * button belongs to the fragment's own layout, not the action bar, and runs
     * saveUserEditedDetails.
     */
    @Override
    public void displayCustomizedActionBar() {
        ActionBar actionbar = activity.getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.setDisplayShowHomeEnabled(false);
            actionbar.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        }
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams") View customView = layoutInflater.inflate(R.layout.actionbar_profile, null);
        LinearLayout backButton = customView.findViewById(R.id.profile_actionbar_backPress);
        TextView titleTextView = customView.findViewById(R.id.profile_actionbar_title);
        RelativeLayout actionBarBgColor = customView.findViewById(R.id.actionBarBgColor);
        actionBarBgColor.setBackgroundColor(Color.WHITE);
        titleTextView.setText(activity.getResources().getString(R.string.editProfile));
        titleTextView.setTextSize(17);
        titleTextView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_medium));
        backButton.setOnClickListener(view -> activity.onBackPressed());
        Button update = rootView.findViewById(R.id.updateProfile);
        update.setOnClickListener(v -> saveUserEditedDetails());
        if(actionbar != null){
            actionbar.setCustomView(customView);
            actionbar.setDisplayShowCustomEnabled(true);
            actionbar.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
            ((Toolbar) customView.getParent()).setContentInsetsAbsolute(0, 0);
            actionbar.show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setCompanyConfig(String value) {
        if (value == null) {
            emailField.setText("");
        } else if (value.contains("@")) {
            emailField.setText(value);
        } else {
            emailField.setText("@" + value);
        }
        setFocusToEmail();
        showKeyBoard();
    }

    @Override
    public void setFocusToEmail() {
        emailField.setFocusableInTouchMode(true);
        emailField.requestFocus();
    }

    /**
     * A Facebook result stores the validated id and switches the icon to its coloured form. The
     * social image is used only when the profile has no stored image URI. isUserProfileChanged is
     * set even when the try block failed partway.
     */
    @Override
    public void handleSocialNetworkAccountConfigurationResult(SocialUserProfile socialUserProfile) {
        try {
            if ("facebook".equalsIgnoreCase(socialUserProfile.getProviderId())) {
                profile.setFacebook(socialUserProfile.getValidatedId());
                if (facebookImageView != null)
                    facebookImageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.facebook));
            }
            if (profile.getImageURI() == null || profile.getImageURI().isEmpty())
                initialzeSocialUserImage(socialUserProfile);
        } catch (Throwable e) {
            Log.e(LOG_TAG, "Getting icons from bitmap failed", e);
        }
        isUserProfileChanged = true;
    }

    /**
     * Runs in two stages. First it compares the fields with the stored values and only ever sets
     * the change flags, never clears them. Then it validates the fields, and it returns true only
     * when all of them pass. It returns false before the UI is built and on any Throwable. Name,
     * role, gender and birthdate changes also set isUserDetailsChanged. Email, communication email
     * and designation changes set only isUserProfileChanged.
     */
    @Override
    public boolean checkWhetherUserProfileIsChangedWithValidData() {
        Log.i(LOG_TAG, "checking whether user profile is changed or not");
        try {
            if (!isUiInitialised)
                return false;
            String name = nameField.getText().toString();
            // Names are compared case-sensitively, so a case-only edit such as "abc" to "ABC"
            // counts as a change. A mismatch with either the user name or the profile user name
            // is enough.
            if (((user.getName() != null && !user.getName().equals(name)) || (profile.getUserName() != null && !profile.getUserName().equals(name)))) {
                isUserProfileChanged = true;
                isUserDetailsChanged = true;
            }

            if (selectedRole != null && !(selectedRole.equalsIgnoreCase(profile.getDefaultRole()))) {
                isUserProfileChanged = true;
                isUserDetailsChanged = true;
            }

            if (selectedGender != null && !(selectedGender.equalsIgnoreCase(user.getGender()))) {
                isUserProfileChanged = true;
                isUserDetailsChanged = true;
            }

            // Only the primary email is trimmed before comparing. For the communication email and
            // designation, a stored profession "Engineer" against "engineer " differs because of
            // the trailing space, even though the case is ignored.
            String emailId = emailField.getText().toString().trim();
            if (((profile.getEmail() == null && !emailId.isEmpty()) || (profile.getEmail() != null && !profile.getEmail().equalsIgnoreCase(emailId)))) {
                isUserProfileChanged = true;
            }
            String communicationEmailId = communicationEmailField.getText().toString();

            if (((profile.getEmailforcommunication() == null && !communicationEmailId.isEmpty()) || (profile.getEmailforcommunication() != null && !profile.getEmailforcommunication().equalsIgnoreCase(communicationEmailId)))) {
                isUserProfileChanged = true;
            }
            String newDesignation = designationField.getText().toString();
            if (((profile.getProfession() == null && !newDesignation.isEmpty()) || (profile.getProfession() != null && !profile.getProfession().equalsIgnoreCase(newDesignation)))) {
                isUserProfileChanged = true;
            }
            // A birthdate only counts as changed when the profile had none. An existing date of
            // birth cannot be edited here.
            if (profile.getDateOfBirth() == null && selectedBirthdate != null) {
                isUserProfileChanged = true;
                isUserDetailsChanged = true;
            }

            // Validation order is an empty name, then an invalid name, then the primary email. The
            // primary email is checked only when non-empty, so it is optional. The first failure
            // sets an error on its field and returns false.
            if (nameField.getText().toString().isEmpty()) {
                nameField.setError(activity.getResources().getString(R.string.name_not_valid));
                return false;
            } else if (!validateName(nameField.getText().toString())) {
                nameField.setError(activity.getResources().getString(R.string.invalid_names));
                return false;
            }
            else if (!emailField.getText().toString().isEmpty()) {
                if(!validateEmail(emailField.getText().toString())) {
                    emailField.requestFocus();
                    emailField.setError(activity.getResources().getString(R.string.email_not_valid));
                    return false;
                }
            }

            // This check runs after the name and primary email checks pass. The communication
            // email is required: an empty field gets its own error and focus, and a non-empty
            // field must pass validateEmail.
            if(!communicationEmailField.getText().toString().isEmpty()) {
                if (!validateEmail(communicationEmailField.getText().toString())) {
                    communicationEmailField.setError(activity.getResources().getString(R.string.email_not_valid));
                    return false;
                }
            } else {
                communicationEmailField.requestFocus();
                communicationEmailField.setError(activity.getResources().getString(R.string.communication_email_not_valid));
                return false;
            }
            return true;
        } catch (Throwable e) {
            Log.i(LOG_TAG, "checking whether user profile is changed or not failed " + e);
            return false;
        }
    }

    /**
     * Shows the default image chosen from the user's stored gender, not `selectedGender`, and then
     * clears the photo held in the cache.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void removeProfilePhoto() {

        ImageCache.getInstance().getUserDefaultImage(user.getGender(), 2, null, userImageView, null, false);
        removeProfilePhotoInCache();
    }

    /**
     * Ignored until the image view exists. isUserProfilePicChanged is inverted only when no new
     * bitmap was held yet, so a second social image leaves it as it was. The image is scaled to
     * 340 by 440 without filtering and, unlike the camera and gallery path, is not rounded.
     */
    @Override
    public void receiveSocialUserImage(Bitmap userImageNewBitmap) {
        if (userImageView == null)
            return;
        if (this.userImageNewBitmap == null)
            isUserProfilePicChanged = !isUserProfilePicChanged;
        isRemoveOptionApplicableForUserProfilePic = true;
        this.userImageNewBitmap = userImageNewBitmap;
        this.userImageNewBitmap = Bitmap.createScaledBitmap(this.userImageNewBitmap, 340, 440, false);
        userImageView.setImageBitmap(this.userImageNewBitmap);
    }

    @Override
    public boolean getValidityOfEmail() {
        return isEmailValidityRetrieved && isValidEmail && !emailField.getText().toString().trim().equals(profile.getEmail());
    }

    /**
     * Loads only when ImageUtils accepts the activity as a context for Glide. "F" gets the female
     * default as placeholder and error image; anything else, including "U" or null, gets the male
     * default.
     */
    @Override
    public void setProfileImage(Bitmap bitmap) {
        if (ImageUtils.isValidContextForGlide(activity)) {
            if ("F".equalsIgnoreCase(selectedGender))
                GlideApp.with(this).load(bitmap).placeholder(R.drawable.default_female).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.default_female).into(userImageView);
            else
                GlideApp.with(this).load(bitmap).placeholder(R.drawable.default_male).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.default_male).into(userImageView);
        }
    }

    /**
     * Copies the fields into `user` and `profile` only after the change check has set a flag. A
     * blank primary email is stored as null, while the communication email and designation are
     * stored untrimmed. The name goes to both objects. The date of birth is written only when one
     * was picked or stored, so it is never cleared here. The gender is written to the profile,
     * although it was read from `user`.
     */
    @Override
    public void updateUserProfileWithUpdatedDetails() {
        if (isUserProfileChanged || isUserDetailsChanged) {
            user.setName(nameField.getText().toString());
            if (StringUtils.isBlank(emailField.getText().toString().trim()))
                profile.setEmail(null);
            else
                profile.setEmail(emailField.getText().toString().trim());
            profile.setUserName(nameField.getText().toString());
            profile.setProfession(designationField.getText().toString());
            if (selectedBirthdate != null)
                profile.setDateOfBirth(selectedBirthdate);
            profile.setEmailforcommunication(communicationEmailField.getText().toString());
            profile.setGender(selectedGender);
            profile.setDefaultRole(selectedRole);
        }
    }

    /**
     * Handles only the "USER" target. The image at mImageCaptureUri is rounded first and then
     * scaled with 456. A null result after rounding shows an error toast, while a null result
     * after scaling silently leaves the screen unchanged. A thrown error shows the toast only
     * while the activity is not finishing.
     */
    @Override
    public void setUnCroppedImages() {

        try {
            if ("USER".equalsIgnoreCase(imageTargetType)) {
                userImageNewBitmap = ImageUtils.getRoundedShape(getBitmapFromURI(mImageCaptureUri));
                if (userImageNewBitmap != null) {
                    userImageNewBitmap = ImageUtils.getScaledBitmap(userImageNewBitmap, 456);
                    if (userImageNewBitmap != null) {
                        // Both flags are set only when scaling produced a bitmap, so a failed load
                        // leaves the remove option and the changed-picture flag as they were.
                        isUserProfilePicChanged = true;
                        isRemoveOptionApplicableForUserProfilePic = true;
                        if (userImageView != null)
                            userImageView.setImageBitmap(userImageNewBitmap);
                    }
                } else {
                    Log.e(LOG_TAG, "setUnCroppedImages USER userImageNewBitmap is null");
                    Toast.makeText(activity, "An unknown error occurred in setting the image. Try again", Toast.LENGTH_SHORT).show();

                }
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "setUnCroppedImages failed " + imageTargetType, e);
            if (!activity.isFinishing()) {
                Toast.makeText(activity, "An unknown error occurred in setting the image. Try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
