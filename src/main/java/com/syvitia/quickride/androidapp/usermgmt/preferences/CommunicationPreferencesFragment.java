/*
 * Concrete communication preferences screen that binds twelve switches to the base class's
 * preference sets: seven for email, four for SMS and one for WhatsApp. It supplies the base hooks
 * in the order the base calls them. Switches are found and cleared, each loaded set fills its own
 * switches, the checks compare switches with the sets on leaving, and updateDataAndCallAsyncTask
 * writes the switch states back before the base saves. The action bar gets a custom view whose
 * back area takes the same exit path as the system back button. The unsubscribe switch drives the
 * six other email switches.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;

public class CommunicationPreferencesFragment extends CommunicationPreferencesBaseFragment {
    public static final String LOG_TAG = CommunicationPreferencesFragment.class.getName();

    /**
     * Filled by initialiseEmailAndSMSPreferencesSwitches; every other method here dereferences
     * them without a null check.
     */
    public CompoundButton emailTripReportsSwitch, emailNewsSwitch, emailPromotionsSwitch, emailSuggestionsSwitch, bonusReportsSwitch, monthlyReportsSwitch, unsubscribeSwitch, smsRideStatusSwitch, smsRideInvitesSwitch, smsRideMatchesSwitch, smsAutoConfirmSwitch, whatsAppSwitch;

    /**
     * Replaces the title and home icon with a custom view that carries the screen title and its
     * own back area.
     */
    @Override
    public void customiseActionBar() {
        Log.i(LOG_TAG, "Communication preferences activity actionbar customization");
        ActionBar mActionBar = activity.getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayShowHomeEnabled(false);
        }
        View mCustomView = LayoutInflater.from(activity).inflate(R.layout.actionbar_preferences, null);

        TextView mTitleTextView = mCustomView.findViewById(R.id.titleTextView);
        mTitleTextView.setText(activity.getResources().getString(R.string.communication));
        LinearLayout communicationPreferencesBackPressLayout = mCustomView.findViewById(R.id.ridePreferencesBackPress);
        // Disables the back callback first, as the callback does for itself, so leaving through
        // this area and leaving through system back follow one path.
        communicationPreferencesBackPressLayout.setOnClickListener(v -> {
			setOnBackPressCallBack(false);
			onBackPressed();
		});

        if (mActionBar != null) {
            mActionBar.setCustomView(mCustomView);
            mActionBar.setDisplayShowCustomEnabled(true);
            // Once the custom view is set, its parent is cast to Toolbar; zero insets let the view
            // start at the toolbar's left edge.
            Toolbar parent =(Toolbar) mCustomView.getParent();
            parent.setContentInsetsAbsolute(0,0);
            mActionBar.show();
        }
    }

    /**
     * Runs before any data hook, so a set that failed to load keeps its switches off.
     */
    @Override
    public void initialiseEmailAndSMSPreferencesSwitches() {
        emailTripReportsSwitch = rootView.findViewById(R.id.emailPrefTripReports_switch);
        emailNewsSwitch = rootView.findViewById(R.id.emailPrefNewsAndUpdates_switch);
        emailPromotionsSwitch = rootView.findViewById(R.id.emailPrefPromotionsAndOffers_switch);
        emailSuggestionsSwitch = rootView.findViewById(R.id.emailPrefRemaindersandsuggestions_switch);
        bonusReportsSwitch = rootView.findViewById(R.id.bonus_reports_switch);
        monthlyReportsSwitch = rootView.findViewById(R.id.monthly_reports_switch);
        unsubscribeSwitch = rootView.findViewById(R.id.un_subscribe_switch);
        smsRideInvitesSwitch = rootView.findViewById(R.id.smsPrefRideInvites_switch);
        smsRideMatchesSwitch = rootView.findViewById(R.id.smsPrefRideMatches_switch);
        smsRideStatusSwitch = rootView.findViewById(R.id.smsPrefRideStatus_switch);
        smsAutoConfirmSwitch = rootView.findViewById(R.id.sms_pref_auto_confirm_ride_status_switch);
        whatsAppSwitch = rootView.findViewById(R.id.WatsappEnable_switch);

        //Default value of all switches
        emailTripReportsSwitch.setChecked(false);
        emailNewsSwitch.setChecked(false);
        emailPromotionsSwitch.setChecked(false);
        emailSuggestionsSwitch.setChecked(false);
        bonusReportsSwitch.setChecked(false);
        monthlyReportsSwitch.setChecked(false);
        unsubscribeSwitch.setChecked(false);
        smsRideInvitesSwitch.setChecked(false);
        smsRideMatchesSwitch.setChecked(false);
        smsRideStatusSwitch.setChecked(false);
        smsAutoConfirmSwitch.setChecked(false);
        whatsAppSwitch.setChecked(false);
    }

    /**
     * Each mismatch between the stored value and its switch sets the flag, and nothing here clears
     * it. For example, stored trip reports true with the switch now off makes
     * isEmailPreferenceChanged true even if every other switch matches.
     */
    @Override
    public void checkIfEmailPreferencesChanged() {
        if (emailPreferences.getReceiveRideTripReports() != emailTripReportsSwitch.isChecked())
            isEmailPreferenceChanged = true;
        if (emailPreferences.getReceiveNewsAndUpdates() != emailNewsSwitch.isChecked())
            isEmailPreferenceChanged = true;
        if (emailPreferences.getReceivePromotionsAndOffers() != emailPromotionsSwitch.isChecked())
            isEmailPreferenceChanged = true;
        if (emailPreferences.getReceiveSuggestionsAndRemainders() != emailSuggestionsSwitch.isChecked())
            isEmailPreferenceChanged = true;
        if (emailPreferences.getRecieveBonusReports() != bonusReportsSwitch.isChecked())
            isEmailPreferenceChanged = true;
        if (emailPreferences.getReceiveMonthlyReports() != monthlyReportsSwitch.isChecked())
            isEmailPreferenceChanged = true;
        if (emailPreferences.getUnSubscribe() != unsubscribeSwitch.isChecked())
            isEmailPreferenceChanged = true;
    }

    /**
     * Compares the four SMS switches the same way and only ever sets isSMSPreferenceChanged to
     * true.
     */
    @Override
    public void checkIfSMSPreferencesChanged() {
        if (smsPreferences.getReceiveRideInvites() != smsRideInvitesSwitch.isChecked())
            isSMSPreferenceChanged = true;
        if (smsPreferences.getReceiveRideMatches() != smsRideMatchesSwitch.isChecked())
            isSMSPreferenceChanged = true;
        if (smsPreferences.getReceiveRideStatus() != smsRideStatusSwitch.isChecked())
            isSMSPreferenceChanged = true;
        if (smsPreferences.getReceiveAutoConfirm() != smsAutoConfirmSwitch.isChecked())
            isSMSPreferenceChanged = true;
    }

    @Override
    public void checkIfWhatsAppPreferencesChanged() {
        // The null test sits here because the base calls this method without a guard.
        if (whatsAppMessagePreferences != null && whatsAppMessagePreferences.getReceiveWhatsAppMessages() != whatsAppSwitch.isChecked()) {
            isWhatsAppPreferenceChanged = true;
        }
    }

    /**
     * Called only when emailPreferences loaded, which means the unsubscribe listener is attached
     * only in that case.
     */
    @Override
    public void initialiseEmailPreferencesData() {
        emailTripReportsSwitch.setChecked(emailPreferences.getReceiveRideTripReports());
        emailNewsSwitch.setChecked(emailPreferences.getReceiveNewsAndUpdates());
        emailPromotionsSwitch.setChecked(emailPreferences.getReceivePromotionsAndOffers());
        emailSuggestionsSwitch.setChecked(emailPreferences.getReceiveSuggestionsAndRemainders());
        bonusReportsSwitch.setChecked(emailPreferences.getRecieveBonusReports());
        monthlyReportsSwitch.setChecked(emailPreferences.getReceiveMonthlyReports());
        unsubscribeSwitch.setChecked(emailPreferences.getUnSubscribe());

        // Attached after the switches are filled, so loading a stored unsubscribe of true does not
        // fire it and clear the others. Checking unsubscribe turns the six other email switches
        // off; unchecking turns all six on, whatever they showed before.
        unsubscribeSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        emailTripReportsSwitch.setChecked(false);
                        emailNewsSwitch.setChecked(false);
                        emailPromotionsSwitch.setChecked(false);
                        emailSuggestionsSwitch.setChecked(false);
                        bonusReportsSwitch.setChecked(false);
                        monthlyReportsSwitch.setChecked(false);
                    } else {
                        emailTripReportsSwitch.setChecked(true);
                        emailNewsSwitch.setChecked(true);
                        emailPromotionsSwitch.setChecked(true);
                        emailSuggestionsSwitch.setChecked(true);
                        bonusReportsSwitch.setChecked(true);
                        monthlyReportsSwitch.setChecked(true);
                    }
                }
        );
    }

    /**
     * Called only when smsPreferences loaded; copies the four stored values into their switches.
     */
    @Override
    public void initialiseSMSPreferencesData() {
        smsRideInvitesSwitch.setChecked(smsPreferences.getReceiveRideInvites());
        smsRideMatchesSwitch.setChecked(smsPreferences.getReceiveRideMatches());
        smsRideStatusSwitch.setChecked(smsPreferences.getReceiveRideStatus());
        smsAutoConfirmSwitch.setChecked(smsPreferences.getReceiveAutoConfirm());
    }

    /**
     * Same toggling as the base, so the callback is inactive while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    /**
     * Called only when whatsAppMessagePreferences loaded.
     */
    @Override
    public void initialiseWhatsAppPreferencesData() {
        whatsAppSwitch.setChecked(whatsAppMessagePreferences.getReceiveWhatsAppMessages());
    }

    /**
     * Sets whose load failed stay null and are skipped.
     */
    @Override
    public void updateDataAndCallAsyncTask() {
        // Copies every switch into the loaded preference objects, including sets that were not
        // flagged. callAsyncTask still sends only the flagged sets.
        if (emailPreferences != null) {
            emailPreferences.setReceiveRideTripReports(emailTripReportsSwitch.isChecked());
            emailPreferences.setReceiveNewsAndUpdates(emailNewsSwitch.isChecked());
            emailPreferences.setReceivePromotionsAndOffers(emailPromotionsSwitch.isChecked());
            emailPreferences.setReceiveSuggestionsAndRemainders(emailSuggestionsSwitch.isChecked());
            emailPreferences.setRecieveBonusReports(bonusReportsSwitch.isChecked());
            emailPreferences.setReceiveMonthlyReports(monthlyReportsSwitch.isChecked());
            emailPreferences.setUnSubscribe(unsubscribeSwitch.isChecked());
        }

        if (smsPreferences != null) {
            smsPreferences.setReceiveRideInvites(smsRideInvitesSwitch.isChecked());
            smsPreferences.setReceiveRideMatches(smsRideMatchesSwitch.isChecked());
            smsPreferences.setReceiveRideStatus(smsRideStatusSwitch.isChecked());
            smsPreferences.setReceiveAutoConfirm(smsAutoConfirmSwitch.isChecked());
        }

        if (whatsAppMessagePreferences != null)
            whatsAppMessagePreferences.setReceiveWhatsAppMessages(whatsAppSwitch.isChecked());

        // Saving and leaving continue in callAsyncTask; the screen stays open until its receiver
        // reports success.
        callAsyncTask();
    }

    @Override
    public void restoreAllValuesToDefault() {
        // Unsubscribe is cleared first. If it was on and its listener is attached, the listener
        // turns all six other email switches on, and the lines after it then set each one, ending
        // with bonus reports off.
        unsubscribeSwitch.setChecked(false);
        emailPromotionsSwitch.setChecked(true);
        emailNewsSwitch.setChecked(true);
        emailTripReportsSwitch.setChecked(true);
        emailSuggestionsSwitch.setChecked(true);
        bonusReportsSwitch.setChecked(false);
        monthlyReportsSwitch.setChecked(true);

        // All four SMS switches default to on.
        smsRideStatusSwitch.setChecked(true);
        smsRideInvitesSwitch.setChecked(true);
        smsRideMatchesSwitch.setChecked(true);
        smsAutoConfirmSwitch.setChecked(true);

        // WhatsApp defaults to off.
        whatsAppSwitch.setChecked(false);
    }
}
