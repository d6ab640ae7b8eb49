/*
 * Builds and shows the dialog where a user types a four-digit code sent to an office email, and
 * composes the help email for a verification mail that did not arrive. The digit fields, the
 * wrong-code text and the code parts are static, so they refer to the most recently built dialog
 * and are shared with VerifyOtpClickListener, which joins the parts, and OtpVerificationCallback,
 * which calls clearOtpFields on a rejected code. displayVerificationCodeEntryDialog must run
 * before clearOtpFields, which dereferences the views it assigns.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.EmailTextWatcher;
import unnamed.OtpDigitFourWatcher;
import unnamed.OtpDigitOneWatcher;
import unnamed.OtpDigitTwoWatcher;

public class UserOfficeEmailVerificationDialog {

    /**
     * Assigned on each call of displayVerificationCodeEntryDialog, replacing the previous dialog's
     * views; null before the first call.
     */
    public static EditText otpDigit1Field;
    public static EditText otpDigit2Field;
    public static EditText otpDigit3Field;
    public static EditText otpDigit4Field;
    public static TextView wrongOtpText;
    /**
     * Set by VerifyOtpClickListener by joining otpPart1 to otpPart4 in order.
     */
    public static String enteredOtp;
    /**
     * clearOtpFields does not touch these parts directly; it only empties the EditText views.
     */
    public static String otpPart1;
    public static String otpPart2;
    public static String otpPart3;
    public static String otpPart4;


    /**
     * Shows the wrong-code text, empties all four fields and returns focus to the first; throws
     * NullPointerException if no dialog has been built yet.
     */
    public static void clearOtpFields(){
        wrongOtpText.setVisibility(View.VISIBLE);
        otpDigit1Field.setText("");
        otpDigit2Field.setText("");
        otpDigit3Field.setText("");
        otpDigit4Field.setText("");
        otpDigit1Field.requestFocus();
    }

    /**
     * Clicking verify hands userId, email, the dialog and receiver to VerifyOtpClickListener, the
     * resend link asks VerificationEmailResendRetrofit for a new mail with no receiver, and the
     * help link composes a support email; isReVerify only selects that email's message text.
     */
    public static void displayVerificationCodeEntryDialog(final AppCompatActivity activity, final long userId,
                                                          final String email, boolean isReVerify,
                                                          final UserVerificationReceiver receiver) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.verification_code_entry_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView titleTextView = (TextView) dialog.findViewById(R.id.referral_code_alert_title);
        TextView resendLink = (TextView) dialog.findViewById(R.id.resendLink);
        TextView helpLink = (TextView) dialog.findViewById(R.id.helpLink);
        TextView extraInfo = (TextView) dialog.findViewById(R.id.tv_verification_dialog_extra_info);
        wrongOtpText = (TextView) dialog.findViewById(R.id.tv_wrong_otp);
        wrongOtpText.setVisibility(View.GONE);
        otpDigit1Field = (EditText) dialog.findViewById(R.id.verificationCodeAlertEditText1);
        otpDigit1Field.setFocusable(true);
        otpDigit2Field = (EditText) dialog.findViewById(R.id.verificationCodeAlertEditText2);
        otpDigit3Field = (EditText) dialog.findViewById(R.id.verificationCodeAlertEditText3);
        otpDigit4Field = (EditText) dialog.findViewById(R.id.verificationCodeAlertEditText4);
        // The Calendar round trip yields the same instant, so the stored date is printed as
        // day-month-year joined by dashes in the default time zone; without a stored date the
        // title ends after the email.
        Date lastVerifiedTimeStamp = ConfigurationCache.getSingleInstance().getEmailVerificationInitiatedDate();
        if (lastVerifiedTimeStamp != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(lastVerifiedTimeStamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String sysdate = simpleDateFormat.format(c.getTime());
            titleTextView.setText(String.format("%s %s on %s.", activity.getResources().getString(R.string.verify_dialog_title), email, sysdate));
        } else {
            titleTextView.setText(String.format("%s %s.", activity.getResources().getString(R.string.verify_dialog_title), email));
        }
        extraInfo.setVisibility(View.VISIBLE);
        otpDigit1Field.requestFocus();
        otpDigit1Field.addTextChangedListener(new OtpDigitOneWatcher());
        otpDigit2Field.addTextChangedListener(new OtpDigitTwoWatcher());
        otpDigit3Field.addTextChangedListener(new EmailTextWatcher());
        otpDigit4Field.addTextChangedListener(new OtpDigitFourWatcher());
        resendLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userIdString = String.valueOf(userId);
                new VerificationEmailResendRetrofit(activity,userIdString,true,null);
            }
        });
        helpLink.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sendSupportMailForTheVerificationMail(activity,isReVerify);
                                        }
                                    }
        );

        final Button verifyButton = (Button) dialog.findViewById(R.id.verifyButton);
        verifyButton.setOnClickListener(new VerifyOtpClickListener(activity, userId, email, dialog, receiver));
        // Cancelling dismisses the dialog, and every dismissal runs the listener below, which
        // hides the keyboard.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyBoardUtil.cancelKeyBoard(activity);
            }
        });
        // Width is 90 percent of the screen, for example 972 pixels on a 1080-pixel screen after
        // the int cast truncates; height wraps the content.
        dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * .9),
                WindowManager.LayoutParams.WRAP_CONTENT);
        // For a finishing activity the dialog is not shown, but the static views and listeners
        // above are already assigned.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Picks the support address by application name: one name uses the verification_support_mail
     * resource, a second uses the configuration's support email with that resource as fallback
     * when null or empty, and any other name uses the configuration's verification support mail or
     * an empty string. Those last two branches need a cached client configuration. isReVerify
     * false selects re_verification_mail_not_received and true selects
     * verification_mail_not_received.
     */
    public static void sendSupportMailForTheVerificationMail(AppCompatActivity context,boolean isReVerify) {

        UserProfile loggedInUserProfile = UserDataCache.getCacheInstance(context).getLoggedInUserProfile();
        ClientConfiguration cnfig = Configuration.getClientConfigurationFromCache();
        String appName = QuickRideApplication.getApplicationName(context);
        String supportMail="";
        if("G-Ride".equalsIgnoreCase(appName)){
            supportMail = context.getResources().getString(R.string.verification_support_mail);
        }else if("MyRide".equalsIgnoreCase(appName)){
            supportMail = cnfig.getEmailForSupport();
            if(supportMail == null || supportMail.isEmpty()){
                supportMail = context.getResources().getString(R.string.verification_support_mail);
            }
        }else{
            supportMail = cnfig.getVerificationSupportMail();
            if(supportMail == null || supportMail.isEmpty()){
                supportMail ="";
            }
        }
        ClientCommunicationUtils.sendEmailRegardingVerificationMail(context, loggedInUserProfile,supportMail,!isReVerify?context.getResources().getString(R.string.re_verification_mail_not_received):context.getResources().getString(R.string.verification_mail_not_received));
    }

    /**
     * Receives the updated UserProfile after the code is accepted; OtpVerificationCallback calls
     * it after dismissing the dialog and skips a null receiver.
     */
    public interface  UserVerificationReceiver{
        void userVerificationSuccess(UserProfile userProfile);
    }

}
