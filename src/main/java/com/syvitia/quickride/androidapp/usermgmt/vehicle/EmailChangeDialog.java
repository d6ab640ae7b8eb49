/*
 * Builds the two email-editing dialogs, one for the contact email and one for the official email,
 * on the same layout and with the same window setup. Each pre-fills the field with the current
 * email, or shows a hint when there is none. On button press it checks for a connection, validates
 * the typed value and, when it differs from the current email, starts an update request whose
 * listener gets the dialog and the caller's receiver. The official flow also rejects addresses
 * that match the fixed domain list below or the cached public-id list. Any exception while
 * building the dialog is logged, and the dialog is then never shown.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.ContactEmailChangingRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.EmailValidation;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficeEmailUpdateRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import unnamed.ErrorLogger;
import unnamed.MultiActionListener2;
import unnamed.OfficeEmailUpdateListener;
import unnamed.ViewUtils;

public class EmailChangeDialog {

    public interface ContactEmailUpdateReceiver {
        void contactEmailUpdated();
    }

    public static final String[] publicDomainEmails = new String[]{"@gmail.com","@yahoo.co.in","@rocketmail.com","@aol.com","@outlook.com","@hotmail.com","@msn.com"} ;

    /**
     * Shows the contact-email dialog. On a valid change it sends a ContactEmailChangingRetrofit
     * request. The dialog stays open until the listener built here acts on it, or until the user
     * cancels or leaves it unchanged.
     */
    public static void showContactEmailDialog(final AppCompatActivity activity, String email, final MyAccountBaseFragment.EmailChangeReceiver emailChangeReceiver) {
        try {
            final Dialog contactDialog = new Dialog(activity);
            contactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            contactDialog.setCancelable(true);
            contactDialog.setContentView(R.layout.change_contact_email_layout);
            Window window = contactDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ((TextView) contactDialog.findViewById(R.id.emailTitleTextView)).setText(activity.getResources().getString(R.string.email_for_communication));
            TextInputLayout new_contact_email = (TextInputLayout) contactDialog.findViewById(R.id.input_new_contact_email_edit_text);
            final EditText emailEditText = ((EditText) contactDialog.findViewById(R.id.new_contact_email_edit_text));
            if(email!= null && !email.isEmpty()) {
                emailEditText.setText(email);
            } else {
                new_contact_email.setHint(activity.getResources().getString(R.string.enter_new_contact_email));
            }

            Button button = contactDialog.findViewById(R.id.button);

            // For one specific application name the button gets its own label; otherwise the
            // layout's label stays.
            if ("WeRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))){
                button.setText(activity.getResources().getString(R.string.change_contact_email_button));
            }
            button.setOnClickListener(v -> {
                String newContactEmailString = emailEditText.getText().toString().trim();

                // With no current email and an empty field there is nothing to change, so the
                // dialog closes without any network call.
                if((email == null || email.isEmpty()) && (newContactEmailString == null || newContactEmailString.isEmpty())){
                    contactDialog.dismiss();
                    return;
                }
                // The connection is checked before the input is validated, so an offline user sees
                // the network alert even for a malformed address.
                if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                    ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                    return;
                }

                if (newContactEmailString.isEmpty() || !new EmailValidation().validate(newContactEmailString)) {
                    ErrorLogger.showError(activity, R.string.email_not_valid, emailEditText);
                    return;
                }

                if(email != null && !email.isEmpty() && (!email.equalsIgnoreCase(newContactEmailString))){
                    new ContactEmailChangingRetrofit(ViewUtils.getCurrentUserId(), newContactEmailString, activity, new MultiActionListener2(contactDialog,emailChangeReceiver,8));
                }else{
                    if (!newContactEmailString.equalsIgnoreCase(email)) {
                        new ContactEmailChangingRetrofit(ViewUtils.getCurrentUserId(), newContactEmailString, activity, new MultiActionListener2(contactDialog,emailChangeReceiver,8));
                    } else {
                        contactDialog.dismiss();
                    }
                }
            });

            // Any dismissal, whether by cancel, no change or a later dismiss from the listener,
            // hides the soft keyboard.
            contactDialog.setOnDismissListener(dialog -> KeyBoardUtil.cancelKeyBoard(activity));



            contactDialog.setCancelable(true);
            // The dialog takes 90% of the screen width, so a 1080 px screen gives 972 px, with its
            // height following its content.
            contactDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Showing a dialog for a finishing activity can fail with a window error, so in that
            // case the dialog is built but never shown.
            if (!activity.isFinishing()) {
                contactDialog.show();
            }
        } catch (Throwable throwable) {
            Log.e(EmailChangeDialog.class.getName(),"showContactEmailDialog failed",throwable);
        }
    }


    /**
     * Shows the official-email dialog. Unlike the contact flow, an empty field skips all
     * validation. Clearing an existing email therefore reaches the update step at 186 and sends an
     * empty string in the UserOfficeEmailUpdateRetrofit request.
     */
    public static void showOfficialEmailChangeDialog(final AppCompatActivity activity, String email,String oldemail, final MyAccountBaseFragment.EmailChangeReceiver emailChangeReceiver) {
        try {
            final Dialog officialDialog = new Dialog(activity);
            officialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            officialDialog.setCancelable(true);
            officialDialog.setContentView(R.layout.change_contact_email_layout);
            Window window = officialDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ((TextView) officialDialog.findViewById(R.id.emailTitleTextView)).setText(activity.getResources().getString(R.string.change_official_email));
            TextInputLayout officialEmailTextInputLayout = (TextInputLayout) officialDialog.findViewById(R.id.input_new_contact_email_edit_text);
            final EditText officialEditText = officialDialog.findViewById(R.id.new_contact_email_edit_text);
            if(email != null && !email.isEmpty()) {
                officialEditText.setText(email);
            } else {
                officialEmailTextInputLayout.setHint(activity.getResources().getString(R.string.enter_official_email));
            }

            Button button = officialDialog.findViewById(R.id.button);

            if ("WeRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))){
                button.setText(activity.getResources().getString(R.string.change_official_email_button));
            }
            button.setOnClickListener(v -> {
                String newEmailString = officialEditText.getText().toString().trim();

                if((email == null || email.isEmpty()) && (newEmailString == null || newEmailString.isEmpty())){
                    officialDialog.dismiss();
                    return;
                }
                if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                    ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                    return;
                }

                // Validation runs in a fixed order: format, then the fixed domain list, then the
                // cached public-id list. Each failure shows an error and leaves the dialog open.
                if (newEmailString != null && !newEmailString.isEmpty()) {
                    if (!new EmailValidation().validate(newEmailString)) {
                        ErrorLogger.showError(activity, R.string.email_not_valid, officialEditText);
                        return;
                    }else{
                        // The untrimmed text is read again here, so the domain check runs on what
                        // the user typed, including surrounding spaces.
                        String fullEmailText = officialEditText.getText().toString();
                        boolean isPublicDomain=false;
                        for (String publicDomain : publicDomainEmails) {
                            if (fullEmailText.contains(publicDomain)) {
                                ErrorLogger.showError(activity, R.string.officeEmail, officialEditText);
                                isPublicDomain=true;
                                break;
                            }
                        }
                        if(isPublicDomain) {
                            return;
                        }
                        // The trimmed text goes through getEmailWithoutDomain and is lower-cased
                        // before the lookup, so the match against the cached publicEmailIds
                        // ignores case on this side only.
                        String emailTextNewString = StringUtil.getEmailWithoutDomain(officialEditText.getText().toString().trim());
                        emailTextNewString = emailTextNewString.toLowerCase();
                        boolean isUnofficialEmailId = false;
                        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                        // If the configuration cache or its list is missing or empty, this check
                        // is skipped and the address passes.
                        if(configurationCache !=null){
                            List<String> publicEmailIds = configurationCache.getPublicEmailIds();
                            if(publicEmailIds !=null && !publicEmailIds.isEmpty()){
                                if(publicEmailIds.contains(emailTextNewString)){
                                    // On a match, the field is cleared before the error is shown,
                                    // so the user must retype the address.
                                    officialEditText.setText(null);
                                    isUnofficialEmailId = true;
                                }
                            }

                        }
                        if(isUnofficialEmailId) {
                            ErrorLogger.showError(activity, R.string.email_not_valid, officialEditText);
                            return;
                        }

                    }
                }

                // Same change test as the contact flow. The listener receives the dialog, the
                // field and the new value, so it can act on them once the request finishes.
                if(email != null && !email.isEmpty() && (!email.equalsIgnoreCase(newEmailString))){
                    new UserOfficeEmailUpdateRetrofit(activity, ViewUtils.getCurrentUserId(), newEmailString, new OfficeEmailUpdateListener(officialDialog, officialEditText, newEmailString,emailChangeReceiver));
                }else{
                    if (!newEmailString.equalsIgnoreCase(email)) {
                        new UserOfficeEmailUpdateRetrofit(activity, ViewUtils.getCurrentUserId(), newEmailString, new OfficeEmailUpdateListener(officialDialog, officialEditText, newEmailString,emailChangeReceiver));
                    } else {
                        officialDialog.dismiss();
                    }
                }
            });

            officialDialog.setOnDismissListener(dialog -> KeyBoardUtil.cancelKeyBoard(activity));



            officialDialog.setCancelable(true);
            officialDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!activity.isFinishing()) {
                officialDialog.show();
            }
        } catch (Throwable throwable) {
            Log.e(EmailChangeDialog.class.getName(),"showOfficialEmailChangeDialog failed",throwable);
        }
    }
}
