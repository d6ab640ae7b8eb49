/*
 * Drives a two-step mobile number change. The first step, showChangeMobileDialog, opens the number
 * entry, starts the SMS Retriever and registers an SMS receiver that reports to this object. A
 * valid number accepted by the server leads to the code entry in showActivateMobileNumberDialog,
 * where the code is either typed or filled in from an SMS by onOTPReceived. The listener and
 * callback classes read and write the dialogs, the pending number and country code, and the
 * receiver through these public fields.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.GoogleSMSBroadcastReceiver;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.User;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.hbb20.CountryCodePicker;

import java.security.SecureRandom;

import unnamed.ErrorLogger;
import unnamed.MiscHelpers;
import androidx.core.util.Preconditions;

public class ChangeMobileNumberDialog implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleSMSBroadcastReceiver.OTPReceiveListener{
    /**
     * Null until the code entry dialog is first built; onOTPReceived ignores codes while it is
     * null, and both success paths dismiss it.
     */
    public Dialog activateDialog;
    public EditText activationCodeEditText;
    public Dialog changeMobileDialog;
    public final AppCompatActivity activity;
    public String newPhoneNumber, countryCode;
    public GoogleApiClient googleApiClient = null ;
    /**
     * Non-null only while the receiver is registered with the activity; releaseSmsReceiver clears
     * it, so the unregister happens once.
     */
    public GoogleSMSBroadcastReceiver smsReceiver;
    public IntentFilter smsIntentFilter;

    //Receiver to refresh ui when the phone number changed in the activation dialog.
    public final MyAccountBaseFragment.PhoneNumberChangeReceiver phoneNumberChangeReceiver;

    public ChangeMobileNumberDialog(AppCompatActivity activity, MyAccountBaseFragment.PhoneNumberChangeReceiver receiver){
        this.activity = activity;
        this.phoneNumberChangeReceiver = receiver;
    }

    /**
     * Returns false and shows the invalid-number error on the field in two cases: when the User
     * phone check reports an error, or when the country code is +91 and the typed text is not
     * exactly 10 characters long. For example, with +91 a 9-digit entry fails even if the general
     * check passes.
     */
    public static boolean validatePhoneNumber(EditText phoneNoEditText, String countryCodePlus,AppCompatActivity activity){
        if(User.validatePhone(phoneNoEditText.getText().toString()).isError()){
            ErrorLogger.showError(activity,R.string.phone_no_not_valid,phoneNoEditText);
            return false;
        }
        //Allow Indian Phone numbers to be exactly 10 digits
        if(countryCodePlus.equalsIgnoreCase("+91") && phoneNoEditText.getText().toString().length()!= 10){
            ErrorLogger.showError(activity,R.string.phone_no_not_valid,phoneNoEditText);
            return false;
        }
        return true;
    }

    /**
     * Connection events are ignored; the only later use of googleApiClient in this class is
     * stopAutoManage during teardown.
     */
    @Override
    public void onConnected(Bundle bundle) {}

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    /**
     * Fills the code field from an SMS and submits it at once, with an OtpAutoUpdateCallback
     * instead of the button's callback. A null or empty code is ignored. So is any code that
     * arrives while only the number entry is open, because activateDialog is still null then.
     */
    @Override
    public void onOTPReceived(String otp) {
        if(otp == null || otp.isEmpty())    return;
        if(activateDialog != null) {
            activationCodeEditText = activateDialog.findViewById(R.id.activation_code_editText);
            activationCodeEditText.setText(otp);
            new UpdateUserMobileNoRetrofit(activity, SessionManager.getInstance().getUserId(), newPhoneNumber, countryCode, activationCodeEditText.getText().toString(), new OtpAutoUpdateCallback(this));
        }
    }

    @Override
    public void onOTPTimeOut() {}

    /**
     * Builds and shows the code entry dialog and stores the number and country code in the shared
     * fields read by the submit listener and onOTPReceived. The receiver parameter goes only to
     * the submit listener; codes filled in from an SMS notify phoneNumberChangeReceiver instead.
     */
    public void showActivateMobileNumberDialog(final AppCompatActivity activity,final String newPhoneNumberParam, final String countryCodeParam, final MyAccountBaseFragment.PhoneNumberChangeReceiver receiver){
        try {
            activateDialog = new Dialog(activity);
            activateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activateDialog.setCancelable(true);
            activateDialog.setContentView(R.layout.activate_mobile_no_dialog);
            activateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final Button submitButton = activateDialog.findViewById(R.id.activate_button);
            activationCodeEditText = activateDialog.findViewById(R.id.activation_code_editText);
            final TextView resendActivationCodeLink = activateDialog.findViewById(R.id.resendActivationCode_link_textView);
            newPhoneNumber = newPhoneNumberParam;
            countryCode = countryCodeParam;
            resendActivationCodeLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i(TAG,"User clicked resend code");
                    // Resend asks the server for a new code for the same number with no callback,
                    // so nothing acts on the reply; the toast is shown straight away whatever the
                    // outcome.
                    new ChangePhoneNumberRetrofit(activity, SessionManager.getInstance().getUserId(), newPhoneNumber, countryCode,null);
                    if (activity != null && !activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.resend_activation_code,activity,Toast.LENGTH_SHORT);
                    }
                }
            });

            submitButton.setOnClickListener(new ActivateClickListener(this, activity, receiver));

            ActivateDismissListener activateDismissListener = new ActivateDismissListener(activity);
            // Wraps the keyboard listener so that every close of the code entry, whether after
            // success or by cancelling, also releases the SMS receiver.
            activateDialog.setOnDismissListener(dialogInterface -> {
                activateDismissListener.onDismiss(dialogInterface);
                releaseSmsReceiver();
            });

            activateDialog.setCancelable(true);
            // Sizes the window to 90% of the screen width, for example 972 for a width of 1080;
            // the height wraps the content.
            double width = .90 * DisplayUtils.getWidthOfTheScreen(activity);
            activateDialog.getWindow().setLayout((int)width, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(!activity.isFinishing())
                activateDialog.show();

        } catch (Throwable e) {
            Log.e(TAG, "showContactEmailDialog failed", e);
        }
    }

    /**
     * Opens the number entry dialog and registers for the code's SMS before any number is
     * submitted, so the receiver is already in place when the server sends the code.
     */
    public void showChangeMobileDialog(){
        try{
            changeMobileDialog = new Dialog(activity);
            changeMobileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            changeMobileDialog.setCancelable(true);
            changeMobileDialog.setContentView(R.layout.change_mobile_layout);
            changeMobileDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            CountryCodePicker ccp = changeMobileDialog.findViewById(R.id.ccp);
            ccp.resetToDefaultCountry();
            smsReceiver = new GoogleSMSBroadcastReceiver();
            // nextInt(999) yields 0 to 998, so the non-negative check below always passes; the
            // value is the client id given to enableAutoManage.
            int hostId = new SecureRandom().nextInt(999);
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.activity);

            builder.addConnectionCallbacks(this);

            Preconditions.checkArgument(hostId >= 0, "clientId must be non-negative");
            // enableAutoManage ties the client to the activity's lifecycle; teardown calls
            // stopAutoManage with the same activity before unregistering the receiver.
            builder.enableAutoManage(activity, hostId, this);
            builder.addApi(Auth.CREDENTIALS_API);
            googleApiClient = builder.build();
            Task<Void> task = SmsRetriever.getClient(activity).startSmsRetriever();
            task.addOnSuccessListener(aVoid -> Log.d(ChangeMobileNumberDialog.class.getName(), "SMS retriever started"));
            task.addOnFailureListener(e -> Log.e(ChangeMobileNumberDialog.class.getName(), "SMS retriever failed to start", e));
            smsReceiver.initOTPListener(ChangeMobileNumberDialog.this);
            smsIntentFilter = new IntentFilter();
            smsIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // This registration is undone once, either in releaseSmsReceiver or by the cancel
            // button; smsReceiver stays non-null until one of them runs.
            activity.registerReceiver(smsReceiver, smsIntentFilter);

            // The default country depends on the application name: ZA for MyRide, ignoring case,
            // and IN for anything else. That choice also decides whether the +91 ten-digit rule
            // applies to an unchanged picker.
            if("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))){
                ccp.setCountryForNameCode("ZA");
            }else{
                ccp.setCountryForNameCode("IN");
            }

            final Button submitButton = changeMobileDialog.findViewById(R.id.button);
            final EditText newPhoneNumberEditText = changeMobileDialog.findViewById(R.id.new_mobile_number_edit_text);
            final TextView cancelButton = changeMobileDialog.findViewById(R.id.cancel_no_button);
            newPhoneNumberEditText.requestFocus();
            submitButton.setOnClickListener(new SendOtpClickListener(this, newPhoneNumberEditText, ccp));
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeMobileDialog.cancel();
                    try {
                        // Cancelling also leads to this teardown through the cancel listener. The
                        // null check plus clearing smsReceiver makes sure it runs only once.
                        if(smsReceiver != null) {
                            googleApiClient.stopAutoManage(activity);
                            activity.unregisterReceiver(smsReceiver);
                            smsReceiver = null;
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "failed to unregister sms broacast", e);
                    }
                }
            });

            changeMobileDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    KeyBoardUtil.cancelKeyBoard(activity);
                }
            });
            // A cancelled entry ends the change. Dismissing it for the code entry keeps the
            // receiver, which reads the code's SMS; the code entry's dismissal releases it.
            changeMobileDialog.setOnCancelListener(dialogInterface -> releaseSmsReceiver());

            changeMobileDialog.setCancelable(true);
            double width = .90 * DisplayUtils.getWidthOfTheScreen(activity);
            changeMobileDialog.getWindow().setLayout((int)width, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(!activity.isFinishing())
                changeMobileDialog.show();
        } catch (Throwable e) {
            Log.e(TAG, "showContactEmailDialog failed", e);
        }
    }

    /**
     * Stops listening for the code's SMS once the number change is cancelled or its code entry is
     * closed. Runs only once, since smsReceiver is cleared.
     */
    private void releaseSmsReceiver() {
        try {
            if(smsReceiver != null) {
                // stopAutoManage runs before unregisterReceiver. If either throws, smsReceiver
                // stays set and the catch only logs, so a later call tries the teardown again.
                googleApiClient.stopAutoManage(activity);
                activity.unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "failed to unregister sms broacast", e);
        }
    }

    /**
     * Returns true when the entered text equals, ignoring case, the string from the session
     * manager's getCurrentSessionStatus; SendOtpClickListener then rejects the number as
     * unchanged.
     */
    public static boolean checkTheOldAndNewContactNumber(String newContactNumber){
        return SessionManager.getInstance().getCurrentSessionStatus().equalsIgnoreCase(newContactNumber);
    }

    private static final String TAG = "com.syvitia.quickride.androidapp.usermgmt.ChangeMobileNumberDialog";
}
