/*
 * Drives the security-preferences screen on top of SecurityPreferencesBaseFragment. The initialise
 * hooks look up switches and text views from rootView and give them defaults.
 * initialiseSecurityPreferences then copies the shared securityPreferences object into those views
 * and attaches listeners, so it depends on the lookups having run first. When the user presses
 * done, checkIfDataUpdated compares every view with the object to raise
 * isSecurityPreferenceChanged, and updateSecurityPreferencesObject copies the views back into the
 * object. The emergency-contact section switches between two layouts through setContactNameView
 * and setNoContactNameView, depending on whether a contact is present.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.SecurityPreferences;

import unnamed.CheckedChangeDispatcher2;
import unnamed.SingleChoiceClickListener;
import unnamed.ViewUtils;

/**
 * Only fills in the hooks the base fragment declares; the base fragment owns rootView, activity,
 * securityPreferences and the change flag.
 */
public class SecurityPreferencesFragment extends SecurityPreferencesBaseFragment {

    public static final String LOG_TAG = SecurityPreferencesFragment.class.getName();

   public TextView receiveCallsTextView;
    /**
     * Each switch mirrors one value of securityPreferences, and all are bound in
     * initialiseMatchingConstraintsLayout. The "virtual"/"direct" safeguard value is the only one
     * held as a string rather than a boolean.
     */
    public CompoundButton safeguardNumberSwitch,companySwitch,sameGroupCompanySwitch,genderSwitch,unverifiedUsersSwitch,emergencyRideNotCompletedSwitch,emergencyRiderDeviatesSwitch,
            seatBeltAlertSwitch,allowChatCallSwitch, companyVerifiedUsersSwitch;
    /**
     * Its text is the working emergency contact; an empty string means no contact, and it is
     * stored as-is by updateSecurityPreferencesObject.
     */
    public TextView selectedEmergencyContact;
    public RelativeLayout emergencyContactLayout;
    public ImageView clearEmergencyNumberImage;
    public TextView emergencyInitiateTitle;
    public TextView emergencyTitle;
    public TextView emergencyDesc;
    public Button addEmergencyContactButton;
    public LinearLayout emergencySwitchLayout;
    public LinearLayout emergencySwitchLayout2;

    @Override
    public void initialiseSecurityPreferences() {
        // The switch is on only for "virtual", compared ignoring case; null or any other value
        // leaves it off, and saving writes back "virtual" or "direct".
        if (securityPreferences.getNumSafeguard() != null && securityPreferences.getNumSafeguard().equalsIgnoreCase("virtual")) {
            safeguardNumberSwitch.setChecked(true);
        } else {
            safeguardNumberSwitch.setChecked(false);
        }

        // Each checked state is set before its listener is attached, so loading the stored value
        // does not fire the listener.
        companySwitch.setChecked(securityPreferences.getShareRidesWithUsersFromMyCompanyOnly());
        companySwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 1));
        sameGroupCompanySwitch.setChecked(securityPreferences.getShareRidesWithUsersFromSameComapnyGroupOnly());
        sameGroupCompanySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the three sharing scopes exclusive when this one is turned on. Clearing
                // unverifiedUsersSwitch fires its own listener, but that listener only acts on
                // isChecked true, so the clearing does not cascade.
                if (isChecked && (companySwitch.isChecked() || unverifiedUsersSwitch.isChecked())) {
                    companySwitch.setChecked(false);
                    unverifiedUsersSwitch.setChecked(false);
                }
            }
        });
        unverifiedUsersSwitch.setChecked(securityPreferences.getShareRidesWithUnVeririfiedUsers());
        unverifiedUsersSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the same-group rule: turning on unverified users clears company-only and
                // same-group; turning it off changes nothing.
                if (isChecked && (companySwitch.isChecked() || sameGroupCompanySwitch.isChecked())) {
                    companySwitch.setChecked(false);
                    sameGroupCompanySwitch.setChecked(false);
                }
            }
        });
        companyVerifiedUsersSwitch.setChecked(securityPreferences.isShareRidesWithCompanyVerifiedUsersOnly());
        genderSwitch.setChecked(securityPreferences.getShareRidesWithSameGenderUsersOnly());
        // The stored call code is shown as display text, and checkIfDataUpdated converts that text
        // back with getSupportCallInt.
        receiveCallsTextView.setText(StringUtil.getSupportCallString(securityPreferences.getAllowCallsFrom()));
        emergencyRideNotCompletedSwitch.setChecked(securityPreferences.getEmergencyOnNonCompletionOfRideOnTime());
        emergencyRiderDeviatesSwitch.setChecked(securityPreferences.getEmergencyOnRideGiverDeviatesRoute());
        // A null contact leaves the text view as it was; only a non-null contact is written into
        // it.
        if (securityPreferences.getEmergencyContact() != null) {
            selectedEmergencyContact.setText(securityPreferences.getEmergencyContact());
            setContactNameView();
        } else {
            setNoContactNameView();
        }
        seatBeltAlertSwitch.setChecked(securityPreferences.getWearSeatBeltAlert());
        allowChatCallSwitch.setChecked(securityPreferences.getAllowChatAndCallFromUnverifiedUsers());
        // Decides the layout again so that a non-null but empty contact ends in the no-contact
        // view, even though the branch above chose the contact view.
        if (securityPreferences.getEmergencyContact() != null && !securityPreferences.getEmergencyContact().isEmpty()) {
            setContactNameView();
        } else {
            setNoContactNameView();
        }

        // Clearing raises the change flag directly, because checkIfDataUpdated only detects an
        // emptied contact when a stored contact existed.
        clearEmergencyNumberImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedEmergencyContact.setText("");
                isSecurityPreferenceChanged = true;
                clearEmergencyNumberImage.setVisibility(View.GONE);
                setNoContactNameView();
            }
        });
        addEmergencyContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToContactsSelection();
            }
        });
        selectedEmergencyContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToContactsSelection();
            }
        });
    }

    @Override
    public void initialiseEmergencyContactView() {
        // Must run before initialiseSecurityPreferences and before the set*View methods, which
        // dereference these fields without checks.
        addEmergencyContactButton = (Button) rootView.findViewById(R.id.btn_add_emergency_contact);
        EditText editTextInputNumber = (EditText) rootView.findViewById(R.id.emergencyContactPref);
        emergencyInitiateTitle = (TextView) rootView.findViewById(R.id.emergency_iniate_title);
        emergencySwitchLayout = (LinearLayout) rootView.findViewById(R.id.emergency_switch_lyt);
        emergencySwitchLayout2 = (LinearLayout) rootView.findViewById(R.id.emergency_switch_lyt2);
        emergencyContactLayout = rootView.findViewById(R.id.emergency_contact_rl);
        selectedEmergencyContact = (TextView) rootView.findViewById(R.id.selected_emergency_contact);
        emergencyTitle = (TextView) rootView.findViewById(R.id.emergency_title);
        emergencyDesc = (TextView) rootView.findViewById(R.id.emergency_desc);
        clearEmergencyNumberImage = (ImageView) rootView.findViewById(R.id.clear_emergency_number1);

    }

    @Override
    public void initialiseRestoreDefaultsTextView() {
        TextView textView = (TextView) rootView.findViewById(R.id.restoreDefaultTextView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restoreAllValuesToDefault();
            }
        });
    }

    @Override
    public void initialiseMatchingConstraintsLayout() {
        // Defaults here leave allowChatCallSwitch on and every other switch off. No listeners are
        // attached yet, so these setChecked calls trigger nothing, and
        // initialiseSecurityPreferences later overwrites them with the stored values.
        companySwitch = rootView.findViewById(R.id.company_switch);
        sameGroupCompanySwitch =  rootView.findViewById(R.id.sameLevelCompany_switch);
        genderSwitch =  rootView.findViewById(R.id.gender_switch);
        unverifiedUsersSwitch =  rootView.findViewById(R.id.unVerifiedUsers_switch);
        seatBeltAlertSwitch =  rootView.findViewById(R.id.belt_alert_switch);
        allowChatCallSwitch =  rootView.findViewById(R.id.allow_chat_call_switch);
        emergencyRideNotCompletedSwitch =  rootView.findViewById(R.id.emergencyRideNotCompletedSwitch);
        emergencyRiderDeviatesSwitch =  rootView.findViewById(R.id.emergencyRiderDeviatesSwitch);
        companyVerifiedUsersSwitch = rootView.findViewById(R.id.company_VerifiedUsers_switch);
        emergencyRideNotCompletedSwitch.setChecked(false);
        emergencyRiderDeviatesSwitch.setChecked(false);
        companySwitch.setChecked(false);
        sameGroupCompanySwitch.setChecked(false);
        genderSwitch.setChecked(false);
        unverifiedUsersSwitch.setChecked(false);
        seatBeltAlertSwitch.setChecked(false);
        allowChatCallSwitch.setChecked(true);
        companyVerifiedUsersSwitch.setChecked(false);
        TextView sameComaniesTextView = (TextView) rootView.findViewById(R.id.sameComapniesTextView);
        safeguardNumberSwitch = (CompoundButton) rootView.findViewById(R.id.safegaurd_number_switch);
        safeguardNumberSwitch.setChecked(false);
        View seperator4 = (View) rootView.findViewById(R.id.safeguardNo_seperator);

        LinearLayout sameComapniesLinearLayout = (LinearLayout) rootView.findViewById(R.id.trustedCompaniesWhatsthis);
        sameComapniesLinearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each "what's this" row shows a fixed explanatory string in the shared alert
                // dialog.
                displayAlertDialogWithText(getResources().getString(R.string.same_level_companies_info));
            }
        });
        LinearLayout emergencyRideNotCompledWhatsThisTextView = (LinearLayout) rootView.findViewById(R.id.emergencyRideNotCompletedWhatThis);
        emergencyRideNotCompledWhatsThisTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displayAlertDialogWithText(getResources().getString(R.string.emergency_for_ride_not_complete_whats_this));
            }
        });
        LinearLayout emergencyRiderDeviatesWhatsThisTextView = (LinearLayout) rootView.findViewById(R.id.emergencyRiderDeviatesWhatThis);
        emergencyRiderDeviatesWhatsThisTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displayAlertDialogWithText(getResources().getString(R.string.emergency_for_rider_deviates_route_whats_this));
            }
        });

        // When the application name matches this fixed name (ignoring case), the company-only and
        // company-group rows and their separators are hidden. The switches themselves remain bound
        // and are still compared and saved.
        if("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))){
            rootView.findViewById(R.id.sameCompanyLayout).setVisibility(View.GONE);
            rootView.findViewById(R.id.viewBelowSameCompany).setVisibility(View.GONE);
            rootView.findViewById(R.id.sameGroupCompaniesLayout).setVisibility(View.GONE);
            rootView.findViewById(R.id.viewBelowSameGroup).setVisibility(View.GONE);
        }
    }
    @Override
    public void initialiseReceiveCallsLayout() {
        receiveCallsTextView = (TextView) rootView.findViewById(R.id.receiveCallsTextView);
        LinearLayout receiveCallsLinearLayout = rootView.findViewById(R.id.receiveCallsLayout);
        receiveCallsLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a cancelable list dialog from the callSupportList array. The tap is
                // handled by SingleChoiceClickListener, which gets this fragment and the same
                // items array. Dividers are styled on the dialog's list view after create() and
                // before show().
                final String[] items = activity.getResources().getStringArray(R.array.callSupportList);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true).setItems(items, new SingleChoiceClickListener(SecurityPreferencesFragment.this,items));
                AlertDialog alert = builder.create();
                ListView listView = alert.getListView();
                listView.setDivider(new ColorDrawable(Color.GRAY));
                listView.setDividerHeight(1);
                alert.show();

            }
        });

        ImageView infoImageView = (ImageView) rootView.findViewById(R.id.callFeatureInfo);
        infoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCallSupportInfoDialog();
            }
        });
    }

    @Override
    public void initialiseBlockedUsersTextView() {
        TextView blockedUsersTextView = (TextView) rootView.findViewById(R.id.blockedUsersTextView);
        blockedUsersTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                navigateToBlockedUsersActivity();
            }
        });
        LinearLayout blockedUserslayout  = rootView.findViewById(R.id.blocked_user_layout);
        blockedUserslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToBlockedUsersActivity();
            }
        });
    }
    @Override
    public void customiseActionBar() {
        Log.i(LOG_TAG,"Security preferences activity actionbar customization");
        // This local shadows the activity field; the field is still used below for inflating.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar mActionBar = activity.getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayShowHomeEnabled(false);
        }

        LayoutInflater mInflater = LayoutInflater.from(this.activity);
        // The layout is inflated without a parent. Once setCustomView attaches it, its parent is
        // the Toolbar, whose content insets are zeroed so the custom bar starts at the edge.
        View mCustomView = mInflater.inflate(R.layout.actionbar_preferences, null);
        TextView titleTextView = mCustomView.findViewById(R.id.titleTextView);
        titleTextView.setText(getResources().getString(R.string.security));
        LinearLayout backLinearLayout = mCustomView.findViewById(R.id.ridePreferencesBackPress);
        backLinearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back disables the fragment's back-press callback before handing off to
                // checkAndSaveData.
                setOnBackPressCallBack(false);
                checkAndSaveData();
            }
        });
        if (mActionBar != null) {
            mActionBar.setCustomView(mCustomView);
            mActionBar.setDisplayShowCustomEnabled(true);
            Toolbar parent = (Toolbar) mCustomView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        }

        TextView doneTextView = mCustomView.findViewById(R.id.saveTextView);
        doneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no difference is found, done behaves like back; otherwise the base
                // fragment's update path runs.
                checkIfDataUpdated();
                if (!isSecurityPreferenceChanged) {
                    SecurityPreferencesFragment.this.activity.onBackPressed();
                    return;
                }
                updateDataAndCallAsyncTask();
            }
        });
    }

    @Override
    public void checkIfDataUpdated(){
        // With no loaded preferences, no comparison runs and the flag keeps whatever value it
        // already had. Nothing here resets the flag to false; it is only ever set to true.
        if(securityPreferences == null)
            return;
        if(securityPreferences.getShareRidesWithUsersFromMyCompanyOnly()!= companySwitch.isChecked())
            isSecurityPreferenceChanged = true;
        if(securityPreferences.getShareRidesWithUsersFromSameComapnyGroupOnly()!=sameGroupCompanySwitch.isChecked())
            isSecurityPreferenceChanged = true;
        if(securityPreferences.getShareRidesWithSameGenderUsersOnly()!=genderSwitch.isChecked())
            isSecurityPreferenceChanged = true;
        if(securityPreferences.getShareRidesWithUnVeririfiedUsers()!=unverifiedUsersSwitch.isChecked())
            isSecurityPreferenceChanged = true;
        if(securityPreferences.getEmergencyOnNonCompletionOfRideOnTime()!=emergencyRideNotCompletedSwitch.isChecked())
            isSecurityPreferenceChanged = true;
        if(securityPreferences.getEmergencyOnRideGiverDeviatesRoute()!=emergencyRiderDeviatesSwitch.isChecked())
            isSecurityPreferenceChanged = true;
        if(securityPreferences.getWearSeatBeltAlert()!=seatBeltAlertSwitch.isChecked())
            isSecurityPreferenceChanged = true;
        if(securityPreferences.getAllowChatAndCallFromUnverifiedUsers()!= allowChatCallSwitch.isChecked())
            isSecurityPreferenceChanged = true;
        if(securityPreferences.isShareRidesWithCompanyVerifiedUsersOnly()!=companyVerifiedUsersSwitch.isChecked())
            isSecurityPreferenceChanged = true;
        // Unlike the other fields, allowCallsFrom is written into securityPreferences here rather
        // than in updateSecurityPreferencesObject. If the stored code is empty, the converted
        // value is taken as-is. Otherwise a different value other than "null" replaces it. For
        // example, stored "1" with a display that maps to "2" stores "2". A converted "null"
        // resets the code to "1" and relabels the view. Each of these branches raises the flag.
        final String supportCall = StringUtil.getSupportCallInt(receiveCallsTextView.getText().toString());
        if (securityPreferences.getAllowCallsFrom() == null || securityPreferences.getAllowCallsFrom().isEmpty()) {
            securityPreferences.setAllowCallsFrom(supportCall);
            isSecurityPreferenceChanged = true;
        } else if (!securityPreferences.getAllowCallsFrom().equalsIgnoreCase(supportCall) && !"null".equals(supportCall)) {
            securityPreferences.setAllowCallsFrom(supportCall);
            isSecurityPreferenceChanged = true;
        } else if ("null".equals(supportCall)) {
            securityPreferences.setAllowCallsFrom("1");
            receiveCallsTextView.setText(getResources().getString(R.string.support_call_always));
            isSecurityPreferenceChanged = true;
        }
        // An empty stored value with an empty view counts as unchanged. A stored value that
        // differs from the view ignoring case, including a view emptied by clearing, counts as
        // changed.
        String emergencyContact = selectedEmergencyContact.getText().toString();
        if ((securityPreferences.getEmergencyContact() == null || securityPreferences.getEmergencyContact().isEmpty()) && !emergencyContact.isEmpty()){
            isSecurityPreferenceChanged = true;
        }else if (securityPreferences.getEmergencyContact() != null && !securityPreferences.getEmergencyContact().isEmpty() && !String.valueOf(securityPreferences.getEmergencyContact()).equalsIgnoreCase(emergencyContact)) {
            isSecurityPreferenceChanged = true;
        }
        // Raises the flag when the stored mode and the switch disagree. Stored "direct" with the
        // switch on gives true == true, which counts as changed. Stored "virtual" with the switch
        // on gives false == true, which counts as unchanged.
        if ((!"virtual".equalsIgnoreCase(securityPreferences.getNumSafeguard())) == safeguardNumberSwitch.isChecked()) {
            isSecurityPreferenceChanged = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The back-press callback is active only between onResume and onPause.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    @Override
    public void restoreAllValuesToDefault() {
        // The defaults depend on the cached gender. "F", compared ignoring case, gives call code
        // "2" with unverified users off; any other value gives "1" with unverified users on. The
        // company-verified switch is reset to the stored value rather than a fixed one. The
        // safeguard switch and the emergency contact are left untouched, and only views change, so
        // saving still goes through checkIfDataUpdated.
        String gender = UserDataCache.getCacheInstance().getCurrentUserGender();

        if (gender.equalsIgnoreCase("F")) {
            receiveCallsTextView.setText(StringUtil.getSupportCallString("2"));
            unverifiedUsersSwitch.setChecked(false);
        }
        else{
            receiveCallsTextView.setText(StringUtil.getSupportCallString("1"));
            unverifiedUsersSwitch.setChecked(true);
        }
        allowChatCallSwitch.setChecked(true);
        seatBeltAlertSwitch.setChecked(false);
        companySwitch.setChecked(false);
        genderSwitch.setChecked(false);
        sameGroupCompanySwitch.setChecked(false);
        emergencyRiderDeviatesSwitch.setChecked(false);
        emergencyRideNotCompletedSwitch.setChecked(false);
        companyVerifiedUsersSwitch.setChecked(securityPreferences.isShareRidesWithCompanyVerifiedUsersOnly());
    }

    @Override
    public void updateSecurityPreferencesObject(){
        // Copies every switch and the contact text into the shared object. allowCallsFrom is not
        // written here, because checkIfDataUpdated already stores it.
        securityPreferences.setShareRidesWithSameGenderUsersOnly(genderSwitch.isChecked());
        securityPreferences.setShareRidesWithUnVeririfiedUsers(unverifiedUsersSwitch.isChecked());
        securityPreferences.setShareRidesWithUsersFromMyCompanyOnly(companySwitch.isChecked());
        securityPreferences.setShareRidesWithUsersFromSameComapnyGroupOnly(sameGroupCompanySwitch.isChecked());
        securityPreferences.setEmergencyContact(selectedEmergencyContact.getText().toString());
        securityPreferences.setEmergencyOnNonCompletionOfRideOnTime(emergencyRideNotCompletedSwitch.isChecked());
        securityPreferences.setEmergencyOnRideGiverDeviatesRoute(emergencyRiderDeviatesSwitch.isChecked());
        securityPreferences.setWearSeatBeltAlert(seatBeltAlertSwitch.isChecked());
        securityPreferences.setAllowChatAndCallFromUnverifiedUsers(allowChatCallSwitch.isChecked());
        if (safeguardNumberSwitch.isChecked()) {
            securityPreferences.setNumSafeguard("virtual");
        } else {
            securityPreferences.setNumSafeguard("direct");
        }
        securityPreferences.setShareRidesWithCompanyVerifiedUsersOnly(companyVerifiedUsersSwitch.isChecked());
    }

    @Override
    public void setAlreadySelectedContactNo() {
        // getText().toString() never returns null here, so in effect only a non-empty contact
        // switches the section to the contact layout.
        String contactNo = selectedEmergencyContact.getText().toString();
        if(contactNo!=null && !contactNo.isEmpty()) {
            selectedEmergencyContact.setText(contactNo);
            setContactNameView();
        }
    }

    /**
     * Contact layout: the add button and description are hidden, and the contact row, both
     * alert-switch groups and the initiate title are shown. setNoContactNameView is its exact
     * inverse, so changes to one need matching changes to the other.
     */
    public void setContactNameView(){
        addEmergencyContactButton.setVisibility(View.GONE);
        emergencyContactLayout.setVisibility(View.VISIBLE);
        emergencyDesc.setVisibility(View.GONE);
        ViewUtils.setTextFromResource(activity, R.string.emergency_contact_title, emergencyTitle);
        emergencySwitchLayout.setVisibility(View.VISIBLE);
        emergencySwitchLayout2.setVisibility(View.VISIBLE);
        emergencyInitiateTitle.setVisibility(View.VISIBLE);
    }

    public void setNoContactNameView(){
        addEmergencyContactButton.setVisibility(View.VISIBLE);
        emergencyContactLayout.setVisibility(View.GONE);
        emergencyDesc.setVisibility(View.VISIBLE);
        ViewUtils.setTextFromResource(activity, R.string.emergency_settings_title, emergencyTitle);
        emergencySwitchLayout.setVisibility(View.GONE);
        emergencySwitchLayout2.setVisibility(View.GONE);
        emergencyInitiateTitle.setVisibility(View.GONE);
    }

    @Override
    public void setEmergencyContactNumber(final String contactNo) {
        // Removes every character except letters, digits and parentheses; for example "+91 98-765"
        // becomes "9198765". The clear icon is checked for null because it is bound only in
        // initialiseEmergencyContactView.
        String userPhoneNumberWithoutCountry = contactNo.replaceAll("[^a-zA-Z0-9()]", "");
        selectedEmergencyContact.setText(userPhoneNumberWithoutCountry);
        setContactNameView();
        if(clearEmergencyNumberImage !=null)
            clearEmergencyNumberImage.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean checkAndSetCompanyConstraintsIfValid(){
        // Turns off company-only and same-group if either is on. In that case a short modeless
        // notice linking to the profile screen is shown and false is returned; true means neither
        // switch was on.
        boolean invalid = false;
        if(companySwitch.isChecked()){
            invalid = true;
            companySwitch.setChecked(false);
        }
        if(sameGroupCompanySwitch.isChecked()){
            invalid = true;
            sameGroupCompanySwitch.setChecked(false);
        }
        if(invalid){
            ModalLessDialog modalLessDialog = new ModalLessDialog(activity);
            modalLessDialog.displayModalLessDialog(activity,activity.getResources().getString(R.string.save_company_and_then),
                    activity.getResources().getString(R.string.click_here_to_set_company_name), ModalLessDialog.SHORT_DURATION,new ModalLessDialog.ModalLessDialogListener() {
                        @Override
                        public void doWhenClicked() {
                            navigateToProfileDisplay();
                        }

                        @Override
                        public void doWhenDisAppeared() {

                        }
                    });
            return false;
        }
        return true;
    }
}
